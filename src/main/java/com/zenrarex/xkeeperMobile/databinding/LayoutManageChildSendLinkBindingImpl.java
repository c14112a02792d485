/*
 * Binds the send-link dialog layout to a ManageChildSendLinkDialog, whose only bound behaviour is
 * forwarding the cancel and confirm clicks. No view shows data from the dialog, so there are no
 * observable slots and onFieldChange always returns false. invalidateAll sets bit 0x2, and
 * executeBindings attaches both listeners when that bit is present. _internalCallbackOnClick maps
 * callback id 1 to onClickCancel and id 2 to onClickConfirm on the dialog read at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageChildSendLinkBindingImpl extends LayoutManageChildSendLinkBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar, title text and phone field have ids but no expressions, so they take
        // slots 3 to 5, after the root and the two click targets.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.edit_phone_number, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutCancel;
    @NonNull
    public final android.widget.LinearLayout layoutConfirm;
    // listeners
    public final android.view.View.OnClickListener confirmClickCallback;
    public final android.view.View.OnClickListener cancelClickCallback;

    public LayoutManageChildSendLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, cancel at 1, confirm at 2, and the three id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public LayoutManageChildSendLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout watches a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCancel = (android.widget.LinearLayout) bindings[1];
        this.layoutCancel.setTag(null);
        this.layoutConfirm = (android.widget.LinearLayout) bindings[2];
        this.layoutConfirm.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        cancelClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildSendLinkDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new dialog redraws nothing; it still
            // takes effect because clicks read mFrag when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zenrarex.xkeeperMobile.BR.frag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps bits set by later setter calls
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidate attaches the listeners; they hold no data, so they never need
        // re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutCancel.setOnClickListener(cancelClickCallback);
            this.layoutConfirm.setOnClickListener(confirmClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag.onClickConfirm()
        com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildSendLinkDialog fragOnClickConfirm = null;
        // frag
        com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildSendLinkDialog frag = mFrag;
        // frag != null
        boolean fragNotNull = false;
        // frag.onClickCancel()
        com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildSendLinkDialog fragOnClickCancel = null;



        // Ids other than 1 and 2 fall to the empty default and do nothing, as do clicks made
        // before a dialog is set.
        switch(sourceId) {
            case 2: {
                // frag.onClickConfirm()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    fragOnClickConfirm = frag;
                    fragOnClickConfirm.onClickConfirm();
                }
                break;
            }
            case 1: {
                // frag.onClickCancel()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    fragOnClickCancel = frag;
                    fragOnClickCancel.onClickCancel();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
