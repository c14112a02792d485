/*
 * Binds the terms layout without attaching any data: the activity is only stored, no view depends
 * on it, and executeBindings just clears the dirty bits that invalidateAll sets. The constructor
 * finds three views, passes the toolbar and layout to the parent and keeps the root.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

public class ActivityTermsBindingImpl extends ActivityTermsBinding  {

    /**
     * Slots 1 and 2 come from this table; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 1);
        sViewsWithIds.put(2131231040, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable fields, onFieldChange always returns false; the casts pass slot 2
        // as the layout and slot 1 as the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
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
                // pass runs.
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
            setAct((com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity Act) {
        // No dirty bit, notification or rebind follows, because executeBindings reads nothing from
        // the activity.
        this.mAct = Act;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all the pass has to do for hasPendingBindings to report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): Act
        flag 1 (0x2L): null
    flag mapping end*/
}
