/*
 * Declares nineteen view references for a mobile side-menu layout: a ScrollView with its
 * LinearLayout contents, many LinearLayout rows, two TextViews and an ImageView. It also declares
 * one bound variable, a MobileSideMenuFragment. A concrete subclass must implement setFrag. The
 * static inflate methods build the binding from R.layout.layout_sidemenu_mobile.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment;

public abstract class LayoutSidemenuMobileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavoriteAddIcon;
    @NonNull
    public final LinearLayout llFavorite;
    @NonNull
    public final LinearLayout llFavoriteAdd;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llLiveScreen;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llReportBlock;
    @NonNull
    public final LinearLayout llReportLiveScreen;
    @NonNull
    public final LinearLayout llReportMonitor;
    @NonNull
    public final LinearLayout llReportToday;
    @NonNull
    public final LinearLayout llSettingBlock;
    @NonNull
    public final LinearLayout llSettingBlockIAP;
    @NonNull
    public final LinearLayout llSettingBlockWalking;
    @NonNull
    public final LinearLayout llSettingTime;
    @NonNull
    public final LinearLayout llSettingUnlimitApp;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final LinearLayout scrollContents;
    @NonNull
    public final TextView tvFavoriteAdd;
    @NonNull
    public final TextView tvSideBadge;

    /**
     * Nothing shown assigns this except through a subclass's setFrag, so it is null until set;
     * getFrag returns it without checks.
     */
    public MobileSideMenuFragment mFrag;

    /**
     * Takes each view already located by the caller, in field order, and stores it. The fields are
     * final, so these references cannot change after construction.
     */
    public LayoutSidemenuMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFavoriteAddIcon, LinearLayout llFavorite, LinearLayout llFavoriteAdd,
            LinearLayout llHelp, LinearLayout llLiveScreen, LinearLayout llLocation,
            LinearLayout llReportBlock, LinearLayout llReportLiveScreen,
            LinearLayout llReportMonitor, LinearLayout llReportToday, LinearLayout llSettingBlock,
            LinearLayout llSettingBlockIAP, LinearLayout llSettingBlockWalking,
            LinearLayout llSettingTime, LinearLayout llSettingUnlimitApp, ScrollView scroll,
            LinearLayout scrollContents, TextView tvFavoriteAdd, TextView tvSideBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavoriteAddIcon = ivFavoriteAddIcon;
        this.llFavorite = llFavorite;
        this.llFavoriteAdd = llFavoriteAdd;
        this.llHelp = llHelp;
        this.llLiveScreen = llLiveScreen;
        this.llLocation = llLocation;
        this.llReportBlock = llReportBlock;
        this.llReportLiveScreen = llReportLiveScreen;
        this.llReportMonitor = llReportMonitor;
        this.llReportToday = llReportToday;
        this.llSettingBlock = llSettingBlock;
        this.llSettingBlockIAP = llSettingBlockIAP;
        this.llSettingBlockWalking = llSettingBlockWalking;
        this.llSettingTime = llSettingTime;
        this.llSettingUnlimitApp = llSettingUnlimitApp;
        this.scroll = scroll;
        this.scrollContents = scrollContents;
        this.tvFavoriteAdd = tvFavoriteAdd;
        this.tvSideBadge = tvSideBadge;
    }

    /**
     * Abstract; the concrete binding decides how a new fragment reaches the views.
     */
    public abstract void setFrag(@Nullable MobileSideMenuFragment frag);

    public MobileSideMenuFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutSidemenuMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSidemenuMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class; with
        // attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<LayoutSidemenuMobileBinding>inflateInternal(inflater, R.layout.layout_sidemenu_mobile, root, attachToRoot, component);
    }
}
