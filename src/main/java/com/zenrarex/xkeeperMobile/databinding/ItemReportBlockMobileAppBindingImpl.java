/*
 * Binds one row showing a MobileBlockReportAppVM.ReportItem. The item's name and count go into two
 * TextViews, and a separate createdAt string goes into a third. The icon ImageView is passed to
 * the base class and is not bound. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings takes the bits, reads the item only when its bit or the catch-all bit is set,
 * and writes only the affected TextViews. mDirtyFlags is shared by the setters and executeBindings
 * and is guarded by the instance lock.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ItemReportBlockMobileAppBindingImpl extends ItemReportBlockMobileAppBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id iv_icon in slot 4, so the second constructor can pass it up as
        // ivIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemReportBlockMobileAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root, three TextViews and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemReportBlockMobileAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapped view's tag; the same is done for each TextView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It is in both masks that executeBindings tests, so it
                // refreshes all three TextViews.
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

    /**
     * Routes id 37 to setItem and id 11 to setCreatedAt; other ids return false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM.ReportItem) variable);
        }
        else if (11 == variableId) {
            setCreatedAt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM.ReportItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 tracks the item. It is ORed in under the lock so a concurrent pass cannot
            // erase it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCreatedAt(@Nullable java.lang.String CreatedAt) {
        this.mCreatedAt = CreatedAt;
        synchronized(this) {
            // Bit 0x2 tracks createdAt, under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportAppVM.ReportItem item = mItem;
        java.lang.String createdAt = mCreatedAt;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemCnt = null;
        int itemCnt = 0;

        // 0x5 means item or catch-all; the item's getters are called only in that case.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the name null and the count 0, so the count TextView shows
                // "0" rather than staying empty.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.cnt
                    itemCnt = item.getCnt();
                }

                // read String.valueOf(item.cnt)
                stringValueOfItemCnt = java.lang.String.valueOf(itemCnt);
        }
        // Example: setCreatedAt alone gives 0x2. 0x2 & 0x5 = 0 skips the name and count, and the
        // 0x6 test below then updates only mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemCnt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createdAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): createdAt
        flag 2 (0x4L): null
    flag mapping end*/
}
