/*
 * Connects a layout's toolbar, title TextView, TabLayout, ViewPager2 and side-menu ViewStub to a
 * title string and an activity reference. State lives in mDirtyFlags, guarded by the object lock.
 * invalidateAll and setTitle set bits and call requestRebind. executeBindings clears the bits,
 * copies the title into tvTitle when bit 0x2 or 0x4 was set, and forwards to the side-menu binding
 * once the stub is inflated.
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

public class ActivityReportUseMobileBindingImpl extends ActivityReportUseMobileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.viewStubSidemenuMobile, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReportUseMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, one past the highest index, 5, that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ActivityReportUseMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and tvTitle once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewStubSidemenuMobile.setContainingBinding(this);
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
        // True while any dirty bit is set; pending work in an inflated side-menu binding is not
        // checked here.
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
            setAct((com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportActivity Act) {
        this.mAct = Act;
    }
    /**
     * Notifying id 77 tells listeners the title changed, while the text itself reaches tvTitle
     * only when the requested rebind runs executeBindings.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        // getBinding is null until the stub is inflated, so the side menu is rebound only after
        // that.
        if (viewStubSidemenuMobile.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }
    // dirty flags: 0x2L title changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
