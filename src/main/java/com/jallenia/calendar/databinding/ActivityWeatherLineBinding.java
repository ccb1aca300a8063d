/*
 * Exposes the one FrameLayout of the weather line screen as weatherLineLayout, set once by the
 * subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherLineBinding extends ViewDataBinding {

    protected ActivityWeatherLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout weatherLineLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherLineLayout = weatherLineLayout;
    }
    @NonNull
    public final android.widget.FrameLayout weatherLineLayout;
}
