/*
 * Concrete binding that writes a label and a text color into one TextView. The setters store their
 * value, set bit 0x1 or 0x2 under the lock, notify listeners and request a rebind. executeBindings
 * takes and clears the bits and applies only the matching updates. invalidateAll sets 0x4, which
 * is in both masks, so the constructor's call makes the first pass apply both values.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTabFindaccountBindingImpl extends LayoutTabFindaccountBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTabFindaccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the root LinearLayout at 0 and the TextView at 1. There are no id-only
        // views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public LayoutTabFindaccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (39 == variableId) {
            setLabel((String) variable);
        }
        else if (67 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs while views are
        // being updated re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLabel = this.mLabel;
        int mTextColorInt = 0;
        java.lang.Integer mTextColor = this.mTextColor;

        // Example: setTextColor alone gives 0x2. 0x2 & 0x6 is nonzero, so the color is unboxed and
        // applied. 0x2 & 0x5 is zero, so the text is not reset. A null color unboxes to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(textColor)
                mTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(mTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.textColor(this.textView, mTextColorInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
}
