/*
 * Holds a binding whose only exposed view is a final TextView. The subclass constructor supplies
 * it once, and callers read it directly through the public field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseCityChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  protected ItemChooseCityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
