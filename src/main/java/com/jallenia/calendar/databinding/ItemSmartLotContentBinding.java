/*
 * Keeps the title and content TextViews of one item as final fields, set once in the constructor
 * so callers can write to them directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSmartLotContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected ItemSmartLotContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }
}
