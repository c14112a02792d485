/*
 * Keeps the geofence edit screen's views in step with a MobileGeofenceEditVM and sends its clicks
 * to the vm or to a MobileGeofenceEditFragment. Setters and LiveData change handlers only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, then refreshes just the views whose inputs changed. Five LiveData values of
 * the vm are observed under local field ids 0 to 4, the same ids onFieldChange switches on. Typed
 * label text flows back into the vm through an inverse listener, and five click listeners funnel
 * into _internalCallbackOnClick by source id.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageGeofenceEditBindingImpl extends LayoutManageGeofenceEditBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps views reached by id, rather than through the mboundView fields, to their slots 11 to 20
     * in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icons, 11);
        sViewsWithIds.put(R.id.icon_border, 12);
        sViewsWithIds.put(R.id.icons_title, 13);
        sViewsWithIds.put(R.id.address_border, 14);
        sViewsWithIds.put(R.id.address_location_pick, 15);
        sViewsWithIds.put(R.id.alert_title, 16);
        sViewsWithIds.put(R.id.alert_input_layout, 17);
        sViewsWithIds.put(R.id.notification_layout, 18);
        sViewsWithIds.put(R.id.notification_enter_exit, 19);
        sViewsWithIds.put(R.id.notification_exit, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RadioButton mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.RadioButton mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.RadioButton mboundView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Click listeners are created once in the constructor, and the number in a listener's name is
     * not its source id: mCallback160 carries 1 and so on up to mCallback164, which carries 5.
     * _internalCallbackOnClick switches on those source ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback162;
    @Nullable
    public final android.view.View.OnClickListener mCallback163;
    @Nullable
    public final android.view.View.OnClickListener mCallback160;
    @Nullable
    public final android.view.View.OnClickListener mCallback164;
    @Nullable
    public final android.view.View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.label: write the edited text back into the view model
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM vm = mVm;

            // With no vm or no label LiveData the typed text is dropped. Otherwise setValue fires
            // onChangeVmLabel, which sets bit 0x1, so the next executeBindings writes the same
            // text back into mboundView2.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLabel = vm.get_label();
                if (vmLabel != null) {
                    vmLabel.setValue(textString);
                }
            }
        }
    };

    /**
     * Bits: 0x1 label, 0x2 notification type, 0x4 icon, 0x8 type and 0x10 address stand for the
     * five observed LiveData. 0x20 means the vm was replaced, 0x40 the fragment was replaced, and
     * 0x80 is a full invalidation. The starting value of all ones is replaced by 0x80 in the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * The array holds 21 slots, so slots 0 to 10 (the mboundView fields) and 11 to 20 (the ids in
     * sViewsWithIds) all fit.
     */
    public LayoutManageGeofenceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    public LayoutManageGeofenceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one per LiveData id that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback164 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback161 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the fragment bit 0x40, which no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditFragment) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNotificationType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFormattedAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm handler reacts only to fieldId 0 and sets its own dirty bit. Returning true
     * is what makes the change lead to a rebind.
     */
    public final boolean onChangeVmLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.String> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIconRes(androidx.lifecycle.LiveData<java.lang.Integer> VmIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFormattedAddress(androidx.lifecycle.LiveData<java.lang.String> VmFormattedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNotificationType(androidx.lifecycle.LiveData<java.lang.Integer> VmNotificationType, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass works against one vm even if setVm runs
        // meanwhile.
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM Vm = mVm;
        java.lang.String vmLabelGet = null;
        java.lang.String vmFormattedAddressGet = null;
        int vmIconRes_javaLangObjectUnboxed = 0;
        boolean vmTypeEqualsstringother = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue2 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue3 = false;

        // 0xbf is every bit except the fragment bit 0x40, so a fragment-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each section re-reads one LiveData when its own bit, the vm bit 0x20 or the full bit
            // 0x80 is set. Here 0xa1 covers the label.
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLabel = null;
                if (Vm != null) {
                    // read vm.label
                    vmLabel = Vm.get_label();
                }
                // Registering even a null vmLabel moves observation to the current vm's LiveData,
                // or drops it when there is no vm.
                updateLiveDataRegistration(0, vmLabel);
                if (vmLabel != null) {
                    vmLabelGet = vmLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> vmNotificationType = null;
                if (Vm != null) {
                    // read vm.notificationType
                    vmNotificationType = Vm.getNotificationType();
                }
                updateLiveDataRegistration(1, vmNotificationType);

                // safeUnbox turns a missing vm, LiveData or value into 0, which matches none of 1,
                // 2 or 3, so all three radio buttons end up unchecked. For example, a value of 2
                // checks only mboundView7.
                int vmNotificationTypeGetValue = ViewDataBinding.safeUnbox(vmNotificationType != null ? vmNotificationType.getValue() : null);

                androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue1 = (vmNotificationTypeGetValue) == (1);
                androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue2 = (vmNotificationTypeGetValue) == (2);
                androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue3 = (vmNotificationTypeGetValue) == (3);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> vmIconRes = null;
                if (Vm != null) {
                    // read vm.iconRes
                    vmIconRes = Vm.getIconRes();
                }
                updateLiveDataRegistration(2, vmIconRes);
                // A null icon value also unboxes to 0, and that 0 is what BindingAdapter.src
                // receives.
                vmIconRes_javaLangObjectUnboxed = ViewDataBinding.safeUnbox(vmIconRes != null ? vmIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmType = null;
                java.lang.String vmTypeGet = null;
                if (Vm != null) {
                    // read vm.type
                    vmType = Vm.getType();
                }
                updateLiveDataRegistration(3, vmType);
                if (vmType != null) {
                    vmTypeGet = vmType.getValue();
                }
                // A null type leaves the flag false, so mboundView1 stays visible. Only the exact
                // string "other" sets it to GONE in the visibility step below.
                if (vmTypeGet != null) {
                    vmTypeEqualsstringother = vmTypeGet.equals("other");
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (vmTypeEqualsstringother) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmFormattedAddress = null;
                if (Vm != null) {
                    // read vm.formattedAddress
                    vmFormattedAddress = Vm.getFormattedAddress();
                }
                updateLiveDataRegistration(4, vmFormattedAddress);
                if (vmFormattedAddress != null) {
                    vmFormattedAddressGet = vmFormattedAddress.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmTypeEqualsstringother ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.mboundView1, vmIconRes_javaLangObjectUnboxed);
        }
        // This block runs only on bit 0x80, so listeners and the label text watcher are attached
        // once per full invalidation, not on each data change. Clicks are wired as follows:
        // mboundView3 starts location picking, mboundView4, 6 and 8 pick notification types 1, 2
        // and 3, and mboundView10 saves.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(mCallback164);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback160);
            this.mboundView4.setOnClickListener(mCallback161);
            this.mboundView6.setOnClickListener(mCallback162);
            this.mboundView8.setOnClickListener(mCallback163);
        }
        // The label text is rewritten whenever the label LiveData changes, including changes the
        // inverse listener makes while the user types.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLabelGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFormattedAddressGet);
        }
        // At most one of the three buttons is checked, since the three flags test one value
        // against different constants.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidDatabindingViewDataBindingSafeUnboxVmNullIfTrue0ElseVmNotificationTypeGetValue3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor. mFrag and mVm are
        // null-checked, so a click before setVm or setFrag does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditFragment frag = mFrag;
                if (frag != null) {
                    frag.onClickLocation();
                }
                break;
            }
            case 2: {
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM vm = mVm;
                if (vm != null) {
                    // The constants 1, 2 and 3 set here are the same values that the checked state
                    // of mboundView5, 7 and 9 is compared against.
                    vm.setNotificationType(1);
                }
                break;
            }
            case 3: {
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM vm = mVm;
                if (vm != null) {
                    vm.setNotificationType(2);
                }
                break;
            }
            case 4: {
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditVM vm = mVm;
                if (vm != null) {
                    vm.setNotificationType(3);
                }
                break;
            }
            case 5: {
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceEditFragment frag = mFrag;
                if (frag != null) {
                    frag.onClickSave();
                }
                break;
            }
        }
    }
}
