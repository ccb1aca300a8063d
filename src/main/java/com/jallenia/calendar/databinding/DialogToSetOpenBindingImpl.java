/*
 * Fills the dialog_to_set_open binding from the inflated layout. The static table maps four view
 * ids to slots 1 to 4, the runtime fills a five-slot array from the view tree, and the constructor
 * casts each slot into its field. The layout has no variables, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class DialogToSetOpenBindingImpl extends DialogToSetOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is the ad module's class, so tv_title and tv_cancel resolve there while the other
        // two ids come through the fytime R class.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.tv_permission, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(com.hkcalendar.fytime.R.id.tv_sure, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public DialogToSetOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the four ids plus the root; for example tv_cancel is slot 3 and becomes
        // tvCancel, the first constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogToSetOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag inflation left on the root before the binding attaches itself.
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
            // Returns true until executeBindings has cleared the flags.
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
        // With no observable fields, nothing ever triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
