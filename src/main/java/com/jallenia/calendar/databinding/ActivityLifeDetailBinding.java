/*
 * Holds typed references to the seventeen views of the life-detail screen so activity code can
 * reach them directly. The class is abstract and only stores views. ActivityLifeDetailBindingImpl
 * finds each view in the inflated tree and passes it to the protected constructor. That
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * assigns every final field exactly once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Being abstract, it is never built directly; the concrete subclass decides which mapped slot
 * feeds each field.
 */
public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLifeIcon;

  @NonNull
  public final AppCompatImageView ivTDes;

  @NonNull
  public final AppCompatImageView ivYDes;

  @NonNull
  public final RecyclerView rvLife;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLifeTitle;

  @NonNull
  public final AppCompatTextView tvTDes;

  @NonNull
  public final AppCompatTextView tvTTemp;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYDes;

  @NonNull
  public final AppCompatTextView tvYTemp;

  @NonNull
  public final LinearLayout weatherContainer;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass passes
   * bindings[17] first for flAd and bindings[8] last for weatherContainer. Swapping two same-typed
   * arguments, such as tvTDes and tvYDes, would still compile but bind the wrong view.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, AppCompatImageView ivBack, AppCompatImageView ivLifeIcon,
      AppCompatImageView ivTDes, AppCompatImageView ivYDes, RecyclerView rvLife,
      AppCompatTextView tvBrief, AppCompatTextView tvDetail, AppCompatTextView tvLifeTitle,
      AppCompatTextView tvTDes, AppCompatTextView tvTTemp, AppCompatTextView tvTemperature,
      AppCompatTextView tvTips, AppCompatTextView tvTitle, AppCompatTextView tvYDes,
      AppCompatTextView tvYTemp, LinearLayout weatherContainer) {
    // ViewDataBinding records the root and field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.ivLifeIcon = ivLifeIcon;
    this.ivTDes = ivTDes;
    this.ivYDes = ivYDes;
    this.rvLife = rvLife;
    this.tvBrief = tvBrief;
    this.tvDetail = tvDetail;
    this.tvLifeTitle = tvLifeTitle;
    this.tvTDes = tvTDes;
    this.tvTTemp = tvTTemp;
    this.tvTemperature = tvTemperature;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYDes = tvYDes;
    this.tvYTemp = tvYTemp;
    this.weatherContainer = weatherContainer;
  }
}
