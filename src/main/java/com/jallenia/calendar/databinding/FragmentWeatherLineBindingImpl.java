/*
 * Binds a layout whose views are found by id, plus two included layouts,
 * item_weather_forty_weather2 and widget_life_quality, both nested in the LinearLayout at slot 5.
 * mapBindings fills a 29-slot array, and the private constructor hands those slots to the
 * superclass in a fixed order. The two child bindings are observed as local fields 0 and 1, so
 * their changes reach onFieldChange. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed down to both children, while mDirtyFlags keeps one bit per child and
 * one bit for a full invalidate.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hkcalendar.fytime.R;

public class FragmentWeatherLineBindingImpl extends FragmentWeatherLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 29 slots span indices 0 to 28: the root at 0, 25 views found by id, the LinearLayout at 5
    // and the two includes at 26 and 27.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Both includes sit inside the view at index 5. The parallel arrays pair each layout name with
    // its slot and layout resource, so item_weather_forty_weather2 lands in 26 and
    // widget_life_quality in 27.
    sIncludes.setIncludes(5, 
            new String[] {"item_weather_forty_weather2", "widget_life_quality"},
            new int[] {26, 27},
            new int[] {R.layout.item_weather_forty_weather2, R.layout.widget_life_quality});
    // Maps each view id to the slot mapBindings stores it in. Slots 0, 5, 26 and 27 are absent
    // because they hold the root, a tagged view and the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view_first, 2);
    sViewsWithIds.put(R.id.image_view_compat, 3);
    sViewsWithIds.put(R.id.nested_scroll_view, 4);
    sViewsWithIds.put(R.id.linear_layout_first, 6);
    sViewsWithIds.put(R.id.text_view_second, 7);
    sViewsWithIds.put(R.id.shape_text_view, 8);
    sViewsWithIds.put(R.id.text_view_third, 9);
    sViewsWithIds.put(R.id.text_view_fourth, 10);
    sViewsWithIds.put(R.id.text_view_fifth, 11);
    sViewsWithIds.put(R.id.text_view_sixth, 12);
    sViewsWithIds.put(R.id.text_view_seventh, 13);
    sViewsWithIds.put(R.id.text_view_eighth, 14);
    sViewsWithIds.put(R.id.text_view_ninth, 15);
    sViewsWithIds.put(R.id.text_view_tenth, 16);
    sViewsWithIds.put(R.id.text_view_eleventh, 17);
    sViewsWithIds.put(R.id.text_view_twelfth, 18);
    sViewsWithIds.put(R.id.text_view_thirteenth, 19);
    sViewsWithIds.put(R.id.linear_layout_second, 20);
    sViewsWithIds.put(R.id.shape_frame_layout_first, 21);
    sViewsWithIds.put(R.id.recycler_view_first, 22);
    sViewsWithIds.put(R.id.linear_layout_third, 23);
    sViewsWithIds.put(R.id.shape_frame_layout_second, 24);
    sViewsWithIds.put(R.id.recycler_view_second, 25);
    sViewsWithIds.put(R.id.linear_layout_fourth, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView5;

  public FragmentWeatherLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count passed here must cover the highest index used below, 28, or the casts would
    // read past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentWeatherLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, one per included binding. Each cast must match
    // the slot given in the static maps; for example, slot 26 is the forty-weather include and
    // slot 4 the NestedScrollView.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jallenia.calendar.databinding.ItemWeatherFortyWeather2Binding) bindings[26]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.jallenia.calendar.databinding.WidgetLifeQualityBinding) bindings[27]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[21]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[24]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.allen.library.shape.ShapeTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    // Marks this binding as each child's container, so a rebind a child requests is routed through
    // this binding.
    setContainedBinding(this.itemWeatherFortyWeather2);
    setContainedBinding(this.widgetLifeQuality);
    // Clears the tag mapBindings used to locate the root, now that the reference is held in a
    // field.
    this.rootLayout.setTag(null);
    // Slot 5 is the parent of both includes; it is kept only in this private field and is not
    // passed to the superclass.
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. The child bits 0x1 and 0x2 are dropped here because both
        // children are invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    // Each child keeps its own dirty flags, so each must be invalidated separately for a full
    // refresh to reach its views.
    itemWeatherFortyWeather2.invalidateAll();
    widgetLifeQuality.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or either child has unapplied changes; for example, flags of 0 with
    // the life-quality child dirty still return true.
    if (itemWeatherFortyWeather2.hasPendingBindings()) {
        return true;
    }
    if (widgetLifeQuality.hasPendingBindings()) {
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
    // The same owner is forwarded so both children follow this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemWeatherFortyWeather2.setLifecycleOwner(lifecycleOwner);
    widgetLifeQuality.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the forty-weather include and 1 is the life-quality include; any other id
    // returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemWeatherFortyWeather2((com.jallenia.calendar.databinding.ItemWeatherFortyWeather2Binding) object, fieldId);
      case 1 :
        return onChangeWidgetLifeQuality((com.jallenia.calendar.databinding.WidgetLifeQualityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemWeatherFortyWeather2(com.jallenia.calendar.databinding.ItemWeatherFortyWeather2Binding ItemWeatherFortyWeather2, int fieldId) {
    // Only fieldId 0, a change to the child as a whole, sets this child's bit; any other field id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps bits already set; for example, 0x2 from the other child becomes 0x3.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetLifeQuality(com.jallenia.calendar.databinding.WidgetLifeQualityBinding WidgetLifeQuality, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x2, the life-quality child's flag, without clearing bits set by the other
          // child or by invalidateAll.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change that arrives during execution
        // sets a fresh bit instead of being lost.
        mDirtyFlags = 0;
    }
    // Nothing on this layout's own views is bound; execution only passes through to both children,
    // forty-weather first.
    executeBindingsOn(itemWeatherFortyWeather2);
    executeBindingsOn(widgetLifeQuality);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ItemWeatherFortyWeather2
      flag 1 (0x2L): WidgetLifeQuality
      flag 2 (0x4L): null
  flag mapping end*/
}
