/*
 * View holder for one entry in the auspicious-day list: six TextViews (tvDay, tvMonthYear, tvWeek,
 * tvDayCount, tvLunarDate, tvGanzhi) and two RecyclerViews, rvYi and rvJi. All eight are set once
 * through the subclass constructor and exposed as final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChooseAuspiciousListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final RecyclerView rvYi;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvGanzhi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameters follow alphabetical field order, not layout order, so the subclass must cast
   * its slots to match.
   */
  protected ItemChooseAuspiciousListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJi, RecyclerView rvYi, TextView tvDay, TextView tvDayCount, TextView tvGanzhi,
      TextView tvLunarDate, TextView tvMonthYear, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJi = rvJi;
    this.rvYi = rvYi;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvGanzhi = tvGanzhi;
    this.tvLunarDate = tvLunarDate;
    this.tvMonthYear = tvMonthYear;
    this.tvWeek = tvWeek;
  }
}
