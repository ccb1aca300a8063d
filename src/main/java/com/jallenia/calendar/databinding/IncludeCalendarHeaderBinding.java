/*
 * Abstract binding type for a header layout that exposes a background View, a share ImageView and
 * a today TextView as public final fields, assigned once by the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvToday;

  protected IncludeCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBg, ImageView ivShare, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.ivShare = ivShare;
    this.tvToday = tvToday;
  }
}
