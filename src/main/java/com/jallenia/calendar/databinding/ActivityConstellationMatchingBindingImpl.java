/*
 * Binds the constellation matching layout. A static table gives 24 view ids their slots,
 * mapBindings fills a 25-slot array from the inflated tree, and the private constructor casts each
 * slot into the parameter order of ActivityConstellationMatchingBinding. With no variables or
 * observable fields, the rebind cycle only sets and clears a dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.hkcalendar.fytime.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class ActivityConstellationMatchingBindingImpl extends ActivityConstellationMatchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 must each appear once. Slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // The title id is taken from the com.jallenia.ad R class.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_girl_constellation, 4);
        sViewsWithIds.put(R.id.iv_girl_constellation, 5);
        sViewsWithIds.put(R.id.iv_matching_ok, 6);
        sViewsWithIds.put(R.id.fl_boy_constellation, 7);
        sViewsWithIds.put(R.id.iv_boy_constellation, 8);
        sViewsWithIds.put(R.id.ll_girl_name, 9);
        sViewsWithIds.put(R.id.tv_girl_name, 10);
        sViewsWithIds.put(R.id.ll_boy_name, 11);
        sViewsWithIds.put(R.id.tv_boy_name, 12);
        sViewsWithIds.put(R.id.tv_girl_constellation, 13);
        sViewsWithIds.put(R.id.tv_girl_constellation_date, 14);
        sViewsWithIds.put(R.id.tv_boy_constellation, 15);
        sViewsWithIds.put(R.id.tv_boy_constellation_date, 16);
        sViewsWithIds.put(R.id.v_line_1, 17);
        sViewsWithIds.put(R.id.progress_bar_love, 18);
        sViewsWithIds.put(R.id.tv_love, 19);
        sViewsWithIds.put(R.id.progress_bar_friend, 20);
        sViewsWithIds.put(R.id.progress_bar_marriage, 21);
        sViewsWithIds.put(R.id.progress_bar_affection, 22);
        sViewsWithIds.put(R.id.v_line_2, 23);
        sViewsWithIds.put(R.id.recycle_view, 24);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityConstellationMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 numbered slots plus slot 0 for the root. Adding a view with slot 25 would
        // need this raised to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityConstellationMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first view argument, flBoyConstellation, takes slot 7
        // (fl_boy_constellation), and the second, flGirlConstellation, takes slot 4. The progress
        // bars are passed in field order (affection, friend, love, marriage), which is slots 22,
        // 20, 18 and 21, not table order.
        super(bindingComponent, root, 0
            , (ShapeFrameLayout) bindings[7]
            , (ShapeFrameLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ShapeLinearLayout) bindings[11]
            , (ShapeLinearLayout) bindings[9]
            , (QMUIProgressBar) bindings[22]
            , (QMUIProgressBar) bindings[20]
            , (QMUIProgressBar) bindings[18]
            , (QMUIProgressBar) bindings[21]
            , (RecyclerView) bindings[24]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[17]
            , (View) bindings[23]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag. setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to one bit, which keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Reports success for any id and keeps nothing, since the layout declares no variables.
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
            // Clearing the flags is the whole rebind, because no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
