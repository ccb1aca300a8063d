/*
 * Keeps the two TextViews, tvContent and tvTime, of one item layout as final fields assigned once
 * by the constructor, so callers use them directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }
}
