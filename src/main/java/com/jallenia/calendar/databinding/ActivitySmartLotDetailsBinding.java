/*
 * Abstract binding for the smart-lot details screen, holding fifteen views as public final fields.
 * The fields include a Guideline, a CardView, a NestedScrollView and a LinearLayout toolbar
 * alongside image and text views. The protected constructor stores each view passed in by a
 * subclass, which looks them up in a ConstraintLayout root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmartLotDetailsBinding extends ViewDataBinding {
  /**
   * Comes from the base module's guideline id via slot 14.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMask;

  /**
   * Filled from the view with id ll_bottom, which the subclass casts to CardView; a layout where
   * that id is not a CardView would throw during construction.
   */
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvQian;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWatchView;

  @NonNull
  public final View vStatusBar;

  /**
   * Each argument is stored once in the field of the same name; the subclass supplies them cast
   * from its slot array, so types here and there must match.
   */
  protected ActivitySmartLotDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivBack,
      AppCompatImageView ivMask, CardView bottomCard, LinearLayout llToolbar,
      NestedScrollView nestedScrollView, RecyclerView recycleView, AppCompatTextView tvAgain,
      AppCompatTextView tvDate, AppCompatTextView tvFree, AppCompatTextView tvIndex,
      AppCompatTextView tvQian, AppCompatTextView tvTitle, AppCompatTextView tvWatchView,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivMask = ivMask;
    this.bottomCard = bottomCard;
    this.llToolbar = llToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recycleView = recycleView;
    this.tvAgain = tvAgain;
    this.tvDate = tvDate;
    this.tvFree = tvFree;
    this.tvIndex = tvIndex;
    this.tvQian = tvQian;
    this.tvTitle = tvTitle;
    this.tvWatchView = tvWatchView;
    this.vStatusBar = vStatusBar;
  }
}
