/*
 * Shows a nullable Integer year as text in the item's single TextView. setYear stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and writes year.toString(), or null for a null year, into mboundView1. Nothing is observed, so
 * onFieldChange returns false for every slot.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemYearBindingImpl extends ItemYearBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is bound by id alone, so there is no id map to pass to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the year TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout reads no observable values.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full bind because the single mask in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id that setYear announces; any other id is rejected with false.
        if (84 == variableId) {
            setYear((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYear(@Nullable Integer Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer year = mYear;
        java.lang.String yearJavaLangObjectNull = null;

        // For example, setYear(7) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the text
        // becomes "7".
        if ((dirtyFlags & 0x3L) != 0) {



                if (year != null) {
                    // read year.toString()
                    yearJavaLangObjectNull = year.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null year the value stays null and the TextView is set to no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, yearJavaLangObjectNull);
        }
    }
    // dirty flags: 0x1 year, 0x2 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
