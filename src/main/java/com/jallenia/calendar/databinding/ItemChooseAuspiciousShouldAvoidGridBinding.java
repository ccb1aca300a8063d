/*
 * Holds a binding that exposes a single TextView field. The subclass constructor sets it once from
 * the mapped views, and it is never reassigned.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseAuspiciousShouldAvoidGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  protected ItemChooseAuspiciousShouldAvoidGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }
}
