/*
 * Abstract binding type for a title layout that exposes a single TextView, titleText, as a public
 * final field assigned once in the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeJiemengClassTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected IncludeJiemengClassTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
