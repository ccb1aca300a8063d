/*
 * Holds the warning screen's image view and list view as public final fields, set once by a
 * subclass constructor that passes them in this order after the base binding arguments.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherWarningBinding extends ViewDataBinding {

    protected ActivityWeatherWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView warningImage
        , androidx.recyclerview.widget.RecyclerView warningList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningImage = warningImage;
        this.warningList = warningList;
    }
    @NonNull
    public final android.widget.ImageView warningImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView warningList;
}
