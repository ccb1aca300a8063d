/*
 * Gives the moon screen's activity typed, final references to fourteen views: three image views,
 * ten text views and a plain status-bar View. ActivityMoonBindingImpl finds them in the inflated
 * tree and passes them through the protected constructor. That constructor stores each one once,
 * after ViewDataBinding has taken the binding component, root and observed-field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvMaxVisibility;

  @NonNull
  public final AppCompatTextView tvMinVisibility;

  @NonNull
  public final AppCompatTextView tvMoonDown;

  @NonNull
  public final AppCompatTextView tvMoonRise;

  @NonNull
  public final AppCompatTextView tvPhaseName;

  @NonNull
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvTempMax;

  @NonNull
  public final AppCompatTextView tvWindMax;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Arguments follow alphabetical field order, which differs from slot order. btnRefresh comes
   * from slot 5 although it is the second argument, because btn_refresh is mapped after
   * img_player. Same-typed neighbours such as tvMoonDown and tvMoonRise would compile if swapped
   * but show each other's text.
   */
  protected ActivityMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnRefresh, AppCompatImageView imgPlayer,
      AppCompatTextView tvAddress, AppCompatTextView tvHumidity, AppCompatTextView tvMaxVisibility,
      AppCompatTextView tvMinVisibility, AppCompatTextView tvMoonDown, AppCompatTextView tvMoonRise,
      AppCompatTextView tvPhaseName, AppCompatTextView tvPressure, AppCompatTextView tvTempMax,
      AppCompatTextView tvWindMax, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.imgPlayer = imgPlayer;
    this.tvAddress = tvAddress;
    this.tvHumidity = tvHumidity;
    this.tvMaxVisibility = tvMaxVisibility;
    this.tvMinVisibility = tvMinVisibility;
    this.tvMoonDown = tvMoonDown;
    this.tvMoonRise = tvMoonRise;
    this.tvPhaseName = tvPhaseName;
    this.tvPressure = tvPressure;
    this.tvTempMax = tvTempMax;
    this.tvWindMax = tvWindMax;
    this.vStatusBar = vStatusBar;
  }
}
