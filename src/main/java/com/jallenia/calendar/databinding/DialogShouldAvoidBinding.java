/*
 * Holds the views of the should-avoid dialog layout, a close ImageView, a confirm LinearLayout and
 * a RecyclerView, and inflates that layout through the data binding runtime. The runtime creates
 * the subclass that finds these views and passes them to the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public abstract class DialogShouldAvoidBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are stored once, in field-name order, which the subclass must follow.
   */
  protected DialogShouldAvoidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutConfirm = layoutConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogShouldAvoidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component so both inflate paths match.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShouldAvoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller must attach the returned root.
    return ViewDataBinding.<DialogShouldAvoidBinding>inflateInternal(inflater, R.layout.dialog_should_avoid, null, false, component);
  }
}
