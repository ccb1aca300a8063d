/*
 * Exposes four views of one layout as typed, non-null fields: a ConstraintLayout, an ImageView and
 * two TextViews.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherFortyWeather2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFortyWeather;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final TextView tvDropTempDay;

  @NonNull
  public final TextView tvRainDay;

  /**
   * Only stores the views it is given. The subclass looks them up and casts them before this call,
   * and ViewDataBinding is set up with the root first.
   */
  protected ItemWeatherFortyWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFortyWeather, ImageView ivAdIcon, TextView tvDropTempDay,
      TextView tvRainDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFortyWeather = clFortyWeather;
    this.ivAdIcon = ivAdIcon;
    this.tvDropTempDay = tvDropTempDay;
    this.tvRainDay = tvRainDay;
  }
}
