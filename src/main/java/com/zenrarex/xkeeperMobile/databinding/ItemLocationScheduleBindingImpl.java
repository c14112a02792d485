/*
 * Binds a label, a time and a delete flag onto one schedule row. Setters set bits 0x1, 0x2 and 0x4
 * and request a rebind. executeBindings turns the delete flag into the delete button's visibility
 * and writes the label and time texts, each only when its bit or invalidate-all 0x8 is set. The
 * constructor ends with invalidateAll, so the first pass applies all three.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocationScheduleBindingImpl extends ItemLocationScheduleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one layout view id to slot 4, which becomes the tvDayOfWeek field in the
        // superclass.
        sViewsWithIds.put(2131231392, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemLocationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are filled from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemLocationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 go to the superclass as btnDelete, tvDayOfWeek and tvLocationAlarmName,
        // in that order; slots 0 and 1 stay here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLocationAlarmName.setTag(null);
        setRootTag(root);
        // Forces the first pass to set visibility, time and label even if no setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8 alone, which all three masks in executeBindings
                // include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39, 33 and 70 select label, isDelete and time; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setIsDelete((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsDelete(@Nullable java.lang.Boolean IsDelete) {
        // Null is stored as is; executeBindings treats it as false.
        this.mIsDelete = IsDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one lock keeps a setter that runs mid-pass from losing its
            // bit.
            mDirtyFlags = 0;
        }
        java.lang.String mLabel = this.mLabel;
        java.lang.Boolean mIsDelete = this.mIsDelete;
        // Starts at 0, but it is read only under the same 0xa mask that assigns it.
        int isDeleteViewVISIBLEViewGONE = 0;
        java.lang.String mTime = this.mTime;

        // 0xa is the isDelete bit 0x2 plus 0x8; for example, setIsDelete(null) sets 0x2, safeUnbox
        // gives false, and the button becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // a null isDelete counts as false
                boolean mIsDelete1 = androidx.databinding.ViewDataBinding.safeUnbox(mIsDelete);
                if((dirtyFlags & 0xaL) != 0) {
                    if(mIsDelete1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the delete button is shown only while isDelete is true
                isDeleteViewVISIBLEViewGONE = (mIsDelete1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDelete.setVisibility(isDeleteViewVISIBLEViewGONE);
        }
        // 0xc is the time bit 0x4 plus 0x8; the time text goes to mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTime);
        }
        // 0x9 is the label bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationAlarmName, mLabel);
        }
    }
    // dirty flags: 0x1 label, 0x2 isDelete, 0x4 time, 0x8 invalidate all,
    // 0x10 / 0x20 isDelete false / true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
