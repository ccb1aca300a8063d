/*
 * Gives typed access to the views of one dialog item layout: a tag ImageView, a ShapeLinearLayout
 * container and three TextViews for description, notice and price. The subclass locates them and
 * passes them in this alphabetical parameter order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipComboDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShapeLinearLayout layoutItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  protected ItemVipComboDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, ShapeLinearLayout layoutItem, TextView tvDesc, TextView tvNotice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.layoutItem = layoutItem;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
  }
}
