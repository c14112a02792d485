/*
 * Binds a date and an address onto the text views of the current-location row. Setters store the
 * value, set bit 0x1 or 0x2 in mDirtyFlags, report the change and request a rebind.
 * executeBindings copies and clears the flags under the lock and writes only the texts whose bit
 * or the invalidate-all bit 0x4 is set. The constructor ends with invalidateAll, so both texts are
 * written on the first pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocationHistoryNowBindingImpl extends ItemLocationHistoryNowBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps two layout view ids to slots 3 and 4, the views that mapBindings finds by id rather
        // than by binding tag.
        sViewsWithIds.put(2131231436, 3);
        sViewsWithIds.put(2131231118, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemLocationHistoryNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are filled from the inflated root; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemLocationHistoryNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 go to the superclass in its parameter order; slots 0 and 1 stay here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Forces a full first binding so the date and address texts are set even if no setter was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with invalidate-all 0x4 alone, which both masks in
                // executeBindings include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 13 and 2 are accepted; any other id returns false, and a value that is not a
        // String throws ClassCastException.
        if (13 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Clearing inside the same lock keeps a setter that runs mid-pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String mDate = this.mDate;
        java.lang.String mAddress = this.mAddress;
        // 0x5 is the date bit 0x1 plus 0x4; for example, setAddress alone leaves 0x2, so this
        // branch is skipped and only the address text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mDate);
        }
        // 0x6 is the address bit 0x2 plus 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mAddress);
        }
    }
    // dirty flags: 0x1 date, 0x2 address, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
