/*
 * Abstract binding for almanac template 0, holding a nested binding for the included title layout
 * and a content TextView. The static inflate methods build it from item_almanac_template_0 and
 * return the binding the data binding library creates for that layout.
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

import com.hkcalendar.fytime.R;

public abstract class ItemAlmanacTemplate0Binding extends ViewDataBinding {
  @NonNull
  public final ItemAlmanacTemplateTitleBinding includeTitle;

  @NonNull
  public final TextView tvContent;

  protected ItemAlmanacTemplate0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAlmanacTemplateTitleBinding includeTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemAlmanacTemplate0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlmanacTemplate0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params,
    // following LayoutInflater's rules.
    return ViewDataBinding.<ItemAlmanacTemplate0Binding>inflateInternal(inflater, R.layout.item_almanac_template_0, root, attachToRoot, component);
  }
}
