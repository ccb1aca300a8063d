/*
 * Builds the group screen's binding and links it to its included title binding. mapBindings fills
 * seven slots, and the private constructor casts them into the base fields and registers the title
 * binding as a child. mDirtyFlags uses bit 0x1 for title changes and bit 0x2 for the binding
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the title so that parent and child stay in step.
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

public class ActivityJiemengGroupBindingImpl extends ActivityJiemengGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the buttons, 4 the included title binding, and 5 and
        // 6 the lists. setIncludes places that include under the root at slot 4, which is why the
        // id table skips 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_jiemeng_class_title"},
                new int[] {4},
                new int[] {R.layout.include_jiemeng_class_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.class_list, 5);
        sViewsWithIds.put(R.id.keyword_list, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityJiemengGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }
    private ActivityJiemengGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 counts the title binding as the single observed local field, numbered 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (IncludeJiemengClassTitleBinding) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (AppCompatImageView) bindings[2]
                );
        // Registering the title binding as a contained child lets its change reports arrive
        // through onFieldChange with local field id 0.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 from the title. The title's own
                // invalidateAll on the next line makes that bit unnecessary.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the title counts as pending for this binding too, even when the
        // binding's own flags are zero.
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
        // Without this forwarding, LiveData inside the title layout would have no lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeJiemengClassTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeJiemengClassTitleBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the title reported a change to all of its fields, which
                    // sets bit 0x1. Other ids return false and leave the flags unchanged.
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
        // The flags are cleared first, then the title runs its own pending bindings. This binding
        // has none of its own to apply.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
