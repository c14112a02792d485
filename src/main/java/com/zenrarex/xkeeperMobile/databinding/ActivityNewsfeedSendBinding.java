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
 * Message to the child: the typed message, cancel and confirm.
 */
public abstract class ActivityNewsfeedSendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editMessage;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.newsfeed.NewsfeedSendActivity mAct;

    @Bindable
    protected java.lang.String mTitle;

    protected ActivityNewsfeedSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText editMessage,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMessage = editMessage;
        this.toolbar = toolbar;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.newsfeed.NewsfeedSendActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.newsfeed.NewsfeedSendActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityNewsfeedSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsfeedSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsfeedSendBinding>inflateInternal(inflater, R.layout.activity_newsfeed_send, root, attachToRoot, component);
    }
}
