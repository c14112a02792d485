/*
 * Binds one row that shows a DetailDialog.BlockAppItem. The constructor maps the inflated view
 * tree into a fixed array, keeps the root LinearLayout and two TextViews, and hands the icon
 * ImageView to the base class. setItem, or setVariable with the item's id, stores the item, sets a
 * dirty bit and requests a rebind. executeBindings then copies the item's name and creation time
 * into the two TextViews. mDirtyFlags is the state shared between the setters and executeBindings,
 * and it is read and written under the instance lock.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ItemReportBlockDetailAppBindingImpl extends ItemReportBlockDetailAppBinding {

    /**
     * Maps the view with id iv_icon to slot 3 of the bindings array, the slot the second
     * constructor passes up as the ImageView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemReportBlockDetailAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 to 2 for the root and the two TextViews, and 3 for the icon. The null
        // argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemReportBlockDetailAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been mapped; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests 0x3, so this bit alone refreshes
                // both TextViews.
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

    /**
     * Routes id 37 to setItem and returns false for any other id, which tells the caller the
     * variable was not taken. A value of the wrong type for id 37 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in under the lock, so a concurrent
            // pass cannot wipe it out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Takes and clears the bits in one locked step. A setter that runs during the pass
            // sets a fresh bit, which survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatedAt = null;
        com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog.BlockAppItem item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name and createdAt stay null and both TextViews are cleared.
                // Example: setItem(x) gives flags 0x1; 0x1 & 0x3 is nonzero, so the name goes to
                // mboundView1 and createdAt goes to mboundView2.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
