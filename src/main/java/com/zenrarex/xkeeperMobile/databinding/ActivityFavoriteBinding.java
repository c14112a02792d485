/*
 * Declares the favorites screen's binding surface: content frame, list, toolbar and title views
 * fixed at construction, plus an act variable. The setter is abstract so a subclass can mark the
 * views for update. getAct only returns the stored field.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.ui.select.FavoriteActivity;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {

   public final FrameLayout contentsLayout;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   public final TextView tvTitle;
   
   /**
    * Source of the observable favorites list that the subclass reads when it decides whether to
    * show the empty view.
    */
   public FavoriteActivity mAct;
   
	public abstract void setAct(FavoriteActivity act);

	public FavoriteActivity getAct() {
		return mAct;
	}
	
   public ActivityFavoriteBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentsLayout, RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
      super(bindingComponent, root, localFieldCount);
      this.contentsLayout = contentsLayout;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
   }

}
