/*
 * Declares the typed view references for the edit-city screen: an add-city button, a title bar and
 * a city list. The parent constructor receives the binding component, root and local field count,
 * and each view is stored once in a public final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddCity;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final RecyclerView rvCityList;

  /**
   * Callers pass the views already found in the inflated tree; ActivityEditCityBindingImpl passes
   * 0 as the local field count.
   */
  protected ActivityEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddCity, LinearLayout clTitleBar, RecyclerView rvCityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCity = btnAddCity;
    this.clTitleBar = clTitleBar;
    this.rvCityList = rvCityList;
  }
}
