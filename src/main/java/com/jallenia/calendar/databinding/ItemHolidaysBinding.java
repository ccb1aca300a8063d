/*
 * Holds a binding that exposes a RecyclerView and a TextView as final fields. The subclass
 * constructor sets them once and must pass them in this RecyclerView-then-TextView order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolidaysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHolidays;

  @NonNull
  public final TextView tvYear;

  protected ItemHolidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHolidays, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHolidays = rvHolidays;
    this.tvYear = tvYear;
  }
}
