/*
 * Shows or hides the favorites empty view based on the act's observable list. setAct marks bit 2,
 * a change in the observed list marks bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * executeBindings then reads the list, registers it for observation, and makes the empty view
 * visible when the list is empty or missing and gone otherwise. mDirtyFlags is shared between
 * these paths under the instance lock.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarex.xkeeperMobile.realm.FavoriteItem;
import com.zenrarex.xkeeperMobile.ui.select.FavoriteActivity;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout mboundView0;
   public final LinearLayout mboundView1;


   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131231374, 2);
      sViewsWithIds.put(2131231412, 3);
      sViewsWithIds.put(2131230884, 4);
      sViewsWithIds.put(2131231253, 5);
   }

   public ActivityFavoriteBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   public ActivityFavoriteBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // A local field count of 1 reserves observation slot 0 for the favorites list. Slot 4 is the
      // content frame, 5 the list, 2 the toolbar and 3 the title.
      super(component, root, 1, (FrameLayout)bindings[4], (RecyclerView)bindings[5], (Toolbar)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      LinearLayout emptyLayout = (LinearLayout)bindings[1];
      this.mboundView1 = emptyLayout;
      emptyLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FavoriteActivity act = this.mAct;
      ObservableArrayList<FavoriteItem> obsItems = null;
      int visibility = 0;
      long actDirty = dirtyFlags & 7L;
      if(actDirty != 0L) {
         if(act != null) {
            obsItems = act.getObsItems();
         }

         // Registers the current list as observed field 0, so that later additions or removals
         // reach onFieldChange and can start a new pass.
         this.updateRegistration(0, obsItems);
         boolean hasItems;
         if((obsItems != null ? obsItems.size() : 0) > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         if(actDirty != 0L) {
            dirtyFlags |= hasItems ? 16L : 8L;
         }

         // the empty view is hidden once there are favorites
         if(hasItems) {
            // 8 is View.GONE and the default 0 is View.VISIBLE. With three favorites, size 3 > 0
            // hides the empty view; once the list is cleared, bit 1 triggers a pass where size 0
            // leaves it visible.
            visibility = 8;
         }
      }

      // Mask 7 covers the list, act and full-rebind bits, so any of them refreshes the empty
      // view's visibility.
      if((dirtyFlags & 7L) != 0L) {
         this.mboundView1.setVisibility(visibility);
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   /**
    * Only fieldId 0 counts as a change: it sets bit 1 and returns true so a rebind is scheduled.
    * Any other id is ignored and returns false.
    */
   public final boolean onChangeActObsItems(ObservableArrayList<FavoriteItem> obsItems, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the favorites list, is observed, so every other local id returns
      // false.
      return localFieldId != 0?false:this.onChangeActObsItems((ObservableArrayList)object, fieldId);
   }

   @Override
   public void setAct(FavoriteActivity act) {
      this.mAct = act;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
