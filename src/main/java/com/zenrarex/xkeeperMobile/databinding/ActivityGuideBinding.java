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
 * Guide pager and the dot indicator that follows it.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @Bindable
    protected com.zenrarex.xkeeperMobile.ui.guide.GuideActivity mAct;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        me.relex.circleindicator.CircleIndicator indicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.guide.GuideActivity act);

    @Nullable
    public com.zenrarex.xkeeperMobile.ui.guide.GuideActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
}
