/*
 * Declares a binding with no view fields and offers static inflate helpers that build it from the
 * permission_tips layout.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public abstract class PermissionTipsBinding extends ViewDataBinding {
  protected PermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, passing the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<PermissionTipsBinding>inflateInternal(inflater, R.layout.permission_tips, null, false, component);
  }
}
