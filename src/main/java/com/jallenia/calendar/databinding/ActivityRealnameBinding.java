/*
 * Declares final handles to the real-name screen's views: status bar spacer, back icon, title, an
 * input field and a commit button. ActivityRealnameBindingImpl looks them up once and fixes them
 * here.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityRealnameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCommit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Saves each view as passed. The subclass gives 0 for _localFieldCount because no fields are
   * observed.
   */
  protected ActivityRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btCommit, AppCompatEditText etContent, AppCompatImageView ivBack,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
