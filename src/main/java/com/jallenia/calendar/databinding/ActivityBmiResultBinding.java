/*
 * Keeps typed references to a layout's BMI image, BMI, height, level and weight texts and a
 * status-bar view. A subclass resolves the views and hands them to the constructor, and callers
 * use these final fields to fill the views in.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBmi;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters run in alphabetical order, so tvHeight comes before tvLevel even though the layout
   * gives them different slots. Each view is stored unchanged.
   */
  protected ActivityBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBmi, AppCompatTextView tvBmi, AppCompatTextView tvHeight,
      AppCompatTextView tvLevel, AppCompatTextView tvWeight, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBmi = ivBmi;
    this.tvBmi = tvBmi;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvWeight = tvWeight;
    this.vStatusBar = vStatusBar;
  }
}
