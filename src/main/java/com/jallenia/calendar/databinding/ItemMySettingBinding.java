/*
 * Holds two TextViews and a ShapeLinearLayout of one item as final fields, set once in the
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemMySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * Typed as ShapeLinearLayout, so the view at that id must be one or the subclass cast fails.
   */
  @NonNull
  public final ShapeLinearLayout shapeView;

  @NonNull
  public final TextView valueView;

  protected ItemMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ShapeLinearLayout shapeView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.shapeView = shapeView;
    this.valueView = valueView;
  }
}
