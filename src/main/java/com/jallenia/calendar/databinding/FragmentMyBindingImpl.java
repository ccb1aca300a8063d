/*
 * Binds a layout with a LinearLayout root and thirteen id-tagged children. A static table gives
 * each id a slot, mapBindings fills a 14-entry array, and the private constructor casts slots into
 * the base-class fields before marking the binding dirty. After that only one dirty bit changes,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 13 follow table order and slot 0 is the root; the constructor reads each child
    // back by these numbers.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.iv_vip_badge, 3);
    sViewsWithIds.put(R.id.layout_top_vip, 4);
    sViewsWithIds.put(R.id.layout_vip, 5);
    sViewsWithIds.put(R.id.layout_setting, 6);
    sViewsWithIds.put(R.id.layout_contact_service, 7);
    sViewsWithIds.put(R.id.layout_feedback, 8);
    sViewsWithIds.put(R.id.layout_service_agreement, 9);
    sViewsWithIds.put(R.id.layout_privacy_policy, 10);
    sViewsWithIds.put(R.id.layout_about, 11);
    sViewsWithIds.put(R.id.ad_content, 12);
    sViewsWithIds.put(R.id.tv_filing_number, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one more than the highest slot, 13 for tv_filing_number, leaving index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken by slot, not in order: adContent from bindings[12], ivAvatar from
    // bindings[1], ivVipBadge from bindings[3], tvFilingNumber from bindings[13] and tvNickname
    // from bindings[2]. The eight LinearLayout casts cannot catch a wrong index, so a mismatch
    // silently binds the wrong row.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root LinearLayout, held privately and not exposed to callers.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1, replacing its all-ones starting value, and requests a rebind.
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
        // Any nonzero value counts as pending; in practice the flag only ever holds 1 or 0 after
        // construction.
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
