/*
 * Binds a geofence detail card to a view model: the address LiveData fills one text view, and the
 * selected geofence model LiveData drives the card's visibility, a label text and a formatted
 * radius text. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. Bit 0x1 is an address change, 0x2 a selected-model change, 0x4 a new vm
 * and 0x10 a full invalidation, so each group of views is refreshed when its own source or the vm
 * changes.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutGeofenceShowAllBindingImpl extends LayoutGeofenceShowAllBinding  {

    /**
     * Views that carry an id but no binding expression, mapped to slots 5 to 7 of the bindings
     * array; slots 0 to 4 hold the views that carry bound expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 5);
        sViewsWithIds.put(R.id.labelRoot, 6);
        sViewsWithIds.put(R.id.deleteBtn, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView4;

    public LayoutGeofenceShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 8 views of the layout into an array indexed by slot and hands it to the
        // main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public LayoutGeofenceShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields, matching the two LiveData slots
        // handled in onFieldChange; each cast fixes which slot a view must occupy.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag each bound view carried in the layout, now that the view has been found.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 alone; 0x10 is in both the 0x15 and 0x16 masks, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare, and nothing is changed.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllVM) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm re-reads both LiveData fields and re-registers
            // their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllFragment Frag) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mFrag = Frag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its observed slot: 0 is vm.address and 1 is
        // vm.selectedGeofenceModel, as registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedGeofenceModel((androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.model.GeofenceModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmAddress(androidx.lifecycle.LiveData<java.lang.String> VmAddress, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the address dirty; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmSelectedGeofenceModel(androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.model.GeofenceModel> VmSelectedGeofenceModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 triggers the visibility, label and radius updates through the 0x16
                    // mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change arriving
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddressGetValue = null;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllVM vm = mVm;
        java.lang.String vmSelectedGeofenceModelGetGeofenceItemRadiusRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectString2 = null;
        androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.model.GeofenceModel> vmSelectedGeofenceModel = null;
        int vmSelectedGeofenceModelRadiusViewInt0 = 0;
        java.lang.String vmSelectedGeofenceModelGetGeofenceItemLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        com.zenrarex.xkeeperMobile.model.GeofenceModel vmSelectedGeofenceModelGetValue = null;
        com.zenrarex.xk.rest.param.GeofenceItem vmSelectedGeofenceModelGetGeofenceItem = null;
        int vmSelectedGeofenceModelGetGeofenceItemRadius = 0;
        boolean vmSelectedGeofenceModelGetValueJavaLangObjectNull = false;

        // 0x17 covers both LiveData bits, the vm bit and full invalidation; with none of them set,
        // no value is read.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // A null vm leaves vmAddress null, so the address text view is later set to null.
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
                // Observes this LiveData in slot 0 so its changes come back through onFieldChange;
                // when vmAddress is null, the slot follows no LiveData.
                updateLiveDataRegistration(0, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.getValue()
                    vmAddressGetValue = vmAddress.getValue();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.selectedGeofenceModel
                        vmSelectedGeofenceModel = vm.getSelectedGeofenceModel();
                    }
                    // Observes the selected model LiveData in slot 1, so its changes arrive
                    // through onChangeVmSelectedGeofenceModel.
                    updateLiveDataRegistration(1, vmSelectedGeofenceModel);

                    if (vmSelectedGeofenceModel != null) {
                        // read vm.selectedGeofenceModel.getValue()
                        vmSelectedGeofenceModelGetValue = vmSelectedGeofenceModel.getValue();
                    }
                    // Each link of the chain is null-checked, so a missing vm, LiveData, value or
                    // geofence item leaves the label null and the radius 0.
                    if (vmSelectedGeofenceModelGetValue != null) {
                        // read vm.selectedGeofenceModel.getValue().getGeofenceItem()
                        vmSelectedGeofenceModelGetGeofenceItem = vmSelectedGeofenceModelGetValue.getGeofenceItem();
                    }
                    // read vm.selectedGeofenceModel.getValue() == null
                    vmSelectedGeofenceModelGetValueJavaLangObjectNull = (vmSelectedGeofenceModelGetValue) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmSelectedGeofenceModelGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    if (vmSelectedGeofenceModelGetGeofenceItem != null) {
                        // read vm.selectedGeofenceModel.getValue().getGeofenceItem().getRadius()
                        vmSelectedGeofenceModelGetGeofenceItemRadius = vmSelectedGeofenceModelGetGeofenceItem.getRadius();
                        // read vm.selectedGeofenceModel.getValue().getGeofenceItem().getLabel()
                        vmSelectedGeofenceModelGetGeofenceItemLabel = vmSelectedGeofenceModelGetGeofenceItem.getLabel();
                    }
                    // read vm.selectedGeofenceModel.getValue() == null ? View.INVISIBLE : View.VISIBLE
                    vmSelectedGeofenceModelRadiusViewInt0 = ((vmSelectedGeofenceModelGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read @string/GeofenceRadiusFormat
                    vmSelectedGeofenceModelGetGeofenceItemRadiusRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectString2 = this.mboundView4.getResources().getString(R.string.GeofenceRadiusFormat, vmSelectedGeofenceModelGetGeofenceItemRadius);
                }
        }

        // Card visibility, label and radius text change together whenever the selected-model bit,
        // the vm bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x16L) != 0) {

            this.cardView.setVisibility(vmSelectedGeofenceModelRadiusViewInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSelectedGeofenceModelGetGeofenceItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedGeofenceModelGetGeofenceItemRadiusRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectRadiusViewAndroidStringGeofenceRadiusFormatJavaLangObjectString2);
        }
        // The address text updates on its own LiveData bit, on a new vm or on full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAddressGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
