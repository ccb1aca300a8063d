package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlmanacBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSubTitle;

  @NonNull
  public final View vStatusBar;

  protected ActivityAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, RecyclerView rvContent, RecyclerView rvSubTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvContent = rvContent;
    this.rvSubTitle = rvSubTitle;
    this.vStatusBar = vStatusBar;
  }
}
