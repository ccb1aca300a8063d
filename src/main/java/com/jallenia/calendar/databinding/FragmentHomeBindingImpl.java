/*
 * Binds a layout with a LinearLayout root and ten id-tagged children. The static table assigns
 * each id a slot, mapBindings fills an 11-entry array from the view tree, and the private
 * constructor casts each slot to its base-class field. After that the binding only cycles a single
 * dirty bit: invalidateAll sets it, executeBindings clears it.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 go to the id-tagged children and slot 0 is left for the root, which is why the
    // array requested below has 11 entries.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.top_calendar, 4);
    sViewsWithIds.put(R.id.ad_content1, 5);
    sViewsWithIds.put(R.id.should_avoid_one, 6);
    sViewsWithIds.put(R.id.should_avoid_two, 7);
    sViewsWithIds.put(R.id.ad_content2, 8);
    sViewsWithIds.put(R.id.center_note, 9);
    sViewsWithIds.put(R.id.ad_content3, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 must stay one more than the highest slot in the table; otherwise mapBindings
    // has no room for ad_content3 at index 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot, not in sequence: adContent1 comes from bindings[5], adContent2
    // from bindings[8], adContent3 from bindings[10] and statusBarView from bindings[1]. Changing
    // a slot in the table means changing the matching index here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[10]
        , (com.jallenia.calendar.ui.home.widget.HomeCenterNote) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.jallenia.calendar.ui.home.widget.HomeShouldAvoidOne) bindings[6]
        , (com.jallenia.calendar.ui.home.widget.HomeShouldAvoidTwo) bindings[7]
        , (android.view.View) bindings[1]
        , (com.jallenia.calendar.ui.home.widget.HomeToolBar) bindings[2]
        , (com.jallenia.calendar.ui.home.widget.HomeTopCalendar) bindings[4]
        );
    // Slot 0 is the root, cast here to LinearLayout; a different root type would fail this cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the dirty flag at 1 so hasPendingBindings is true until the first executeBindings.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
