/*
 * Holds the password-login screen's five views as final fields. ActivityLoginPasswordBindingImpl
 * sets them once through the protected constructor after finding them in the inflated layout.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments follow alphabetical field order, so the subclass passes slot 3 first for etPassword
   * and slot 1 last for vStatusBar, which is typed as a plain View.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, AppCompatImageView ivBack, AppCompatImageView ivEye,
      AppCompatTextView tvSubmit, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.tvSubmit = tvSubmit;
    this.vStatusBar = vStatusBar;
  }
}
