/*
 * Binds a LinearLayout row with four id-mapped views and no variables or expressions. The public
 * constructor has mapBindings fill a five-slot array, with the root at 0 and the views at 1 to 4
 * through sViewsWithIds. The private constructor passes those views to the base type in the base
 * type's parameter order, which differs from slot order. invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings only clears it.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class HomeItemWeatherFortyWeatherBindingImpl extends HomeItemWeatherFortyWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers drive the casts below: textView2 is 1, iv_ad_icon 2, tv_temperature_trend
    // 3 and tv_rain_trend 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.iv_ad_icon, 2);
    sViewsWithIds.put(R.id.tv_temperature_trend, 3);
    sViewsWithIds.put(R.id.tv_rain_trend, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public HomeItemWeatherFortyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeItemWeatherFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (icon, textView2, rain, temperature), so
    // bindings[4] is passed before bindings[3]; swapping them would attach the trend fields to the
    // wrong TextViews.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root once the field holds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because no variable or child binding needs its own flag.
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
    // Returns true for any id without storing the value, because this binding declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers zero observed fields, so no field change can mark this binding
    // dirty.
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
