/*
 * Binds a layout with a LinearLayout root and seven id-tagged children. The static table tells
 * mapBindings where each id goes in an 8-entry array, and the private constructor casts those
 * slots into the base-class fields. Afterwards only a single dirty bit changes: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentRecentlyFestivalBindingImpl extends FragmentRecentlyFestivalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 go to the ids in table order and slot 0 to the root; the constructor reads each
    // back by these numbers.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tv_solar_date, 2);
    sViewsWithIds.put(R.id.tv_lunar_date, 3);
    sViewsWithIds.put(R.id.tv_info, 4);
    sViewsWithIds.put(R.id.fl_ad, 5);
    sViewsWithIds.put(R.id.btn_more, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentRecentlyFestivalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root and seven children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRecentlyFestivalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order: btnMore from bindings[6], flAd from bindings[5], recyclerView
    // from bindings[7], statusBarView from bindings[1] and the three date and info TextViews from
    // bindings[4], [3] and [2].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root, cast to LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flag with 1 so the first rebind is pending.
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
    // Clearing under the lock keeps the clear from racing with invalidateAll setting the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
