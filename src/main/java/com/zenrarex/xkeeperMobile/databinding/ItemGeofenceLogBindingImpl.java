/*
 * Fills a geofence log row. Two images are shown or hidden according to whether their resource ids
 * are null, and content, label and time strings are written into three text views. Each of the
 * five setters owns one dirty bit and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then updates only the blocks whose masks match. No value is observable, so
 * changes arrive only through the setters.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ItemGeofenceLogBindingImpl extends ItemGeofenceLogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutHead and ivArrow are located by id at indices 6 and 7. No value is bound to them,
        // so their tags are left untouched.
        sViewsWithIds.put(R.id.layoutHead, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }

    public ItemGeofenceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 5 hold the tagged views and 6 to 7 hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public ItemGeofenceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields because nothing here is observed. Indices map as arrow 7,
        // icon 2, tag 1, head 6, root 0, content 4, label 3 and time stamp 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.ivTag.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTimeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings (0x22, 0x24, 0x21,
                // 0x30 and 0x28) contains it.
                mDirtyFlags = 0x20L;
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
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bits are assigned as content 0x1, icon 0x2, tag 0x4, at 0x8 and label 0x10. Setting
            // content reruns only the mask 0x21 block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // 0x2 reruns the icon block, which sets both the visibility and the image of ivIcon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTagRes(@Nullable java.lang.Integer TagRes) {
        this.mTagRes = TagRes;
        synchronized(this) {
            // 0x4 reruns the tag block for ivTag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setAt(@Nullable java.lang.String At) {
        this.mAt = At;
        synchronized(this) {
            // 0x8 matches only mask 0x28, which holds the time-stamp text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // 0x10 matches only mask 0x30, which holds the label text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter racing with this pass sets new bits and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Integer iconRes = mIconRes;
        java.lang.Integer tagRes = mTagRes;
        java.lang.String at = mAt;
        java.lang.String label = mLabel;
        boolean iconResNull = false;
        int iconResInt0 = 0;
        int tagResNullViewGONEViewVISIBLE = 0;
        boolean tagResNull = false;
        int intValueTagRes = 0;
        int iconResNullViewGONEViewVISIBLE = 0;

        // When iconRes is null, ivIcon becomes GONE, and safeUnbox still yields 0 for the image.
        // With iconRes 5, the view becomes VISIBLE and 5 is passed on.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read (iconRes) == (null)
                    iconResNull = (iconRes) == (null);
                if ((dirtyFlags & 0x22L) != 0) {
                    if(iconResNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(iconRes)
                    iconResInt0 = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);


                // read (iconResNull) ? (View.GONE) : (View.VISIBLE)
                iconResNullViewGONEViewVISIBLE = ((iconResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mirrors the icon block for tagRes: a null value gives GONE and 0, and any non-null value
        // gives VISIBLE and its int value.
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(tagRes)
                intValueTagRes = androidx.databinding.ViewDataBinding.safeUnbox(tagRes);


                    // read (tagRes) == (null)
                    tagResNull = (tagRes) == (null);
                if ((dirtyFlags & 0x24L) != 0) {
                    if(tagResNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (tagResNull) ? (View.GONE) : (View.VISIBLE)
                tagResNullViewGONEViewVISIBLE = ((tagResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ivIcon.setVisibility(iconResNullViewGONEViewVISIBLE);
            // src receives the unboxed id even when it is the 0 produced by a null value, although
            // the view is GONE in that case.
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivIcon, iconResInt0);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.ivTag.setVisibility(tagResNullViewGONEViewVISIBLE);
            // Same call for the tag image, also run when tagRes is null.
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivTag, intValueTagRes);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A new content value or a full refresh rewrites tvContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only label or full-refresh changes reach tvLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // tvTimeStamp shows the at value and changes only through bit 0x8 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStamp, at);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): iconRes
        flag 2 (0x4L): tagRes
        flag 3 (0x8L): at
        flag 4 (0x10L): label
        flag 5 (0x20L): null
        flag 6 (0x40L): (tagRes) == (null) ? (View.GONE) : (View.VISIBLE)
        flag 7 (0x80L): (tagRes) == (null) ? (View.GONE) : (View.VISIBLE)
        flag 8 (0x100L): (iconRes) == (null) ? (View.GONE) : (View.VISIBLE)
        flag 9 (0x200L): (iconRes) == (null) ? (View.GONE) : (View.VISIBLE)
    flag mapping end*/
}
