package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * Inquiry form: the title and contents the user types, and the name, email and phone it is sent from.
 */
public abstract class ActivityInquiryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editContents;

    @NonNull
    public final android.widget.EditText editTitle;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity mAct;

    protected ActivityInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText editContents,
        android.widget.EditText editTitle,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView tvPhone,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContents = editContents;
        this.editTitle = editTitle;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiryBinding>inflateInternal(inflater, R.layout.activity_inquiry, root, attachToRoot, component);
    }
}
