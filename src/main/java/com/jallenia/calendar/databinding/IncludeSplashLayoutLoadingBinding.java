/*
 * Abstract binding type for a loading layout that exposes a TextView and a ProgressBar as public
 * final fields, both set once in the constructor from views the subclass supplies.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }
}
