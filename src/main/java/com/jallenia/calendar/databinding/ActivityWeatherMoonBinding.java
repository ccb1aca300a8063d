/*
 * Holds direct references to the views of a sun and moon screen: title bar parts, two animation
 * views, an ad container, rows of icons, labels and time texts, and six guidelines. A subclass
 * resolves the views and passes them in by position; the constructor stores each one into the
 * final field of the same name, so callers reach them without lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherMoonBinding extends ViewDataBinding {

    /**
     * Arguments bind by position, not by name: the subclass lists 33 casts in this parameter
     * order. Many parameters share a type, so a swap compiles and fails silently;
     * moonAnimationView and sunAnimationView are both SunAnimationView from slots 32 and 31, and
     * exchanging those numbers would swap the two views without any error.
     */
    protected ActivityWeatherMoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline11
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline22
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline33
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView33
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView44
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView55
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.LinearLayout linearLayout3
        , android.widget.LinearLayout linearLayout4
        , com.jallenia.calendar.weight.SunAnimationView moonAnimationView
        , com.jallenia.calendar.weight.SunAnimationView sunAnimationView
        , android.widget.TextView textView16
        , android.widget.TextView textView17
        , android.widget.TextView textView177
        , android.widget.TextView textView18
        , android.widget.TextView textView188
        , android.widget.TextView textView19
        , android.widget.TextView textView199
        , android.widget.TextView tvDayLengthTime
        , android.widget.TextView tvMoonriseTime
        , android.widget.TextView tvMoonsetTime
        , android.widget.TextView tvNightLengthTime
        , android.widget.TextView tvSunriseTime
        , android.widget.TextView tvSunsetTime
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vStatusBar
    ) {
        // _localFieldCount arrives as 0 from the subclass, so the base tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.guideline = guideline;
        this.guideline11 = guideline11;
        this.guideline2 = guideline2;
        this.guideline22 = guideline22;
        this.guideline3 = guideline3;
        this.guideline33 = guideline33;
        this.imageView3 = imageView3;
        this.imageView33 = imageView33;
        this.imageView4 = imageView4;
        this.imageView44 = imageView44;
        this.imageView5 = imageView5;
        this.imageView55 = imageView55;
        this.ivBack = ivBack;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.moonAnimationView = moonAnimationView;
        this.sunAnimationView = sunAnimationView;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView177 = textView177;
        this.textView18 = textView18;
        this.textView188 = textView188;
        this.textView19 = textView19;
        this.textView199 = textView199;
        this.tvDayLengthTime = tvDayLengthTime;
        this.tvMoonriseTime = tvMoonriseTime;
        this.tvMoonsetTime = tvMoonsetTime;
        // These assignments run in a different order from the parameter list, with
        // tvNightLengthTime after tvSunsetTime; that is harmless because each value goes to its
        // own named field, and only the parameter order must match the subclass.
        this.tvSunriseTime = tvSunriseTime;
        this.tvSunsetTime = tvSunsetTime;
        this.tvNightLengthTime = tvNightLengthTime;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
    @NonNull
    public final android.widget.FrameLayout flAd;
    /**
     * guideline, guideline2 and guideline3 come from slots 9, 10 and 14, while guideline11,
     * guideline22 and guideline33 come from slots 22, 23 and 27.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline11;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline22;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline33;
    /**
     * The image views split the same way: imageView3, imageView4 and imageView5 fill from slots 6,
     * 11 and 15, and imageView33, imageView44 and imageView55 from 19, 24 and 28.
     */
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView33;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView44;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView55;
    /**
     * ivBack is declared as AppCompatImageView, narrower than ImageView, so the view in slot 2
     * must be that class or the subclass cast throws ClassCastException when the binding is built.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final com.jallenia.calendar.weight.SunAnimationView moonAnimationView;
    @NonNull
    public final com.jallenia.calendar.weight.SunAnimationView sunAnimationView;
    /**
     * textView16 through textView199 come from slots 4, 7, 20, 12, 25, 16 and 29 in parameter
     * order; all are TextView, so only these numbers keep them apart.
     */
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView177;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView188;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView199;
    /**
     * The six time texts fill from slots 17, 21, 26, 30, 8 and 13 for day length, moonrise,
     * moonset, night length, sunrise and sunset.
     */
    @NonNull
    public final android.widget.TextView tvDayLengthTime;
    @NonNull
    public final android.widget.TextView tvMoonriseTime;
    @NonNull
    public final android.widget.TextView tvMoonsetTime;
    @NonNull
    public final android.widget.TextView tvSunriseTime;
    @NonNull
    public final android.widget.TextView tvSunsetTime;
    @NonNull
    public final android.widget.TextView tvNightLengthTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * vStatusBar is typed as a plain View, so any view class in the layout passes the cast.
     */
    @NonNull
    public final android.view.View vStatusBar;
}
