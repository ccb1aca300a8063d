/*
 * Keeps typed references to a list screen's views: a back image, start and end date texts with
 * their lunar-day texts, tvShouldAvoid, a total-day-count text, a RecyclerView, a LinearLayout
 * named layoutEmpty and a status-bar view. A subclass resolves all ten once and passes them to the
 * constructor, and callers then read and fill the views through these final fields. No data is
 * bound to them here, so the list adapter, texts and visibility are all left to the code that
 * holds this binding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseAuspiciousListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndLunarDay;

  @NonNull
  public final AppCompatTextView tvShouldAvoid;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartLunarDay;

  @NonNull
  public final AppCompatTextView tvTotalDayNum;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters are alphabetical, so layoutEmpty and recyclerView come before the date texts
   * regardless of where they sit in the layout. Each argument is stored unchanged.
   */
  protected ActivityChooseAuspiciousListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout layoutEmpty,
      RecyclerView recyclerView, AppCompatTextView tvEndDate, AppCompatTextView tvEndLunarDay,
      AppCompatTextView tvShouldAvoid, AppCompatTextView tvStartDate,
      AppCompatTextView tvStartLunarDay, AppCompatTextView tvTotalDayNum, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvEndDate = tvEndDate;
    this.tvEndLunarDay = tvEndLunarDay;
    this.tvShouldAvoid = tvShouldAvoid;
    this.tvStartDate = tvStartDate;
    this.tvStartLunarDay = tvStartLunarDay;
    this.tvTotalDayNum = tvTotalDayNum;
    this.vStatusBar = vStatusBar;
  }
}
