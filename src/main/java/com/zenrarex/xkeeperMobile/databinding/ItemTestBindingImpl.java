/*
 * Binding for a layout with one root LinearLayout and no variables, so it tracks only whether an
 * initial pass is pending. invalidateAll sets bit 0x1 and requests a rebind. executeBindings just
 * clears that bit, after which hasPendingBindings returns false.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemTestBindingImpl extends ItemTestBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final LinearLayout mboundView0;

    public ItemTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is used, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public ItemTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Every id is rejected, because there is no variable to set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so the pass only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
