/*
 * Abstract binding for the smart-lot screen: fourteen views are exposed as public final fields of
 * mixed types. These include a FrameLayout, a LinearLayout, a RecyclerView and a
 * QMUIVerticalTextView next to the AppCompat image and text views. A subclass finds the views and
 * passes them to the protected constructor, which assigns each field exactly once.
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

import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

public abstract class ActivitySmartLotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQian;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Despite the iv prefix, this field is an AppCompatTextView, and the subclass casts its slot to
   * that type.
   */
  @NonNull
  public final AppCompatTextView ivJq;

  @NonNull
  public final AppCompatImageView ivQian;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivYyy;

  @NonNull
  public final LinearLayout llQianResult;

  @NonNull
  public final RecyclerView recycleViewTab;

  /**
   * A vertical text view from the QMUI widget library; the subclass casts slot 12 to this type.
   */
  @NonNull
  public final QMUIVerticalTextView tvQian;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * The parameters must arrive in this order with these exact types, because the subclass casts
   * each array slot to the type of the parameter it fills.
   */
  protected ActivitySmartLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQian, AppCompatImageView ivBack, AppCompatImageView ivBg,
      AppCompatImageView ivCancel, AppCompatTextView ivJq, AppCompatImageView ivQian,
      AppCompatImageView ivSound, AppCompatImageView ivYyy, LinearLayout llQianResult,
      RecyclerView recycleViewTab, QMUIVerticalTextView tvQian, AppCompatTextView tvRecord,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQian = flQian;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivJq = ivJq;
    this.ivQian = ivQian;
    this.ivSound = ivSound;
    this.ivYyy = ivYyy;
    this.llQianResult = llQianResult;
    this.recycleViewTab = recycleViewTab;
    this.tvQian = tvQian;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
