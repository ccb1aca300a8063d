/*
 * Binds the dialog item. mapBindings fills a six-slot array whose slot 0 is a FrameLayout root.
 * The private constructor passes slots 1 to 5 into the parent's fields before queuing a first
 * bind. No variables exist, so binding only resets mDirtyFlags.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class ItemVipComboDialogBindingImpl extends ItemVipComboDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the order the ids are added here, which is not the parent's parameter
    // order.
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.iv_tag, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_notice, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ItemVipComboDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVipComboDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivTag is slot 2, layoutItem 1, tvDesc 3, tvNotice 5 and tvPrice 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The root must be a FrameLayout in the layout, or this cast throws ClassCastException.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Only clears the flag; none of the five views is written here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
