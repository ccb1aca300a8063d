/*
 * Holds an icon ImageView and a RecyclerView named rvChild from one item layout, so callers can
 * set the icon and attach an adapter to the list without view lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTemplate1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvChild;

  protected ItemTemplate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView rvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvChild = rvChild;
  }
}
