/*
 * Exposes twenty-eight views of one screen as public final fields: an ad FrameLayout, text
 * buttons, selection images, grouping LinearLayouts and text views for dates and lunar details.
 * Only the protected constructor assigns them, after the ViewDataBinding base receives the
 * component, the root and the local field count. FragmentChooseAuspiciousDayBindingImpl is the
 * subclass that finds the views and passes them in, following the fields' alphabetical order
 * rather than their slot numbers.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so that view lookup stays in a subclass that knows each view's slot.
 */
public abstract class FragmentChooseAuspiciousDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final TextView btnLunar;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSearch;

  /**
   * imgAvoidSelected, imgSuitableSelected and imgWeekendSelected are ImageViews assigned side by
   * side, so the type system cannot catch them being passed in the wrong order.
   */
  @NonNull
  public final ImageView imgAvoidSelected;

  @NonNull
  public final ImageView imgChoosePlayer;

  @NonNull
  public final ImageView imgSuitableSelected;

  @NonNull
  public final ImageView imgWeekendSelected;

  @NonNull
  public final ImageView ivAuspicious;

  @NonNull
  public final ImageView ivAvoid;

  /**
   * The six LinearLayouts, titleBar included, share one type, so the same care applies: the
   * subclass supplies layoutAvoid from slot 20 and titleBar from slot 1.
   */
  @NonNull
  public final LinearLayout layoutAvoid;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final LinearLayout layoutSuitable;

  @NonNull
  public final LinearLayout layoutWeekend;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAuspicious;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLunarAvoid;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarSuitable;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Fifteen of the twenty-eight view parameters are TextViews, so a shifted argument still
   * compiles. For example, tvDay is the twentieth view argument and arrives from slot 4.
   */
  protected FragmentChooseAuspiciousDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, TextView btnCalendar, TextView btnLunar, TextView btnReset,
      TextView btnSearch, ImageView imgAvoidSelected, ImageView imgChoosePlayer,
      ImageView imgSuitableSelected, ImageView imgWeekendSelected, ImageView ivAuspicious,
      ImageView ivAvoid, LinearLayout layoutAvoid, LinearLayout layoutEndDate,
      LinearLayout layoutStartDate, LinearLayout layoutSuitable, LinearLayout layoutWeekend,
      LinearLayout titleBar, TextView tvAuspicious, TextView tvAvoid, TextView tvDay,
      TextView tvEndDate, TextView tvLunarAvoid, TextView tvLunarDate, TextView tvLunarSuitable,
      TextView tvStartDate, TextView tvSuitable, TextView tvWeek, TextView tvYearMonth) {
    // Java requires the base constructor to run first; the subclass passes 0 for the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.btnCalendar = btnCalendar;
    this.btnLunar = btnLunar;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.imgAvoidSelected = imgAvoidSelected;
    this.imgChoosePlayer = imgChoosePlayer;
    this.imgSuitableSelected = imgSuitableSelected;
    this.imgWeekendSelected = imgWeekendSelected;
    this.ivAuspicious = ivAuspicious;
    this.ivAvoid = ivAvoid;
    this.layoutAvoid = layoutAvoid;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.layoutSuitable = layoutSuitable;
    this.layoutWeekend = layoutWeekend;
    this.titleBar = titleBar;
    this.tvAuspicious = tvAuspicious;
    this.tvAvoid = tvAvoid;
    this.tvDay = tvDay;
    this.tvEndDate = tvEndDate;
    this.tvLunarAvoid = tvLunarAvoid;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarSuitable = tvLunarSuitable;
    this.tvStartDate = tvStartDate;
    this.tvSuitable = tvSuitable;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
  }
}
