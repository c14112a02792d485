/*
 * Declares the daily report screen's binding surface: three view references fixed at construction,
 * plus two variables, an act and a title. The setters are abstract so a subclass can mark views
 * for update. The getters just return the stored fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.WebViewAct;

public abstract class ActivityDailyReportBinding extends ViewDataBinding {

   /**
    * The subclass reads this at click time, so replacing it redirects later title clicks without
    * reattaching any listener.
    */
   public WebViewAct mAct;
   public String mTitle;
   public final FrameLayout contentsLayout;
   public final Toolbar toolbar;
   public final TextView tvTitle;


   public ActivityDailyReportBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentsLayout, Toolbar toolbar, TextView tvTitle) {
      super(bindingComponent, root, localFieldCount);
      this.contentsLayout = contentsLayout;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
   }

   public abstract void setAct(WebViewAct act);

   public WebViewAct getAct() {
     return mAct;
   }

   public abstract void setTitle(String title);

   public String getTitle() {
     return mTitle;
   }
}
