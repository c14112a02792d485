/*
 * Binds a layout made of a root LinearLayout and two AppCompatButtons to a PCInitPasswordDialog
 * held in mFrag, so that the first button calls onClickConfirm and the second calls onClickCancel.
 * The constructor takes the three views from the array that mapBindings fills, creates one click
 * listener per button carrying a source id, and calls invalidateAll to schedule the first bind.
 * executeBindings later attaches those listeners, and _internalCallbackOnClick turns the source id
 * back into a call on the dialog. Because each click reads mFrag at that moment, setFrag only
 * records the dialog, and the listeners never need to be attached again.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutManagePcPasswordInitBindingImpl extends LayoutManagePcPasswordInitBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    public final View.OnClickListener mCallback122;
    public final View.OnClickListener mCallback121;

    public LayoutManagePcPasswordInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: index 0 is the root LinearLayout, and 1 and 2 are the two
        // buttons, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public LayoutManagePcPasswordInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 is the only bit executeBindings tests;
                // it replaces the all-ones starting value and forces the listeners to be attached
                // on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted and routed to setFrag; any other id leaves state
        // untouched and returns false, so the caller knows it was not handled.
        boolean variableSet = true;
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings never tests: with flags 0x2, 0x2 & 0x4 is 0 and
            // nothing is rebound, which is enough because the click callbacks read mFrag at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were passed to the base class, so no observed field is
        // tracked here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a bit set by another
            // thread after this point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback121);
            this.mboundView2.setOnClickListener(mCallback122);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so a source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                // A click before setFrag, or after setFrag(null), does nothing rather than
                // throwing.
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
}
