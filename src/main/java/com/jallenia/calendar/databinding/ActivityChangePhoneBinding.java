/*
 * Keeps typed references to a layout's back image, change text, phone text and status-bar view. A
 * subclass resolves these views and passes them in once, and callers use the final fields
 * directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView changeButton;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final View vStatusBar;

  /**
   * The four view parameters are stored unchanged; _localFieldCount goes on to ViewDataBinding.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView changeButton, AppCompatTextView phoneText,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.changeButton = changeButton;
    this.phoneText = phoneText;
    this.vStatusBar = vStatusBar;
  }
}
