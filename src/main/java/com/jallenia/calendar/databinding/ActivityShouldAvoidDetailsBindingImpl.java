/*
 * Concrete binding for the should-avoid details screen. A static table maps each view id to an
 * array slot, and mapBindings walks the inflated tree once to fill a 14-slot array. The private
 * constructor casts each slot and passes the views to the abstract base. The layout has no
 * variables and no observed fields, so the rebind cycle only touches dirtyFlags: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings sets it back to 0.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public class ActivityShouldAvoidDetailsBindingImpl extends ActivityShouldAvoidDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Slot 0 holds the layout's root, which is cast to LinearLayout in the constructor; a layout
     * with any other root type would throw ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // 标记量
    private long dirtyFlags = -1;
    static {
        // Null because this layout binds no included layouts, so mapBindings resolves only the ids
        // in viewIdMap.
        includedLayouts = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so these ids fill
        // slots 1 to 13. Ids from com.jallenia.ad.R are plain ints here, just like the local ones.
        viewIdMap = new SparseIntArray();
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.v_status_bar, 1);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.iv_back, 2);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(com.jallenia.ad.R.id.tv_title, 3);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_begin, 4);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_begin_data, 5);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_end, 6);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_end_data, 7);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.sw, 8);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(com.jallenia.ad.R.id.tv_desc, 9);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_fit_num, 10);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_num, 11);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.tv_day, 12);
        ActivityShouldAvoidDetailsBindingImpl.viewIdMap.put(R.id.recycle_should_avoid_details, 13);
    }

    public ActivityShouldAvoidDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root plus slots 1 to 13 from viewIdMap; adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ActivityShouldAvoidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // ivBack takes slot 2 and recycleView takes slot 13. The 0 tells ViewDataBinding there are
        // no observable local fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[13]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag attaches this
        // binding to the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is not stored; the result is true for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No expressions are evaluated, so the views keep
            // whatever the screen code has set on them.
            this.dirtyFlags = 0;
        }
    }
}
