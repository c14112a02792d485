/*
 * Binds the reject-service screen to three variables: the activity, a RejectServiceVM and a title
 * string. The title fills tvTitle, and the activity is passed to the SwipeRefreshLayout through
 * BindingAdapter.initWith and receives submit-button clicks. The view model's etcMessage LiveData
 * is bound both ways with the TextInputEditText: its value is written into the field, and typed
 * text flows back through mboundView3androidTextAttrChanged. Setters and LiveData changes set bits
 * in mDirtyFlags, and executeBindings touches only views whose masks match the bits it takes.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityRejectServiceBindingImpl extends ActivityRejectServiceBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps six view IDs to indexes 5 to 10; indexes 0 to 4 hold the views driven by expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230800, 5);
        sViewsWithIds.put(2131231374, 6);
        sViewsWithIds.put(2131230886, 7);
        sViewsWithIds.put(2131231087, 8);
        sViewsWithIds.put(2131231326, 9);
        sViewsWithIds.put(2131231253, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback297;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when text in mboundView3 changes once the watcher is installed. It copies the text
        // into vm.etcMessage, and the edit is dropped when vm or etcMessage is null.
        @Override
        public void onChange() {
            // Inverse of vm.etcMessage.getValue()
            //         is vm.etcMessage.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.etcMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEtcMessage = null;
            // vm.etcMessage != null
            boolean vmEtcMessageJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // This is the same accessor the forward binding reads, so both directions act on
                // one LiveData.
                vmEtcMessage = vm.get_etcMessage();

                vmEtcMessageJavaLangObjectNull = (vmEtcMessage) != (null);
                if (vmEtcMessageJavaLangObjectNull) {
                    vmEtcMessage.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    public ActivityRejectServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ActivityRejectServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, used for etcMessage.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback297 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // mCallback297 is assigned before this call, so the pass that handles bit 0x10 attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This method is the only place bit 0x10 is set. That bit alone installs the text
                // watcher and click listener, and it is also inside masks 0x15, 0x12 and 0x18, so
                // every view is refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 1, 83 and 77 route to setAct, setVm and setTitle; any other ID returns
        // false.
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity) variable);
        }
        else if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x12, so a new activity reruns initWith but leaves both
            // texts alone; clicks read mAct when they happen anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in 0x15, so a new view model has its etcMessage reread, re-registered
            // in slot 0 and pushed into the field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so only tvTitle is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtcMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmEtcMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtcMessage, int fieldId) {
        // Only field ID 0 marks the field dirty, using bit 0x1, which lies in mask 0x15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity act = mAct;
        com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM vm = mVm;
        java.lang.String title = mTitle;
        java.lang.String vmEtcMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEtcMessage = null;

        // Example: after setVm, dirtyFlags is 0x4; 0x4 & 0x15 is nonzero, so etcMessage is reread
        // and written, while 0x4 & 0x12 and 0x4 & 0x18 are zero, leaving the refresh layout and
        // title untouched.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.etcMessage
                    vmEtcMessage = null;
                    vmEtcMessage = vm.get_etcMessage();
                }
                // A null vm registers null, so slot 0 stops tracking an earlier view model's
                // LiveData; LiveData changes only arrive while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmEtcMessage);


                if (vmEtcMessage != null) {
                    // read vm.etcMessage.getValue()
                    vmEtcMessageGetValue = vmEtcMessage.getValue();
                }
        }
        // Same mask as above, so the field gets the value just read, or null when vm, etcMessage
        // or its value is null.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEtcMessageGetValue);
        }
        // Only a full invalidation installs the text watcher and click listener; ordinary variable
        // or LiveData changes never add them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback297);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on a new act or a full invalidation; act may be null here.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {












            act.onClickSubmit();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.etcMessage
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
