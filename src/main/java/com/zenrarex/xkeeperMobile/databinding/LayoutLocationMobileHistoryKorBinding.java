/*
 * Declares the abstract binding for the Kor location history layout. It keeps the layout's views,
 * supplied once through the constructor, and two bindable variables: a MobileLocationHistoryKorTab
 * and a MobileLocationHistoryVM. A subclass must implement both setters. The inflate helpers build
 * an instance from R.layout.layout_location_mobile_history_kor.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryKorTab;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryVM;

public abstract class LayoutLocationMobileHistoryKorBinding extends ViewDataBinding {

    public final ImageButton btnHandle;
    public final TextView btnLabel;
    public final CircularProgressIndicator circularProgress;
    public final ConstraintLayout layoutBottomHandle;
    public final ConstraintLayout layoutBottomList;
    public final ConstraintLayout layoutBtnAsc;
    public final ConstraintLayout layoutBtnDesc;
    public final LinearLayout layoutHandleBackground;
    public final LinearLayout layoutMap;
    public final LinearLayout llDivider;
    public final RecyclerView recyclerView;
    /**
     * Both variables are filled only through setFrag and setVm, whose bodies, including any rebind
     * scheduling, are left to the subclass.
     */
    public MobileLocationHistoryKorTab mFrag;
    public MobileLocationHistoryVM mVm;
    public abstract void setFrag(MobileLocationHistoryKorTab Frag);
    public abstract void setVm(MobileLocationHistoryVM Vm);
    /**
     * Every view field is final and assigned only here, so a binding keeps the same view instances
     * for its lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    public LayoutLocationMobileHistoryKorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnHandle
        , TextView btnLabel
        , CircularProgressIndicator circularProgress
        , ConstraintLayout layoutBottomHandle
        , ConstraintLayout layoutBottomList
        , ConstraintLayout layoutBtnAsc
        , ConstraintLayout layoutBtnDesc
        , LinearLayout layoutHandleBackground
        , LinearLayout layoutMap
        , LinearLayout llDivider
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHandle = btnHandle;
        this.btnLabel = btnLabel;
        this.circularProgress = circularProgress;
        this.layoutBottomHandle = layoutBottomHandle;
        this.layoutBottomList = layoutBottomList;
        this.layoutBtnAsc = layoutBtnAsc;
        this.layoutBtnDesc = layoutBtnDesc;
        this.layoutHandleBackground = layoutHandleBackground;
        this.layoutMap = layoutMap;
        this.llDivider = llDivider;
        this.recyclerView = recyclerView;
    }
    /**
     * Takes DataBindingUtil's default component and defers to the four-argument overload.
     */
    public static LayoutLocationMobileHistoryKorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLocationMobileHistoryKorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the Kor history layout through inflateInternal and casts the result to this
        // abstract type.
        return (LayoutLocationMobileHistoryKorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_mobile_history_kor, root, attachToRoot, bindingComponent);
    }
}
