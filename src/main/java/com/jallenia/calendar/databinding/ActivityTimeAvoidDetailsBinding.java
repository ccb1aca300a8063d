/*
 * Holds the five views of a layout as final public fields: a back image, a share image, a
 * RecyclerView, a top LinearLayout and a status-bar View. A subclass fills them once through the
 * protected constructor. That constructor hands the binding component, root and local field count
 * to ViewDataBinding before it stores the views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleAvoidDetails;
    @NonNull
    public final android.widget.LinearLayout rlTop;
    @NonNull
    public final android.view.View vStatusBar;

    protected ActivityTimeAvoidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , androidx.recyclerview.widget.RecyclerView recycleAvoidDetails
        , android.widget.LinearLayout rlTop
        , android.view.View vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.recycleAvoidDetails = recycleAvoidDetails;
        this.rlTop = rlTop;
        this.vStatusBar = vStatusBar;
    }

}
