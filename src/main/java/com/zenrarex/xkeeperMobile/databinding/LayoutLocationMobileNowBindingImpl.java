/*
 * Binds the send-message layout: one button's click is forwarded to
 * MobileLocationNowTab.onClickSend, and no LiveData is observed. The constructor maps three views,
 * creates one listener and calls invalidateAll, so the first executeBindings attaches that
 * listener. Later setFrag calls only change the fragment that a click reaches.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLocationMobileNowBindingImpl extends LayoutLocationMobileNowBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * The single key maps to slot 2, which is the EditText passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230932, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback165;

    public LayoutLocationMobileNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public LayoutLocationMobileNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed slots, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so this assignment is what
                // gets the button's listener attached.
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

    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationNowTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 triggers a rebind but no view update, because the click handler reads mFrag
            // at click time rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only on the full-bind bit, so a pass caused by setFrag alone leaves the listener
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback165);
        }
    }
    /**
     * sourceId is ignored because mCallback165, with id 1, is the only listener; a click while no
     * fragment is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationNowTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // frag != null
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickSend();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
