/*
 * Binds a favorite row's two strings to text views: label goes to the text view in slot 1 and
 * depth goes to tvFavoriteTag. Each setter sets its own dirty bit, notifies the property change
 * and requests a rebind. executeBindings then updates only the view whose bit, or the
 * full-invalidation bit 0x4, is set. The delete button is only mapped by id.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

    /**
     * Only the delete button is looked up by id. Slots 0 to 2 are located by mapBindings without
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the delete button and slot 2 the tag text. Slot 1 stays in this class as
        // mboundView1.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFavoriteTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 intersects both masks, 0x5 and 0x6, so the first pass writes the label and the
            // depth.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Bit 0x1 matches only mask 0x5, so a new label leaves the depth view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setDepth(@Nullable String Depth) {
        this.mDepth = Depth;
        synchronized (this) {
            // Bit 0x2 matches only mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String depth = mDepth;

        // For example, with flags 0x2 (only depth set), 0x2 & 0x5 is 0, so the label write is
        // skipped and only the depth check below passes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFavoriteTag, depth);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): depth
        flag 2 (0x4L): null
    flag mapping end*/
}
