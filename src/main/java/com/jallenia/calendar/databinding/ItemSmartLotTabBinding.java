/*
 * Exposes the single ShapeTextView of a tab item layout as a ready field, so callers can style or
 * label it without a view lookup.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSmartLotTabBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tab;

  protected ItemSmartLotTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
  }
}
