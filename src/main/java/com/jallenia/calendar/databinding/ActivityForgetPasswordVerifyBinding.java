/*
 * Declares the typed view references for the password-reset verification screen: a back icon, code
 * and password edit boxes, commit, register, send-code and show-password texts, and a status bar
 * spacer. The parent constructor receives the binding component, root and local field count, and
 * each of the eight views is stored once in a public final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final AppCompatTextView showPasswordText;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow alphabetical field order, so ActivityForgetPasswordVerifyBindingImpl reads
   * its slots out of sequence, for example commitButton from 8 and passwordEdit from 6.
   */
  protected ActivityForgetPasswordVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, AppCompatEditText codeEdit,
      AppCompatTextView commitButton, AppCompatEditText passwordEdit,
      AppCompatTextView registerText, AppCompatTextView sendCodeText,
      AppCompatTextView showPasswordText, View vStatusBar) {
    // ActivityForgetPasswordVerifyBindingImpl passes 0 as the local field count because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.codeEdit = codeEdit;
    this.commitButton = commitButton;
    this.passwordEdit = passwordEdit;
    this.registerText = registerText;
    this.sendCodeText = sendCodeText;
    this.showPasswordText = showPasswordText;
    this.vStatusBar = vStatusBar;
  }
}
