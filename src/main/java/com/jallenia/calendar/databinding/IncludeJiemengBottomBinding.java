/*
 * Holds three views of the bottom keyword section: the LinearLayout root, a show-more LinearLayout
 * and a RecyclerView. The protected constructor stores each one once, from arguments a subclass
 * supplies in that order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeJiemengBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llShowMoreBtn;

  @NonNull
  public final RecyclerView rvJiemengKeyword;

  protected IncludeJiemengBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout llShowMoreBtn, RecyclerView rvJiemengKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llShowMoreBtn = llShowMoreBtn;
    this.rvJiemengKeyword = rvJiemengKeyword;
  }
}
