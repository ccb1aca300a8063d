/*
 * Declares final handles to a registration screen's views: account, verification code and password
 * fields, a register button, a clear icon, a back icon, a status bar spacer and five text views.
 * Each handle is set once from the constructor and read directly by screen code.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRegister;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTogglePassword;

  /**
   * Views must arrive in this parameter order, which matches the field declarations. Three
   * AppCompatEditText, five AppCompatTextView and two AppCompatImageView parameters share types,
   * so a swap such as etAccount and etPassword compiles but binds the wrong field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRegister, AppCompatEditText etAccount, AppCompatEditText etVerifyCode,
      AppCompatEditText etPassword, AppCompatImageView ivClear, AppCompatTextView tvProtocol,
      AppCompatTextView tvLogin, AppCompatTextView tvGetCode, AppCompatTextView tvTitle,
      View vStatusBar, AppCompatImageView ivBack, AppCompatTextView tvTogglePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.tvProtocol = tvProtocol;
    this.tvLogin = tvLogin;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.ivBack = ivBack;
    this.tvTogglePassword = tvTogglePassword;
  }
}
