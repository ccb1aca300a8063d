/*
 * Abstract binding type holding ten non-null view references: three FrameLayout containers, a
 * NestedScrollView, a plain View and five widgets from the ui.home.widget package. Each reference
 * is final and set once by the constructor, so callers can use them directly instead of looking
 * views up by id.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.ui.home.widget.HomeCenterNote;
import com.jallenia.calendar.ui.home.widget.HomeShouldAvoidOne;
import com.jallenia.calendar.ui.home.widget.HomeShouldAvoidTwo;
import com.jallenia.calendar.ui.home.widget.HomeToolBar;
import com.jallenia.calendar.ui.home.widget.HomeTopCalendar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent1;

  @NonNull
  public final FrameLayout adContent2;

  @NonNull
  public final FrameLayout adContent3;

  @NonNull
  public final HomeCenterNote centerNote;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeShouldAvoidOne shouldAvoidOne;

  @NonNull
  public final HomeShouldAvoidTwo shouldAvoidTwo;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final HomeToolBar toolBar;

  @NonNull
  public final HomeTopCalendar topCalendar;

  /**
   * Parameters follow the fields' alphabetical order, not slot order; the subclass picks each
   * argument from its slot index, so adding a view means adding both a parameter here and a
   * matching cast there.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent1, FrameLayout adContent2, FrameLayout adContent3,
      HomeCenterNote centerNote, NestedScrollView scrollView, HomeShouldAvoidOne shouldAvoidOne,
      HomeShouldAvoidTwo shouldAvoidTwo, View statusBarView, HomeToolBar toolBar,
      HomeTopCalendar topCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent1 = adContent1;
    this.adContent2 = adContent2;
    this.adContent3 = adContent3;
    this.centerNote = centerNote;
    this.scrollView = scrollView;
    this.shouldAvoidOne = shouldAvoidOne;
    this.shouldAvoidTwo = shouldAvoidTwo;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.topCalendar = topCalendar;
  }
}
