/*
 * Binds a location-response layout to a LocationResponseVM and a title string. The VM's dateString
 * and address LiveData fill tvTime and tvLocation, and the title string fills a TextView that only
 * this class holds. Setter calls and LiveData changes set bits in mDirtyFlags. executeBindings
 * swaps those bits out under the lock, then reads and applies only what they cover. dateString is
 * registered under slot 0 and address under slot 1, and onFieldChange turns a change in a slot
 * back into its bit.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class ActivityLocationResponseKorBindingImpl extends ActivityLocationResponseKorBinding {

    /**
     * Five views are found by id and placed in slots 4 to 8. Slots 1 to 3 come from tagged views,
     * and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_map, 6);
        // tvTimeHeader
        sViewsWithIds.put(2131231410, 7);
        // tvLocationHeader
        sViewsWithIds.put(2131231401, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mTitleView;

    public ActivityLocationResponseKorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the title view, tvTime, tvLocation and the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ActivityLocationResponseKorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots match the two LiveData registrations.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The title TextView is kept in this class because the parent class has no field for it.
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask, so setting it alone forces a full refresh.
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
        // Only vm and title are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.LocationResponseVM) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.LocationResponseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in 0x15 and 0x16 but not in 0x18. A new VM therefore refreshes the time
            // and location views and leaves the title view alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: calling only setTitle gives 0x8. 0x8 & 0x17 is 0, so no LiveData is read,
            // and 0x8 & 0x18 is non-zero, so only the title view is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmDateString(androidx.lifecycle.LiveData<java.lang.String> VmDateString, int fieldId) {
        // Only a BR._all notification marks the date bit; the true result reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAddress(androidx.lifecycle.LiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock keeps any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateStringGetValue = null;
        java.lang.String vmAddressGetValue = null;
        com.zenrarex.xkeeperMobile.ui.LocationResponseVM Vm = mVm;
        java.lang.String title = mTitle;

        // 0x17 leaves out the title bit, so a change to the title alone skips both LiveData reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read Vm.dateString
                    @Nullable androidx.lifecycle.LiveData<java.lang.String> vmDateString = Vm != null ? Vm.getDateString() : null;
                    // Slot 0 follows the current VM's dateString, or is dropped when Vm or the
                    // LiveData is null. Changes arrive through this registration only while the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmDateString);

                    // read Vm.dateString.getValue()
                    vmDateStringGetValue = vmDateString != null ? vmDateString.getValue() : null;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read Vm.address
                    @Nullable androidx.lifecycle.LiveData<java.lang.String> vmAddress = Vm != null ? Vm.getAddress() : null;
                    updateLiveDataRegistration(1, vmAddress);

                    // read Vm.address.getValue()
                    vmAddressGetValue = vmAddress != null ? vmAddress.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The title string is applied exactly as given, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmDateStringGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.dateString
        flag 1 (0x2L): Vm.address
        flag 2 (0x4L): Vm
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
