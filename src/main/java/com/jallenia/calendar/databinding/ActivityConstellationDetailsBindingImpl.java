/*
 * Binds the constellation detail layout. Ten numbered ids plus the root give an eleven-slot array
 * from mapBindings, and the private constructor casts each slot into the field order that
 * ActivityConstellationDetailsBinding expects. The binding carries no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class ActivityConstellationDetailsBindingImpl extends ActivityConstellationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers 1 to 10 are array slots, not screen order. Slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This title id is resolved from the com.jallenia.ad R class.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_top_cover, 4);
        sViewsWithIds.put(R.id.tv_constellation_name, 5);
        sViewsWithIds.put(R.id.tv_constellation_date, 6);
        sViewsWithIds.put(R.id.tv_constellation_character, 7);
        sViewsWithIds.put(R.id.tv_constellation_love, 8);
        sViewsWithIds.put(R.id.tv_constellation_work, 9);
        sViewsWithIds.put(R.id.iv_bottom_cover, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityConstellationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConstellationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivBottomCover, the second view argument, comes from slot 10, which the
        // table assigns to iv_bottom_cover. Every cast must match the layout's view class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the layout marker tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding stale, and requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the count passed to super is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
