/*
 * Concrete binding for the confirm dialog. It finds the layout's views by id, passes them up to
 * the abstract holder, and keeps a dirty flag even though it has nothing to bind. Construction
 * maps the views, tags the root and then marks itself dirty; executeBindings only clears that
 * flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class DialogYinsiConfirmBindingImpl extends DialogYinsiConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets a slot in the bindings array. Slot 0 is kept for the root, so tv_title lands at
    // 1 and becomes tvTitle through bindings[1] below.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.hkcalendar.fytime.R.id.tv_allow, 2);
    sViewsWithIds.put(com.hkcalendar.fytime.R.id.tv_not_allow, 3);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public DialogYinsiConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the array to the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogYinsiConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root FrameLayout. Its tag is cleared, and setRootTag then links this binding
    // to the root view.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer set every bit, so this call resets the flags to 1 and schedules a
    // rebind.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
