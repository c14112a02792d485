/*
 * Declares the geofence log detail screen's binding surface: a container and a toolbar fixed at
 * construction, plus an act and a title variable. The setters are abstract so a subclass decides
 * how each variable reaches the views. The getters only return the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailActivity;

public abstract class ActivityGeofenceLogDetailBinding extends ViewDataBinding {

   public final LinearLayout container;
   public final Toolbar toolbar;
   
   public MobileGeofenceLogDetailActivity mAct;
   public String mTitle;
   
   public abstract void setTitle(String title);

   public String getTitle() {
     return mTitle;
   }
   
	public abstract void setAct(MobileGeofenceLogDetailActivity act);

	public MobileGeofenceLogDetailActivity getAct() {
		return mAct;
	}
	
   public ActivityGeofenceLogDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.toolbar = toolbar;
   }

}
