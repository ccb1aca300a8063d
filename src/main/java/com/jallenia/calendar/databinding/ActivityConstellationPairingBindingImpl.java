/*
 * Binds the constellation pairing screen's inflated layout to typed view references and carries no
 * data variables. The public constructor runs mapBindings over the root to fill a 24-slot array.
 * The private constructor casts each slot to its view type, passes them to the parent constructor,
 * and keeps the root LinearLayout from slot 0 locally. Binding state is a single dirty-flag long
 * that invalidateAll, hasPendingBindings and executeBindings share under this object's lock.
 * Because nothing is bound, a bind pass only clears that flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.hkcalendar.fytime.R;
import com.jallenia.calendar.view.MyWheelView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityConstellationPairingBindingImpl extends ActivityConstellationPairingBinding {

    /**
     * Null because the layout has no include tags to resolve, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 23 are used and slot
     * 0 holds the root, which is why mapBindings below is asked for 24 entries; adding a view
     * needs a new slot and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_first, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_avatar_first, 3);
        sViewsWithIds.put(R.id.relative_layout_one, 4);
        sViewsWithIds.put(R.id.et_input_one, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.v_separator, 7);
        sViewsWithIds.put(R.id.layout_second, 8);
        sViewsWithIds.put(R.id.iv_avatar_second, 9);
        sViewsWithIds.put(R.id.relative_layout_two, 10);
        sViewsWithIds.put(R.id.et_input_two, 11);
        sViewsWithIds.put(R.id.tv_two, 12);
        sViewsWithIds.put(R.id.wheel_view_one, 13);
        sViewsWithIds.put(R.id.wheel_view_two, 14);
        sViewsWithIds.put(R.id.iv_icon_one, 15);
        sViewsWithIds.put(R.id.iv_icon_two, 16);
        sViewsWithIds.put(R.id.iv_icon_three, 17);
        sViewsWithIds.put(R.id.iv_icon_four, 18);
        sViewsWithIds.put(R.id.iv_icon_five, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.tv_start_pairing, 22);
        sViewsWithIds.put(R.id.v_status_bar, 23);
    }
    /**
     * Slot 0 of the bindings array, held only by this class; it is not passed to the parent
     * constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and puts each view whose id appears in
     * sViewsWithIds at its mapped slot, so R.id.tv_one, for example, lands in bindings[6].
     */
    public ActivityConstellationPairingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 24,
                        sIncludes, sViewsWithIds));
    }
    private ActivityConstellationPairingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. Each cast must match the view type in the layout, or construction throws
        // ClassCastException; for example, slot 13 must be a MyWheelView.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (CircleImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[5]
                , (EditText) bindings[11]
                , (Guideline) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (RecyclerView) bindings[20]
                , (ShapeRelativeLayout) bindings[4]
                , (ShapeRelativeLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (View) bindings[7]
                , (MyWheelView) bindings[13]
                , (MyWheelView) bindings[14]
                , (ImageView) bindings[21]
                , (TextView) bindings[22]
                , (View) bindings[23]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root view, and setRootTag then records this binding on the
        // root so the binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a bind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because this binding has no variables to track, then schedules a rebind
     * through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a pending
     * rebind is never reported after the flag has been cleared.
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
     * There are no observed fields, so this always returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a bind pass only resets the dirty flag, which ends the
     * pending state.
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
