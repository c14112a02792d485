/*
 * Keeps the number picker's text size and text colour in fields and pushes them to tvValue in
 * batches. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock, and
 * requests a rebind. executeBindings later takes and clears the whole mask and applies only the
 * properties whose bit is set, or all of them when the full-refresh bit 0x8 is set. The
 * constructor ends with invalidateAll, so the first pass writes both properties.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNumberPickerBindingImpl extends ItemNumberPickerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree. Slot 0 holds the root
        // LinearLayout and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by variable id. Ids 69 and 68 match the ones the setters pass to
        // notifyPropertyChanged, and any other id returns false without changing anything.
        if (69 == variableId) {
            setTextSize((Float) variable);
        }
        else if (68 == variableId) {
            setTextColorRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSize(@Nullable Float TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable Integer Value) {
        // Only stores the number for getValue. No dirty bit is set and no rebind is requested.
        this.mValue = Value;
    }
    @Override
    public void setTextColorRes(@Nullable Integer TextColorRes) {
        this.mTextColorRes = TextColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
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
            // The mask is copied and zeroed in one locked step, so a setter that runs during this
            // pass sets its bit again for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float textSize = mTextSize;
        java.lang.Integer textColorRes = mTextColorRes;
        float safeUnboxTextSize = 0;
        int safeUnboxTextColorRes = 0;

        // Example: after setTextSize alone the mask is 0x1. Then 0x1 & 0x9 is nonzero and 0x1 &
        // 0xc is zero, so only the text size is written. A null Float unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read textSize
                    safeUnboxTextSize = androidx.databinding.ViewDataBinding.safeUnbox(textSize);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read textColorRes
                    safeUnboxTextColorRes = androidx.databinding.ViewDataBinding.safeUnbox(textColorRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvValue.setTextColor(safeUnboxTextColorRes);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvValue, safeUnboxTextSize);
        }
    }
}
