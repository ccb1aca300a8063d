/*
 * Abstract binding type for a row layout that exposes one ImageView and three TextViews as public
 * final fields. The constructor sets these once, from views the subclass finds in the inflated
 * layout. Callers read the fields directly; the type declares no variables or observed data.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemWeatherFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTemperatureTrend;

  protected HomeItemWeatherFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdIcon, TextView textView2, TextView tvRainTrend, TextView tvTemperatureTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdIcon = ivAdIcon;
    this.textView2 = textView2;
    this.tvRainTrend = tvRainTrend;
    this.tvTemperatureTrend = tvTemperatureTrend;
  }
}
