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

public class ActivityAuspiciousLunarBindingImpl extends ActivityAuspiciousLunarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.iv_prev_day, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.iv_next_day, 6);
        sViewsWithIds.put(R.id.tv_lunar_date, 7);
        sViewsWithIds.put(R.id.tv_lunar_year, 8);
        sViewsWithIds.put(R.id.tv_gan_zhi_day, 9);
        sViewsWithIds.put(R.id.tv_week, 10);
        sViewsWithIds.put(R.id.tv_yi, 11);
        sViewsWithIds.put(R.id.tv_ji, 12);
        sViewsWithIds.put(R.id.rv_should, 13);
        sViewsWithIds.put(R.id.rv_avoid, 14);
        sViewsWithIds.put(R.id.tv_chong, 15);
        sViewsWithIds.put(R.id.tv_chong_sheng_xiao, 16);
        sViewsWithIds.put(R.id.tv_sha, 17);
        sViewsWithIds.put(R.id.tv_cai_shen, 18);
        sViewsWithIds.put(R.id.tv_xi_shen, 19);
        sViewsWithIds.put(R.id.tv_fu_shen, 20);
        sViewsWithIds.put(R.id.tv_xiu, 21);
        sViewsWithIds.put(R.id.tv_xiu_shen, 22);
        sViewsWithIds.put(R.id.tv_peng_zu_first, 23);
        sViewsWithIds.put(R.id.tv_peng_zu_second, 24);
        sViewsWithIds.put(R.id.rv_lunar_should, 25);
        sViewsWithIds.put(R.id.rv_lunar_avoid, 26);
        sViewsWithIds.put(R.id.rv_time_should_avoid, 27);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAuspiciousLunarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28,
                        sIncludes, sViewsWithIds));
    }
    private ActivityAuspiciousLunarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[27]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
