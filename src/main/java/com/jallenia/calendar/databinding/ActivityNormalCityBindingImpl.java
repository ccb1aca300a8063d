/*
 * Ties the city layout to ActivityNormalCityBinding. Five view ids get slots 1 to 5 in a static
 * table, mapBindings fills a six-entry array from one pass over the inflated views, and the
 * private constructor casts those entries into the base fields. Nothing is bound beyond view
 * lookup, so rebinding just toggles the dirty flag.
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

public class ActivityNormalCityBindingImpl extends ActivityNormalCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes the private constructor casts, and slot 0 stays
        // the root.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // tv_title and tv_name resolve through com.jallenia.ad.R. A mismatch with the layout id leaves
        // slot 3 or 4 null.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityNormalCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus slots 1 to 5 from the table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }
    private ActivityNormalCityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // recycleView comes from slot 5 but is the second view argument, and tvName (slot 4) comes
        // before tvTitle (slot 3).
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removing the root's lookup tag and then tagging root with this binding lets the binding
        // be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run, so this sets the flag to 1 and requests the
        // first bind.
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
            // Pending means any bit set. invalidateAll leaves 1, and executeBindings returns it to
            // 0.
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
            // With no views to update, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
