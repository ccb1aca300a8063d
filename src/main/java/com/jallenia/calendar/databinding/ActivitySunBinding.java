/*
 * Exposes thirteen views of one layout as public final fields, so screen code can reach them by
 * name instead of searching the view tree. The protected constructor is the only writer. A
 * subclass such as ActivitySunBindingImpl finds the views and passes them in, and the
 * ViewDataBinding base first receives the component, the root view and the local field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows where each view sits in the mapped array can build it;
 * ActivitySunBindingImpl is that subclass here.
 */
public abstract class ActivitySunBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvSunDown;

  @NonNull
  public final AppCompatTextView tvSunRise;

  @NonNull
  public final AppCompatTextView tvTempMin;

  @NonNull
  public final AppCompatTextView tvWindMin;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments follow the fields' alphabetical order, not the layout's slot order, so each view
   * must be matched to its parameter by position. For example, btnBack arrives from slot 2 and
   * vStatusBar from slot 1 in ActivitySunBindingImpl.
   */
  protected ActivitySunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnRefresh, AppCompatImageView imgPlayer,
      AppCompatTextView tvAddress, AppCompatTextView tvHumidity, AppCompatTextView tvMaxVisibility,
      AppCompatTextView tvMinVisibility, AppCompatTextView tvPressure, AppCompatTextView tvSunDown,
      AppCompatTextView tvSunRise, AppCompatTextView tvTempMin, AppCompatTextView tvWindMin,
      View vStatusBar) {
    // Java requires the base constructor to run first; ActivitySunBindingImpl passes 0 as the
    // local field count, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.imgPlayer = imgPlayer;
    this.tvAddress = tvAddress;
    this.tvHumidity = tvHumidity;
    this.tvMaxVisibility = tvMaxVisibility;
    this.tvMinVisibility = tvMinVisibility;
    this.tvPressure = tvPressure;
    this.tvSunDown = tvSunDown;
    this.tvSunRise = tvSunRise;
    this.tvTempMin = tvTempMin;
    this.tvWindMin = tvWindMin;
    this.vStatusBar = vStatusBar;
  }
}
