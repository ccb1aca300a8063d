/*
 * Wraps one item layout whose single exposed child is a TextView, kept as a final field set by the
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
