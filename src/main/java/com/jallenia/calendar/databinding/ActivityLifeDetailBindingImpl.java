/*
 * Builds the life-detail binding from an already inflated root. The public constructor has
 * mapBindings gather the root and every id listed in sViewsWithIds into an 18-slot array. The
 * private constructor then casts each slot into the matching parent field. The layout has no
 * variables or observed fields, so the rebind cycle only sets one dirty bit and clears it again
 * without changing any view.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

    /**
     * Null because no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slot 0 is kept for the root, so
     * the seventeen ids take slots 1 to 17 and the array size is 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_life_icon, 3);
        sViewsWithIds.put(R.id.tv_life_title, 4);
        sViewsWithIds.put(R.id.tv_brief, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.weather_container, 8);
        sViewsWithIds.put(R.id.tv_temperature, 9);
        sViewsWithIds.put(R.id.iv_y_des, 10);
        sViewsWithIds.put(R.id.tv_y_des, 11);
        sViewsWithIds.put(R.id.tv_y_temp, 12);
        sViewsWithIds.put(R.id.iv_t_des, 13);
        sViewsWithIds.put(R.id.tv_t_des, 14);
        sViewsWithIds.put(R.id.tv_t_temp, 15);
        sViewsWithIds.put(R.id.rv_life, 16);
        sViewsWithIds.put(R.id.fl_ad, 17);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLifeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18,
                        sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot fixed above; for example, fl_ad was put in slot 17 and becomes
     * flAd. The zero passed on means no observed fields, which is why onFieldChange can return
     * false.
     */
    private ActivityLifeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[17]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (RecyclerView) bindings[16]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (LinearLayout) bindings[8]
                );
        // Slot 0 holds the root LinearLayout, which is kept only privately.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // The dirty-flag initializer runs after the super constructor returns and sets all bits.
        // This call narrows the flags to 0x1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * The write happens under the lock because a 64-bit long is not guaranteed to be written
     * atomically without synchronization.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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

    /**
     * Returns true for any id without storing the value, as no variable fields exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flags is the whole rebind.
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
