/*
 * Stores the RecyclerView rvItem of one layout in a final field, set once in the constructor after
 * the root and local field count reach ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemJiemengAllGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  protected ItemJiemengAllGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }
}
