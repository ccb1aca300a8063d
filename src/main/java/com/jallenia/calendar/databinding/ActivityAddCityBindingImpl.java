package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hkcalendar.fytime.R;

public class ActivityAddCityBindingImpl extends ActivityAddCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.et_place, 2);
        sViewsWithIds.put(R.id.tv_hot_title, 3);
        sViewsWithIds.put(R.id.tv_hot_subtitle, 4);
        sViewsWithIds.put(R.id.rv_hot_place, 5);
        sViewsWithIds.put(R.id.rv_place, 6);
        sViewsWithIds.put(R.id.ll_search_result, 7);
        sViewsWithIds.put(R.id.rv_search_place, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }
    private ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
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
