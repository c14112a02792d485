/*
 * Keeps a title string in sync with a TextView through dirty bits. The constructor maps the
 * inflated views into a seven-slot array, passes them to the base class and marks everything
 * stale. setTitle records its bit and requests a rebind. executeBindings then clears the bits
 * under the lock, copies the title when needed, and rebinds the stub's binding once the stub is
 * inflated.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockManageActivity;

public class ActivityManagePcBlockBindingImpl extends ActivityManagePcBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 and 1, the root and the title
        // view, are not listed because they are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231374, 2);
        sViewsWithIds.put(2131231329, 3);
        sViewsWithIds.put(2131231456, 4);
        sViewsWithIds.put(2131231064, 5);
        sViewsWithIds.put(2131231458, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityManagePcBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityManagePcBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links the stub to this binding so its layout's binding can be rebound from
        // executeBindings.
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it falls inside the 0x6 mask, so the title is
                // reapplied.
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
    public void setAct(@Nullable PCBlockManageActivity Act) {
        // Only stores the activity; no dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mAct = Act;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title: flags 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next
            // pass sets the text.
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
            // Copying and clearing under the lock means a setTitle that runs after this point sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The stub has no binding until it is inflated; before that, only this layout is rebound.
        if ((viewStubSidemenuPc).getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
