/*
 * Declares the binding for the mobile keyword-use report layout. It holds a delete-all button, a
 * recycler and a swipe-refresh view, plus a view model and two text values with getters and
 * abstract setters that the subclass implements to mark values dirty and rebind. The inflate
 * methods build it from layout_report_use_mobile_keyword, the shorter one using DataBindingUtil's
 * default component.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM;

public abstract class LayoutReportUseMobileKeywordBinding extends ViewDataBinding {
    /**
     * Passed into the constructor like the recycler, so the subclass must find and cast it before
     * this class is built.
     */
    @NonNull
    public final ImageButton btnDeleteAll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Subclass setters write these fields and mark them dirty; writing them directly does not
     * refresh the views.
     */
    @Bindable
    public UseReportKeywordVM mVm;
    @Bindable
    public String mStrCount;
    @Bindable
    public String mStrFromDate;

    /**
     * _localFieldCount sizes how many observed objects the binding may register; the three views
     * must already be located and cast.
     */
    public LayoutReportUseMobileKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnDeleteAll, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAll = btnDeleteAll;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setVm(@Nullable UseReportKeywordVM Vm);

    /**
     * Returns the last view model passed to setVm, or null before any call.
     */
    public UseReportKeywordVM getVm() {
        return mVm;
    }
    public abstract void setStrCount(@Nullable String StrCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }
    @NonNull
    public static LayoutReportUseMobileKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReportUseMobileKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (LayoutReportUseMobileKeywordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_use_mobile_keyword, root, attachToRoot, bindingComponent);
    }
}
