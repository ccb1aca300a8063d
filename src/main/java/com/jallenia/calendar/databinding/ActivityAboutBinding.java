package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView channelText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final View view;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView channelText, AppCompatTextView versionText,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.channelText = channelText;
    this.versionText = versionText;
    this.view = view;
  }
}
