/*
 * Holds final references to the views of a weather layout, including two included layouts that are
 * exposed as their own binding objects rather than as views. Every field is assigned once in the
 * protected constructor, in declaration order, and never changes. Callers reach views inside an
 * include through that include's binding fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentWeatherLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding for an included layout; the views inside it are reached through this object's
   * own fields.
   */
  @NonNull
  public final ItemWeatherFortyWeather2Binding itemWeatherFortyWeather2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCompat;

  /**
   * A second nested binding for an included layout, handled the same way as
   * itemWeatherFortyWeather2.
   */
  @NonNull
  public final WidgetLifeQualityBinding widgetLifeQuality;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  /**
   * Kept as a NestedScrollView so that its scrolling API is available without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayoutFirst;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayoutSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Sits between textViewSecond and textViewThird in both field and parameter order, which callers
   * must respect when passing arguments.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  @NonNull
  public final TextView textViewEleventh;

  @NonNull
  public final TextView textViewTwelfth;

  @NonNull
  public final TextView textViewThirteenth;

  /**
   * Parameters follow the field declaration order. The thirteen plain TextView parameters share
   * one type, so swapping two of them compiles but binds the wrong views.
   */
  protected FragmentWeatherLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ItemWeatherFortyWeather2Binding itemWeatherFortyWeather2,
      ImageView imageView, AppCompatImageView imageViewCompat,
      WidgetLifeQualityBinding widgetLifeQuality, LinearLayout linearLayoutFirst,
      LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
      LinearLayout linearLayoutFourth, RecyclerView recyclerViewFirst,
      RecyclerView recyclerViewSecond, NestedScrollView nestedScrollView,
      ShapeFrameLayout shapeFrameLayoutFirst, ShapeFrameLayout shapeFrameLayoutSecond,
      TextView textViewFirst, TextView textViewSecond, ShapeTextView shapeTextView,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
      TextView textViewSixth, TextView textViewSeventh, TextView textViewEighth,
      TextView textViewNinth, TextView textViewTenth, TextView textViewEleventh,
      TextView textViewTwelfth, TextView textViewThirteenth) {
    // Passes the component, root and observed-field count to ViewDataBinding before any view or
    // nested binding is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemWeatherFortyWeather2 = itemWeatherFortyWeather2;
    this.imageView = imageView;
    this.imageViewCompat = imageViewCompat;
    this.widgetLifeQuality = widgetLifeQuality;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutFourth = linearLayoutFourth;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.nestedScrollView = nestedScrollView;
    this.shapeFrameLayoutFirst = shapeFrameLayoutFirst;
    this.shapeFrameLayoutSecond = shapeFrameLayoutSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.shapeTextView = shapeTextView;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
    this.textViewTwelfth = textViewTwelfth;
    this.textViewThirteenth = textViewThirteenth;
  }
}
