/*
 * Gives the horoscope screen typed, final references to its fifteen views: two image views, three
 * text views, one LinearLayout, one plain View and eight RecyclerViews. The fields are set once in
 * the constructor from views that the concrete subclass has already found, so callers never look
 * ids up themselves.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView constellationIcon;

  @NonNull
  public final LinearLayout constellationMatchLayout;

  @NonNull
  public final AppCompatTextView dataSourceText;

  @NonNull
  public final RecyclerView descRecycler;

  @NonNull
  public final RecyclerView descSecondRecycler;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final AppCompatTextView fortuneText;

  @NonNull
  public final RecyclerView fractionRecycler;

  @NonNull
  public final AppCompatTextView fractionText;

  @NonNull
  public final RecyclerView loveRecycler;

  @NonNull
  public final RecyclerView moneyRecycler;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * This one is typed as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final RecyclerView workRecycler;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout, so the
   * subclass must pass each slot in exactly this order. Swapping two arguments of the same type,
   * such as two RecyclerViews, would still compile but would bind the wrong view.
   */
  protected ActivityHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView constellationIcon,
      LinearLayout constellationMatchLayout, AppCompatTextView dataSourceText,
      RecyclerView descRecycler, RecyclerView descSecondRecycler, RecyclerView detailsRecycler,
      AppCompatTextView fortuneText, RecyclerView fractionRecycler, AppCompatTextView fractionText,
      RecyclerView loveRecycler, RecyclerView moneyRecycler, RecyclerView tabRecycler,
      View vStatusBar, RecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.constellationIcon = constellationIcon;
    this.constellationMatchLayout = constellationMatchLayout;
    this.dataSourceText = dataSourceText;
    this.descRecycler = descRecycler;
    this.descSecondRecycler = descSecondRecycler;
    this.detailsRecycler = detailsRecycler;
    this.fortuneText = fortuneText;
    this.fractionRecycler = fractionRecycler;
    this.fractionText = fractionText;
    this.loveRecycler = loveRecycler;
    this.moneyRecycler = moneyRecycler;
    this.tabRecycler = tabRecycler;
    this.vStatusBar = vStatusBar;
    this.workRecycler = workRecycler;
  }
}
