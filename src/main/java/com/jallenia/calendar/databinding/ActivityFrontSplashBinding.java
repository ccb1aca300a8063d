/*
 * Exposes the splash screen's views as final, typed fields: the included loading layout's own
 * binding and a frame container, both fixed at construction.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.databinding.IncludeSplashLayoutLoadingBinding;

public abstract class ActivityFrontSplashBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * The subclass finds each view and passes it in, along with the count of observed local fields
   * that the base class needs.
   */
  protected ActivityFrontSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding loadingLayout, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.splashAdContainer = splashAdContainer;
  }
}
