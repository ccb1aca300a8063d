/*
 * Holds direct references to the three TextViews of one row layout, index, qian and time, so
 * callers can set their text without looking the views up; the subclass supplies them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSmartLotRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final TextView qian;

  @NonNull
  public final TextView time;

  protected ItemSmartLotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, TextView qian, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.qian = qian;
    this.time = time;
  }
}
