/*
 * Holds a binding that exposes a ShapeFrameLayout and a TextView as final fields, both supplied by
 * the subclass constructor. Casting a mapped view to the wrong one of these types fails at
 * construction with a ClassCastException.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ItemDialogShouldAvoidBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeView;

  @NonNull
  public final TextView tvName;

  protected ItemDialogShouldAvoidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeView = shapeView;
    this.tvName = tvName;
  }
}
