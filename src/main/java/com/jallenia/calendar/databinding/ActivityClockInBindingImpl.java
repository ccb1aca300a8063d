/*
 * Resolves the ten views of the layout that have ids, passes them to ActivityClockInBinding and
 * attaches itself to the LinearLayout root. mapBindings returns an 11-slot array indexed through
 * sViewsWithIds, with the root at 0, and the private constructor casts each slot into the field
 * the base expects. The binding has no variables or expressions, so its rebind cycle only sets
 * mDirtyFlags to 0x1 and clears it again.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class ActivityClockInBindingImpl extends ActivityClockInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no status-bar view, iv_back takes slot 1; ten ids plus root slot 0 make the array
     * length of 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_week, 2);
        sViewsWithIds.put(R.id.tv_greeting, 3);
        sViewsWithIds.put(R.id.tv_slogan, 4);
        sViewsWithIds.put(R.id.layout_clock_in, 5);
        sViewsWithIds.put(R.id.tv_clock_in_title, 6);
        sViewsWithIds.put(R.id.tv_clock_in_time, 7);
        sViewsWithIds.put(R.id.rl_button, 8);
        sViewsWithIds.put(R.id.tv_button, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityClockInBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Example: R.id.rl_button is registered at 8, so the RelativeLayout is placed in
        // bindings[8].
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }
    private ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order is the base constructor's: ivBack comes from slot 1, layoutClockIn from 5,
        // rlButton from 8 and tvButton from 9, and then the texts come from 7, 6, 3, 10, 4 and 2.
        // The seven AppCompatTextView slots would not throw if their indexes were swapped, so a
        // mistake there shows only as wrong text in the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once all slots are cast.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Requests the first bind by setting the flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under this object's lock so that hasPendingBindings sees a consistent
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist; true is returned and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags without writing to any of the ten views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
