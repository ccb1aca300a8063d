/*
 * Builds the horoscope binding by mapping the inflated tree into a slot array and casting each
 * slot into the base class's fields. The layout has no variables and no includes, so a single
 * dirty bit is the only state. invalidateAll sets that bit and asks for a rebind, executeBindings
 * just clears it, and onFieldChange never marks anything. The binding is therefore purely a holder
 * of view references.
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

import com.hkcalendar.fytime.R;

public class ActivityHoroscopeBindingImpl extends ActivityHoroscopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the views' order in the layout, from 1 to 15; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.tab_recycler, 3);
        sViewsWithIds.put(R.id.constellation_icon, 4);
        sViewsWithIds.put(R.id.fraction_text, 5);
        sViewsWithIds.put(R.id.fortune_text, 6);
        sViewsWithIds.put(R.id.constellation_match_layout, 7);
        sViewsWithIds.put(R.id.fraction_recycler, 8);
        sViewsWithIds.put(R.id.desc_recycler, 9);
        sViewsWithIds.put(R.id.desc_second_recycler, 10);
        sViewsWithIds.put(R.id.details_recycler, 11);
        sViewsWithIds.put(R.id.love_recycler, 12);
        sViewsWithIds.put(R.id.work_recycler, 13);
        sViewsWithIds.put(R.id.money_recycler, 14);
        sViewsWithIds.put(R.id.data_source_text, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityHoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids mapped above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16,
                        sIncludes, sViewsWithIds));
    }
    private ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed local fields. The casts reorder slots into the base's
        // alphabetical parameter list. For example, slot 2 (back_icon) goes first and slot 15
        // (data_source_text) fourth.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[15]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
                , (RecyclerView) bindings[13]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for the whole binding; with no variables, no other bit is ever used.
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
        // The layout declares no variables, so any id is ignored and the call reports true.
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
            // Nothing is bound from expressions, so running the bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
