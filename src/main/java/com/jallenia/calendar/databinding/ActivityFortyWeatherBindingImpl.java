/*
 * Fills ActivityFortyWeatherBinding from an inflated layout that has no bound variables.
 * mapBindings places five id'd views into slots 1 to 5 of a 6-slot array. The private constructor
 * casts them in the parent's parameter order, and the root LinearLayout from slot 0 is kept
 * locally. A dirty-flag long under this object's lock is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;
import com.jallenia.calendar.view.CuteIndicator;
import com.jallenia.calendar.view.MyViewPager;
import com.jallenia.calendar.weight.ChartView;

public class ActivityFortyWeatherBindingImpl extends ActivityFortyWeatherBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots, for example R.id.temp_text to 2 and R.id.indicator_view to 5. Slot 0
     * is the root, which gives the array size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.temp_text, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.my_view_pager, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
    }
    /**
     * The root LinearLayout from slot 0. It is separate from clTitleBar, the LinearLayout in slot
     * 1.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFortyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns a 6-entry array indexed by the slots in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }
    private ActivityFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order follows the parent's parameters: chartView from 3, clTitleBar from 1,
        // indicatorView from 5, myViewPager from 4 and tempText from 2. A cast that does not fit
        // the layout's view type throws at construction.
        super(bindingComponent, root, 0
                , (ChartView) bindings[3]
                , (LinearLayout) bindings[1]
                , (CuteIndicator) bindings[5]
                , (MyViewPager) bindings[4]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its layout tag is cleared, so the binding can
        // be found from the view.
        setRootTag(root);
        // Marks a first bind pass pending.
        invalidateAll();
    }

    /**
     * Only bit 0 is set since no variables exist, then requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock shared with invalidateAll and executeBindings.
     */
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

    /**
     * No observables are registered, so this never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass only resets the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
