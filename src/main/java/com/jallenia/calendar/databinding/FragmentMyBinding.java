/*
 * Abstract binding type with thirteen public final view references: one FrameLayout, two
 * ImageViews, eight LinearLayouts and two TextViews. The constructor copies each argument into its
 * field and nothing reassigns them, so the references stay fixed for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * The only FrameLayout reference; every layout-prefixed field is a LinearLayout.
   */
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutContactService;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutServiceAgreement;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTopVip;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final TextView tvNickname;

  /**
   * Eight LinearLayout parameters in a row share one type, so the compiler cannot catch a swapped
   * argument; the subclass must pass them in exactly this order, layoutAbout through layoutVip.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ImageView ivAvatar, ImageView ivVipBadge, LinearLayout layoutAbout,
      LinearLayout layoutContactService, LinearLayout layoutFeedback,
      LinearLayout layoutPrivacyPolicy, LinearLayout layoutServiceAgreement,
      LinearLayout layoutSetting, LinearLayout layoutTopVip, LinearLayout layoutVip,
      TextView tvFilingNumber, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.layoutAbout = layoutAbout;
    this.layoutContactService = layoutContactService;
    this.layoutFeedback = layoutFeedback;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutServiceAgreement = layoutServiceAgreement;
    this.layoutSetting = layoutSetting;
    this.layoutTopVip = layoutTopVip;
    this.layoutVip = layoutVip;
    this.tvFilingNumber = tvFilingNumber;
    this.tvNickname = tvNickname;
  }
}
