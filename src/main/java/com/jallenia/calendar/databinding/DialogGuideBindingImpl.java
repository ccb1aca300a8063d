/*
 * Fills the guide dialog binding's view fields from the inflated layout. A static table maps six
 * view ids to slots 1 to 6, the runtime fills an array from the view tree by that table, and the
 * constructor casts each slot into place. With no variables or observable fields, the rebind cycle
 * only sets and clears a dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.base.R;

public class DialogGuideBindingImpl extends DialogGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is the base module's class; the other ids come through the fytime and ad R
        // classes, and only their int values matter for the lookup.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.tv_countdown, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.rl_content, 3);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.ll_start_nfc, 4);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.iv_ad, 5);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.ad_content, 6);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the six ids plus the root in slot 0; for example iv_close maps to slot 1
        // and is passed on as ivClose.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root itself, which must be a FrameLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a later executeBindings call instead of running it now.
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
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views; clearing the flags is all that marks the pass
            // done.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
