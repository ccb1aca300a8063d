/*
 * Exposes the back icon, the ivSpring, ivSummer, ivAutumn and ivWindow image views, and the
 * status-bar view of its layout as public final fields. A subclass passes them in once through the
 * protected constructor in alphabetical parameter order. Five of them share one type, so a swapped
 * argument still compiles.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySolarTermsKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAutumn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSpring;

  @NonNull
  public final AppCompatImageView ivSummer;

  @NonNull
  public final AppCompatImageView ivWindow;

  @NonNull
  public final View vStatusBar;

  protected ActivitySolarTermsKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAutumn, AppCompatImageView ivBack,
      AppCompatImageView ivSpring, AppCompatImageView ivSummer, AppCompatImageView ivWindow,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutumn = ivAutumn;
    this.ivBack = ivBack;
    this.ivSpring = ivSpring;
    this.ivSummer = ivSummer;
    this.ivWindow = ivWindow;
    this.vStatusBar = vStatusBar;
  }
}
