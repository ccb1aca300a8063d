/*
 * Builds a FragmentChooseAuspiciousDayBinding over an inflated root. mapBindings walks the tree
 * into a 29-slot array: slot 0 holds the root LinearLayout and slots 1 to 28 hold the views listed
 * in sViewsWithIds. The private constructor then casts each slot into the parent field that
 * matches by position. The layout binds no variables or expressions, so the only state is a dirty
 * flag guarded by the binding's monitor. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentChooseAuspiciousDayBindingImpl extends FragmentChooseAuspiciousDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot index the constructor reads. The numbers run from 1 to 28 without
    // gaps, and R.id.ad_content at 28 is the last, so the array must have 29 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.btn_calendar, 2);
    sViewsWithIds.put(R.id.btn_lunar, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    sViewsWithIds.put(R.id.tv_year_month, 5);
    sViewsWithIds.put(R.id.tv_week, 6);
    sViewsWithIds.put(R.id.tv_lunar_date, 7);
    sViewsWithIds.put(R.id.img_choose_player, 8);
    sViewsWithIds.put(R.id.tv_lunar_suitable, 9);
    sViewsWithIds.put(R.id.tv_lunar_avoid, 10);
    sViewsWithIds.put(R.id.layout_start_date, 11);
    sViewsWithIds.put(R.id.tv_start_date, 12);
    sViewsWithIds.put(R.id.layout_end_date, 13);
    sViewsWithIds.put(R.id.tv_end_date, 14);
    sViewsWithIds.put(R.id.layout_suitable, 15);
    sViewsWithIds.put(R.id.tv_suitable, 16);
    sViewsWithIds.put(R.id.tv_auspicious, 17);
    sViewsWithIds.put(R.id.img_suitable_selected, 18);
    sViewsWithIds.put(R.id.iv_auspicious, 19);
    sViewsWithIds.put(R.id.layout_avoid, 20);
    sViewsWithIds.put(R.id.tv_avoid, 21);
    sViewsWithIds.put(R.id.img_avoid_selected, 22);
    sViewsWithIds.put(R.id.iv_avoid, 23);
    sViewsWithIds.put(R.id.layout_weekend, 24);
    sViewsWithIds.put(R.id.img_weekend_selected, 25);
    sViewsWithIds.put(R.id.btn_reset, 26);
    sViewsWithIds.put(R.id.btn_search, 27);
    sViewsWithIds.put(R.id.ad_content, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentChooseAuspiciousDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 covers the highest mapped index, 28, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentChooseAuspiciousDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's alphabetical order, not numerically. adContent comes first
    // from slot 28, then btnCalendar from 2 and btnLunar from 3, and the last argument,
    // tvYearMonth, comes from slot 5. Each cast must match the view's type in the layout, or
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root so it
    // can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed in, since 1 is the only flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the id and value are ignored and true is returned on every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, which matches the local field count of 0 passed to the parent, so no
    // field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag under the lock is the whole binding pass; hasPendingBindings returns
        // false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
