/*
 * Holds three views of one layout as final fields: the FrameLayout bgView and the TextViews
 * tvContent and tvTitle. The constructor passes the root and local field count to ViewDataBinding
 * first, then assigns each view once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemHoroscopeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
