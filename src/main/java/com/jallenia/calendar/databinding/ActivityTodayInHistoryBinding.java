/*
 * Exposes eight views of one screen as final public fields: a back image, a ShapeTextView, a
 * RecyclerView, four text views and a status-bar View. A subclass sets them once through the
 * protected constructor, passing each view already cast, in the parameter order shown. The
 * constructor first passes the binding component, root and local field count to ViewDataBinding,
 * then stores the views. The fields are declared in alphabetical order, which need not match the
 * order of the views in the layout.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTodayInHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.allen.library.shape.ShapeTextView ivToday;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAfter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBefore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View vStatusBar;

    protected ActivityTodayInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , com.allen.library.shape.ShapeTextView ivToday
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , androidx.appcompat.widget.AppCompatTextView tvAfter
        , androidx.appcompat.widget.AppCompatTextView tvBefore
        , androidx.appcompat.widget.AppCompatTextView tvCurrent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivToday = ivToday;
        this.rvHistory = rvHistory;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvCurrent = tvCurrent;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

}
