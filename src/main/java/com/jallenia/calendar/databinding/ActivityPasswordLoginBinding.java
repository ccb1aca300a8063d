/*
 * Declares final handles to a password login screen's views: phone and password fields, a login
 * button, five text views, a back icon and a status bar spacer. ActivityPasswordLoginBindingImpl
 * finds each one in the inflated layout and passes it to the constructor once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  /**
   * The ShapeButton type comes from com.allen.library. The layout's view in this slot must be one,
   * or the subclass's cast fails.
   */
  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvLoginWx;

  @NonNull
  public final AppCompatTextView tvPhoneLogin;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameter order is the contract with the subclass. Two AppCompatEditText and five
   * AppCompatTextView parameters share types, so a swapped pair such as etPassword and etPhone
   * compiles yet binds the wrong views.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btLogin, AppCompatEditText etPassword,
      AppCompatEditText etPhone, AppCompatImageView ivBack, AppCompatTextView tvAgreement,
      AppCompatTextView tvForgetPassword, AppCompatTextView tvLoginWx,
      AppCompatTextView tvPhoneLogin, AppCompatTextView tvRegister, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginWx = tvLoginWx;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegister = tvRegister;
    this.vStatusBar = vStatusBar;
  }
}
