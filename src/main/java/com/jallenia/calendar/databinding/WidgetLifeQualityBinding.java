/*
 * Exposes seven views of one layout as typed, non-null fields: two LinearLayouts, a RelativeLayout
 * and four TextViews. The constructor stores the views the subclass hands it, after
 * ViewDataBinding has been set up with the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetLifeQualityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llYiJi;

  @NonNull
  public final RelativeLayout rlFortune;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvYi;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout, so each
   * caller must match every view to its name.
   */
  protected WidgetLifeQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDate, LinearLayout llYiJi, RelativeLayout rlFortune, TextView tvDate,
      TextView tvJi, TextView tvLunarDate, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.llYiJi = llYiJi;
    this.rlFortune = rlFortune;
    this.tvDate = tvDate;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
  }
}
