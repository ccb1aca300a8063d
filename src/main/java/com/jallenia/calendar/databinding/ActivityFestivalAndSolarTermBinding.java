/*
 * Declares the typed view references for the festival and solar-term screen: a back image, three
 * ShapeTextView tabs, a ViewPager2 and a status bar spacer. The parent constructor receives the
 * binding component, root and local field count, and each view is stored once in a public final
 * field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFestivalAndSolarTermBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ShapeTextView tabHoliday;

  @NonNull
  public final ShapeTextView tabPublicVacation;

  @NonNull
  public final ShapeTextView tabSolarTerm;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow alphabetical field order: tabHoliday comes before tabPublicVacation and
   * tabSolarTerm, although ActivityFestivalAndSolarTermBindingImpl gives them slots 5, 3 and 4.
   */
  protected ActivityFestivalAndSolarTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, ShapeTextView tabHoliday,
      ShapeTextView tabPublicVacation, ShapeTextView tabSolarTerm, View vStatusBar,
      ViewPager2 viewPager) {
    // ActivityFestivalAndSolarTermBindingImpl passes 0 for _localFieldCount because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabHoliday = tabHoliday;
    this.tabPublicVacation = tabPublicVacation;
    this.tabSolarTerm = tabSolarTerm;
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
  }
}
