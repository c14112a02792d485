/*
 * Keeps two radio rows of the keyword block settings layout in step with the view model's on
 * LiveData, and turns taps on those rows into vm.set calls. Setters and LiveData change events
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then writes only to the views those bits cover. Bit 0x1 marks a change in the on
 * value, 0x2 a new view model, and 0x4 a full refresh that also attaches the click listeners.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class LayoutManageMobileKeywordBlockSettingsBindingImpl extends LayoutManageMobileKeywordBlockSettingsBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps the two views exposed as base-class fields to slots 5 and 6 of the bindings array that
     * mapBindings fills; slots 0 to 4 hold the unnamed views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RadioButton mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.RadioButton mboundView4;
    public final android.view.View.OnClickListener mCallback157;
    public final android.view.View.OnClickListener mCallback156;

    public LayoutManageMobileKeywordBlockSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutManageMobileKeywordBlockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback157 = new OnClickListener(this, 2);
        mCallback156 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already passes every mask that
                // executeBindings tests, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread vm.on and re-register its observer. It leaves the
            // click listeners alone, since they read mVm at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setVm passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding untouched.
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change to the LiveData's value: it sets bit 0x1 and returns true so a
     * rebind follows. Any other field id is ignored.
     */
    public final boolean onChangeVmOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOn, int fieldId) {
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
        java.lang.Boolean vmOnGetValue = null;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by a setter during the
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM vm = mVm;
        java.lang.Boolean vmOnNegate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOnGet = false;

        // Example: after setVm alone the flags are 0x2. That passes this 0x7 test but not the
        // later 0x4 test, so values refresh without reattaching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<java.lang.Boolean> vmOnGet = null;

            if (vm != null) {
                // read vm.on
                vmOnGet = vm.getOn();
            }
            // Slot 0 is the one onFieldChange routes to onChangeVmOn. Swapping the observed
            // LiveData here means only the current vm.on drives the views.
            updateLiveDataRegistration(0, vmOnGet);

            if (vmOnGet != null) {
                // read vm.on.getValue()
                vmOnGetValue = vmOnGet.getValue();
            }
                // safeUnbox turns a null view model, null LiveData or null value into false.
                androidxDatabindingViewDataBindingSafeUnboxVmOnGet = androidx.databinding.ViewDataBinding.safeUnbox(vmOnGetValue);
                // read !(vm.on.getValue())
                vmOnNegate = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmOnGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback156);
            this.mboundView3.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two radio buttons are set to opposite states. With on false or missing, the
            // first is checked and the second cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmOnNegate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmOnGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback156 on the first row and stores false; id 2 comes from
        // mCallback157 on the second row and stores true. The view model is read at tap time, and
        // if it is null the tap is ignored.
        switch(sourceId) {
            case 1: {

                com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM vm = mVm;
                // vm != null
                boolean vmNotNull = false;



                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.set(false);
                }
                break;
            }
            case 2: {

                com.zenrarex.xkeeperMobile.ui.mobile.manage.block.KeywordBlockSettingsVM vm = mVm;
                // vm != null
                boolean vmNotNull = false;



                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.set(true);
                }
                break;
            }
            default: {
            }
        }
    }
}
