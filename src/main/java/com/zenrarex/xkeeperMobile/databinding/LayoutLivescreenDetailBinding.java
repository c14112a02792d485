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
 * Snapshot pager with its date and the previous and next buttons.
 */
public abstract class LayoutLivescreenDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnNext;

    @NonNull
    public final android.widget.ImageButton btnPrev;

    @NonNull
    public final android.widget.TextView textViewCreatedAt;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected LayoutLivescreenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton btnNext,
        android.widget.ImageButton btnPrev,
        android.widget.TextView textViewCreatedAt,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.textViewCreatedAt = textViewCreatedAt;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutLivescreenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLivescreenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLivescreenDetailBinding>inflateInternal(inflater, R.layout.layout_livescreen_detail, root, attachToRoot, component);
    }
}
