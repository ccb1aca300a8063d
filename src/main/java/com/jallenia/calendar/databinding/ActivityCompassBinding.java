/*
 * Keeps typed references to a layout's views: back, compass and share images, a NestedScrollView
 * named slShare, description and position texts, a status-bar view, and five named texts, each
 * paired with a Mini counterpart (tvCai and tvCaiMini, tvFu and tvFuMini, and so on). A subclass
 * resolves all seventeen views once and passes them to the constructor. Callers then read and fill
 * them through these final fields, updating each full text and its Mini partner separately, since
 * nothing links the two.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * slShare is the only scrolling container held here; its children are reached through the other
   * fields, not through it.
   */
  @NonNull
  public final NestedScrollView slShare;

  @NonNull
  public final AppCompatTextView tvCai;

  @NonNull
  public final AppCompatTextView tvCaiMini;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFu;

  @NonNull
  public final AppCompatTextView tvFuMini;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvXi;

  @NonNull
  public final AppCompatTextView tvXiMini;

  @NonNull
  public final AppCompatTextView tvYang;

  @NonNull
  public final AppCompatTextView tvYangMini;

  @NonNull
  public final AppCompatTextView tvYin;

  @NonNull
  public final AppCompatTextView tvYinMini;

  @NonNull
  public final View vStatusBar;

  /**
   * The seventeen views arrive in alphabetical order, so each Mini text directly follows its full
   * text, and vStatusBar comes last. Each is stored unchanged. _localFieldCount goes on to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivCompass, AppCompatImageView ivShare,
      NestedScrollView slShare, AppCompatTextView tvCai, AppCompatTextView tvCaiMini,
      AppCompatTextView tvDesc, AppCompatTextView tvFu, AppCompatTextView tvFuMini,
      AppCompatTextView tvPosition, AppCompatTextView tvXi, AppCompatTextView tvXiMini,
      AppCompatTextView tvYang, AppCompatTextView tvYangMini, AppCompatTextView tvYin,
      AppCompatTextView tvYinMini, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.ivShare = ivShare;
    this.slShare = slShare;
    // The five pairs are assigned one after another, full text first and its Mini text second.
    this.tvCai = tvCai;
    this.tvCaiMini = tvCaiMini;
    this.tvDesc = tvDesc;
    this.tvFu = tvFu;
    this.tvFuMini = tvFuMini;
    this.tvPosition = tvPosition;
    this.tvXi = tvXi;
    this.tvXiMini = tvXiMini;
    this.tvYang = tvYang;
    this.tvYangMini = tvYangMini;
    this.tvYin = tvYin;
    this.tvYinMini = tvYinMini;
    this.vStatusBar = vStatusBar;
  }
}
