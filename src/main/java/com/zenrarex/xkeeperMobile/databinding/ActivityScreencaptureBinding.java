/*
 * Holds the view references of a layout with two ImageViews, a toolbar, three TextViews and a
 * side-menu stub, and declares a bindable activity reference and title. The constructor stores the
 * views in the order it is given them. setAct and setTitle are abstract, so a subclass decides how
 * the two variables reach the views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity;

public abstract class ActivityScreencaptureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvCurrentSettings;
    @NonNull
    public final TextView tvLiveScreenDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubSidemenuPc;
    /**
     * Both fields start null. With no getters here, they are read only through the fields
     * themselves or by a subclass.
     */
    @Bindable
    public PCScreenCaptureActivity mAct;
    @Bindable
    public String mTitle;

    public ActivityScreencaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , ImageView ivCamera
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvCurrentSettings
        , TextView tvLiveScreenDate
        , TextView tvTitle
        , androidx.databinding.ViewStubProxy viewStubSidemenuPc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivCamera = ivCamera;
        this.toolbar = toolbar;
        this.tvCurrentSettings = tvCurrentSettings;
        this.tvLiveScreenDate = tvLiveScreenDate;
        this.tvTitle = tvTitle;
        this.viewStubSidemenuPc = viewStubSidemenuPc;
    }
    public abstract void setAct(@Nullable PCScreenCaptureActivity Act);

    public abstract void setTitle(@Nullable String Title);
}
