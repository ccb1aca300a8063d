/*
 * Holds three views of one layout as final fields: the FrameLayout bgView, a plain View indicator
 * and the TextView tvName. The constructor assigns each one once, after ViewDataBinding has the
 * root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvName;

  protected ItemHoroscopeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgView, View indicator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.indicator = indicator;
    this.tvName = tvName;
  }
}
