/*
 * Builds the concrete sun-and-moon binding by mapping 22 layout ids to array slots and passing the
 * resulting views to the abstract base constructor. The root RelativeLayout sits in slot 0 and is
 * kept privately, because the base class has no field for it. The layout binds no variables and
 * observes nothing, so a rebind reduces to clearing the dirty flag. Construction order matters:
 * mapBindings fills the array, super stores the public views, then the root is untagged and
 * invalidateAll requests the first rebind.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hkcalendar.fytime.R;

public class FragmentSunAndMoonBindingImpl extends FragmentSunAndMoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root.
        // For example, R.id.ad_content maps to 8, which the constructor casts to FrameLayout and
        // passes as adContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_pre, 5);
        sViewsWithIds.put(R.id.tv_lunar, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.ad_content, 8);
        sViewsWithIds.put(R.id.layout_location, 9);
        sViewsWithIds.put(R.id.tv_cur_temprature, 10);
        sViewsWithIds.put(R.id.tv_tempture_range, 11);
        sViewsWithIds.put(R.id.layout_sun, 12);
        sViewsWithIds.put(R.id.sun_rise_time, 13);
        sViewsWithIds.put(R.id.tv_day_length_time, 14);
        sViewsWithIds.put(R.id.sun_down_time, 15);
        sViewsWithIds.put(R.id.img_sun_player, 16);
        sViewsWithIds.put(R.id.layout_moon, 17);
        sViewsWithIds.put(R.id.moon_rise_time, 18);
        sViewsWithIds.put(R.id.tv_night_length_time, 19);
        sViewsWithIds.put(R.id.moon_down_time, 20);
        sViewsWithIds.put(R.id.img_moon_player, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public FragmentSunAndMoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots means the 22 mapped ids plus the root in slot 0; a smaller count would leave no
        // room for the highest index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSunAndMoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the data binding tag on the root view so that it is not treated as an unprocessed
        // binding target.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; that rebind only resets the flags, because
        // nothing is bound.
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
        // No variables exist in this layout, so any id is accepted and reported as set without
        // being stored.
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
