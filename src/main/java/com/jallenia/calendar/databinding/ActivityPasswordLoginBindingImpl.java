/*
 * Attaches the password login layout to ActivityPasswordLoginBinding. Ten ids from the app's R map
 * to slots 1 to 10, and mapBindings fills an eleven-slot array in one walk of the view tree. The
 * private constructor then casts those slots into the base fields. Nothing is bound besides view
 * references, so rebinding only resets the dirty flag.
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

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All ten ids come from the app's own R, in slots 1 to 10. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_register, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_phone_login, 6);
        sViewsWithIds.put(R.id.tv_forget_password, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.bt_login, 9);
        sViewsWithIds.put(R.id.tv_login_wx, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is slot 0 plus slots 1 to 10. A lower number would overflow when slot 10 is stored.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the base constructor, not the slots. tvLoginWx from slot 10 is
        // the seventh view passed, and tvRegister from slot 3 is the ninth.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[9]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Coming after the all-ones field initializer, this leaves the flag at 1 and requests the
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
            // Checked under the lock that guards every write. A value of 1 stays pending until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, with nothing stored.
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
            // No view values are set, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
