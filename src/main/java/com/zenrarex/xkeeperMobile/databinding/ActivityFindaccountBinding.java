/*
 * Declares the find-account screen's binding surface: tab strip, toolbar, title and pager views
 * fixed at construction, plus an act variable. The setter is abstract so a subclass decides
 * whether setting the act touches any view. getAct returns the stored field.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.findaccount.FindAccountActivity;

public abstract class ActivityFindaccountBinding extends ViewDataBinding {

   public final TabLayout tabLayout;
   public final Toolbar toolbar;
   public final TextView tvTitle;
   public final ViewPager viewPager;
   
   /**
    * Stored by the subclass's setAct and returned unchanged by getAct.
    */
   public FindAccountActivity mAct;
   
   public abstract void setAct(FindAccountActivity act);

   public FindAccountActivity getAct() {
     return mAct;
   }

   public ActivityFindaccountBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
      this.viewPager = viewPager;
   }

}
