/*
 * Gives the search screen typed references to two included bindings, a search input and a title
 * bar, plus back and close icons and a result list. Callers reach the included layouts' views
 * through those child bindings.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.databinding.IncludeJiemengClassTitleBinding;
import com.jallenia.calendar.databinding.IncludeJiemengSearchInputBinding;

public abstract class ActivityJiemengSearchBinding extends ViewDataBinding {
  /**
   * This is a child binding. Its changes reach the parent through observed local field 0.
   */
  @NonNull
  public final IncludeJiemengSearchInputBinding searchInput;

  /**
   * Observed local field 1, registered in the same way as the search input.
   */
  @NonNull
  public final IncludeJiemengClassTitleBinding titleBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView resultList;

  /**
   * The included bindings come first, and then the views in alphabetical order.
   */
  protected ActivityJiemengSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeJiemengSearchInputBinding searchInput, IncludeJiemengClassTitleBinding titleBar,
      AppCompatImageView backButton, AppCompatImageView closeButton, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.resultList = resultList;
  }
}
