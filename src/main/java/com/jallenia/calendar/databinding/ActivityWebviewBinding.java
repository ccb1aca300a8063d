/*
 * Exposes the title bar FrameLayout of one layout as a public final field, set once by the
 * protected constructor after the ViewDataBinding base is built.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleBar;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
  }
}
