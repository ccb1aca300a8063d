/*
 * Exposes a title TextView, a "more" TextView and a RecyclerView of one layout as public final
 * fields. Only the protected constructor assigns them, in the alphabetical order recycleView,
 * tvMore, tvTitle, which differs from their slot order 3, 2, 1.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CalendarCommonItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  protected CalendarCommonItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }
}
