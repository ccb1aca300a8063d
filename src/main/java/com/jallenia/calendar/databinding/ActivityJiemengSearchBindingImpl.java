/*
 * Builds the search screen's binding and keeps it in step with two included bindings. mapBindings
 * fills six slots. The constructor casts them, registers both children and marks everything dirty.
 * In mDirtyFlags, each child owns one bit and a third bit covers the binding itself. Every
 * lifecycle call, invalidation, pending check and rebind is forwarded to both children in the same
 * order: search input first, then title bar.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public class ActivityJiemengSearchBindingImpl extends ActivityJiemengSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 the icons, 3 the search input include, 4 the title
        // include and 5 the result list. Both includes sit under the root, so the id table skips 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"include_jiemeng_search_input", "include_jiemeng_class_title"},
                new int[] {3, 4},
                new int[] {R.layout.include_jiemeng_search_input, R.layout.include_jiemeng_class_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.result_list, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityJiemengSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }
    private ActivityJiemengSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 counts the two observed child bindings. The search input becomes local field 0 and
        // the title bar local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (IncludeJiemengSearchInputBinding) bindings[3]
                , (IncludeJiemengClassTitleBinding) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[5]
                );
        // Both children must be registered before invalidateAll runs so that their change reports
        // reach this binding.
        setContainedBinding(this.searchInput);
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // If the title had reported a change, the flags would hold 0x2. Assigning 0x4
                // replaces that with the binding's own bit, and both children are then invalidated
                // directly.
                mDirtyFlags = 0x4L;
        }
        searchInput.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, with flags at 0 but the search input still dirty, this returns true before
        // the title bar is checked.
        if (searchInput.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        // Each child needs the same owner so that any LiveData inside it is observed.
        searchInput.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInput((IncludeJiemengSearchInputBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeJiemengClassTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInput(IncludeJiemengSearchInputBinding searchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the search input reported a change to all of its fields,
                    // which sets bit 0x1. The title bar uses 0x2 in the same way below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeJiemengClassTitleBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are cleared first, then each child applies its own pending bindings, search
        // input before title bar.
        executeBindingsOn(searchInput);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInput
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
