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
 * FAQ answer: category and question from the act; the answer web page is added to layout.
 */
public abstract class ActivityQnaDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity mAct;

    protected ActivityQnaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layout,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaDetailBinding>inflateInternal(inflater, R.layout.activity_qna_detail, root, attachToRoot, component);
    }
}
