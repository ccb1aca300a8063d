/*
 * Builds the detail screen's binding by mapping the inflated tree into twelve slots and casting
 * them into the base fields in alphabetical order. No variables or includes exist, so one dirty
 * bit is the binding's only state. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and onFieldChange always declines. All content is therefore set on the views by
 * callers.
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

public class ActivityJiemengDetailBindingImpl extends ActivityJiemengDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow the layout order, keeping 0 for the root. For example, ll_lock is
        // slot 8 and sits between tv_content (7) and tv_unlock (9).
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_keyword, 3);
        sViewsWithIds.put(R.id.tv_question, 4);
        sViewsWithIds.put(R.id.tv_summary, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.ll_lock, 8);
        sViewsWithIds.put(R.id.tv_unlock, 9);
        sViewsWithIds.put(R.id.ll_alike, 10);
        sViewsWithIds.put(R.id.rv_alike, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityJiemengDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }
    private ActivityJiemengDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts reorder the slots. ll_alike at slot 10 is the third argument, ahead of
        // ll_content at 6 and ll_lock at 8, because the parameters are sorted by name.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the mapping marker from the root, then stores this binding as the root's tag so
        // that it can be found from the view.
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
        // No variables are declared; any id is accepted, ignored and reported as set.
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
            // With nothing bound, rebinding only resets the dirty bit to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
