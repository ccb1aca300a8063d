/*
 * Builds the sun and moon screen binding from an inflated tree. The static table gives 33 ids the
 * slots 1 to 33, mapBindings fills a 34-slot array in one walk, and the private constructor casts
 * the slots to the parent's field types and keeps the LinearLayoutCompat root from slot 0. There
 * are no variables or observed fields, so after construction the only state that changes is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class ActivityWeatherMoonBindingImpl extends ActivityWeatherMoonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array mapBindings returns, keyed by view id; slot 0 is not
        // listed because the root occupies it.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id and the guideline id below come from the R classes of com.jallenia.ad and
        // com.jallenia.base. Renaming either one there breaks this table.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.textView16, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView17, 7);
        sViewsWithIds.put(R.id.tv_sunrise_time, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.tv_sunset_time, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.textView19, 16);
        sViewsWithIds.put(R.id.tv_day_length_time, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.imageView33, 19);
        sViewsWithIds.put(R.id.textView177, 20);
        sViewsWithIds.put(R.id.tv_moonrise_time, 21);
        sViewsWithIds.put(R.id.guideline11, 22);
        sViewsWithIds.put(R.id.guideline22, 23);
        sViewsWithIds.put(R.id.imageView44, 24);
        sViewsWithIds.put(R.id.textView188, 25);
        sViewsWithIds.put(R.id.tv_moonset_time, 26);
        sViewsWithIds.put(R.id.guideline33, 27);
        sViewsWithIds.put(R.id.imageView55, 28);
        sViewsWithIds.put(R.id.textView199, 29);
        sViewsWithIds.put(R.id.tv_night_length_time, 30);
        sViewsWithIds.put(R.id.sunAnimationView, 31);
        sViewsWithIds.put(R.id.moonAnimationView, 32);
        sViewsWithIds.put(R.id.fl_ad, 33);
    }
    /**
     * -1 sets all bits, but the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityWeatherMoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the top slot, 33 for fl_ad; a new view needs a new slot in the
        // table, a larger size here, and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherMoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 33, fl_ad, goes
        // first because flAd is the first parameter. A mismatched cast fails with
        // ClassCastException during construction, but a swap between two slots of the same type,
        // such as 31 and 32, does not fail at all.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jallenia.calendar.weight.SunAnimationView) bindings[32]
            , (com.jallenia.calendar.weight.SunAnimationView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to root
        // so it can be fetched from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind runs only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write of the long flag visible whole to hasPendingBindings and
        // executeBindings, which lock the same monitor.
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
        // Returns true for any id and ignores the value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Returns false for every change, as no observable field is registered and the parent was
        // given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; it only marks the binding clean, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
