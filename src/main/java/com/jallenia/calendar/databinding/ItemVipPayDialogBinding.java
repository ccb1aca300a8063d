/*
 * Exposes three views of one item layout as typed, non-null fields: a ShapeConstraintLayout
 * container, an ImageView and a TextView.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ItemVipPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stores views that the subclass has already located; the base constructor runs first with the
   * root and the local field count.
   */
  protected ItemVipPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clContainer, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
