/*
 * Holds typed references for the constellation pairing screen: two avatar sections, two text
 * inputs, five icons, two wheel views with labels in shaped containers, a RecyclerView, a
 * guideline, a separator, a back button, a start button and a status bar spacer. A subclass
 * supplies the views through the protected constructor, which passes the root and the
 * observable-field count to ViewDataBinding and then stores each one.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.calendar.view.MyWheelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityConstellationPairingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatarFirst;

  @NonNull
  public final CircleImageView ivAvatarSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final EditText etInputOne;

  @NonNull
  public final EditText etInputTwo;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final ImageView ivIconFive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout relativeLayoutOne;

  @NonNull
  public final ShapeRelativeLayout relativeLayoutTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final MyWheelView wheelViewOne;

  @NonNull
  public final MyWheelView wheelViewTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStartPairing;

  @NonNull
  public final View vStatusBar;

  /**
   * Twenty-three views follow the three fixed arguments, in this order and not alphabetical:
   * ivBack, tvStartPairing and vStatusBar come last, after the wheel views. The subclass's super
   * call must match this order, because several same-typed arguments could be swapped without a
   * compile error.
   */
  protected ActivityConstellationPairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatarFirst, CircleImageView ivAvatarSecond,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, EditText etInputOne,
      EditText etInputTwo, Guideline guideline, ImageView ivIconOne, ImageView ivIconTwo,
      ImageView ivIconThree, ImageView ivIconFour, ImageView ivIconFive, RecyclerView recyclerView,
      ShapeRelativeLayout relativeLayoutOne, ShapeRelativeLayout relativeLayoutTwo, TextView tvOne,
      TextView tvTwo, View vSeparator, MyWheelView wheelViewOne, MyWheelView wheelViewTwo,
      ImageView ivBack, TextView tvStartPairing, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFirst = ivAvatarFirst;
    this.ivAvatarSecond = ivAvatarSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.etInputOne = etInputOne;
    this.etInputTwo = etInputTwo;
    this.guideline = guideline;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.recyclerView = recyclerView;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.vSeparator = vSeparator;
    this.wheelViewOne = wheelViewOne;
    this.wheelViewTwo = wheelViewTwo;
    this.ivBack = ivBack;
    this.tvStartPairing = tvStartPairing;
    this.vStatusBar = vStatusBar;
  }
}
