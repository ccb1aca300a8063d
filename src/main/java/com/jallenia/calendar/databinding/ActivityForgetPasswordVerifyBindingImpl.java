/*
 * Fills ActivityForgetPasswordVerifyBinding from an inflated layout that has no bound variables.
 * mapBindings places eight id'd views into slots 1 to 8 of a 9-slot array. The private constructor
 * casts them in the parent's parameter order, and the root LinearLayout in slot 0 is kept locally.
 * One dirty-flag long under this object's lock marks whether a bind pass is pending.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class ActivityForgetPasswordVerifyBindingImpl extends ActivityForgetPasswordVerifyBinding {

    /**
     * Null because there are no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 8, for example R.id.send_code_text to 5 and
     * R.id.show_password_text to 7. Slot 0 is the root, so the array holds 9 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.register_text, 3);
        sViewsWithIds.put(R.id.code_edit, 4);
        sViewsWithIds.put(R.id.send_code_text, 5);
        sViewsWithIds.put(R.id.password_edit, 6);
        sViewsWithIds.put(R.id.show_password_text, 7);
        sViewsWithIds.put(R.id.commit_button, 8);
    }
    /**
     * The slot-0 root, kept only in this class.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityForgetPasswordVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 9-entry array by the mapping above; a new id'd view would need both
        // a slot there and a larger count here.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the parent's parameters: backIcon from 2, codeEdit from 4,
        // commitButton from 8, passwordEdit from 6, registerText from 3, sendCodeText from 5,
        // showPasswordText from 7 and vStatusBar from 1. A mismatched cast throws at construction.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatEditText) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a bind pending until the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because there are no variables, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false because no observable object is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass has no expressions to apply, so it only clears the dirty flag under the lock.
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
