/*
 * Declares the geofence category screen's binding surface: app bar, divider, list, toolbar and
 * four text views fixed at construction, plus a view model and a title variable. The setters are
 * abstract so a subclass decides which views each one updates. The getters return the stored
 * fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceCategoryVM;

public abstract class ActivityGeofenceCategoryBinding extends ViewDataBinding {

   public final AppBarLayout appBarLayout;
   public final ImageView ivDivider;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   public final TextView tvDesc1;
   public final TextView tvDesc2;
   public final TextView tvWarn;
   public final TextView tvWarnMark;
   
   /**
    * The subclass stores this without marking anything dirty, so no view is refreshed when it
    * changes.
    */
   public MobileGeofenceCategoryVM mVm;
   /**
    * The subclass writes this into the title text view on the next binding pass after setTitle.
    */
   public String mTitle;

   public ActivityGeofenceCategoryBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView ivDivider, RecyclerView recyclerView, Toolbar toolbar, TextView tvDesc1, TextView tvDesc2, TextView tvWarn, TextView tvWarnMark) {
      super(bindingComponent, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.ivDivider = ivDivider;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.tvDesc1 = tvDesc1;
      this.tvDesc2 = tvDesc2;
      this.tvWarn = tvWarn;
      this.tvWarnMark = tvWarnMark;
   }

	public abstract void setTitle(String title);

	public String getTitle() {
		return mTitle;
	}

	public abstract void setVm(MobileGeofenceCategoryVM vm);

	public MobileGeofenceCategoryVM getVm() {
		return mVm;
	}
   
}
