/*
 * Builds the restriction-rules binding from an inflated root. mapBindings fills nine slots, with
 * the root in slot 0 and the eight listed ids in slots 1 to 8. The private constructor casts them
 * into the parent's fields in its alphabetical argument order. As no variables or observed fields
 * exist, the rebind cycle sets a single dirty bit and executeBindings clears it without touching
 * any view.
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

import com.hkcalendar.fytime.R;

public class ActivityRestrictionRulesBindingImpl extends ActivityRestrictionRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order here follows the layout ids, not field names; for example, tv_city is slot 4 and
     * ll_limits slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.ll_limits, 5);
        sViewsWithIds.put(R.id.tv_region, 6);
        sViewsWithIds.put(R.id.tv_penalty, 7);
        sViewsWithIds.put(R.id.tv_remarks, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRestrictionRulesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine is the eight mapped ids plus the root slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }
    private ActivityRestrictionRulesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // tvPenalty comes from slot 7 and is passed before tvRegion from slot 6. Both are
        // AppCompatTextView, so swapping them would compile and still show the wrong text.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                );
        // The root LinearLayout sits in slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the flag initializer, leaving 0x1 pending for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after the scheduled rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock shared with invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
