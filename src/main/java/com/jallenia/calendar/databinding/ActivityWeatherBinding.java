package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes four views as final, non-null fields. The field view is typed as plain View, so
 * widget-specific calls on it need a cast.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWeatherInfo;
    @NonNull
    public final android.view.View view;

    /**
     * Arguments are positional and each is assigned once. The order must match what callers pass.
     */
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView tvWeatherInfo
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivIcon = ivIcon;
        this.tvWeatherInfo = tvWeatherInfo;
        this.view = view;
    }

}
