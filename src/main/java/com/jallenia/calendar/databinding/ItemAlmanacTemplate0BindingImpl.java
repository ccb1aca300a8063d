/*
 * Concrete binding for template 0 that wraps a nested title binding. The constructor casts three
 * collected views, makes includeTitle a contained child and invalidates both. The child is
 * observed as local field 0, and executeBindings clears this binding's flags before it runs the
 * child's pending bindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hkcalendar.fytime.R;

public class ItemAlmanacTemplate0BindingImpl extends ItemAlmanacTemplate0Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The view at index 0, the root, includes item_almanac_template_title, and its binding lands
    // in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"item_almanac_template_title"},
            new int[] {1},
            new int[] {R.layout.item_almanac_template_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemAlmanacTemplate0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAlmanacTemplate0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, index 0: the included title binding, which is observed through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Makes this binding the child's container, so the child's rebind requests go through this
    // one.
    setContainedBinding(this.includeTitle);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full invalidate; the child is invalidated too, so both rebind on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work makes this binding pending even when its own flags are 0.
    if (includeTitle.hasPendingBindings()) {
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
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBinding IncludeTitle, int fieldId) {
    // Only field id 0 counts: the flags go from 0x0 to 0x1, and returning true requests a rebind.
    // Other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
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
    // The flags are cleared first; the child then runs its own pending bindings.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IncludeTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
