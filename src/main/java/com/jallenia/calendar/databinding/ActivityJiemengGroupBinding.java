/*
 * Gives the group screen typed references to its views: the binding of an included title layout,
 * three image buttons and two RecyclerViews. Because the title is held as a binding rather than a
 * view, its own views are reached through it.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.databinding.IncludeJiemengClassTitleBinding;

public abstract class ActivityJiemengGroupBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. The subclass registers it so that its changes reach this
   * binding.
   */
  @NonNull
  public final IncludeJiemengClassTitleBinding titleBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * The included binding comes first, and the plain views follow in alphabetical order.
   */
  protected ActivityJiemengGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeJiemengClassTitleBinding titleBar, AppCompatImageView backButton,
      RecyclerView classList, AppCompatImageView closeButton, RecyclerView keywordList,
      AppCompatImageView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.classList = classList;
    this.closeButton = closeButton;
    this.keywordList = keywordList;
    this.searchButton = searchButton;
  }
}
