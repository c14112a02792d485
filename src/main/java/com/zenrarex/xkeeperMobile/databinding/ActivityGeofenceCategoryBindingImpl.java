/*
 * Binds the geofence category layout, where the title is the only bound value. setTitle stores the
 * text, sets bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings clears
 * the shared flags under the lock and writes the title into the text view at slot 1 when either
 * bit is set. setVm only stores the view model.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceCategoryVM;

public class ActivityGeofenceCategoryBindingImpl extends ActivityGeofenceCategoryBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;
   public final TextView mboundView1;

   
   static {
      // Eight view ids map to slots 2 to 9. Slot 0, the root, and slot 1, the title text, have no
      // entry here.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131230800, 2);
      sViewsWithIds.put(2131231374, 3);
      sViewsWithIds.put(2131231393, 4);
      sViewsWithIds.put(2131231394, 5);
      sViewsWithIds.put(2131231253, 6);
      sViewsWithIds.put(2131231027, 7);
      sViewsWithIds.put(2131231424, 8);
      sViewsWithIds.put(2131231423, 9);
   }

   public ActivityGeofenceCategoryBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 10, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   public ActivityGeofenceCategoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slots 9 and 8 are passed as tvWarn and tvWarnMark in that order, so swapping the casts
      // would wire the two warning views the other way round.
      super(component, root, 0, (AppBarLayout)bindings[2], (ImageView)bindings[7], (RecyclerView)bindings[6], (Toolbar)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[8]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      TextView titleView = (TextView)bindings[1];
      this.mboundView1 = titleView;
      titleView.setTag((Object)null);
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

      String title = this.mTitle;
      // Mask 6 covers the title bit and the full-rebind bit. After invalidateAll, 4 & 6 = 4 writes
      // the title; after setTitle, 2 & 6 = 2 writes it again.
      if((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, title);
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

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

	@Override
	public void setVm(MobileGeofenceCategoryVM vm) {
		// No dirty bit or rebind request follows, and executeBindings reads nothing from the view
		// model.
		this.mVm = vm;
	}

	@Override
	public void setTitle(String title) {
		this.mTitle = title;
		
		// The bit is set under the same lock executeBindings uses to snapshot and clear the flags,
		// so a title set mid-pass is picked up by the next pass.
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}
		
		this.notifyPropertyChanged(77);
		super.requestRebind();
	}

}
