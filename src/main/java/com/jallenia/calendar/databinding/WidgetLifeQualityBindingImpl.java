/*
 * Binds a layout with a LinearLayout root and seven id-mapped descendants. The static id map gives
 * each view a slot in layout order. The constructor casts those slots into the parent's
 * alphabetically ordered parameters, and the binding then marks itself dirty. Rebinding only
 * clears the flag, because there are no variables or observables.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class WidgetLifeQualityBindingImpl extends WidgetLifeQualityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run in layout order: ll_date is 1, its two texts are 2 and 3, ll_yi_ji is 4 with texts
    // 5 and 6, and rl_fortune is 7.
    sViewsWithIds.put(R.id.ll_date, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.tv_lunar_date, 3);
    sViewsWithIds.put(R.id.ll_yi_ji, 4);
    sViewsWithIds.put(R.id.tv_yi, 5);
    sViewsWithIds.put(R.id.tv_ji, 6);
    sViewsWithIds.put(R.id.rl_fortune, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public WidgetLifeQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at index 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WidgetLifeQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot comes from the id map. For example, llYiJi takes bindings[4] and tvJi
    // takes bindings[6].
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the binding is complete when the rebind it schedules runs.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
