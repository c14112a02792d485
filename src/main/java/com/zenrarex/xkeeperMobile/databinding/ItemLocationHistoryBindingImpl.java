/*
 * Binds three string variables, a date, a number and an address, onto the text views of one
 * location-history row. Each setter stores its value, sets one bit in mDirtyFlags, reports the
 * property change and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then writes only the texts whose bit or the invalidate-all bit is set. The constructor
 * ends with invalidateAll, so the first pass writes all three texts.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocationHistoryBindingImpl extends ItemLocationHistoryBinding {

    /**
     * Maps one layout view id to slot 4 of the bindings array, so mapBindings can find that view
     * by id instead of by a binding tag; slot 4 becomes the LinearLayout passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231118, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemLocationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root into an array of 5 slots, 0 to 4, which the next
        // constructor casts into typed view fields; null means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order matters: 4, 3 and 1 go to the superclass in its parameter order, and 0 and 2 are
     * kept here; a layout change that moves a view to another slot breaks these casts.
     */
    public ItemLocationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLocationNumberPrev.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes date, number and address even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the invalidate-all bit alone is enough, because
                // every mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setNumber((java.lang.String) variable);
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
        // The field is written before the lock is taken; the dirty bit set under the lock is what
        // makes executeBindings pick it up.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDate = this.mDate;
        java.lang.String mNumber = this.mNumber;
        java.lang.String mAddress = this.mAddress;
        // 0x9 is the date bit 0x1 plus invalidate-all 0x8; for example, after only setDate the
        // flags are 0x1, so this branch runs and the other two are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDate);
        }
        // 0xc is the address bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mAddress);
        }
        // 0xa is the number bit 0x2 plus 0x8, which sends the number text to tvLocationNumberPrev.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationNumberPrev, mNumber);
        }
    }
    // dirty flags: 0x1 date, 0x2 number, 0x4 address, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
