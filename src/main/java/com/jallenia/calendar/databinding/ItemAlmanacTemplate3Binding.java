/*
 * Abstract binding for almanac template 3: a nested title binding, a RecyclerView, and a second
 * TextView named tvTitle that is separate from the one inside includeTitle. The subclass
 * constructor sets all three once, and the inflate methods build the binding from
 * item_almanac_template_3.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public abstract class ItemAlmanacTemplate3Binding extends ViewDataBinding {
  @NonNull
  public final ItemAlmanacTemplateTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is includeTitle, rvList, tvTitle, and the subclass must match it when
   * passing its collected views.
   */
  protected ItemAlmanacTemplate3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAlmanacTemplateTitleBinding includeTitle, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAlmanacTemplate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlmanacTemplate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or root only lends its layout params.
    return ViewDataBinding.<ItemAlmanacTemplate3Binding>inflateInternal(inflater, R.layout.item_almanac_template_3, root, attachToRoot, component);
  }
}
