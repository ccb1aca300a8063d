/*
 * Binds a layout with a LinearLayout root and eleven id-tagged children. The static id-to-slot
 * table drives mapBindings, which returns a 12-entry array, and the private constructor casts each
 * slot into the matching base-class field. The remaining methods only manage one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentHomeContainerBindingImpl extends FragmentHomeContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 11 in table order and slot 0 belongs to the root; each number here is
    // the index the constructor reads back.
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.ll_location, 2);
    sViewsWithIds.put(R.id.iv_location, 3);
    sViewsWithIds.put(R.id.city_name, 4);
    sViewsWithIds.put(R.id.tv_location, 5);
    sViewsWithIds.put(R.id.iv_add, 6);
    sViewsWithIds.put(R.id.iv_manage, 7);
    sViewsWithIds.put(R.id.ll_point_container, 8);
    sViewsWithIds.put(R.id.vp, 9);
    sViewsWithIds.put(R.id.iv_loading_main, 10);
    sViewsWithIds.put(R.id.status_bar, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentHomeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentHomeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots out of order: cityName takes bindings[4], clTitle bindings[1],
    // ivLoadingMain bindings[10], vp bindings[9] and statusBar bindings[11]. Renumbering an id in
    // the table without updating its index here binds the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Slot 0 is the root, cast to LinearLayout and kept only in this class's private field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the flag's all-ones initial value with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set inside the lock so hasPendingBindings, which reads under the same lock, sees either
        // the old or the new value.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
