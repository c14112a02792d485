/*
 * Declares the address-search screen's container, toolbar and title views and holds the
 * SearchAddressActivity it is bound to. The views come in once through the constructor and stay
 * final; setAct is left to a subclass, and getAct returns mAct as it stands.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressActivity;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public SearchAddressActivity mAct;

  public ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(SearchAddressActivity act);

  public SearchAddressActivity getAct() {
    return mAct;
  }

}
