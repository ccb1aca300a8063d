/*
 * Builds the splash binding from an inflated view tree and keeps it in step with its one included
 * layout. The static tables tell mapBindings which slot each view fills. The private constructor
 * then casts those slots into the base fields, registers the included binding as a child and marks
 * everything dirty. Change reports from the child set a bit in mDirtyFlags. executeBindings clears
 * the bits and forwards the rebind to the child.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hkcalendar.fytime.R;

public class ActivityFrontSplashBindingImpl extends ActivityFrontSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 the frame container and 2 the included loading
        // binding. setIncludes attaches that include under the root at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_splash_layout_loading"},
                new int[] {2},
                new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_ad_container, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFrontSplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }
    private ActivityFrontSplashBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count, because the included binding is the only observed field;
        // it arrives as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (IncludeSplashLayoutLoadingBinding) bindings[2]
                , (FrameLayout) bindings[1]
                );
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, then tags the root with
        // this binding so that the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the binding itself. Assigning it instead of OR-ing drops any
                // pending 0x1 from the child, since the child is invalidated in full on the next
                // line anyway.
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has its own
        // unapplied changes.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((IncludeSplashLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(IncludeSplashLayoutLoadingBinding loadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the loading binding reported a change to all of its
                    // fields (field id 0). Any other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
