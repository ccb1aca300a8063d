/*
 * Builds a DialogAdVipBinding over an inflated root. mapBindings fills 10 slots, with the root
 * FrameLayout at 0 and the nine named views at 1 to 9, and the private constructor casts each slot
 * to its parent field. No variables are bound, so a synchronized dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings just tests it for zero.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class DialogAdVipBindingImpl extends DialogAdVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The value is the slot index. For example, R.id.bt_pay goes to 7, so bindings[7] is cast to
    // AppCompatTextView for btPay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rv_combo, 3);
    sViewsWithIds.put(R.id.group_login, 4);
    sViewsWithIds.put(R.id.rv_pay, 5);
    sViewsWithIds.put(R.id.tv_discount, 6);
    sViewsWithIds.put(R.id.bt_pay, 7);
    sViewsWithIds.put(R.id.bt_login, 8);
    sViewsWithIds.put(R.id.tv_temp_ad, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public DialogAdVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAdVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is alphabetical, so slots are read as 8, 7, 4, 2, 1, 3, 5, 6, 9. Swapping
    // two slots of the same type, such as rvCombo at 3 and rvPay at 5, would compile and bind the
    // wrong list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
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
    // Accepts every id and drops the value, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole update.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
