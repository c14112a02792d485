/*
 * Binds the redirect-URL settings layout to a MobileBlockSettingsVM in both directions.
 * executeBindings reads the model's on and redirectUrl LiveData, then sets the checked state of
 * two radio buttons and the enabled state and text of the text field. A text watcher writes each
 * edit back into redirectUrl, and clicks on two rows call vm.set with false or true. Setters and
 * LiveData changes only set bits in mDirtyFlags; the next executeBindings pass consumes and clears
 * them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSettingsVM;

public class LayoutManageMobileBlockSettingsBindingImpl extends LayoutManageMobileBlockSettingsBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 6 and 7, which the constructor reads as the swipe layout and
        // the confirm button.
        sViewsWithIds.put(2131231327, 6);
        sViewsWithIds.put(2131230819, 7);
    }
    // listeners
    public final View.OnClickListener mCallback197;
    public final View.OnClickListener mCallback198;
    // Inverse Binding Event Handlers
    public InverseBindingListener editRedirectUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.redirectUrl.getValue()
            //         is Vm.redirectUrl.setValue((java.lang.String) callbackArg_0)
            String VmRedirectUrlJavaLangString = TextViewBindingAdapter.getTextString(editRedirectUrl);
            // Vm.redirectUrl
            MutableLiveData<String> VmRedirectUrl = null;
            // Vm
            MobileBlockSettingsVM Vm = mVm;

            if (Vm != null) {
                // read Vm.redirectUrl
                VmRedirectUrl = Vm.getRedirectUrl();

                if (VmRedirectUrl != null) {
                    VmRedirectUrl.setValue(VmRedirectUrlJavaLangString);
                }
            }
        }
    };
    // views
    public final LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array.
     */
    public final LinearLayout mboundView1;
    public final RadioButton mboundView2;
    public final LinearLayout mboundView3;
    public final RadioButton mboundView4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutManageMobileBlockSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds an 8-slot bindings array from the root view and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public LayoutManageMobileBlockSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5 and 6 become btnConfirm, editRedirectUrl and swipeRefreshLayout; 2 local
        // fields match ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[7]
            , (EditText) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.editRedirectUrl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new OnClickListener(this, 1);
        mCallback198 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) contains 0x8, so the
                // first pass reads both values and attaches the text watcher and click listeners.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the variable id for the model; any other id returns false.
        if (83 == variableId) {
            setVm((MobileBlockSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(MobileBlockSettingsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xe, so a new model re-reads both LiveData values
            // without attaching the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is redirectUrl and slot 1 is on, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedirectUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmOn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRedirectUrl(MutableLiveData<String> VmRedirectUrl, int fieldId) {
        // Bit 0x1 is tested through mask 0xd, which resets the field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmOn(MutableLiveData<Boolean> VmOn, int fieldId) {
        // Bit 0x2 is tested through mask 0xe, which drives the radio buttons and the field's
        // enabled state.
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
        // Takes and clears the pending bits in one locked step, so changes during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmRedirectUrlValue = null;
        LiveData<String> VmRedirectUrl = null;
        boolean vmOnValueUnboxed = false;
        LiveData<Boolean> VmOn = null;
        MobileBlockSettingsVM Vm = mVm;
        Boolean vmOnValue = null;
        boolean vmOnValueNot = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.redirectUrl
                        VmRedirectUrl = Vm.getRedirectUrl();
                    }
                    // Points slot 0 at the current redirectUrl LiveData; a null model passes null
                    // and leaves the text null.
                    updateLiveDataRegistration(0, VmRedirectUrl);


                    if (VmRedirectUrl != null) {
                        // read Vm.redirectUrl.getValue()
                        vmRedirectUrlValue = VmRedirectUrl.getValue();
                    }
            }
            // Example: on holding true enables editRedirectUrl, checks mboundView4 and unchecks
            // mboundView2; null or false disables the field and checks mboundView2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.on
                        VmOn = Vm.getOn();
                    }
                    updateLiveDataRegistration(1, VmOn);


                    if (VmOn != null) {
                        // read Vm.on.getValue()
                        vmOnValue = VmOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.on.getValue())
                    vmOnValueUnboxed = ViewDataBinding.safeUnbox(vmOnValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmOnValueUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.on.getValue())
                    vmOnValueNot = !vmOnValueUnboxed;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.editRedirectUrl.setEnabled(vmOnValueUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmOnValueNot);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmOnValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.editRedirectUrl, vmRedirectUrlValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null handlers add no before, on or after text hooks; only the inverse
            // listener is attached, and like the click listeners it is set only on the full pass.
            TextViewBindingAdapter.setTextWatcher(this.editRedirectUrl, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editRedirectUrlandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback197);
            this.mboundView3.setOnClickListener(mCallback198);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        MobileBlockSettingsVM vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm != null
        boolean vmJavaLangObjectNull1 = false;

        // Id 1 comes from mboundView1 (mCallback197) and calls vm.set(false); id 2 comes from
        // mboundView3 (mCallback198) and calls vm.set(true). mVm is read once into a local, so the
        // null check and the call see the same object.
        switch(sourceId) {
            case 1: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.set(false);
                }
                break;
            }
            case 2: {
                // Vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.set(true);
                }
                break;
            }
        }
    }
}
