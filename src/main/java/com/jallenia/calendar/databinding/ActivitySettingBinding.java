/*
 * Exposes the avatar and back icons, the nickname, logout and cancel-account texts, and the
 * status-bar view of its layout as public final fields. A subclass sets each of them once through
 * the protected constructor. No listeners or values are set here, so callers attach handlers to
 * these fields themselves.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCancelAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final View vStatusBar;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivBack, AppCompatTextView tvCancelAccount,
      AppCompatTextView tvLogout, AppCompatTextView tvNickname, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.vStatusBar = vStatusBar;
  }
}
