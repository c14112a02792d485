/*
 * Concrete tab binding that pushes a label, an icon and a text color onto an ImageView and a
 * TextView. Each setter records its value, ORs its bit into mDirtyFlags under the object lock,
 * notifies listeners and requests a rebind. executeBindings later snapshots and clears the bits
 * and updates only the views whose masks match. Bit 0x8, set by invalidateAll, is part of every
 * mask and forces a full pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTabBindingImpl extends LayoutTabBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: all three slots (root, icon and label) are filled by
        // mapBindings from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public LayoutTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (39 == variableId) {
            setLabel((String) variable);
        }
        else if (27 == variableId) {
            setIcon((Integer) variable);
        }
        else if (67 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a setter that runs mid-pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLabel = this.mLabel;
        java.lang.Integer mIcon = this.mIcon;
        java.lang.Integer mTextColor = this.mTextColor;
        int mTextColorInt = 0;
        int ivIconViewRippleDrawableInt = 0;

        // safeUnbox turns a null Integer into 0, so an unset icon reaches BindingAdapter.src as 0
        // instead of throwing NullPointerException.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(icon)
                ivIconViewRippleDrawableInt = androidx.databinding.ViewDataBinding.safeUnbox(mIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(textColor)
                mTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(mTextColor);
        }
        // Example: setIcon alone leaves the flags at 0x2. 0x2 & 0xa is nonzero, so the icon is
        // applied. 0x2 & 0x9 and 0x2 & 0xc are zero, so the label text and color are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivIcon, ivIconViewRippleDrawableInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, mLabel);
        }
        // A null text color has already been unboxed to 0 above before it reaches
        // BindingAdapter.textColor.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.textColor(this.tvLabel, mTextColorInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
