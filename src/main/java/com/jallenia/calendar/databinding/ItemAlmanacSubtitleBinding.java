/*
 * Holds the views of a subtitle row: a TextView for the text and a plain View used as an
 * indicator. A subclass constructor sets both once, and they stay in final public fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlmanacSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vIndicator;

  protected ItemAlmanacSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.vIndicator = vIndicator;
  }
}
