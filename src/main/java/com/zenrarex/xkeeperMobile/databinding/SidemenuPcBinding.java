/*
 * Declares the binding type for the sidemenu_pc layout, built on the Android data binding library.
 * Both static inflate methods load R.layout.sidemenu_pc through inflateInternal, and the
 * constructor keeps the two LinearLayout views a subclass supplies. Callers then use sideMenu and
 * sideMenuBackground as fields instead of looking the views up.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.hs.uiswitch.R;

public abstract class SidemenuPcBinding extends ViewDataBinding {

    public final LinearLayout sideMenu;
    public final LinearLayout sideMenuBackground;

    public SidemenuPcBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sideMenu, LinearLayout sideMenuBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideMenu = sideMenu;
        this.sideMenuBackground = sideMenuBackground;
    }

    @NonNull
    public static SidemenuPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SidemenuPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id comes from the kr.co.hs.uiswitch R class.
        return ViewDataBinding.<SidemenuPcBinding>inflateInternal(inflater, R.layout.sidemenu_pc, root, attachToRoot, component);
    }
}
