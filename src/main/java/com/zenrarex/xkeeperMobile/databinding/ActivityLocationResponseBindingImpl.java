/*
 * Binds the location-response screen: three string ObservableFields read from a
 * LocationResponseActivity fill a title TextView, a time TextView and a location TextView. A
 * setter call or an observable change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Each ObservableField is registered under a local slot (0 address, 1 time, 2
 * title), and onFieldChange maps that slot back to its bit.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class ActivityLocationResponseBindingImpl extends ActivityLocationResponseBinding {

    /**
     * Puts the toolbar's view id into slot 4 of the bindings array, because the toolbar is found
     * by id; the other views are found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public ActivityLocationResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected from the inflated root: 0 is the root LinearLayout, 1 to 3 are
        // the tagged TextViews and 4 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ActivityLocationResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the three ObservableFields that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find the views during mapping, so they are cleared
        // once the references are held.
        this.mRootLayout.setTag(null);
        this.tvLocationFindLocation.setTag(null);
        this.tvLocationFindTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all three TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 on its own is part of every mask tested
                // in executeBindings, so it forces every read and every setText call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.act is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.LocationResponseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.LocationResponseActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x8 lies in all three masks (0x19, 0x1a, 0x1c). A new activity, or null,
            // therefore refreshes every field and moves the registrations to the new activity's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsAddress(androidx.databinding.ObservableField<java.lang.String> ActObsAddress, int fieldId) {
        // Only the whole-object notification BR._all, which ObservableField sends when its value
        // is set, marks the address bit. Returning true reports that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsTime(androidx.databinding.ObservableField<java.lang.String> ActObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsTitle(androidx.databinding.ObservableField<java.lang.String> ActObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and then zeroing them under the lock means that a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actObsAddressGet = null;
        java.lang.String actObsTimeGet = null;
        java.lang.String actObsTitleGet = null;
        com.zenrarex.xkeeperMobile.ui.LocationResponseActivity Act = mAct;

        // 0x1f is the union of all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins the address bit with the activity bit and the invalidate bit. Example: if
            // only obsTime changed, the flags are 0x2; 0x2 & 0x19 is 0 while 0x2 & 0x1a is 0x2, so
            // only the time field is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read Act.obsAddress
                    @Nullable androidx.databinding.ObservableField<java.lang.String> actObsAddress = Act != null ? Act.getObsAddress() : null;
                    // Re-registering slot 0 moves the change listener to the field the current
                    // activity holds, or drops it when Act or the field is null.
                    updateRegistration(0, actObsAddress);

                    // read Act.obsAddress.get()
                    actObsAddressGet = actObsAddress != null ? actObsAddress.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read Act.obsTime
                    @Nullable androidx.databinding.ObservableField<java.lang.String> actObsTime = Act != null ? Act.getObsTime() : null;
                    updateRegistration(1, actObsTime);

                    // read Act.obsTime.get()
                    actObsTimeGet = actObsTime != null ? actObsTime.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read Act.obsTitle
                    @Nullable androidx.databinding.ObservableField<java.lang.String> actObsTitle = Act != null ? Act.getObsTitle() : null;
                    updateRegistration(2, actObsTitle);

                    // read Act.obsTitle.get()
                    actObsTitleGet = actObsTitle != null ? actObsTitle.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null Act or a null field, actObsAddressGet stays null and that null is passed
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationFindLocation, actObsAddressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationFindTime, actObsTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, actObsTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Act.obsAddress
        flag 1 (0x2L): Act.obsTime
        flag 2 (0x4L): Act.obsTitle
        flag 3 (0x8L): Act
        flag 4 (0x10L): null
    flag mapping end*/
}
