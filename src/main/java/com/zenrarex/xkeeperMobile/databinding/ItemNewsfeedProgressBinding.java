/*
 * Declares the progress row of the newsfeed list: a confirm button, a progress bar and a message
 * text, plus an isLoading flag whose setter is left to a subclass. Inflation goes through
 * inflateInternal with R.layout.item_newsfeed_progress. The three-argument form supplies
 * DataBindingUtil's default component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemNewsfeedProgressBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * A Boolean object that can be null before it is set. The implementation unboxes null as
     * false.
     */
    public java.lang.Boolean mIsLoading;
    @NonNull
    public static ItemNewsfeedProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the three views passed in by the subclass.
     */
    public ItemNewsfeedProgressBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    @NonNull
    @Deprecated
    public static ItemNewsfeedProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewsfeedProgressBinding>inflateInternal(inflater, R.layout.item_newsfeed_progress, root, attachToRoot, component);
    }
}
