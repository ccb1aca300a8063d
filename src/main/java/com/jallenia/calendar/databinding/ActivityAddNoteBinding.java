package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View vStatusBar;

  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSave, AppCompatEditText etContent, AppCompatImageView imgPlayer,
      AppCompatImageView ivBack, AppCompatImageView ivDelete, AppCompatTextView tvCount,
      AppCompatTextView tvSave, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.imgPlayer = imgPlayer;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.vStatusBar = vStatusBar;
  }
}
