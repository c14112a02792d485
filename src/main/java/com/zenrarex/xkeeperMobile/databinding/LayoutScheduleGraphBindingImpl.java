/*
 * Binds the schedule graph layout's title text to a title string and sends a click on mboundView2
 * to the ScheduleGraphDialog owner's onClickDismiss. Setters OR a bit into mDirtyFlags and
 * schedule a pass, and executeBindings sets the title when it changed and attaches the listener on
 * a full refresh. Nothing observable is registered, so only setters and invalidateAll start a
 * pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutScheduleGraphBindingImpl extends LayoutScheduleGraphBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_title and the RecyclerView are found by id in slots 3 and 4; tagged views take
        // slots 0 to 2.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    public final android.view.View.OnClickListener mCallback57;

    public LayoutScheduleGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutScheduleGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks, so this single bit re-applies the title and the
                // listener.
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x2 matches no mask, so a new frag schedules a pass that changes no view; the
            // click handler reads mFrag itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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

        // Mask 0x5 means the title changed or a full refresh is pending; a null title is passed to
        // setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no owner set the click is dropped; sourceId is not checked since only id 1 exists.
        com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog frag = mFrag;

        if (frag != null) {
            frag.onClickDismiss();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
