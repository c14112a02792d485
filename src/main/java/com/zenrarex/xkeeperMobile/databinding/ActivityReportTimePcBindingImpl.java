/*
 * Binds a layout's toolbar, title TextView, TabLayout, ViewPager2 and side-menu ViewStub, and
 * keeps the title text in step with a title string. The constructor maps the views and calls
 * invalidateAll. setTitle and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes those bits, writes tvTitle when 0x2 or 0x4 is set,
 * and runs any inflated side-menu binding.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class ActivityReportTimePcBindingImpl extends ActivityReportTimePcBinding {

    /**
     * Pairs view ids with slots in the array that mapBindings fills; slots 0 and 1, the root and
     * tvTitle, are not listed here and are found by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.viewStubSidemenuPc, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReportTimePcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ActivityReportTimePcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Ties the stub to this binding so that a layout later inflated into it can be rebound
        // from executeBindings.
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x4 so the next pass rewrites tvTitle even if setTitle was never
     * called.
     */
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
        if (BR.act == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, so nothing on
     * screen reacts to it.
     */
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity Act) {
        this.mAct = Act;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setTitle that lands during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;

        // 0x6 covers both bits. After setTitle the flags are 0x2, and 0x2 & 0x6 = 0x2; after
        // construction they are 0x4, and 0x4 & 0x6 = 0x4. Either path sets the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        if (viewStubSidemenuPc.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // dirty flags: 0x2L title changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
