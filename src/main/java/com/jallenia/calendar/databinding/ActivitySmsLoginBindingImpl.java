/*
 * Binds the SMS login layout. The public constructor scans the root for eleven id-tagged views
 * into a twelve-slot array, and the private constructor casts each slot into the base class
 * fields. There are no variables and no observed fields, so a binding pass only clears the single
 * dirty flag that invalidateAll sets.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.hkcalendar.fytime.R;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers, not the insertion order in this map, decide which cast below gets each
        // view. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.code_input, 6);
        sViewsWithIds.put(R.id.tv_send_code, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.tv_login_wx, 10);
        sViewsWithIds.put(R.id.v_status_bar, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots reach the base constructor in its parameter order: 8, 4, 6, 1, 2, 3, 9, 7, 5, 10,
        // 11. Reordering the ids above means renumbering these casts. The first argument is a
        // ShapeButton from com.allen.library, and the two AppCompatEditText inputs are slots 4 and
        // 6.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[8]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[11]
                );
        // The root view must be a LinearLayout, or this cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit and asks for a rebind. At construction, this replaces
                // the all-ones initial value.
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
        // No observable fields are registered, so no change ever triggers a rebind.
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
