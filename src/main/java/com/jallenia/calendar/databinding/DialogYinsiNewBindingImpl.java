/*
 * Concrete binding for the new-style dialog. It maps sixteen ids plus the root into an array,
 * casts each slot to its view type for the abstract holder, and tags the root. The binding has no
 * variables or observed fields, so its dirty flag only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow layout order, not field order. ad_content takes slot 1 and check_box takes 16,
    // and the constructor reads bindings[1] as adContent and bindings[16] as checkBox.
    sViewsWithIds.put(R.id.ad_content, 1);
    sViewsWithIds.put(com.jallenia.ad.R.id.rl_content, 2);
    sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tvDear, 4);
    sViewsWithIds.put(R.id.scroll_content, 5);
    sViewsWithIds.put(R.id.tv_desc_1, 6);
    sViewsWithIds.put(R.id.layout_row_one_left, 7);
    sViewsWithIds.put(R.id.view_row_one, 8);
    sViewsWithIds.put(R.id.layout_row_one_right, 9);
    sViewsWithIds.put(R.id.img_camera, 10);
    sViewsWithIds.put(R.id.img_group, 11);
    sViewsWithIds.put(R.id.img_phone, 12);
    sViewsWithIds.put(R.id.tv_agreement, 13);
    sViewsWithIds.put(R.id.tv_not_allow, 14);
    sViewsWithIds.put(R.id.ll_allow, 15);
    sViewsWithIds.put(R.id.check_box, 16);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 covers slot 0 for the root plus the sixteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed here, so onFieldChange is never given
    // real work.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
        , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
        , (android.widget.ScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.allen.library.shape.ShapeTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[8]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and asks for a rebind, which ends in
    // executeBindings clearing them.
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
    // Returns true for any id and discards the value; there is no variable field to store it in.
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
        // The only effect of a rebind is to clear the flags. No view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
