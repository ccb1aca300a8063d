/*
 * Exposes the close icon, the save and share texts, the shared image and the bottom bar of its
 * layout as public final fields, assigned once by a subclass through the protected constructor.
 * btnSave and btnShare are typed as AppCompatTextView, so code that uses them gets text-view
 * methods only.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatImageView ivShareImage;

  @NonNull
  public final RelativeLayout rlBottom;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatTextView btnSave, AppCompatTextView btnShare,
      AppCompatImageView ivShareImage, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivShareImage = ivShareImage;
    this.rlBottom = rlBottom;
  }
}
