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
 * Location history row: its number, date and address.
 */
public abstract class ItemLocationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llLocationViewPrevLine;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvLocationNumberPrev;

    @Bindable
    protected java.lang.String mDate;

    @Bindable
    protected java.lang.String mNumber;

    @Bindable
    protected java.lang.String mAddress;

    protected ItemLocationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llLocationViewPrevLine,
        android.widget.TextView tvAddress,
        android.widget.TextView tvLocationNumberPrev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLocationViewPrevLine = llLocationViewPrevLine;
        this.tvAddress = tvAddress;
        this.tvLocationNumberPrev = tvLocationNumberPrev;
    }

    public abstract void setDate(@Nullable java.lang.String date);

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    public abstract void setNumber(@Nullable java.lang.String number);

    @Nullable
    public java.lang.String getNumber() {
        return mNumber;
    }

    public abstract void setAddress(@Nullable java.lang.String address);

    @Nullable
    public java.lang.String getAddress() {
        return mAddress;
    }

    @NonNull
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLocationHistoryBinding>inflateInternal(inflater, R.layout.item_location_history, root, attachToRoot, component);
    }
}
