/*
 * Holds a binding that exposes a RecyclerView and a TextView, both final and supplied by the
 * subclass constructor in that parameter order. The subclass must match that order when casting
 * its mapped views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChooseAuspiciousYearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvYear;

  protected ItemChooseAuspiciousYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMonth = rvMonth;
    this.tvYear = tvYear;
  }
}
