/*
 * Exposes the back icon, the solar-terms list and the status-bar view of its layout as public
 * final fields, set once by a subclass. The list has no adapter or layout manager assigned here.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySolarTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSolarTerms;

  @NonNull
  public final View vStatusBar;

  protected ActivitySolarTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView rvSolarTerms, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSolarTerms = rvSolarTerms;
    this.vStatusBar = vStatusBar;
  }
}
