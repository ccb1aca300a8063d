/*
 * Holds the four TextViews of a list item, name, date, lunar and countdown, as typed fields. The
 * subclass resolves them from the inflated layout and passes them in this constructor's
 * alphabetical parameter order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSolarTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  protected ItemSolarTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountDown, TextView tvDate, TextView tvLunar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountDown = tvCountDown;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
  }
}
