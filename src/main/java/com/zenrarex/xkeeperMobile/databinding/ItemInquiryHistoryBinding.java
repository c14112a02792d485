/*
 * Declares the binding for an inquiry history row. It exposes the status text view and holds three
 * bound strings, date, result and title, which a concrete subclass writes into text views. The
 * getters return the stored values, and inflate creates the binding from
 * R.layout.item_inquiry_history.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemInquiryHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatus;

    /**
     * Written through setDate; the implementation shows it in the second text view.
     */
    @Bindable
    public String mDate;

    /**
     * Written through setResult; the implementation shows it in tvStatus.
     */
    @Bindable
    public String mResult;

    @Bindable
    public String mTitle;

    public ItemInquiryHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvStatus is the one view exposed by field; the other text views are reachable only from
        // the subclass.
        this.tvStatus = tvStatus;
    }

    public abstract void setDate(@Nullable String date);

    public String getDate() {
        return mDate;
    }

    public abstract void setResult(@Nullable String result);

    public String getResult() {
        return mResult;
    }

    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because the layout resolves to a subclass of this type. With attachToRoot
        // false, the caller attaches the view.
        return (ItemInquiryHistoryBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_inquiry_history, root, attachToRoot, component);
    }
}
