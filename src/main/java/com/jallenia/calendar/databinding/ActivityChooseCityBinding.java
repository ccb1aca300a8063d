/*
 * Keeps typed references to a layout's content edit field, back image, city RecyclerView and
 * status-bar view. A subclass resolves the four views and passes them in, and callers then use
 * these final fields directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments arrive in alphabetical order and are stored unchanged; _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatImageView ivBack, RecyclerView rvCity,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rvCity = rvCity;
    this.vStatusBar = vStatusBar;
  }
}
