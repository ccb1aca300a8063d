/*
 * Gives callers typed access to a date TextView and an icon ImageView in one item layout; the
 * subclass finds both views and passes them to this constructor, date first.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSolarTermBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  protected ItemSolarTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
  }
}
