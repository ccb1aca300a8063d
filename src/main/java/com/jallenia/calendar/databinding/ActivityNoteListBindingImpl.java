/*
 * Connects the note list layout to ActivityNoteListBinding. Eight view ids map to slots 1 to 8 in
 * a static table, mapBindings fills a nine-slot array in one walk of the view tree, and the
 * private constructor casts each slot into its base field. The binding holds no variables, so the
 * dirty flag is its only state.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNoteListBindingImpl extends ActivityNoteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is the index the private constructor later reads. Slot 0 is the
        // root and is not listed.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // tv_title resolves through com.jallenia.ad.R. If it differs from the layout id, slot 3 stays
        // null.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_add_note, 4);
        sViewsWithIds.put(R.id.layout_add, 5);
        sViewsWithIds.put(R.id.img_add_note, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityNoteListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 covers slot 0 for the root plus slots 1 to 8. It has to grow if a slot above 8 is
        // added.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }
    private ActivityNoteListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts run in the base parameter order. imgAddNote comes from slot 6 and the two
        // containers from slots 5 and 4, so a renumbered table must be matched here or a cast
        // fails or picks the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings matched on the root, then setRootTag links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer sets every bit, so the flag ends at 1 with a rebind
        // requested.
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
            // Any nonzero value means a rebind is still owed. Only executeBindings resets it.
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
            // No expressions are bound, so executing only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
