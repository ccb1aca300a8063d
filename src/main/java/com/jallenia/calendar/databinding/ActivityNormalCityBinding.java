/*
 * Holds final handles to a city screen's status bar spacer, back icon, two text views and a
 * RecyclerView. ActivityNormalCityBindingImpl supplies them once through the constructor, and
 * callers read them directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNormalCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Keeps each view as given. The subclass passes 0 for _localFieldCount since it watches no
   * fields.
   */
  protected ActivityNormalCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView recycleView, AppCompatTextView tvName,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
