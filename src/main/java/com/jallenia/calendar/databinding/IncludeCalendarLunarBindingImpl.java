/*
 * Builds the lunar detail binding from an inflated view tree. A static table gives 63 view ids
 * their slots, mapBindings fills a 64-entry array in one walk of the tree, and the private
 * constructor casts each slot to the type the parent's constructor expects at that position. The
 * layout has no variables or observed fields, so the bind cycle only moves a single dirty flag
 * between set and clear. Construction ends by tagging the root and scheduling a first bind that
 * changes no views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkcalendar.fytime.R;

public class IncludeCalendarLunarBindingImpl extends IncludeCalendarLunarBinding {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 63 are assigned in the order below. Slot 0 stays for the root, which does not
        // go through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rl_top maps to slot 1, so the rlTop field receives bindings[1], cast
        // to ConstraintLayout.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_lunar, 2);
        sViewsWithIds.put(R.id.iv_jq, 3);
        sViewsWithIds.put(R.id.iv_pre, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv_lunar_des, 6);
        sViewsWithIds.put(R.id.ll_yi_ji, 7);
        sViewsWithIds.put(R.id.ft_should_layout, 8);
        sViewsWithIds.put(R.id.ft_avoid_layout, 9);
        sViewsWithIds.put(R.id.tv_lunar_luck2, 10);
        sViewsWithIds.put(R.id.ll_ad_content2, 11);
        sViewsWithIds.put(R.id.rl_see_more, 12);
        sViewsWithIds.put(R.id.seeMoreTV, 13);
        sViewsWithIds.put(R.id.tv_lunar_cs, 14);
        sViewsWithIds.put(R.id.tv_yellow_emperor_era, 15);
        sViewsWithIds.put(R.id.ll_details, 16);
        sViewsWithIds.put(R.id.ll_cai, 17);
        sViewsWithIds.put(R.id.tv_title_god_wealth, 18);
        sViewsWithIds.put(R.id.tv_value_god_wealth, 19);
        sViewsWithIds.put(R.id.ll_xi, 20);
        sViewsWithIds.put(R.id.tv_title_happy_god, 21);
        sViewsWithIds.put(R.id.tv_value_happy_god, 22);
        sViewsWithIds.put(R.id.ll_fu, 23);
        sViewsWithIds.put(R.id.tv_title_mascot, 24);
        sViewsWithIds.put(R.id.tv_value_mascot, 25);
        sViewsWithIds.put(R.id.ll_yang, 26);
        sViewsWithIds.put(R.id.tv_title_yang_gui, 27);
        sViewsWithIds.put(R.id.tv_value_yang_gui, 28);
        sViewsWithIds.put(R.id.ll_compass, 29);
        sViewsWithIds.put(R.id.tv_title_compass, 30);
        sViewsWithIds.put(R.id.tv_value_compass, 31);
        sViewsWithIds.put(R.id.ll_title_five_elements, 32);
        sViewsWithIds.put(R.id.tv_value_five_elements, 33);
        sViewsWithIds.put(R.id.view_five_elements, 34);
        sViewsWithIds.put(R.id.ll_value_value_god, 35);
        sViewsWithIds.put(R.id.tv_value_value_god, 36);
        sViewsWithIds.put(R.id.rl_title_peng_zu_baiji, 37);
        sViewsWithIds.put(R.id.tv_title_peng_zu_baiji, 38);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji1, 39);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji2, 40);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji3, 41);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji4, 42);
        sViewsWithIds.put(R.id.ll_value_rush, 43);
        sViewsWithIds.put(R.id.tv_value_rush, 44);
        sViewsWithIds.put(R.id.view_rush, 45);
        sViewsWithIds.put(R.id.ll_title_stars, 46);
        sViewsWithIds.put(R.id.tv_value_stars, 47);
        sViewsWithIds.put(R.id.ll_title_fetal_today, 48);
        sViewsWithIds.put(R.id.tv_title_fetal_today, 49);
        sViewsWithIds.put(R.id.tv_value_fetal_today, 50);
        sViewsWithIds.put(R.id.view_build_twelve_gods, 51);
        sViewsWithIds.put(R.id.ll_title_build_twelve_gods, 52);
        sViewsWithIds.put(R.id.tv_value_build_twelve_gods, 53);
        sViewsWithIds.put(R.id.rl_title_good_luck, 54);
        sViewsWithIds.put(R.id.tv_title_good_luck, 55);
        sViewsWithIds.put(R.id.recycle_ji_shen, 56);
        sViewsWithIds.put(R.id.iv_compass, 57);
        sViewsWithIds.put(R.id.rl_title_ferocious, 58);
        sViewsWithIds.put(R.id.tv_title_ferocious, 59);
        sViewsWithIds.put(R.id.recycle_fierce, 60);
        sViewsWithIds.put(R.id.ll_lunar_time_avoid, 61);
        sViewsWithIds.put(R.id.recycle_time_avoid, 62);
        // This id is resolved from com.jallenia.ad.R, not the app's R class, so a change to that
        // package's ids changes this lookup.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_view, 63);
    }

    public IncludeCalendarLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the highest slot (63) plus one for the root. Adding a view needs a new table
        // entry, a larger count and a cast placed at the matching parameter position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private IncludeCalendarLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter at its position, whatever the slot number.
        // For example, bindings[9] goes to ftAvoidLayout and bindings[8] to ftShouldLayout, the
        // reverse of their table order, and bindings[0] becomes llLunar. A view of the wrong class
        // throws ClassCastException here when the binding is built.
        super(bindingComponent, root, 0
            , (com.jallenia.calendar.view.flowtag.FlowTagLayout) bindings[9]
            , (com.jallenia.calendar.view.flowtag.FlowTagLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[45]
            );
        // llLunar is the root, so this clears the root's tag after mapBindings has read it.
        // setRootTag then records this binding on the root so it can be found from the view.
        this.llLunar.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned. It schedules the first bind rather than
        // running it immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the value 1 means a full rebind is pending. This
                // replaces the all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the scheduling call never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field is registered, so no change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views because there are no expressions. Clearing the flag
            // makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
