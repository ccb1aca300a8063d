/*
 * Abstract binding type holding seven non-null view references: three TextViews, a FrameLayout, a
 * RecyclerView and a plain View. Each is public final and set once by the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecentlyFestivalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvSolarDate;

  /**
   * Parameters follow the fields' alphabetical order; three of them are TextViews, so the subclass
   * must keep btnMore, tvInfo, tvLunarDate and tvSolarDate in this order or they bind to the wrong
   * views.
   */
  protected FragmentRecentlyFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, FrameLayout flAd, RecyclerView recyclerView, View statusBarView,
      TextView tvInfo, TextView tvLunarDate, TextView tvSolarDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.flAd = flAd;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvInfo = tvInfo;
    this.tvLunarDate = tvLunarDate;
    this.tvSolarDate = tvSolarDate;
  }
}
