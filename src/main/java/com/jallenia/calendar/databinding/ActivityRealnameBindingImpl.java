/*
 * Links the real-name layout to ActivityRealnameBinding. A static table gives five ids slots 1 to
 * 5, mapBindings fills a six-slot array from one pass over the inflated views, and the private
 * constructor casts the slots into base fields. No variables are bound, so the only state is the
 * dirty flag.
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

public class ActivityRealnameBindingImpl extends ActivityRealnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root. Each number here must equal the index the private constructor reads.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // tv_title resolves through com.jallenia.ad.R. It must match the layout's id, or slot 3 stays
        // null.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.bt_commit, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRealnameBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 equals slot 0 plus slots 1 to 5. It must rise if a higher slot is added.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }
    private ActivityRealnameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base parameter order: btCommit from slot 5 first, vStatusBar from slot
        // 1 last.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // After clearing the root's lookup tag, setRootTag ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits by now. This lowers the flag to 1 and asks for a
        // bind.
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
            // Nonzero means pending. executeBindings is the only place that returns the flag to 0.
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
            // Nothing is bound to views, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
