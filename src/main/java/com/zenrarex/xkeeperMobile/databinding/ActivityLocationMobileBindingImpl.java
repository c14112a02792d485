/*
 * Implements the location binding: the constructor maps seven views, ties the side-menu stub back
 * to this binding and marks all views dirty. setTitle records the value and bit 0x2.
 * executeBindings copies and clears the bits under the lock, writes the title when 0x2 or
 * invalidate-all 0x4 is set, then refreshes the side-menu binding if its stub has been inflated.
 * With no observable fields, onFieldChange returns false for every input.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ActivityLocationMobileBindingImpl extends ActivityLocationMobileBinding  {

    /**
     * Slots 2 to 6 are resolved by view id. Slots 0 and 1, the root and the title, are the tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231374, 2);
        sViewsWithIds.put(2131231329, 3);
        sViewsWithIds.put(2131231456, 4);
        sViewsWithIds.put(2131231064, 5);
        sViewsWithIds.put(2131231457, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public ActivityLocationMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ActivityLocationMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Only the title id is accepted. Any other id returns false.
        if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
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
        java.lang.String title = mTitle;
        // 0x6 is title or invalidate-all. For example, a first pass with flags 0x4 sets the text
        // even while the title is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs only once the side-menu stub has been inflated and has a binding.
        if (viewStubSidemenuMobile.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
