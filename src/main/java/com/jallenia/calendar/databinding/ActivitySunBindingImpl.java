/*
 * Builds an ActivitySunBinding from an already inflated root view. mapBindings walks the tree into
 * a 14-slot array, the private constructor casts each slot to its field, and the root LinearLayout
 * is kept separately. The layout binds no variables or expressions, so a dirty flag is the only
 * state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Every read and write of the flag is
 * synchronized on the binding.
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

public class ActivitySunBindingImpl extends ActivitySunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.img_player, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.tv_sun_rise, 6);
        sViewsWithIds.put(R.id.tv_sun_down, 7);
        sViewsWithIds.put(R.id.tv_temp_min, 8);
        sViewsWithIds.put(R.id.tv_wind_min, 9);
        sViewsWithIds.put(R.id.tv_humidity, 10);
        sViewsWithIds.put(R.id.tv_pressure, 11);
        sViewsWithIds.put(R.id.tv_max_visibility, 12);
        sViewsWithIds.put(R.id.tv_min_visibility, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The array must be complete before any field can be assigned, which is why it is built inside
     * the this(...) call rather than in the body.
     */
    public ActivitySunBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14,
                        sIncludes, sViewsWithIds));
    }
    private ActivitySunBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read by their mapped index, not in sequence: the second argument, btnRefresh,
        // comes from slot 5 because R.id.btn_refresh was put at 5 above.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag(root) then records this
        // binding on the root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; 1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, and does so after the lock is
        // released.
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
        // There are no variables to store, so every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind;
        // nothing is observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole update; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
