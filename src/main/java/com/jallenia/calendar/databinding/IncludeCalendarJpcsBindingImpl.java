/*
 * Binds a calendar include layout whose root is a ConstraintLayout. A static table gives 22 view
 * ids their slots in a 23-entry array. mapBindings fills that array in one walk of the view tree,
 * and the private constructor casts each slot into the superclass fields. The layout declares no
 * variables or observed fields, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class IncludeCalendarJpcsBindingImpl extends IncludeCalendarJpcsBinding {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is kept for the root, so numbering
        // starts at 1. A new view needs an entry here, a larger array size in the public
        // constructor and a matching cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line_1, 1);
        // tv_title is looked up through com.jallenia.ad.R rather than the app's R class, so its
        // value follows that package's ids.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.grid_recycle_view, 4);
        sViewsWithIds.put(R.id.v_item_bg_1, 5);
        sViewsWithIds.put(R.id.tv_item_1_1, 6);
        sViewsWithIds.put(R.id.tv_item_1_2, 7);
        sViewsWithIds.put(R.id.iv_item_1, 8);
        sViewsWithIds.put(R.id.v_item_bg_2, 9);
        sViewsWithIds.put(R.id.tv_item_2_1, 10);
        sViewsWithIds.put(R.id.tv_item_2_2, 11);
        sViewsWithIds.put(R.id.iv_item_2, 12);
        sViewsWithIds.put(R.id.v_item_bg_3, 13);
        sViewsWithIds.put(R.id.tv_item_3_1, 14);
        sViewsWithIds.put(R.id.tv_item_3_2, 15);
        sViewsWithIds.put(R.id.iv_item_3, 16);
        sViewsWithIds.put(R.id.v_item_bg_4, 17);
        sViewsWithIds.put(R.id.tv_item_4_1, 18);
        sViewsWithIds.put(R.id.tv_item_4_2, 19);
        sViewsWithIds.put(R.id.iv_item_4, 20);
        sViewsWithIds.put(R.id.v_line_2, 21);
        sViewsWithIds.put(R.id.list_recycle_view, 22);
    }

    public IncludeCalendarJpcsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot in the table (22) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeCalendarJpcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position, so their order must follow the superclass
        // constructor's parameters rather than the slot numbers. For example, bindings[0] (the
        // root ConstraintLayout) goes first and bindings[4] (grid_recycle_view) second. A slot
        // with no matching view stays null, and a view of the wrong class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[5]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[9]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[13]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[17]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[1]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on the root view after mapBindings has read it. setRootTag then records
        // this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned. It schedules the first bind rather than
        // running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a bind is pending. This
                // overwrites the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind.
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
