/*
 * View holder for the title layout included by templates 0 to 3: a single TextView set once
 * through the subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlmanacTemplateTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemAlmanacTemplateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
