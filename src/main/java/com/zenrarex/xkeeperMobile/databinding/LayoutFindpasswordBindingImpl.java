/*
 * Binds a password-recovery layout: a root LinearLayout, one button and three TextInputEditText
 * fields handed to the superclass, and routes the button's click to the fragment's onClickConfirm.
 * The constructor maps the view tree into a five-slot array and keeps the root and the button. It
 * then creates a click callback with source id 1 and marks the binding fully dirty, so the first
 * executeBindings attaches that callback to the button. setFrag only stores the fragment and
 * schedules a rebind. The click handler reads the fragment at click time, so a later setFrag works
 * without reattaching the listener. Dirty state lives in mDirtyFlags and is guarded by
 * synchronizing on this.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFindpasswordBindingImpl extends LayoutFindpasswordBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings fills slots 2, 3 and 4 with the three text fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230952, 2);
        sViewsWithIds.put(2131230948, 3);
        sViewsWithIds.put(2131230951, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The button whose click listener executeBindings sets; slot 1 of the bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    public final View.OnClickListener mCallback303;

    /**
     * Five slots: 0 is the root LinearLayout, 1 the button, and 2 to 4 the text fields placed
     * through sViewsWithIds.
     */
    public LayoutFindpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutFindpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. The casts pass slots 3, 4 and 2
        // in the superclass's parameter order, so reordering them would swap which field holds
        // which view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback303 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Done last so that the first binding pass sees every view and the callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits. 0x2 is the only bit executeBindings
                // checks, and it gates the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the frag bit 0x1 that executeBindings ignores, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 19 goes to setFrag and returns true, and any other id leaves the
     * binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.findaccount.FindPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.findaccount.FindPasswordFragment Frag) {
        // Sets bit 0x1 and schedules a rebind. No view reads it, so the only effect is that later
        // clicks reach the new fragment.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation. A fragment change alone (bit
        // 0x1) does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback303);
        }
    }

    /**
     * Reads mFrag once into a local, so a concurrent setFrag cannot null it between the check and
     * the call. A click with no fragment set does nothing, and sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.findaccount.FindPasswordFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {




            frag.onClickConfirm();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
