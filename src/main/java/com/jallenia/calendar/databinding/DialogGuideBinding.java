/*
 * Holds the guide dialog layout's views, adContent, ivAd, ivClose, llStartNfc, rlContent and
 * tvCountdown, and inflates that layout on request. Inflation goes through the data binding
 * runtime, which creates the concrete subclass that finds each view and hands it to the protected
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.hkcalendar.fytime.R;

public abstract class DialogGuideBinding extends ViewDataBinding {

  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llStartNfc;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Each view is stored once in a final field; arguments follow field-name order, which the
   * subclass must match.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView ivAd, ImageView ivClose, ShapeLinearLayout llStartNfc,
      LinearLayout rlContent, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.llStartNfc = llStartNfc;
    this.rlContent = rlContent;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component so both inflate methods end in the same call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
  }
}
