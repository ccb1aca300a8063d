/*
 * Holds the almanac fragment's layout: two nested bindings for the included calendar header and
 * lunar sections, plus a mask frame, a today icon, a scroll view and a year-month text. A concrete
 * subclass supplies all of them through the protected constructor, which only stores them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlmanacBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final IncludeCalendarHeaderBinding includeCalendarHeader;

  @NonNull
  public final IncludeCalendarLunarBinding includeCalendarLunar;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final AppCompatImageView ivToday;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * The included bindings come first, then the views in alphabetical order. A subclass must cast
   * each array slot to match.
   */
  protected FragmentAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCalendarHeaderBinding includeCalendarHeader,
      IncludeCalendarLunarBinding includeCalendarLunar, FrameLayout flMask,
      AppCompatImageView ivToday, NestedScrollView scrollView, AppCompatTextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCalendarHeader = includeCalendarHeader;
    this.includeCalendarLunar = includeCalendarLunar;
    this.flMask = flMask;
    this.ivToday = ivToday;
    this.scrollView = scrollView;
    this.tvYearMonth = tvYearMonth;
  }

}
