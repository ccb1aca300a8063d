/*
 * Concrete binding for the smart-lot details screen. Fifteen ids fill slots 1 to 15, and slot 0
 * holds the ConstraintLayout root in a 16-slot array produced by mapBindings. The private
 * constructor casts each slot to the type its base parameter expects, then tags the root and
 * requests the first rebind. No variables or observed fields exist, so the rebind cycle only sets
 * dirtyFlags to 1 and later resets it to 0.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public class ActivitySmartLotDetailsBindingImpl extends ActivitySmartLotDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Unlike the other screens' roots, this one is a ConstraintLayout; the cast in the constructor
     * depends on the layout's root type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // 标记量
    private long dirtyFlags = -1;
    static {
        includedLayouts = null;
        // Slot 0 is the root, and the 15 ids take slots 1 to 15. tv_title comes from com.jallenia.ad.R
        // and guideline from com.jallenia.base.R; only the int value matters for the lookup.
        viewIdMap = new SparseIntArray();
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.ll_toolbar, 1);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.v_status_bar, 2);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.iv_back, 3);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(com.jallenia.ad.R.id.tv_title, 4);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.nested_scroll_view, 5);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_index, 6);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_date, 7);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.recycle_view, 8);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.iv_mask, 9);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_qian, 10);
        // ll_bottom lands in slot 11 and becomes the bottomCard field, cast to CardView.
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.ll_bottom, 11);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_again, 12);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_free, 13);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(com.jallenia.base.R.id.guideline, 14);
        ActivitySmartLotDetailsBindingImpl.viewIdMap.put(R.id.tv_watch_view, 15);
    }

    public ActivitySmartLotDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root plus slots 1 to 15; raising the highest slot needs a matching
        // increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ActivitySmartLotDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: guideline comes first from slot 14, llToolbar comes
        // from slot 1, and vStatusBar comes last from slot 2.
        super(bindingComponent, root, 0
            , (Guideline) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (CardView) bindings[11]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[2]
            );
        // setTag(null) removes the marker mapBindings used on the root, then setRootTag links this
        // binding to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag to 1 before requestRebind makes hasPendingBindings true
                // until executeBindings runs.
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
        // The id and value are not checked or stored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the views are left as the screen code set them.
            this.dirtyFlags = 0;
        }
    }
}
