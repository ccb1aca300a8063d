/*
 * Declares the typed view references for the feedback screen: content and contact edit boxes, a
 * back image, a submit text and a status bar spacer. The parent constructor receives the binding
 * component, root and local field count, and each view is then stored once in a public final
 * field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters come in alphabetical field order, so etContact comes before etContent even though
   * its slot in ActivityFeedbackBindingImpl is later.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContact, AppCompatEditText etContent, AppCompatImageView ivBack,
      AppCompatTextView tvSubmit, View vStatusBar) {
    // _localFieldCount tells ViewDataBinding how many observables to track;
    // ActivityFeedbackBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.vStatusBar = vStatusBar;
  }
}
