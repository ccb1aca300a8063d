/*
 * Exposes the one date TextView of a small item layout as a typed field filled in by the subclass
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSunDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  protected ItemSunDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }
}
