/*
 * Declares an abstract data-binding type for one screen: it extends ViewDataBinding and exposes
 * thirteen views as public final fields. The protected constructor assigns each field once, from
 * views a subclass has already found in the inflated layout, and never reassigns them. Screen code
 * then reads and updates these views directly through the fields instead of searching the view
 * tree.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShouldAvoidDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * In the subclass this field comes from the view with id sw, so the id does not share the
   * field's name.
   */
  @NonNull
  public final AppCompatImageView switchView;

  @NonNull
  public final AppCompatTextView tvBegin;

  @NonNull
  public final AppCompatTextView tvBeginData;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEndData;

  @NonNull
  public final AppCompatTextView tvFitNum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  protected ActivityShouldAvoidDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView recycleView,
      AppCompatImageView switchView, AppCompatTextView tvBegin, AppCompatTextView tvBeginData,
      AppCompatTextView tvDay, AppCompatTextView tvDesc, AppCompatTextView tvEnd,
      AppCompatTextView tvEndData, AppCompatTextView tvFitNum, AppCompatTextView tvNum,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.switchView = switchView;
    this.tvBegin = tvBegin;
    this.tvBeginData = tvBeginData;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndData = tvEndData;
    this.tvFitNum = tvFitNum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
