/*
 * View holder for a month cell: a ShapeFrameLayout and a TextView, set once by the subclass
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ItemChooseAuspiciousMonthBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeMonth;

  @NonNull
  public final TextView tvMonth;

  /**
   * The parameter order, shapeMonth then tvMonth, must match the casts in the subclass.
   */
  protected ItemChooseAuspiciousMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeMonth, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeMonth = shapeMonth;
    this.tvMonth = tvMonth;
  }
}
