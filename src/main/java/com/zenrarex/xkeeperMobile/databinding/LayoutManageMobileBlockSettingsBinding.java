/*
 * Declares the binding for a settings layout with a confirm button, a redirect-URL text field and
 * a swipe-refresh container, together with the MobileBlockSettingsVM they are bound to. A subclass
 * supplies setVm, which stores the model and schedules a rebind. The inflate methods build the
 * layout from its resource and cast the result to this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSettingsVM;

public abstract class LayoutManageMobileBlockSettingsBinding extends ViewDataBinding {

    /**
     * Returned by getVm; in the shown code only setVm in the subclass assigns it.
     */
    public MobileBlockSettingsVM mVm;

    public LayoutManageMobileBlockSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnConfirm
        , EditText editRedirectUrl
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount is how many observable values the subclass can register; the subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editRedirectUrl = editRedirectUrl;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public final AppCompatButton btnConfirm;
    public final EditText editRedirectUrl;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public abstract void setVm(MobileBlockSettingsVM Vm);

    public MobileBlockSettingsVM getVm() {
        return mVm;
    }

    public static LayoutManageMobileBlockSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutManageMobileBlockSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed to inflateInternal as given, and the result is cast to this
        // type.
        return (LayoutManageMobileBlockSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_mobile_block_settings, root, attachToRoot, component);
    }
}
