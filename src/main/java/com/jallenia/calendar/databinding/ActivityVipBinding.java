/*
 * Exposes fourteen views of one screen as final public fields, set once by a protected
 * constructor: toolbar, top background, avatar, user text, a list, pay and customer controls, and
 * an agreement row. The constructor first passes the binding component, root and local field count
 * to ViewDataBinding, then stores each view in parameter order. The fields use several widget
 * classes, including ShapeLinearLayout, ShapeTextView, ImageFilterView, AppCompat views and plain
 * LinearLayouts. Callers therefore get each view already typed without casting.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout btCustomer;
    /**
     * btPay is a ShapeTextView and btCustomer is a ShapeLinearLayout, both from
     * com.allen.library.shape.
     */
    @NonNull
    public final com.allen.library.shape.ShapeTextView btPay;
    @NonNull
    public final android.widget.ImageView ivAgreement;
    /**
     * ivAvatar is an ImageFilterView from ConstraintLayout's utils package, not an
     * AppCompatImageView like ivBack and ivTopBg.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopBg;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewCombo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    /**
     * tvAgreementContainer is typed as a LinearLayout, so text calls belong on tvAgreement.
     */
    @NonNull
    public final android.widget.LinearLayout tvAgreementContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUsername;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipDesc;
    @NonNull
    public final android.view.View vStatusBar;

    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeLinearLayout btCustomer
        , com.allen.library.shape.ShapeTextView btPay
        , android.widget.ImageView ivAgreement
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivTopBg
        , android.widget.LinearLayout llToolbar
        , androidx.recyclerview.widget.RecyclerView recycleViewCombo
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , android.widget.LinearLayout tvAgreementContainer
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvUsername
        , androidx.appcompat.widget.AppCompatTextView tvVipDesc
        , android.view.View vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCustomer = btCustomer;
        this.btPay = btPay;
        this.ivAgreement = ivAgreement;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivTopBg = ivTopBg;
        this.llToolbar = llToolbar;
        this.recycleViewCombo = recycleViewCombo;
        this.tvAgreement = tvAgreement;
        this.tvAgreementContainer = tvAgreementContainer;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.tvVipDesc = tvVipDesc;
        this.vStatusBar = vStatusBar;
    }

}
