/*
 * Declares the typed view references for the forty-day weather screen: a ChartView, a title bar, a
 * CuteIndicator, a MyViewPager and a temperature text. The parent constructor receives the binding
 * component, root and local field count, and each view is then stored once in a public final
 * field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.view.CuteIndicator;
import com.jallenia.calendar.view.MyViewPager;
import com.jallenia.calendar.weight.ChartView;

public abstract class ActivityFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final CuteIndicator indicatorView;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final AppCompatTextView tempText;

  /**
   * Parameters come in alphabetical field order, so chartView comes first even though
   * ActivityFortyWeatherBindingImpl reads it from slot 3.
   */
  protected ActivityFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartView chartView, LinearLayout clTitleBar, CuteIndicator indicatorView,
      MyViewPager myViewPager, AppCompatTextView tempText) {
    // _localFieldCount is 0 when ActivityFortyWeatherBindingImpl calls this, because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.clTitleBar = clTitleBar;
    this.indicatorView = indicatorView;
    this.myViewPager = myViewPager;
    this.tempText = tempText;
  }
}
