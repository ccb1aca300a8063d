/*
 * Holds the calendar fragment's views: the add and free-ad frames, the today button, a month list
 * in a RecyclerView, the left and centre month labels, an almanac tab text and a status-bar spacer
 * view. A concrete subclass passes them in through the protected constructor, which only stores
 * them in public final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout ivCalendarAdd;

  @NonNull
  public final ShapeFrameLayout ivFreeAd;

  @NonNull
  public final ShapeTextView ivToday;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCenterMonth;

  @NonNull
  public final TextView tvLeftMonth;

  @NonNull
  public final AppCompatTextView tvTabAlmanacCalendar;

  /**
   * A plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Parameters are in alphabetical field order. Both ShapeFrameLayout arguments share a type, so
   * swapping them would compile but wire the wrong frame.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout ivCalendarAdd, ShapeFrameLayout ivFreeAd, ShapeTextView ivToday,
      RecyclerView recyclerView, TextView tvCenterMonth, TextView tvLeftMonth,
      AppCompatTextView tvTabAlmanacCalendar, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendarAdd = ivCalendarAdd;
    this.ivFreeAd = ivFreeAd;
    this.ivToday = ivToday;
    this.recyclerView = recyclerView;
    this.tvCenterMonth = tvCenterMonth;
    this.tvLeftMonth = tvLeftMonth;
    this.tvTabAlmanacCalendar = tvTabAlmanacCalendar;
    this.vStatusBar = vStatusBar;
  }

}
