/*
 * Builds the weather detail binding from an inflated view tree. The static table gives each of 28
 * ids a slot, mapBindings walks the tree once and fills a 29-slot array, and the private
 * constructor casts each slot to the type the parent field expects before passing it on. Nothing
 * is bound from data: there are no variables and no observed fields, so a binding pass only moves
 * mDirtyFlags from set to zero.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class ActivityWeatherDetailBindingImpl extends ActivityWeatherDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the array size given to mapBindings; adding a
        // view means a new entry here, a size of 30 below, and a new cast in the constructor.
        sViewsWithIds.put(R.id.tv_temperature, 1);
        sViewsWithIds.put(R.id.shapeFrameLayout, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.tv_temperature_night, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.rc_weather_detail, 7);
        sViewsWithIds.put(R.id.cl_comfort, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.tv_wind_level, 14);
        sViewsWithIds.put(R.id.tv_humidity, 15);
        sViewsWithIds.put(R.id.tv_precipitation, 16);
        sViewsWithIds.put(R.id.tv_ultraviolet_rays, 17);
        sViewsWithIds.put(R.id.pb_wind_level, 18);
        sViewsWithIds.put(R.id.pb_humidity, 19);
        sViewsWithIds.put(R.id.pb_precipitation, 20);
        sViewsWithIds.put(R.id.pb_ultraviolet_rays, 21);
        sViewsWithIds.put(R.id.textView15, 22);
        sViewsWithIds.put(R.id.gradientView, 23);
        sViewsWithIds.put(R.id.tv_gradient_tip, 24);
        sViewsWithIds.put(R.id.tv_air, 25);
        sViewsWithIds.put(R.id.relativeLayout, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tv_position, 28);
    }
    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor replaces it with 0x1, the
     * only nonzero value any method sets.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the parent's parameter list; for example slot 27,
        // the iv_back view, goes third to become ivBack. A cast to the wrong class throws
        // ClassCastException here, at construction, rather than later.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // rootLayout is the FrameLayout in slot 0; its plain tag is cleared once mapping is done,
        // then setRootTag attaches the binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so this read of the long flag
        // sees a whole, current value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports success; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
