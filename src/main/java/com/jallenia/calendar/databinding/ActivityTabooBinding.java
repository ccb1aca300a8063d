/*
 * Exposes eleven views of one layout as public final fields that screen code reads directly: two
 * ShapeFrameLayout dividers, two image buttons, two LinearLayouts, two RecyclerViews, two text
 * views and a status bar view. Only the protected constructor assigns them, after the
 * ViewDataBinding base receives the component, the root and the local field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

/**
 * Abstract, so the view lookup is left to a subclass that knows where each view sits in the layout
 * and passes it up through the constructor.
 */
public abstract class ActivityTabooBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flTabooFearDivider;

  @NonNull
  public final ShapeFrameLayout flTabooShouldDivider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llTabooFear;

  @NonNull
  public final LinearLayout llTabooShould;

  /**
   * A plain reference: no adapter or layout manager is set on either RecyclerView by this class.
   */
  @NonNull
  public final RecyclerView ryTabooFearView;

  @NonNull
  public final RecyclerView ryTabooShouldView;

  @NonNull
  public final AppCompatTextView tvTabooFear;

  @NonNull
  public final AppCompatTextView tvTabooShould;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters arrive in the fields' alphabetical order, so two arguments of the same type, such
   * as the two RecyclerViews, could be swapped without a compile error. The caller must keep
   * ryTabooFearView before ryTabooShouldView.
   */
  protected ActivityTabooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flTabooFearDivider, ShapeFrameLayout flTabooShouldDivider,
      AppCompatImageView ivBack, AppCompatImageView ivShare, LinearLayout llTabooFear,
      LinearLayout llTabooShould, RecyclerView ryTabooFearView, RecyclerView ryTabooShouldView,
      AppCompatTextView tvTabooFear, AppCompatTextView tvTabooShould, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabooFearDivider = flTabooFearDivider;
    this.flTabooShouldDivider = flTabooShouldDivider;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTabooFear = llTabooFear;
    this.llTabooShould = llTabooShould;
    this.ryTabooFearView = ryTabooFearView;
    this.ryTabooShouldView = ryTabooShouldView;
    this.tvTabooFear = tvTabooFear;
    this.tvTabooShould = tvTabooShould;
    this.vStatusBar = vStatusBar;
  }
}
