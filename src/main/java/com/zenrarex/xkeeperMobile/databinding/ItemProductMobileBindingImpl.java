/*
 * Displays a product row by pushing name, product id and expiry date into three untitled
 * TextViews, and keeps id-based references to the button and the used-time view. Setters mark bits
 * 0x1 (product id), 0x2 (name) and 0x8 (expiry) and request a rebind. invalidateAll sets 0x10,
 * which every mask in executeBindings includes. The views are collected once by mapBindings in the
 * constructor, and invalidateAll forces the first pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductMobileBindingImpl extends ItemProductMobileBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to array slots: tv_usedTime lands at 4 and btn at 5, after the four bound
        // views at 0 to 3. The constructor's casts depend on these positions.
        sViewsWithIds.put(com.zenrarex.xkeeperMobile.R.id.tv_usedTime, 4);
        sViewsWithIds.put(com.zenrarex.xkeeperMobile.R.id.btn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemProductMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four bound views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ItemProductMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 52, 45 and 17 match those the three setters announce. An unknown id sets nothing and
        // returns false.
        if (52 == variableId) {
            setProductId((String) variable);
        }
        else if (45 == variableId) {
            setName((String) variable);
        }
        else if (17 == variableId) {
            setExpireDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductId(@Nullable String ProductId) {
        this.mProductId = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setExpireDate(@Nullable String ExpireDate) {
        this.mExpireDate = ExpireDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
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
            // Taking and clearing the mask in one locked step means a setter that runs mid-pass
            // leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String productId = mProductId;
        java.lang.String name = mName;
        java.lang.String expireDate = mExpireDate;

        // Bit order differs from view order: mboundView1 shows the name (0x2), mboundView2 the
        // product id (0x1) and mboundView3 the expiry (0x8). Example: setExpireDate alone gives
        // 0x8, and only 0x8 & 0x18 is nonzero, so only mboundView3 changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expireDate);
        }
    }
}
