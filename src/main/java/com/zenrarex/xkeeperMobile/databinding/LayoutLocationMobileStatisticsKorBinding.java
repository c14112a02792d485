/*
 * Declares the view fields and the two layout variables, a MobileLocationStatVM and a
 * MobileLocationStatKorTab, for the layout_location_mobile_statistics_kor layout. setVm and
 * setFrag are left to the implementing class, which also does the dirty tracking. The static
 * inflate methods create an instance by inflating that layout resource.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatKorTab;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatVM;

public abstract class LayoutLocationMobileStatisticsKorBinding extends ViewDataBinding {
    public final LinearLayout layoutMap;
    public final RecyclerView recyclerView;
    public final TextView tvViewPagerTitle;
    /**
     * Written by the subclass's setVm and setFrag; the getters only return these values and start
     * no rebind.
     */
    public MobileLocationStatVM mVm;
    public MobileLocationStatKorTab mFrag;

    public LayoutLocationMobileStatisticsKorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMap, RecyclerView recyclerView, TextView tvViewPagerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMap = layoutMap;
        this.recyclerView = recyclerView;
        this.tvViewPagerTitle = tvViewPagerTitle;
    }

    public abstract void setVm(MobileLocationStatVM vm);

    public MobileLocationStatVM getVm() {
        return mVm;
    }

    public abstract void setFrag(MobileLocationStatKorTab frag);

    public MobileLocationStatKorTab getFrag() {
        return mFrag;
    }

    public static LayoutLocationMobileStatisticsKorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationMobileStatisticsKorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutLocationMobileStatisticsKorBinding>inflateInternal(inflater, R.layout.layout_location_mobile_statistics_kor, root, attachToRoot, component);
    }
}
