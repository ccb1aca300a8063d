/*
 * Connects the compass screen's layout to typed view references. A static table gives each view id
 * a slot, mapBindings fills an array of that size from the inflated tree, and the private
 * constructor passes the slots to the parent in its parameter order. No variables or observable
 * fields are bound, so the dirty flag is only set by invalidateAll and cleared by executeBindings,
 * and no view is changed.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout, which the constructor reads
        // on its own. A duplicate or skipped number would leave a field pointing at the wrong view
        // or null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.sl_share, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.iv_compass, 6);
        sViewsWithIds.put(R.id.tv_cai_mini, 7);
        sViewsWithIds.put(R.id.tv_xi_mini, 8);
        sViewsWithIds.put(R.id.tv_fu_mini, 9);
        sViewsWithIds.put(R.id.tv_yang_mini, 10);
        sViewsWithIds.put(R.id.tv_yin_mini, 11);
        sViewsWithIds.put(R.id.tv_cai, 12);
        sViewsWithIds.put(R.id.tv_xi, 13);
        sViewsWithIds.put(R.id.tv_fu, 14);
        sViewsWithIds.put(R.id.tv_yang, 15);
        sViewsWithIds.put(R.id.tv_yin, 16);
        // This id comes from the com.jallenia.ad R class, not this app's R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_desc, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the 17 numbered ids plus slot 0 for the root. It must grow if an id gets
        // a higher slot, or mapBindings has nowhere to put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields, which fits onFieldChange never reporting a
        // change. Each cast must match the view class in the layout, or construction throws
        // ClassCastException. Most arguments are AppCompatTextView, so a swapped slot would still
        // compile but fill the wrong field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (NestedScrollView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding stale until executeBindings clears it, and
                // requestRebind schedules that pass.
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
        // Accepts any id and stores nothing, since this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
