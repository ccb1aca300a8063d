/*
 * Holds typed references to a layout's back button image, a calculate text, height and weight edit
 * fields, a result text and a status-bar view. A subclass supplies them all once through the
 * constructor, and callers then reach them through these final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBmiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCalculate;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final View vStatusBar;

  /**
   * The view parameters are in alphabetical order, and each is stored unchanged. _localFieldCount
   * is forwarded to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatTextView btnCalculate, AppCompatEditText etHeight,
      AppCompatEditText etWeight, AppCompatTextView tvResult, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCalculate = btnCalculate;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvResult = tvResult;
    this.vStatusBar = vStatusBar;
  }
}
