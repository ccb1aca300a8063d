/*
 * Binds an inflated layout whose root is a LinearLayout to the eleven view fields of
 * ActivityTabooBinding, with no variables or expressions to evaluate. The public constructor has
 * mapBindings walk the view tree into a 12-slot array, using sViewsWithIds to place each view with
 * an id at its index. The private constructor then casts each slot into the matching superclass
 * field. After that the only state is mDirtyFlags: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings only clears it.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class ActivityTabooBindingImpl extends ActivityTabooBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the view lands in within the bindings array. Slot 0 is kept for
        // the root, so the indices here run 1 to 11 and the array size given to mapBindings must
        // be 12.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_taboo_should, 3);
        sViewsWithIds.put(R.id.tv_taboo_should, 4);
        sViewsWithIds.put(R.id.fl_taboo_should_divider, 5);
        sViewsWithIds.put(R.id.ll_taboo_fear, 6);
        sViewsWithIds.put(R.id.tv_taboo_fear, 7);
        sViewsWithIds.put(R.id.fl_taboo_fear_divider, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.ry_taboo_should_view, 10);
        sViewsWithIds.put(R.id.ry_taboo_fear_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTabooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTabooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so each cast must
        // pick the slot its id was given above. For example, flTabooFearDivider comes first and
        // takes slot 8 because fl_taboo_fear_divider was put at 8. The 0 is the count of observed
        // local fields, and there are none here.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[8]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
