/*
 * Binds the find-account layout, whose views take no bound values. Only the view references are
 * wired up, and executeBindings just clears the dirty flags. invalidateAll sets bit 2 and asks for
 * a rebind, so hasPendingBindings reports true until that pass runs.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.findaccount.FindAccountActivity;

public class ActivityFindaccountBindingImpl extends ActivityFindaccountBinding {

   /**
    * Maps four view ids to slots 1 to 4 of the bindings array; slot 0 is the root layout.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout mboundView0;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131231374, 1);
      sViewsWithIds.put(2131231412, 2);
      sViewsWithIds.put(2131231329, 3);
      sViewsWithIds.put(2131231456, 4);
   }

   public ActivityFindaccountBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   public ActivityFindaccountBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 3 is the tab strip, 1 the toolbar, 2 the title and 4 the pager, reordered to match
      // the base constructor's parameter order.
      super(component, root, 0, (TabLayout)bindings[3], (Toolbar)bindings[1], (TextView)bindings[2], (ViewPager)bindings[4]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Clearing the flags under the lock is the whole pass, since no view depends on any variable
      // here.
      synchronized(this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Only stores the act: no dirty bit is set and no rebind is requested, so calling this changes
    * no view.
    */
   @Override
   public void setAct(FindAccountActivity act) {
      this.mAct = act;
   }
}
