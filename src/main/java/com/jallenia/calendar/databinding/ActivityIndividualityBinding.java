/*
 * Gives the screen that edits a piece of text typed references to its five views: an edit field, a
 * back icon, two text views and a plain View. They are stored once at construction and never
 * reassigned.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIndividualityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View vStatusBar;

  /**
   * The parameters run in alphabetical field order, which the subclass's casts must match.
   */
  protected ActivityIndividualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatImageView ivBack, AppCompatTextView tvCount,
      AppCompatTextView tvSubmit, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.vStatusBar = vStatusBar;
  }
}
