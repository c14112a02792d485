/*
 * Keeps the geofence settings views and the view model in sync through a bit mask of pending work.
 * Assigning vm or frag, or a change in any of the four watched LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and refreshes only the view groups whose bits are set. Data also flows back: checking
 * radioDomestic writes into vm.get_isDomestic(), and two numbered click callbacks reach the
 * fragment's searchAddress and onClickConfirm. The constructor calls invalidateAll, which sets bit
 * 0x40 so that the first pass also performs the one-time listener and slider setup.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageGeofenceLocationSettingsBindingImpl extends LayoutManageGeofenceLocationSettingsBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views without binding expressions to fixed slots 7 through 11, so
     * mapBindings places them where the super constructor reads them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMap, 7);
        sViewsWithIds.put(R.id.layoutGoogleMap, 8);
        sViewsWithIds.put(R.id.editLabel, 9);
        sViewsWithIds.put(R.id.ivPin, 10);
        sViewsWithIds.put(R.id.cardView, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback302;
    @Nullable
    public final android.view.View.OnClickListener mCallback301;
    // listeners
    public InverseBindingListener radioDomesticandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the checked state of radioDomestic into mVm.get_isDomestic()
            boolean radioDomesticandroidCheckedVmIsDomestic = radioDomestic.isChecked();
            // mVm
            com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM mVm = LayoutManageGeofenceLocationSettingsBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.get_isDomestic()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmIsDomesticGetValue = null;



            // Both checks are needed because vm may be unset and get_isDomestic() may return null;
            // in either case the new checked state is dropped rather than stored.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmIsDomesticGetValue = mVm.get_isDomestic();


                // mVm.get_isDomestic() != null
                boolean mVmIsDomesticJavaLangObjectNull = false;

                mVmIsDomesticJavaLangObjectNull = (mVmIsDomesticGetValue) != (null);
                if (mVmIsDomesticJavaLangObjectNull) {



                    // This LiveData sits in slot 3, so when it notifies its observer the change
                    // comes back through onFieldChange as bit 0x8, and radioDomestic is rebound to
                    // the value it already shows.
                    mVmIsDomesticGetValue.setValue(((boolean) (radioDomesticandroidCheckedVmIsDomestic)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass has run;
     * invalidateAll in the constructor then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public LayoutManageGeofenceLocationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into a 12-slot array: indices 0 to 6 are the
        // expression-bound views, 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public LayoutManageGeofenceLocationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData slots 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.slider.Slider) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located, and setRootTag then
        // associates the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.radioAbroad.setTag(null);
        this.radioDomestic.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback301 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone is enough: each mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) contains it, so this one
                // bit refreshes every group.
                mDirtyFlags = 0x40L;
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

    // 83 and 19 are the binding ids of vm and frag, as notified by setVm and setFrag
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every value-group mask (0x51, 0x52, 0x54, 0x58) contains 0x10, so a new vm re-reads
            // and re-registers all four LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so a new frag refreshes no view; the click
            // callbacks read mFrag at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Each case
        // casts the object back to that slot's type, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRadius((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsDomestic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsDomestic1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRadius(androidx.lifecycle.LiveData<java.lang.Integer> VmRadius, int fieldId) {
        // Only fieldId 0 marks the radius group dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsDomestic(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDomestic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAddress(androidx.lifecycle.LiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsDomestic1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDomestic1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRadiusInt = null;
        boolean vmIsDomesticGetValueBooleanFalseRadioAbroadAndroidCheckedInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDomestic = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        boolean safeUnboxVmIsDomesticGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRadius = null;
        java.lang.Integer vmRadiusGetValueInt = null;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM vm = mVm;
        boolean vmIsDomesticGetValueBoolean1 = false;
        java.lang.String vmAddressGetValueJavaLangObjectNullVmAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDomestic1 = null;
        java.lang.Boolean vmIsDomesticGetValue = null;
        java.lang.Boolean vmIsDomesticGetValue1 = null;

        // 0x5f covers the four LiveData bits, vm and the initial bit; a frag-only change (0x20)
        // skips every read below.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.radius
                        vmRadius = vm.getRadius();
                    }
                // Registration runs even when vmRadius is null, which releases any observer still
                // held on the previous vm's LiveData in slot 0.
                updateLiveDataRegistration(0, vmRadius);


                // With no vm, radius or value, vmRadiusGetValueInt stays null and that null is the
                // argument passed to the GeofenceMetersFormat string.
                if (vmRadius != null) {
                    // read vm.radius.getValue()
                    vmRadiusGetValueInt = vmRadius.getValue();
                }


                // read @string/GeofenceMetersFormat
                vmRadiusInt = mboundView2.getResources().getString(R.string.GeofenceMetersFormat, vmRadiusGetValueInt);
            }
            // Two different sources drive the radio pair: isDomestic() in slot 1 feeds
            // radioAbroad, while get_isDomestic() in slot 3 feeds radioDomestic.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.isDomestic
                        vmIsDomestic = vm.isDomestic();
                    }
                updateLiveDataRegistration(1, vmIsDomestic);






                // safeUnbox turns null into false. So with no value, vmIsDomesticGetValueBoolean1
                // is false and radioAbroad is checked; with true, radioAbroad is unchecked.
                if (vmIsDomestic != null) {
                    // read vm.isDomestic.getValue()
                    vmIsDomesticGetValue1 = vmIsDomestic.getValue();
                }
                // read vm.isDomestic.getValue() ? true : false
                vmIsDomesticGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDomesticGetValue1);
                // read !vm.isDomestic.getValue() ? true : false
                vmIsDomesticGetValueBooleanFalseRadioAbroadAndroidCheckedInverse = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsDomesticGetValueBoolean1);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                updateLiveDataRegistration(2, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.getValue()
                    vmAddressGetValueJavaLangObjectNullVmAddressGetValue = vmAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                    if (vm != null) {
                        // read vm.get_isDomestic()
                        vmIsDomestic1 = vm.get_isDomestic();
                    }
                updateLiveDataRegistration(3, vmIsDomestic1);


                // A null vm or value again unboxes to false, which leaves radioDomestic unchecked.
                if (vmIsDomestic1 != null) {
                    // read vm.get_isDomestic().getValue()
                    vmIsDomesticGetValue = vmIsDomestic1.getValue();
                }


                // read vm.get_isDomestic().getValue() ? true : false
                safeUnboxVmIsDomesticGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDomesticGetValue);
            }
        }
        // Runs only when 0x40 is set, that is after invalidateAll. It wires both click callbacks,
        // installs the inverse checked listener on radioDomestic only, and fixes the slider range
        // at 30 to 1000; the slider's value is not bound here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback301);
            this.mboundView6.setOnClickListener(mCallback302);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioDomestic, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioDomesticandroidCheckedAttrChanged);
            this.seekBar.setValueFrom(30.0F);
            this.seekBar.setValueTo(1000.0F);
        }
        // Slot 1's text follows vm.address, and is set to null when vm, address or its value is
        // missing.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAddressGetValueJavaLangObjectNullVmAddressGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRadiusInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // radioAbroad has no inverse listener, so checking it by hand writes nothing back; its
            // state follows vm.isDomestic() alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAbroad, vmIsDomesticGetValueBooleanFalseRadioAbroadAndroidCheckedInverse);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The adapter changes the button only when its state differs, so pushing back a value
            // that came from the inverse listener does not trigger another write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDomestic, safeUnboxVmIsDomesticGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsFragment frag = mFrag;



        // A null frag makes either click do nothing, and any sourceId other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.searchAddress();
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onClickConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.radius
        flag 1 (0x2L): vm.isDomestic
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm.get_isDomestic()
        flag 4 (0x10L): vm
        flag 5 (0x20L): frag
        flag 6 (0x40L): null
    flag mapping end*/
}
