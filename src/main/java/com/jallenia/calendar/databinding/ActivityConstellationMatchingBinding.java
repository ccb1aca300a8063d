/*
 * Exposes the constellation matching screen's views as final fields: a framed constellation image,
 * a name row and labels for each side, four QMUI progress bars, a RecyclerView, two separator
 * lines, a title, a back button and a status bar spacer. A subclass finds these views in the
 * inflated layout and passes them in through the protected constructor, which hands the root and
 * the observable-field count to ViewDataBinding before storing each one.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ActivityConstellationMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flBoyConstellation;

  @NonNull
  public final ShapeFrameLayout flGirlConstellation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBoyConstellation;

  @NonNull
  public final AppCompatImageView ivGirlConstellation;

  @NonNull
  public final AppCompatImageView ivMatchingOk;

  @NonNull
  public final ShapeLinearLayout llBoyName;

  @NonNull
  public final ShapeLinearLayout llGirlName;

  /**
   * All four progress bars share one type, so only the argument position decides which field each
   * bar lands in, and the compiler cannot catch a mix-up.
   */
  @NonNull
  public final QMUIProgressBar progressBarAffection;

  @NonNull
  public final QMUIProgressBar progressBarFriend;

  @NonNull
  public final QMUIProgressBar progressBarLove;

  @NonNull
  public final QMUIProgressBar progressBarMarriage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvBoyConstellation;

  @NonNull
  public final AppCompatTextView tvBoyConstellationDate;

  @NonNull
  public final AppCompatTextView tvBoyName;

  @NonNull
  public final AppCompatTextView tvGirlConstellation;

  @NonNull
  public final AppCompatTextView tvGirlConstellationDate;

  @NonNull
  public final AppCompatTextView tvGirlName;

  @NonNull
  public final AppCompatTextView tvLove;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vStatusBar;

  /**
   * Twenty-four views follow the three fixed arguments, and the subclass must list them in exactly
   * this order. Eight are AppCompatTextView, four AppCompatImageView and four QMUIProgressBar, so
   * a misplaced argument of the same type still compiles.
   */
  protected ActivityConstellationMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout flBoyConstellation, ShapeFrameLayout flGirlConstellation,
      AppCompatImageView ivBack, AppCompatImageView ivBoyConstellation,
      AppCompatImageView ivGirlConstellation, AppCompatImageView ivMatchingOk,
      ShapeLinearLayout llBoyName, ShapeLinearLayout llGirlName,
      QMUIProgressBar progressBarAffection, QMUIProgressBar progressBarFriend,
      QMUIProgressBar progressBarLove, QMUIProgressBar progressBarMarriage, RecyclerView recycleView,
      AppCompatTextView tvBoyConstellation, AppCompatTextView tvBoyConstellationDate,
      AppCompatTextView tvBoyName, AppCompatTextView tvGirlConstellation,
      AppCompatTextView tvGirlConstellationDate, AppCompatTextView tvGirlName,
      AppCompatTextView tvLove, AppCompatTextView tvTitle, View vLine1, View vLine2, View vStatusBar) {
    // The fields are final and set only here, so a binding always points at the views from the
    // layout it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBoyConstellation = flBoyConstellation;
    this.flGirlConstellation = flGirlConstellation;
    this.ivBack = ivBack;
    this.ivBoyConstellation = ivBoyConstellation;
    this.ivGirlConstellation = ivGirlConstellation;
    this.ivMatchingOk = ivMatchingOk;
    this.llBoyName = llBoyName;
    this.llGirlName = llGirlName;
    this.progressBarAffection = progressBarAffection;
    this.progressBarFriend = progressBarFriend;
    this.progressBarLove = progressBarLove;
    this.progressBarMarriage = progressBarMarriage;
    this.recycleView = recycleView;
    this.tvBoyConstellation = tvBoyConstellation;
    this.tvBoyConstellationDate = tvBoyConstellationDate;
    this.tvBoyName = tvBoyName;
    this.tvGirlConstellation = tvGirlConstellation;
    this.tvGirlConstellationDate = tvGirlConstellationDate;
    this.tvGirlName = tvGirlName;
    this.tvLove = tvLove;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vStatusBar = vStatusBar;
  }
}
