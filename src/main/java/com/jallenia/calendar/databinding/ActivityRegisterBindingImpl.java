/*
 * Creates the registration-screen binding from an inflated root. mapBindings fills thirteen slots,
 * with the root in slot 0 and twelve listed ids in slots 1 to 12. The private constructor casts
 * them, including a ShapeButton from slot 9, and passes them to ActivityRegisterBinding. The
 * layout binds no variables, so invalidation only sets one dirty bit, which executeBindings
 * clears.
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

import com.allen.library.shape.ShapeButton;
import com.hkcalendar.fytime.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_back and tv_toggle_password take slots 11 and 12. The private constructor passes them as
     * the final two arguments, after the status-bar View from slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.et_verify_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_toggle_password, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Thirteen is the twelve mapped ids plus the root slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13,
                        sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must follow ActivityRegisterBinding's constructor. The three
        // AppCompatEditText values come from slots 4, 6 and 8 (et_account, et_verify_code,
        // et_password) and would still compile if reordered, so a mix-up shows only at runtime.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[9]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[12]
                );
        // Slot 0 is the root LinearLayout; its plain tag is cleared before setRootTag attaches
        // this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the 64-bit flag write is not atomic on its own.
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

    /**
     * Returns true for every id while keeping nothing.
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
     * No view is updated; resetting the flags is all the rebind does.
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
