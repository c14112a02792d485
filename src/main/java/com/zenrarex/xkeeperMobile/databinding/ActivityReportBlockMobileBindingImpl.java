/*
 * Binds the mobile block-report layout, where only the title variable drives a view: setTitle sets
 * bit 0x2 and requests a rebind, and executeBindings writes the title into tvTitle. The act
 * variable is stored but never read by executeBindings. No observable slots are registered, so
 * onFieldChange has nothing to handle. Each pass also runs the side-menu stub's own binding once
 * that stub has been inflated.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class ActivityReportBlockMobileBindingImpl extends ActivityReportBlockMobileBinding {

    /**
     * Maps four view IDs to indexes 2 to 5; index 5 is the ViewStub that the constructor wraps in
     * a ViewStubProxy.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231374, 2);
        sViewsWithIds.put(2131231329, 3);
        sViewsWithIds.put(2131231456, 4);
        sViewsWithIds.put(2131231457, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReportBlockMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root LinearLayout at 0, tvTitle at 1 and the four views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ActivityReportBlockMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since title is a plain String and act feeds no expression.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Gives the proxy this binding as its parent, so the binding of the inflated stub is tied
        // to this one.
        this.viewStubSidemenuMobile.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the first pass writes tvTitle even if setTitle was
                // never called, leaving it with null text.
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
        // Variable IDs 1 and 77 route to setAct and setTitle; any other ID returns false.
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportActivity Act) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and nothing in
        // executeBindings reads it.
        this.mAct = Act;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, no field change can be reported, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: after setTitle, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so tvTitle gets the new
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Before inflation getBinding returns null and the stub is skipped; after inflation its
        // pending bindings run in the same pass as this one's.
        if (viewStubSidemenuMobile.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
