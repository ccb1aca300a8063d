/*
 * Gives the detail screen typed references to eleven views: two image views, three LinearLayouts,
 * one RecyclerView and five text views. The fields are final and set once from views that the
 * subclass has already found. The three layouts let callers show or hide whole sections, while the
 * text views and list carry the content.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiemengDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAlike;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final RecyclerView rvAlike;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvKeyword;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * The arguments follow the alphabetical field order. Nine of them share just two view types, so
   * a swapped argument would compile and bind the wrong view.
   */
  protected ActivityJiemengDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivClose, LinearLayout llAlike,
      LinearLayout llContent, LinearLayout llLock, RecyclerView rvAlike,
      AppCompatTextView tvContent, AppCompatTextView tvKeyword, AppCompatTextView tvQuestion,
      AppCompatTextView tvSummary, AppCompatTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAlike = llAlike;
    this.llContent = llContent;
    this.llLock = llLock;
    this.rvAlike = rvAlike;
    this.tvContent = tvContent;
    this.tvKeyword = tvKeyword;
    this.tvQuestion = tvQuestion;
    this.tvSummary = tvSummary;
    this.tvUnlock = tvUnlock;
  }
}
