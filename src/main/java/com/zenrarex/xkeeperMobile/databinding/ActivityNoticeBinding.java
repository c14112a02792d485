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
 * Toolbar and the layout the notice web page is added to.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.select.NoticeActivity mAct;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layout,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.toolbar = toolbar;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.NoticeActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.select.NoticeActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
}
