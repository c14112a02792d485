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
 * Live screen interval dialog: title, the intervals, cancel and confirm.
 */
public abstract class LayoutLivescreenSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDismiss;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCLiveScreenSettingsDlg mFrag;

    @Bindable
    protected java.lang.String mTitle;

    protected LayoutLivescreenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnConfirm,
        androidx.appcompat.widget.AppCompatButton btnDismiss,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDismiss = btnDismiss;
        this.recyclerView = recyclerView;
    }

    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCLiveScreenSettingsDlg frag);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCLiveScreenSettingsDlg getFrag() {
        return mFrag;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutLivescreenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLivescreenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLivescreenSettingsBinding>inflateInternal(inflater, R.layout.layout_livescreen_settings, root, attachToRoot, component);
    }
}
