/*
 * Declares the typed view references for the edit-profile screen: back and avatar images, a
 * profile list, two sync text views, a status bar spacer and a FrameLayout named rootLayout. The
 * parent constructor receives the binding component, root and local field count before the views
 * are stored once in public final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Comes from the view with id root_layout, which ActivityEditProfileBindingImpl reads from slot
   * 3. It is not the inflated root, which is a LinearLayout in that class.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final AppCompatTextView tvSyncNow;

  @NonNull
  public final AppCompatTextView tvSyncStatus;

  @NonNull
  public final View vStatusBar;

  /**
   * Views arrive in alphabetical field order rather than layout order, so
   * ActivityEditProfileBindingImpl maps its slots to match.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivBack, FrameLayout rootLayout,
      RecyclerView rvProfile, AppCompatTextView tvSyncNow, AppCompatTextView tvSyncStatus,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.rvProfile = rvProfile;
    this.tvSyncNow = tvSyncNow;
    this.tvSyncStatus = tvSyncStatus;
    this.vStatusBar = vStatusBar;
  }
}
