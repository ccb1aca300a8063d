/*
 * Concrete almanac binding that nests two included layouts. The static tables say which container
 * holds each include and where the other views sit. The constructor maps them, adopts the child
 * bindings and marks everything dirty. Invalidation, pending checks, lifecycle owner and execution
 * all cascade from this binding into both children, and a change reported by a child sets that
 * child's own flag bit.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hkcalendar.fytime.R;

public class FragmentAlmanacBindingImpl extends FragmentAlmanacBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 and 1 are the two LinearLayouts, 2 and 3 the includes, and 4 to 7 the id
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Container 0, the root, holds include_calendar_header, whose binding goes in slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"include_calendar_header"},
            new int[] {2},
            new int[] {R.layout.include_calendar_header});
    // Container 1, the inner layout, holds include_calendar_lunar in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"include_calendar_lunar"},
            new int[] {3},
            new int[] {R.layout.include_calendar_lunar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.tv_year_month, 5);
    sViewsWithIds.put(R.id.iv_today, 6);
    sViewsWithIds.put(R.id.fl_mask, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout innerLayout;

  public FragmentAlmanacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAlmanacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, ids 0 and 1, which onFieldChange routes to the lunar and header bindings.
    super(bindingComponent, root, 2
        , (com.jallenia.calendar.databinding.IncludeCalendarHeaderBinding) bindings[2]
        , (com.jallenia.calendar.databinding.IncludeCalendarLunarBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Runs after super so the include fields are assigned. This makes each child a contained
    // binding of this one.
    setContainedBinding(this.includeCalendarHeader);
    setContainedBinding(this.includeCalendarLunar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (value 4) is the invalidate-all bit, separate from the child bits 0x1 and 0x2
        // described at the end of the class.
        mDirtyFlags = 4;
    }
    // Children are invalidated too, so one rebind refreshes the whole tree.
    includeCalendarHeader.invalidateAll();
    includeCalendarLunar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either child still has unexecuted bindings, even when this binding's
    // own flags are 0.
    if (includeCalendarHeader.hasPendingBindings()) {
        return true;
    }
    if (includeCalendarLunar.hasPendingBindings()) {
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
    // Passes the owner on so both children follow the same lifecycle as this binding.
    includeCalendarHeader.setLifecycleOwner(lifecycleOwner);
    includeCalendarLunar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 returns false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeLunarBinding((com.jallenia.calendar.databinding.IncludeCalendarLunarBinding) object, fieldId);
      case 1 :
        return onChangeHeaderBinding((com.jallenia.calendar.databinding.IncludeCalendarHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLunarBinding(com.jallenia.calendar.databinding.IncludeCalendarLunarBinding LunarBinding, int fieldId) {
    // Only field id 0 marks the lunar bit 0x1; any other field id returns false and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeHeaderBinding(com.jallenia.calendar.databinding.IncludeCalendarHeaderBinding HeaderBinding, int fieldId) {
    // Same rule for the header, which uses bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared before the children run, so a change raised during their execution
    // sets a fresh bit and is not lost.
    executeBindingsOn(includeCalendarHeader);
    executeBindingsOn(includeCalendarLunar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LunarBinding
      flag 1 (0x2L): HeaderBinding
      flag mapping end*/
}
