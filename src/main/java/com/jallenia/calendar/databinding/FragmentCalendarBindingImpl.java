/*
 * Concrete calendar-fragment binding. It maps eight ids and the ConstraintLayout root into an
 * array, casts each slot for the abstract holder, and tags the root. It has no variables or
 * observed fields, so the dirty flag only moves from 1 after invalidateAll to 0 after
 * executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow layout order. v_status_bar is 1 and recyclerView is 8, and the constructor
    // passes bindings[3] first because ivCalendarAdd sorts first among the fields.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.iv_free_ad, 2);
    sViewsWithIds.put(R.id.iv_calendar_add, 3);
    sViewsWithIds.put(R.id.tv_left_month, 4);
    sViewsWithIds.put(R.id.tv_center_month, 5);
    sViewsWithIds.put(R.id.tv_tab_almanac_calendar, 6);
    sViewsWithIds.put(R.id.iv_today, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 covers slot 0 for the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeFrameLayout) bindings[3]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
      // Returns true for any id and ignores the value; there is no variable field here.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind, because no view has a bound expression.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
