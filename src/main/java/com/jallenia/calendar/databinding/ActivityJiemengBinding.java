/*
 * Gives the screen's code final, typed references to a back icon, a LinearLayout used as a search
 * control and a RecyclerView of groups.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiemengBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The subclass passes the views in this order after the local field count.
   */
  protected ActivityJiemengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayout btnSearch, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.rvGroup = rvGroup;
  }
}
