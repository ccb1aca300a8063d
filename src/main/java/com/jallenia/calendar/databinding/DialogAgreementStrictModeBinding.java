/*
 * Holds typed references to every view of the strict-mode agreement dialog layout and inflates
 * that layout on request. The inflate methods pass the layout id to the data binding runtime,
 * which builds the view tree and picks the concrete subclass. That subclass finds each view and
 * hands it to the protected constructor, which stores it in a final field, so callers reach the
 * checkbox, the two text buttons and the rest through fields instead of id lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {

  /**
   * Every view field is final and set only in the constructor, so it points at the same view for
   * the binding's whole life; the NonNull marks depend on the subclass finding each one.
   */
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
  public final LinearLayout llAgreement;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final ShapeTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewRowOne;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass each found view
   * in the position that matches its name and type.
   */
  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContent, SmoothCheckBox checkBox, ImageView imgCamera,
      ImageView imgGroup, ImageView imgPhone, ShapeLinearLayout layoutRowOneLeft,
      ShapeLinearLayout layoutRowOneRight, LinearLayout llAgreement, ShapeRelativeLayout rlContent,
      ScrollView scrollContent, AppCompatTextView tvAgreement, ShapeTextView tvAllow,
      AppCompatTextView tvDear, AppCompatTextView tvDesc1, ShapeTextView tvNotAllow,
      AppCompatTextView tvTitle, View viewRowOne) {
    // _localFieldCount is the number of observable fields the base class has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.imgCamera = imgCamera;
    this.imgGroup = imgGroup;
    this.imgPhone = imgPhone;
    this.layoutRowOneLeft = layoutRowOneLeft;
    this.layoutRowOneRight = layoutRowOneRight;
    this.llAgreement = llAgreement;
    this.rlContent = rlContent;
    this.scrollContent = scrollContent;
    this.tvAgreement = tvAgreement;
    this.tvAllow = tvAllow;
    this.tvDear = tvDear;
    this.tvDesc1 = tvDesc1;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
    this.viewRowOne = viewRowOne;
  }

  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component, so both entry points
    // inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent and
    // the caller must place it.
    return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
  }
}
