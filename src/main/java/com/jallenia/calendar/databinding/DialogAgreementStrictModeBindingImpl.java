/*
 * Connects the strict-mode agreement layout's views to the fields of its abstract binding. A
 * static table gives each view id a slot number, the runtime walks the inflated tree and fills an
 * array by that table, and the constructor casts each slot to its view type. The layout has no
 * variables or observable fields, so a rebind only sets and clears a dirty flag and never touches
 * a view.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the indexes the constructor reads; slot 0 is kept for
        // the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_content, 1);
        // Some ids are named through other modules' R classes; the lookup depends only on their
        // int values.
        sViewsWithIds.put(com.jallenia.ad.R.id.rl_content, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvDear, 4);
        sViewsWithIds.put(R.id.scroll_content, 5);
        sViewsWithIds.put(R.id.tv_desc_1, 6);
        sViewsWithIds.put(R.id.layout_row_one_left, 7);
        sViewsWithIds.put(R.id.view_row_one, 8);
        sViewsWithIds.put(R.id.layout_row_one_right, 9);
        sViewsWithIds.put(R.id.img_camera, 10);
        sViewsWithIds.put(R.id.img_group, 11);
        sViewsWithIds.put(R.id.img_phone, 12);
        sViewsWithIds.put(R.id.ll_agreement, 13);
        sViewsWithIds.put(R.id.check_box, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.tv_not_allow, 16);
        sViewsWithIds.put(R.id.tv_allow, 17);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the 17 listed ids plus the root slot; for example the view with id tv_allow
        // lands in slot 17 and is passed on as tvAllow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag left on the root view by inflation before the binding attaches itself to
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules a first pass, which for this layout only resets the dirty flag.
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
            // Any set bit means a pass is still owed; after executeBindings clears the flags this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // dropped.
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
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
