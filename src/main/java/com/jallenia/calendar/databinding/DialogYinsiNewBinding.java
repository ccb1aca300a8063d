/*
 * Holds the sixteen id-bearing views of the dialog_yinsi_new layout, from the outer ad container
 * and content panel down to the scroll body, icon images, agreement text, check box and the allow
 * and not-allow controls. The static inflate methods pass the layout resource to ViewDataBinding,
 * which builds a concrete subclass. That subclass's constructor supplies each view through the
 * protected constructor here, which only copies them into public final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.base.view.checkbox.SmoothCheckBox;
import com.hkcalendar.fytime.R;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ShapeLinearLayout layoutRowOneLeft;

  @NonNull
  public final ShapeLinearLayout layoutRowOneRight;

  @NonNull
  public final ShapeLinearLayout llAllow;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRowOne;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must place each
   * cast at the right position. Swapping two views of the same type would compile but wire the
   * wrong view.
   */
  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, SmoothCheckBox checkBox, ImageView imgCamera, ImageView imgGroup,
      ImageView imgPhone, ShapeLinearLayout layoutRowOneLeft, ShapeLinearLayout layoutRowOneRight,
      ShapeLinearLayout llAllow, ShapeRelativeLayout rlContent, ScrollView scrollContent,
      AppCompatTextView tvAgreement, AppCompatTextView tvDear, AppCompatTextView tvDesc1,
      ShapeTextView tvNotAllow, AppCompatTextView tvTitle, View viewRowOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.imgCamera = imgCamera;
    this.imgGroup = imgGroup;
    this.imgPhone = imgPhone;
    this.layoutRowOneLeft = layoutRowOneLeft;
    this.layoutRowOneRight = layoutRowOneRight;
    this.llAllow = llAllow;
    this.rlContent = rlContent;
    this.scrollContent = scrollContent;
    this.tvAgreement = tvAgreement;
    this.tvDear = tvDear;
    this.tvDesc1 = tvDesc1;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
    this.viewRowOne = viewRowOne;
  }

  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and defers to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so whoever shows the dialog must attach the
    // returned root.
    return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
  }
}
