/*
 * Holds final references to the views of the sun-and-moon fragment layout, so callers read views
 * directly instead of looking them up by id. Each field is assigned exactly once in the protected
 * constructor and never changes. The class adds no behaviour of its own:
 * FragmentSunAndMoonBindingImpl casts each view out of its mapped bindings array and passes it in.
 * That subclass also supplies the rebinding logic and passes 0 observed local fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentSunAndMoonBinding extends ViewDataBinding {
  /**
   * A FrameLayout container that the binding only exposes; nothing is placed into it here.
   */
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final AppCompatImageView imgMoonPlayer;

  @NonNull
  public final AppCompatImageView imgSunPlayer;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final ShapeLinearLayout layoutLocation;

  /**
   * In the Impl's id table this container is followed by moonRiseTime, tvNightLengthTime,
   * moonDownTime and imgMoonPlayer, mirroring how layoutSun precedes the sun fields.
   */
  @NonNull
  public final ShapeLinearLayout layoutMoon;

  @NonNull
  public final ShapeLinearLayout layoutSun;

  @NonNull
  public final AppCompatTextView moonDownTime;

  @NonNull
  public final AppCompatTextView moonRiseTime;

  /**
   * The only list in this layout; the binding assigns neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final AppCompatTextView sunDownTime;

  @NonNull
  public final AppCompatTextView sunRiseTime;

  @NonNull
  public final AppCompatTextView tvCurTemprature;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayLengthTime;

  @NonNull
  public final AppCompatTextView tvLunar;

  @NonNull
  public final AppCompatTextView tvNightLengthTime;

  @NonNull
  public final AppCompatTextView tvTemptureRange;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as a plain View, so only generic View members are available through this field.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow alphabetical field order, not layout order, and the Impl picks each one by
   * its mapped slot. For example, adContent comes from slot 8 and vStatusBar from slot 1. Several
   * parameters share the AppCompatTextView type, so swapping two of them still compiles but binds
   * the wrong views.
   */
  protected FragmentSunAndMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, AppCompatImageView imgMoonPlayer, AppCompatImageView imgSunPlayer,
      AppCompatImageView ivNext, AppCompatImageView ivPre, ShapeLinearLayout layoutLocation,
      ShapeLinearLayout layoutMoon, ShapeLinearLayout layoutSun, AppCompatTextView moonDownTime,
      AppCompatTextView moonRiseTime, RecyclerView recyclerView, LinearLayout rlTop,
      AppCompatTextView sunDownTime, AppCompatTextView sunRiseTime,
      AppCompatTextView tvCurTemprature, TextView tvDate, AppCompatTextView tvDayLengthTime,
      AppCompatTextView tvLunar, AppCompatTextView tvNightLengthTime,
      AppCompatTextView tvTemptureRange, TextView tvWeek, View vStatusBar) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.imgMoonPlayer = imgMoonPlayer;
    this.imgSunPlayer = imgSunPlayer;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.layoutLocation = layoutLocation;
    this.layoutMoon = layoutMoon;
    this.layoutSun = layoutSun;
    this.moonDownTime = moonDownTime;
    this.moonRiseTime = moonRiseTime;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.sunDownTime = sunDownTime;
    this.sunRiseTime = sunRiseTime;
    this.tvCurTemprature = tvCurTemprature;
    this.tvDate = tvDate;
    this.tvDayLengthTime = tvDayLengthTime;
    this.tvLunar = tvLunar;
    this.tvNightLengthTime = tvNightLengthTime;
    this.tvTemptureRange = tvTemptureRange;
    this.tvWeek = tvWeek;
    this.vStatusBar = vStatusBar;
  }
}
