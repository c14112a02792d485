/*
 * Declares the typed view references and two bindable variables, an activity and a title string,
 * for the whitelist app screen's layout. Subclasses receive views that have already been located
 * through the constructor, and they implement the setters so that a change marks the bindings for
 * refresh. The getters just return the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileWhitelistAppActivity;

public abstract class ActivityWhitelistAppMobileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Wraps a ViewStub, so the side menu's views and its binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy viewStubSidemenuMobile;
    /**
     * The implementation reads this to fetch the item list, to set up the swipe layout and to
     * dispatch the three button clicks.
     */
    @Bindable
    public MobileWhitelistAppActivity mAct;
    @Bindable
    public String mTitle;

    public ActivityWhitelistAppMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvTitle, ViewStubProxy viewStubSidemenuMobile) {
        // _localFieldCount is the number of observable slots a subclass may register; the
        // implementation passes 1 for the activity's item list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewStubSidemenuMobile = viewStubSidemenuMobile;
    }

    public abstract void setAct(@Nullable MobileWhitelistAppActivity mAct);

    public MobileWhitelistAppActivity getAct() {
        return mAct;
    }

    public abstract void setTitle(@Nullable String mTitle);

    public String getTitle() {
        return mTitle;
    }

}
