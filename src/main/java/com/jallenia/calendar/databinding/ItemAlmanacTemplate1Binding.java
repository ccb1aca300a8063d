/*
 * Abstract binding for almanac template 1: a nested binding for the included title layout plus a
 * RecyclerView list, both set once by the subclass constructor. The inflate methods build it from
 * item_almanac_template_1 through the data binding library.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public abstract class ItemAlmanacTemplate1Binding extends ViewDataBinding {
  @NonNull
  public final ItemAlmanacTemplateTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  protected ItemAlmanacTemplate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAlmanacTemplateTitleBinding includeTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static ItemAlmanacTemplate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlmanacTemplate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false only
    // takes root's layout params.
    return ViewDataBinding.<ItemAlmanacTemplate1Binding>inflateInternal(inflater, R.layout.item_almanac_template_1, root, attachToRoot, component);
  }
}
