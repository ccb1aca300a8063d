/*
 * Abstract binding type holding eleven non-null view references: two TextViews, four ImageViews,
 * two LinearLayouts, a ConstraintLayout, a ViewPager2 and a plain View. All are public final and
 * assigned once in the constructor, so they stay fixed for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLoadingMain;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPointContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Typed as plain View and taken as the constructor's last argument, after vp.
   */
  @NonNull
  public final View statusBar;

  /**
   * Argument order must match the subclass call exactly; types repeat (four ImageViews, two
   * LinearLayouts, two TextViews), so a swapped pair still compiles but binds the wrong view.
   */
  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, ConstraintLayout clTitle, ImageView ivAdd, ImageView ivLoadingMain,
      ImageView ivLocation, ImageView ivManage, LinearLayout llLocation,
      LinearLayout llPointContainer, TextView tvLocation, ViewPager2 vp, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.ivLoadingMain = ivLoadingMain;
    this.ivLocation = ivLocation;
    this.ivManage = ivManage;
    this.llLocation = llLocation;
    this.llPointContainer = llPointContainer;
    this.tvLocation = tvLocation;
    this.vp = vp;
    this.statusBar = statusBar;
  }
}
