/*
 * Holds the four text views of the dialog_to_set_open layout, tvCancel, tvPermission, tvSure and
 * tvTitle, and inflates that layout through the data binding runtime. The runtime creates the
 * subclass that finds each view and passes it to the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hkcalendar.fytime.R;

public abstract class DialogToSetOpenBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored once in final fields; the subclass must pass them in this name order.
   */
  protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvCancel, TextView tvPermission, ShapeTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPermission = tvPermission;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component so both inflate methods match.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogToSetOpenBinding>inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
  }
}
