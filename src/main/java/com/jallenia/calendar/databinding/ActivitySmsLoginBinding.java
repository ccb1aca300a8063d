/*
 * Abstract binding for the SMS login screen. It exposes eleven views as public final fields: phone
 * and code inputs, a submit ShapeButton, a send-code text, title, logo, agreement text, divider,
 * an alternative-login text and the status-bar spacer. A subclass finds the views and hands them
 * to the protected constructor, which assigns each field once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Platform ImageView, unlike the AppCompat image views used elsewhere; a subclass must cast to
   * this type or a supertype of the actual view.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView tvLoginWx;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameter order defines which found view lands in which field; passing the two
   * AppCompatEditText inputs in swapped order would compile but put the phone and code views in
   * the wrong fields.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton submitButton, AppCompatEditText phoneInput, AppCompatEditText codeInput,
      AppCompatImageView ivBack, AppCompatTextView tvTitle, ImageView ivLogo,
      TextView tvAgreement, AppCompatTextView tvSendCode, View viewDivider, AppCompatTextView tvLoginWx, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivLogo = ivLogo;
    this.tvAgreement = tvAgreement;
    this.tvSendCode = tvSendCode;
    this.viewDivider = viewDivider;
    this.tvLoginWx = tvLoginWx;
    this.vStatusBar = vStatusBar;
  }
}
