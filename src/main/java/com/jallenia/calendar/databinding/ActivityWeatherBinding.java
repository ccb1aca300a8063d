package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes four views as final, non-null fields. The field vStatusBar is typed as plain View, so
 * widget-specific calls on it need a cast.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View vStatusBar;

    /**
     * Arguments are positional and each is assigned once. The order must match what callers pass.
     */
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

}
