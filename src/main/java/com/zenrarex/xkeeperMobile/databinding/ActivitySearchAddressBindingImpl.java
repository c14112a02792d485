/*
 * Binds the address-search layout with no data expressions: it finds the root, toolbar, title and
 * container once and otherwise only tracks a dirty state. There are no local fields, and
 * executeBindings only clears the flags, so no view is written after construction.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

    /**
     * Covers slots 1 to 3 of the bindings array; slot 0 holds the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 1);
        sViewsWithIds.put(2131231412, 2);
        sViewsWithIds.put(2131230881, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3, matching the highest index read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value, so hasPendingBindings reports
        // true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setAct(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressActivity Act) {
        this.mAct = Act;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the bits makes hasPendingBindings return false; there is no view to update.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
