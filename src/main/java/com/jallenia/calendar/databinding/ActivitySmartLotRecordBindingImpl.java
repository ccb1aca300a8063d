/*
 * Concrete binding for the smart-lot record screen. Five ids map to slots 1 to 5, mapBindings
 * fills a 6-slot array with the LinearLayout root in slot 0, and the constructor casts and
 * forwards the views to the base. The binding has no variables or observed fields, so dirtyFlags
 * is the only state: invalidateAll sets it to 1 and executeBindings clears it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySmartLotRecordBindingImpl extends ActivitySmartLotRecordBinding {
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
        // The table is built once in this static block and shared by every instance; tv_title
        // comes from the ad module's R class, the others from the app's.
        viewIdMap = new SparseIntArray();
        ActivitySmartLotRecordBindingImpl.viewIdMap.put(R.id.v_status_bar, 1);
        ActivitySmartLotRecordBindingImpl.viewIdMap.put(R.id.iv_back, 2);
        ActivitySmartLotRecordBindingImpl.viewIdMap.put(com.jallenia.ad.R.id.tv_title, 3);
        ActivitySmartLotRecordBindingImpl.viewIdMap.put(R.id.smart_refresh_layout, 4);
        ActivitySmartLotRecordBindingImpl.viewIdMap.put(R.id.recycle_view, 5);
    }

    public ActivitySmartLotRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivitySmartLotRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // smartRefreshLayout is read from slot 4 and recycleView from slot 5, matching the
        // viewIdMap entries.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        // The root is cast to LinearLayout, its tag is cleared, and the binding is attached to it;
        // invalidateAll comes last so the first rebind finds every field set.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value; hasPendingBindings returns true until executeBindings
                // resets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending flag to 0; there are no bound expressions to apply to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
