/*
 * Fills ActivityUnitConvertBinding's twelve view fields from an inflated layout with a
 * LinearLayout root. mapBindings gathers the root into slot 0 and the ids listed in sViewsWithIds
 * into slots 1 to 12 of a 13-slot array, and the private constructor casts those slots into the
 * fields. The class declares no variables. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class ActivityUnitConvertBindingImpl extends ActivityUnitConvertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id comes from com.jallenia.ad.R and must not collide with any other key here.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        // The nine EditText ids take slots 4 to 12, and the array passed to mapBindings has 13
        // slots so that index 12 fits.
        sViewsWithIds.put(R.id.must_mm_et, 4);
        sViewsWithIds.put(R.id.must_m_et, 5);
        sViewsWithIds.put(R.id.must_km_et, 6);
        sViewsWithIds.put(R.id.must_dm_et, 7);
        sViewsWithIds.put(R.id.must_cm_et, 8);
        sViewsWithIds.put(R.id.must_lkm_et, 9);
        sViewsWithIds.put(R.id.must_c_et, 10);
        sViewsWithIds.put(R.id.must_f_et, 11);
        sViewsWithIds.put(R.id.must_l_et, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUnitConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUnitConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All nine EditTexts are cast to the same type, so only the slot number decides which
        // field gets which view. For example, mustCEt takes slot 10 from must_c_et and mustMmEt
        // takes slot 4 from must_mm_et. A wrong slot would still compile and would swap the fields
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
