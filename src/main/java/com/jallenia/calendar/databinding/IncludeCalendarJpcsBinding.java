/*
 * Abstract binding type for a card layout that exposes 23 public final view references, from a
 * ConstraintLayout root and two RecyclerViews to a banner image and four numbered items. Going by
 * field names, item n has an image ivItemn, two texts tvItemn1 and tvItemn2, and a background
 * frame vItemBgn. The constructor takes every view as a parameter and assigns each to the field of
 * the same name. No concrete subclass or variable handling is part of this type, so callers only
 * read these fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class IncludeCalendarJpcsBinding extends ViewDataBinding {
  /**
   * Unlike most bindings, the root is a public field here, so callers can reach the
   * ConstraintLayout directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Grid-style and list-style RecyclerViews are separate fields; adapters have to be attached to
   * each one independently.
   */
  @NonNull
  public final RecyclerView gridRecycleView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final AppCompatImageView ivItem4;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem21;

  @NonNull
  public final AppCompatTextView tvItem22;

  @NonNull
  public final AppCompatTextView tvItem31;

  @NonNull
  public final AppCompatTextView tvItem32;

  @NonNull
  public final AppCompatTextView tvItem41;

  @NonNull
  public final AppCompatTextView tvItem42;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeFrameLayout vItemBg1;

  @NonNull
  public final ShapeFrameLayout vItemBg2;

  @NonNull
  public final ShapeFrameLayout vItemBg3;

  @NonNull
  public final ShapeFrameLayout vItemBg4;

  /**
   * vLine1 is a ShapeFrameLayout while vLine2 is a plain View, so code treating them alike must
   * use only the View API.
   */
  @NonNull
  public final ShapeFrameLayout vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameter order must match what a subclass passes; a swap between two same-typed arguments,
   * such as tvItem11 and tvItem12, would compile but bind the wrong views.
   */
  protected IncludeCalendarJpcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView gridRecycleView, AppCompatImageView ivBanner,
      AppCompatImageView ivItem1, AppCompatImageView ivItem2, AppCompatImageView ivItem3,
      AppCompatImageView ivItem4, RecyclerView listRecycleView, AppCompatTextView tvItem11,
      AppCompatTextView tvItem12, AppCompatTextView tvItem21, AppCompatTextView tvItem22,
      AppCompatTextView tvItem31, AppCompatTextView tvItem32, AppCompatTextView tvItem41,
      AppCompatTextView tvItem42, AppCompatTextView tvTitle, ShapeFrameLayout vItemBg1,
      ShapeFrameLayout vItemBg2, ShapeFrameLayout vItemBg3, ShapeFrameLayout vItemBg4,
      ShapeFrameLayout vLine1, View vLine2) {
    // The superclass is set up first; the field assignments then copy each argument unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gridRecycleView = gridRecycleView;
    this.ivBanner = ivBanner;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.listRecycleView = listRecycleView;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem21 = tvItem21;
    this.tvItem22 = tvItem22;
    this.tvItem31 = tvItem31;
    this.tvItem32 = tvItem32;
    this.tvItem41 = tvItem41;
    this.tvItem42 = tvItem42;
    this.tvTitle = tvTitle;
    this.vItemBg1 = vItemBg1;
    this.vItemBg2 = vItemBg2;
    this.vItemBg3 = vItemBg3;
    this.vItemBg4 = vItemBg4;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }
}
