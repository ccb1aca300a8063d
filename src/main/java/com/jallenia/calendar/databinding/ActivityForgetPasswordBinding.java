/*
 * Declares the typed view references for the forgot-password screen: an account edit box, back
 * icon, commit button, register text and status bar spacer. The parent constructor receives the
 * binding component, root and local field count, and each view is then stored once in a public
 * final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters come in alphabetical field order; ActivityForgetPasswordBindingImpl picks the
   * matching slots, such as accountEdit from slot 4.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText accountEdit, AppCompatImageView backIcon,
      AppCompatTextView commitButton, AppCompatTextView registerText, View vStatusBar) {
    // _localFieldCount sets how many observables ViewDataBinding tracks;
    // ActivityForgetPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.backIcon = backIcon;
    this.commitButton = commitButton;
    this.registerText = registerText;
    this.vStatusBar = vStatusBar;
  }
}
