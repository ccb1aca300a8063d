/*
 * Keeps the ImageView ivIcon of one layout in a final field, assigned once in the constructor
 * after ViewDataBinding receives the root and field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeFractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  protected ItemHoroscopeFractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}
