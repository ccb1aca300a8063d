/*
 * Holds the eight views of one item layout as typed fields: two ShapeLinearLayout backgrounds, an
 * image, and text views for amount, name, notice, price and timer. The subclass resolves them from
 * the inflated layout and must pass them in this constructor's order. That order is alphabetical
 * by field name, not their id slot order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipComboBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout bgLeft;

  @NonNull
  public final ShapeLinearLayout bgRight;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimer;

  protected ItemVipComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout bgLeft, ShapeLinearLayout bgRight, ImageView imgPlayer, TextView tvAmount,
      TextView tvName, TextView tvNotice, TextView tvPrice, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.imgPlayer = imgPlayer;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvTimer = tvTimer;
  }
}
