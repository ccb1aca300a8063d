/*
 * Holds the two views of the permission tips dialog layout, llContent and llStorePermission, and
 * inflates that layout through the data binding runtime, which creates the subclass that supplies
 * both views.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.hkcalendar.fytime.R;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llStorePermission;

  /**
   * Both views are stored once in final fields, in the order the subclass passes them.
   */
  protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout llContent, LinearLayout llStorePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llStorePermission = llStorePermission;
  }

  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so both inflate methods behave the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller places the returned root.
    return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
  }
}
