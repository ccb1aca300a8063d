/*
 * Concrete binding for the smart-lot screen. Fourteen view ids map to slots 1 to 14, and the root
 * LinearLayout sits in slot 0 of a 15-slot array filled by mapBindings. The constructor hands the
 * cast views to the base and links the binding to the root. With no variables or observed fields,
 * rebinding amounts to setting dirtyFlags to 1 and clearing it to 0 in executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

public class ActivitySmartLotBindingImpl extends ActivitySmartLotBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;
    // 标记量
    private long dirtyFlags = -1;
    static {
        includedLayouts = null;
        // tv_title is read from the ad module's R class and the rest from the app's R class. Only
        // the int value is used as the lookup key, so two ids with equal values would collide
        // here.
        viewIdMap = new SparseIntArray();
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.v_status_bar, 1);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_back, 2);
        ActivitySmartLotBindingImpl.viewIdMap.put(com.jallenia.ad.R.id.tv_title, 3);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.tv_record, 4);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_bg, 5);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.recycle_view_tab, 6);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_yyy, 7);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_sound, 8);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.fl_qian, 9);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_qian, 10);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.ll_qian_result, 11);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.tv_qian, 12);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_jq, 13);
        ActivitySmartLotBindingImpl.viewIdMap.put(R.id.iv_cancel, 14);
    }

    public ActivitySmartLotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus slots 1 to 14; the array must be at least one past the highest
        // slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ActivitySmartLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters. For example, flQian takes slot
        // 9, ivCancel slot 14 and tvQian slot 12.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[6]
            , (QMUIVerticalTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        // The root tag is cleared before setRootTag ties this binding to the root view, and
        // invalidateAll runs after all fields are set.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Every id is accepted and the value is ignored, since the layout declares no variables.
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
            // Nothing is bound to the views; this only marks the binding as up to date.
            this.dirtyFlags = 0;
        }
    }
}
