/*
 * Fills the geofence log detail screen. It puts the content text in tvContent and shows the icon
 * and tag images only when their resource ids are non-null. It puts the place label of the view
 * model's log item in tvLabel and the event time in tvTimeStamp. The view model's two LiveData
 * objects are watched as local fields 0 (the item) and 1 (the event time). Setters and LiveData
 * callbacks set dirty bits, and executeBindings takes and clears them and touches only views whose
 * inputs changed. setFrag only stores the fragment, and nothing here reads it.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutGeofenceLogDetailBindingImpl extends LayoutGeofenceLogDetailBinding {

    /**
     * Four containers carry no binding expression and are located by id into slots 6 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMap, 6);
        sViewsWithIds.put(R.id.layoutGoogleMap, 7);
        sViewsWithIds.put(R.id.layoutRoot, 8);
        sViewsWithIds.put(R.id.layoutHead, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutGeofenceLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 ivTag, 2 ivIcon, 3 tvLabel, 4 tvContent, 5 tvTimeStamp, and
        // 6 to 9 the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public LayoutGeofenceLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData. Note that ivIcon comes from slot 2 and
        // ivTag from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTimeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask tested in executeBindings, so a full invalidation
                // rewrites all six bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids map as follows: 9 is content, 28 iconRes, 64 tagRes, 83 vm and 19 frag. An unknown id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setTagRes((java.lang.Integer) variable);
        }
        else if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x84, so new content rewrites tvContent alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x8 belongs only to mask 0x88, which covers ivIcon's visibility and image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTagRes(@Nullable java.lang.Integer TagRes) {
        this.mTagRes = TagRes;
        synchronized(this) {
            // Bit 0x10 belongs only to mask 0x90, which covers ivTag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa1 and 0xa2, so a new view model re-reads both its LiveData
            // objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailFragment Frag) {
        // Only stores the fragment. No dirty bit, notification or rebind follows.
        this.mFrag = Frag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the log item LiveData and slot 1 the event-time LiveData, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGeofenceLogItem((androidx.lifecycle.LiveData<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item>) object, fieldId);
            case 1 :
                return onChangeVmGeofenceLogEventAt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmGeofenceLogItem(androidx.lifecycle.LiveData<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item> VmGeofenceLogItem, int fieldId) {
        // A value change on the item LiveData sets 0x1, which re-reads the place label on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGeofenceLogEventAt(androidx.lifecycle.LiveData<java.lang.String> VmGeofenceLogEventAt, int fieldId) {
        // A value change on the event-time LiveData sets 0x2, which rewrites tvTimeStamp on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Integer iconRes = mIconRes;
        java.lang.Integer tagRes = mTagRes;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailVM vm = mVm;
        boolean iconResIconResNull = false;
        androidx.lifecycle.LiveData<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item> vmGeofenceLogItem = null;
        int tagResIconResNullViewGoneViewVISIBLE = 0;
        int iconResIconResNullViewGoneViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmGeofenceLogEventAt = null;
        int tagResInt = 0;
        java.lang.String vmGeofenceLogEventAtGetValue = null;
        java.lang.String vmGeofenceLogItemGetValuePlaceLabel = null;
        boolean tagResIconResNull = false;
        int iconResGetValueInt = 0;
        com.zenrarex.xk.rest.response.GeofenceLogResponse.Item vmGeofenceLogItemGetValue = null;
        com.zenrarex.xk.rest.response.GeofenceLogResponse.Place vmGeofenceLogItemGetValuePlace = null;

        // Mask 0x88 means iconRes changed or a full invalidation. safeUnbox turns null into 0. For
        // example, null gives GONE and 0, while a non-null id gives VISIBLE and that id.
        if ((dirtyFlags & 0x88L) != 0) {



                // read iconRes == null
                iconResIconResNull = (iconRes) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(iconRes)
                iconResGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
            // Bits 0x400 and 0x800 only record the chosen branch on the local copy.
            if((dirtyFlags & 0x88L) != 0) {
                if(iconResIconResNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read iconRes == null ? View.GONE : View.VISIBLE
                iconResIconResNullViewGoneViewVISIBLE = ((iconResIconResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x90 repeats the icon logic for tagRes: null hides ivTag, and any other value shows
        // it with that id.
        if ((dirtyFlags & 0x90L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(tagRes)
                tagResInt = androidx.databinding.ViewDataBinding.safeUnbox(tagRes);
                // read tagRes == null
                tagResIconResNull = (tagRes) == (null);
            // Bits 0x100 and 0x200 only record the chosen branch on the local copy.
            if((dirtyFlags & 0x90L) != 0) {
                if(tagResIconResNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tagRes == null ? View.GONE : View.VISIBLE
                tagResIconResNullViewGoneViewVISIBLE = ((tagResIconResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The outer mask 0xa3 is split below, so an event-time change does not walk the item chain
        // and an item change does not re-read the time.
        if ((dirtyFlags & 0xa3L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.geofenceLogItem
                        vmGeofenceLogItem = vm.getGeofenceLogItem();
                    }
                // Re-registered each pass, so after setVm the new view model's item LiveData is
                // watched in slot 0.
                updateLiveDataRegistration(0, vmGeofenceLogItem);


                    if (vmGeofenceLogItem != null) {
                        // read vm.geofenceLogItem.getValue()
                        vmGeofenceLogItemGetValue = vmGeofenceLogItem.getValue();
                    }


                    // Each link in the item, place and label chain is null-checked. A null
                    // anywhere leaves the label null, which is then written to tvLabel.
                    if (vmGeofenceLogItemGetValue != null) {
                        // read vm.geofenceLogItem.getValue().getPlace()
                        vmGeofenceLogItemGetValuePlace = vmGeofenceLogItemGetValue.getPlace();
                    }


                    if (vmGeofenceLogItemGetValuePlace != null) {
                        // read vm.geofenceLogItem.getValue().getPlace().getLabel()
                        vmGeofenceLogItemGetValuePlaceLabel = vmGeofenceLogItemGetValuePlace.getLabel();
                    }
            }

            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.geofenceLogEventAt
                        vmGeofenceLogEventAt = vm.getGeofenceLogEventAt();
                    }
                // Slot 1 follows the current view model's event-time LiveData. With no view model,
                // null is registered.
                updateLiveDataRegistration(1, vmGeofenceLogEventAt);


                    // A null LiveData or value leaves the timestamp text null.
                    if (vmGeofenceLogEventAt != null) {
                        // read vm.geofenceLogEventAt.getValue()
                        vmGeofenceLogEventAtGetValue = vmGeofenceLogEventAt.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x88L) != 0) {
            this.ivIcon.setVisibility(iconResIconResNullViewGoneViewVISIBLE);
            // src receives 0 when iconRes is null, at which point ivIcon has just been set to
            // GONE.
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivIcon, iconResGetValueInt);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.ivTag.setVisibility(tagResIconResNullViewGoneViewVISIBLE);
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivTag, tagResInt);
        }
        // Mask 0x84 means content changed or a full invalidation.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        // Mask 0xa1 means the item, the view model or everything changed.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, vmGeofenceLogItemGetValuePlaceLabel);
        }
        // Mask 0xa2 means the event time, the view model or everything changed.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStamp, vmGeofenceLogEventAtGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
