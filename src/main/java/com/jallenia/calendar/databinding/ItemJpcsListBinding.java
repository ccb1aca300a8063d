/*
 * Exposes the icon and three text views of one list item as final fields, set once in the
 * constructor from views the subclass has already located.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJpcsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCountUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order, so each argument must match its parameter name, not its
   * position in the layout.
   */
  protected ItemJpcsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvButton, TextView tvCountUse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvCountUse = tvCountUse;
    this.tvTitle = tvTitle;
  }
}
