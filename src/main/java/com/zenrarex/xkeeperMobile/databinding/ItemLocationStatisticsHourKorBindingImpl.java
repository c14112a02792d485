/*
 * Binds an Integer hour and a meridiem string onto two text views of the hourly-statistics row
 * variant. Setters set bits 0x2 and 0x4 and request a rebind. executeBindings takes and clears the
 * flags under the lock, turns the hour into text, and writes each value only when its bit or
 * invalidate-all 0x8 is set. The constructor ends with invalidateAll, so both texts are written on
 * the first pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocationStatisticsHourKorBindingImpl extends ItemLocationStatisticsHourKorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps two layout view ids to slots 3 and 4, the bar containers passed to the superclass.
        sViewsWithIds.put(2131231093, 3);
        sViewsWithIds.put(2131231094, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemLocationStatisticsHourKorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are filled from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemLocationStatisticsHourKorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become llBarLeftOn and llBarRightOn; slots 0 to 2 stay here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both the hour and meridiem texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both masks in executeBindings include.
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
        // Ids 26 and 41 select hour and meridiem; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (26 == variableId) {
            setHour((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setMeridiem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHour(@Nullable Integer Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMeridiem(@Nullable java.lang.String Meridiem) {
        this.mMeridiem = Meridiem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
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
            // Zeroing in the same lock keeps a setter that runs mid-pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Integer mHour = this.mHour;
        java.lang.String mMeridiem = this.mMeridiem;
        // Stays null when the hour is null, so the text view receives null.
        java.lang.String mHourToString = null;
        // 0xa is the hour bit 0x2 plus 0x8; for example, setHour(7) gives the string "7", which is
        // written to mboundView2.
        if ((dirtyFlags & 0xaL) != 0) {

                if (mHour != null) {
                    mHourToString = mHour.toString();
                }
        }
        // 0xc is the meridiem bit 0x4 plus 0x8; the meridiem text goes to mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMeridiem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mHourToString);
        }
    }
    // dirty flags: 0x2 hour, 0x4 meridiem, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
