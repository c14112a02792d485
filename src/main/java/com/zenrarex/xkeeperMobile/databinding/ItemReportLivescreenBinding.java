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
 * Screenshot tile: the picture, its date and a delete button.
 */
public abstract class ItemReportLivescreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnDelete;

    @NonNull
    public final android.widget.ImageView iv;

    @Bindable
    protected java.lang.String mDate;

    protected ItemReportLivescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton btnDelete,
        android.widget.ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.iv = iv;
    }

    public abstract void setDate(@Nullable java.lang.String date);

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    @NonNull
    public static ItemReportLivescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportLivescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportLivescreenBinding>inflateInternal(inflater, R.layout.item_report_livescreen, root, attachToRoot, component);
    }
}
