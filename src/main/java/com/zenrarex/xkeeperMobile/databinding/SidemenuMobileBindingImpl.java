/*
 * Binds the mobile side menu layout by finding its three views and writing
 * ProductPlatform.Mobile.getRaw() into sideMenu's tag on each rebind. The only state is one dirty
 * bit in mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the bit and requests a
 * rebind, and executeBindings consumes it. setVariable and onFieldChange never set the bit.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarex.xkeeperMobile.ProductPlatform;
import kr.co.hs.uiswitch.R;

public class SidemenuMobileBindingImpl extends SidemenuMobileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is found by view id, and slots 0 and 1 are found by layout
        // tags, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.sideMenuBackground, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SidemenuMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public SidemenuMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags used to locate these views leaves sideMenu's tag free for the platform
        // string.
        this.mboundView0.setTag(null);
        this.sideMenu.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs before this body, and this call narrows the flags to
        // 0x1 and schedules the first executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so an invalidateAll during binding is
            // kept for the next pass. Example: after construction the copy is 0x1 and the tag is
            // written, and a later call with no invalidation sees 0 and skips the write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String platformRaw = null;

        if ((dirtyFlags & 0x1L) != 0) {
                    // tag the side menu with the platform it belongs to
                    platformRaw = ProductPlatform.Mobile.getRaw();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.sideMenu.setTag(platformRaw);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
