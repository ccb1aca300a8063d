/*
 * Holds typed references to the views of one screen's layout: a back image, phone and code edit
 * fields, a send-code text, a commit text and a status-bar view. A subclass finds each view once
 * and passes it to the constructor, and callers then reach the views through these final fields
 * instead of searching the view tree.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final View vStatusBar;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatEditText codeEdit, AppCompatTextView commitButton,
      AppCompatEditText phoneEdit, AppCompatTextView sendCodeText, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.commitButton = commitButton;
    this.phoneEdit = phoneEdit;
    this.sendCodeText = sendCodeText;
    this.vStatusBar = vStatusBar;
  }
}
