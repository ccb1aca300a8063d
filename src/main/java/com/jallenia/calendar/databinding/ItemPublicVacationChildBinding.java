/*
 * Holds the five TextViews of one child item, aFewDay, day, lunar, month and name, as final fields
 * set once in the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPublicVacationChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView aFewDay;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView lunar;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView name;

  /**
   * Arguments follow alphabetical field names, so the subclass passes them out of layout order.
   */
  protected ItemPublicVacationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aFewDay, TextView day, TextView lunar, TextView month, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aFewDay = aFewDay;
    this.day = day;
    this.lunar = lunar;
    this.month = month;
    this.name = name;
  }
}
