/*
 * Fills ActivityVipBinding's fourteen view fields from an inflated layout whose root is a
 * RelativeLayout, with no variables or expressions. mapBindings walks the tree into a 15-slot
 * array, with the root in slot 0 and each id in sViewsWithIds at its listed slot, and the private
 * constructor casts every slot into the matching field. After construction the only state is
 * mDirtyFlags. invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to
 * 0.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 14 in the order listed, and the size 15 passed to mapBindings covers them
        // plus the root in slot 0.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        // tv_title is keyed from com.jallenia.ad.R. Its value must stay distinct from the app's own
        // ids in this table.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_vip_desc, 8);
        sViewsWithIds.put(R.id.recycle_view_combo, 9);
        sViewsWithIds.put(R.id.bt_pay, 10);
        sViewsWithIds.put(R.id.bt_customer, 11);
        sViewsWithIds.put(R.id.tv_agreement_container, 12);
        sViewsWithIds.put(R.id.iv_agreement, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btCustomer comes first in the superclass parameters but takes slot 11 from bt_customer,
        // while ivTopBg takes slot 1. Each cast must also match the view's class in the inflated
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root found by mapBindings, cast to RelativeLayout. Its tag is then
        // cleared, and setRootTag records this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
