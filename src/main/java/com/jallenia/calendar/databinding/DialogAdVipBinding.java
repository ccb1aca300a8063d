/*
 * Exposes nine views of a dialog layout as public final fields: a close image, content and login
 * groups, two RecyclerViews, pay and login buttons and two text views. It also offers static
 * inflate methods that build the binding from R.layout.dialog_ad_vip. inflate(inflater) forwards
 * to the two-argument overload with the default component, which inflates without a parent and
 * without attaching, so the caller must add the root view where it is needed.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public abstract class DialogAdVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final AppCompatTextView btPay;

  @NonNull
  public final LinearLayout groupLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvTempAd;

  /**
   * Arguments come in alphabetical field order; DialogAdVipBindingImpl passes slot 8 first, for
   * btLogin.
   */
  protected DialogAdVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLogin, AppCompatTextView btPay, LinearLayout groupLogin, ImageView ivClose,
      LinearLayout layoutContent, RecyclerView rvCombo, RecyclerView rvPay,
      AppCompatTextView tvDiscount, TextView tvTempAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btPay = btPay;
    this.groupLogin = groupLogin;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rvCombo = rvCombo;
    this.rvPay = rvPay;
    this.tvDiscount = tvDiscount;
    this.tvTempAd = tvTempAd;
  }

  @NonNull
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned binding's root is detached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<DialogAdVipBinding>inflateInternal(inflater, R.layout.dialog_ad_vip, null, false, component);
  }
}
