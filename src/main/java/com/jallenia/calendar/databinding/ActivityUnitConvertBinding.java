/*
 * Holds twelve views of a conversion screen as final public fields: a back image, a title, a
 * status-bar View and nine EditText fields. A subclass fills them once through the protected
 * constructor. That constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing each view. Nothing here reads or converts values; the fields only
 * give typed access to the inflated views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnitConvertBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    /**
     * All nine EditText fields share one type, so a subclass that passes two of them in swapped
     * positions still compiles. Only the parameter order ties each field to its view.
     */
    @NonNull
    public final android.widget.EditText mustCEt;
    @NonNull
    public final android.widget.EditText mustCmEt;
    @NonNull
    public final android.widget.EditText mustDmEt;
    @NonNull
    public final android.widget.EditText mustFEt;
    @NonNull
    public final android.widget.EditText mustKmEt;
    @NonNull
    public final android.widget.EditText mustLEt;
    @NonNull
    public final android.widget.EditText mustLkmEt;
    @NonNull
    public final android.widget.EditText mustMEt;
    @NonNull
    public final android.widget.EditText mustMmEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View vStatusBar;

    protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.EditText mustCEt
        , android.widget.EditText mustCmEt
        , android.widget.EditText mustDmEt
        , android.widget.EditText mustFEt
        , android.widget.EditText mustKmEt
        , android.widget.EditText mustLEt
        , android.widget.EditText mustLkmEt
        , android.widget.EditText mustMEt
        , android.widget.EditText mustMmEt
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mustCEt = mustCEt;
        this.mustCmEt = mustCmEt;
        this.mustDmEt = mustDmEt;
        this.mustFEt = mustFEt;
        this.mustKmEt = mustKmEt;
        this.mustLEt = mustLEt;
        this.mustLkmEt = mustLkmEt;
        this.mustMEt = mustMEt;
        this.mustMmEt = mustMmEt;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

}
