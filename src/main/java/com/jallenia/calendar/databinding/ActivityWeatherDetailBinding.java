/*
 * Holds direct references to the views of the weather detail screen, so callers reach them as
 * public fields instead of looking them up by id. A subclass finds the views, casts them and
 * passes them in; this constructor stores each one into the field of the same name and hands the
 * first three arguments to the base binding. The fields are final, so the references cannot change
 * after construction.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {

    /**
     * Each parameter is tied to a view by its position: the subclass passes arguments in exactly
     * this order, so inserting, removing or reordering a parameter means changing that argument
     * list in step. Several parameters share a type; gradientView and shapeFrameLayout are both
     * ShapeFrameLayout, so swapping them still compiles and only shows up as the wrong view on
     * screen.
     */
    protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeConstraintLayout clComfort
        , com.allen.library.shape.ShapeFrameLayout gradientView
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivStatus
        , android.widget.ProgressBar pbHumidity
        , android.widget.ProgressBar pbPrecipitation
        , android.widget.ProgressBar pbUltravioletRays
        , android.widget.ProgressBar pbWindLevel
        , androidx.recyclerview.widget.RecyclerView rcWeatherDetail
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
        , com.allen.library.shape.ShapeFrameLayout shapeFrameLayout
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView textView6
        , android.widget.TextView textView9
        , android.widget.TextView tvAir
        , android.widget.TextView tvGradientTip
        , android.widget.TextView tvHumidity
        , android.widget.TextView tvPosition
        , android.widget.TextView tvPrecipitation
        , android.widget.TextView tvTemperature
        , android.widget.TextView tvTemperatureNight
        , android.widget.TextView tvUltravioletRays
        , android.widget.TextView tvWindLevel
    ) {
        // _localFieldCount is how many observable fields the base binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clComfort = clComfort;
        this.gradientView = gradientView;
        this.ivBack = ivBack;
        this.ivStatus = ivStatus;
        this.pbHumidity = pbHumidity;
        this.pbPrecipitation = pbPrecipitation;
        this.pbUltravioletRays = pbUltravioletRays;
        this.pbWindLevel = pbWindLevel;
        this.rcWeatherDetail = rcWeatherDetail;
        this.relativeLayout = relativeLayout;
        this.shapeFrameLayout = shapeFrameLayout;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.tvAir = tvAir;
        this.tvGradientTip = tvGradientTip;
        this.tvHumidity = tvHumidity;
        this.tvPosition = tvPosition;
        this.tvPrecipitation = tvPrecipitation;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureNight = tvTemperatureNight;
        this.tvUltravioletRays = tvUltravioletRays;
        this.tvWindLevel = tvWindLevel;
    }
    /**
     * Fields and parameters follow the string sort order of their names, which is why textView6
     * and textView9 come after textView15; they do not follow on-screen order.
     */
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout clComfort;
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout gradientView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivStatus;
    /**
     * The pb and tv fields for humidity, precipitation, ultraviolet rays and wind level share name
     * suffixes; the subclass fills tvWindLevel, tvHumidity, tvPrecipitation and tvUltravioletRays
     * from slots 14 to 17 and the matching progress bars from slots 18 to 21.
     */
    @NonNull
    public final android.widget.ProgressBar pbHumidity;
    @NonNull
    public final android.widget.ProgressBar pbPrecipitation;
    @NonNull
    public final android.widget.ProgressBar pbUltravioletRays;
    @NonNull
    public final android.widget.ProgressBar pbWindLevel;
    /**
     * Nothing in the binding sets an adapter or layout manager on this list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcWeatherDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrameLayout;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView tvAir;
    @NonNull
    public final android.widget.TextView tvGradientTip;
    @NonNull
    public final android.widget.TextView tvHumidity;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvPrecipitation;
    /**
     * tvTemperature and tvTemperatureNight come from slots 1 and 5; both are plain TextView, so
     * only the slot numbers tell them apart.
     */
    @NonNull
    public final android.widget.TextView tvTemperature;
    @NonNull
    public final android.widget.TextView tvTemperatureNight;
    @NonNull
    public final android.widget.TextView tvUltravioletRays;
    @NonNull
    public final android.widget.TextView tvWindLevel;
}
