/*
 * Binds the coupon web view layout without binding any data: setAct only stores the activity, and
 * executeBindings only clears the dirty bits. The constructor finds four views, gives the toolbar,
 * title and frame layout to the parent and keeps the root layout.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

public class ActivityWebviewCouponBindingImpl extends ActivityWebviewCouponBinding  {

    /**
     * Slots 1 to 3 come from this table; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 1);
        sViewsWithIds.put(2131231412, 2);
        sViewsWithIds.put(2131230979, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityWebviewCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActivityWebviewCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts pass slots 3, 1 and 2 in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit, so hasPendingBindings reports true until the requested
                // pass runs executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "act" variable
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity Act) {
        // Only stores the reference; executeBindings reads nothing from it, so no rebind is
        // requested.
        this.mAct = Act;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no view value depends on the activity.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): Act
        flag 1 (0x2L): null
    flag mapping end*/
}
