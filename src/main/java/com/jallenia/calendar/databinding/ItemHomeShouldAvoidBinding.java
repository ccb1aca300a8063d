/*
 * Holds three views of one layout as final fields: imgArrow, the ShapeTextView tvJiXiong and
 * tvTime. The constructor sets each of them once, after ViewDataBinding receives the root and
 * local field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemHomeShouldAvoidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShapeTextView tvJiXiong;

  @NonNull
  public final TextView tvTime;

  protected ItemHomeShouldAvoidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ShapeTextView tvJiXiong, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvJiXiong = tvJiXiong;
    this.tvTime = tvTime;
  }
}
