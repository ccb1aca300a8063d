/*
 * Keeps the ImageView and TextView of a child item as final fields, filled once by the
 * constructor, so code holding the binding reaches them without any lookup by id.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  protected ItemMyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }
}
