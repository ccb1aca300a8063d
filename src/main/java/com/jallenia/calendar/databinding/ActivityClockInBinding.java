/*
 * Keeps typed references to a layout's views: a back image, week, greeting and slogan texts, a
 * clock-in container with its title and time texts, a button RelativeLayout with its text, and an
 * info text. A subclass resolves the ten views and passes them to the constructor, and callers
 * then fill and react to them through these final fields. Unlike the other screens here, this
 * layout has no status-bar view field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutClockIn;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvClockInTime;

  @NonNull
  public final AppCompatTextView tvClockInTitle;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * The ten views are stored in alphabetical parameter order, which differs from their order in
   * the layout; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout layoutClockIn, RelativeLayout rlButton,
      AppCompatTextView tvButton, AppCompatTextView tvClockInTime, AppCompatTextView tvClockInTitle,
      AppCompatTextView tvGreeting, AppCompatTextView tvInfo, AppCompatTextView tvSlogan,
      AppCompatTextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutClockIn = layoutClockIn;
    this.rlButton = rlButton;
    this.tvButton = tvButton;
    this.tvClockInTime = tvClockInTime;
    this.tvClockInTitle = tvClockInTitle;
    this.tvGreeting = tvGreeting;
    this.tvInfo = tvInfo;
    this.tvSlogan = tvSlogan;
    this.tvWeek = tvWeek;
  }
}
