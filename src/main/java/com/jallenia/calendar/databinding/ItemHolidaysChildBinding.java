/*
 * Holds a binding that exposes four final TextViews, each assigned once from the constructor in
 * alphabetical field order. Because all four share a type, passing them in the wrong order would
 * still compile and run but point each field at the wrong view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHolidaysChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  protected ItemHolidaysChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvMonthDay, TextView tvName, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMonthDay = tvMonthDay;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }
}
