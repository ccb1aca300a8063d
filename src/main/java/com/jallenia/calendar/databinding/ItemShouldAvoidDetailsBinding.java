/*
 * Holds nine TextViews of one detail item as final fields, assigned once in the constructor, so a
 * caller fills each one directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShouldAvoidDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayStr;

  @NonNull
  public final TextView tvGanzhi;

  @NonNull
  public final TextView tvJcshiershen;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXingsu;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvZhishen;

  /**
   * Parameters follow the fields' alphabetical order, tvDay through tvZhishen, not their layout
   * order; with nine TextViews of the same type a wrong argument still compiles and shows text in
   * the wrong view.
   */
  protected ItemShouldAvoidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvDayStr, TextView tvGanzhi, TextView tvJcshiershen, TextView tvLunar,
      TextView tvWeek, TextView tvXingsu, TextView tvYearMonth, TextView tvZhishen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayStr = tvDayStr;
    this.tvGanzhi = tvGanzhi;
    this.tvJcshiershen = tvJcshiershen;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
    this.tvXingsu = tvXingsu;
    this.tvYearMonth = tvYearMonth;
    this.tvZhishen = tvZhishen;
  }
}
