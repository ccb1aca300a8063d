/*
 * Keeps the restriction-rules screen's eight views as final fields: a back image, the ll_limits
 * LinearLayout, five text views and a plain status-bar View. ActivityRestrictionRulesBindingImpl
 * maps them out of the inflated tree and passes them to the protected constructor. That
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before storing each view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRestrictionRulesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvPenalty;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Fields are taken alphabetically, so llLimits, from slot 5, is the second argument.
   */
  protected ActivityRestrictionRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llLimits, AppCompatTextView tvCity,
      AppCompatTextView tvPenalty, AppCompatTextView tvRegion, AppCompatTextView tvRemarks,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llLimits = llLimits;
    this.tvCity = tvCity;
    this.tvPenalty = tvPenalty;
    this.tvRegion = tvRegion;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
