/*
 * Holds typed references to the constellation detail screen's views: back button, two cover
 * images, a title, a status bar spacer and five text fields. A subclass finds them in an inflated
 * layout and passes them through the protected constructor, which hands the root and the
 * observable-field count to ViewDataBinding and then stores each view once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConstellationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBottomCover;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final TextView tvConstellationCharacter;

  @NonNull
  public final TextView tvConstellationDate;

  @NonNull
  public final TextView tvConstellationLove;

  @NonNull
  public final TextView tvConstellationName;

  @NonNull
  public final TextView tvConstellationWork;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Views arrive in a fixed order that the subclass's super call must follow. Five of them are
   * TextView, so a swapped pair compiles but fills the wrong field.
   */
  protected ActivityConstellationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ImageView ivBottomCover,
      ImageView ivTopCover, TextView tvConstellationCharacter, TextView tvConstellationDate,
      TextView tvConstellationLove, TextView tvConstellationName, TextView tvConstellationWork,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBottomCover = ivBottomCover;
    this.ivTopCover = ivTopCover;
    this.tvConstellationCharacter = tvConstellationCharacter;
    this.tvConstellationDate = tvConstellationDate;
    this.tvConstellationLove = tvConstellationLove;
    this.tvConstellationName = tvConstellationName;
    this.tvConstellationWork = tvConstellationWork;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
