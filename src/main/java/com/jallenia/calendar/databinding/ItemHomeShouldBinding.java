/*
 * Keeps the one TextView tvShould of its layout in a final field, which the constructor fills
 * right after ViewDataBinding gets the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeShouldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShould;

  protected ItemHomeShouldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShould) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShould = tvShould;
  }
}
