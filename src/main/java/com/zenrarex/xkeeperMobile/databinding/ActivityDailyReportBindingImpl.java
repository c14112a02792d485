/*
 * Binds the daily report layout. Setters store a variable, set a dirty bit and ask for a rebind;
 * executeBindings later pushes only the dirty parts into the views. Bit 1 marks the act, bit 2 the
 * title and bit 4 a full rebind, and mDirtyFlags is shared with the setters under the instance
 * lock. Clicks on the title row go through mCallback50 to _internalCallbackOnClick, which looks up
 * the act at that moment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.WebViewAct;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding implements OnClickListener.Listener {

   /**
    * Maps the toolbar's and content frame's view ids to slots 3 and 4 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout mboundView0;
   public final LinearLayout mboundView1;
   public final View.OnClickListener mCallback50;


   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131231374, 3);
      sViewsWithIds.put(2131230884, 4);
   }

   public ActivityDailyReportBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   public ActivityDailyReportBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slots 4, 3 and 2 of the bindings array are the content frame, the toolbar and the title
      // text, passed in the order the base constructor takes them.
      super(component, root, 0, (FrameLayout)bindings[4], (Toolbar)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      LinearLayout titleLayout = (LinearLayout)bindings[1];
      this.mboundView1 = titleLayout;
      titleLayout.setTag((Object)null);
      this.tvTitle.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback50 = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Reads mAct when the click happens rather than when the listener was attached. A null act
    * makes the click do nothing, and a later setAct takes effect without reattaching anything. The
    * source id is not consulted.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      WebViewAct act = this.mAct;
      boolean hasAct;
      if(act != null) {
         hasAct = true;
      } else {
         hasAct = false;
      }

      if(hasAct) {
         act.onClickTitle();
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshots and clears the flags under the lock. A setter running during this pass then sets
      // a fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.mTitle;
      long titleDirty = dirtyFlags & 6L;
      // The listener is attached only on a full rebind. After invalidateAll sets 4, 4 & 4 is
      // nonzero; a later setTitle alone gives 2 & 4 = 0 and leaves the listener as it is.
      if((dirtyFlags & 4L) != 0L) {
         this.mboundView1.setOnClickListener(this.mCallback50);
      }

      // Mask 6 makes the title write on either its own bit or a full rebind, but not when only the
      // act changed.
      if(titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.tvTitle, title);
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
   public void setAct(WebViewAct act) {
      this.mAct = act;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(77);
      super.requestRebind();
   }
}
