/*
 * Binds the main-screen guide layout so that a tap on its image calls onClickDismiss on the dialog
 * held in mFrag. setFrag stores the dialog and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings attaches the click listener only when 0x2 is set, since the listener object
 * never changes. The dialog is read at click time, so after it is replaced, clicks reach the new
 * one without a rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.BR;

public class LayoutGuideMobileMainBindingImpl extends LayoutGuideMobileMainBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only lookup; the mapped array has 2 slots, with the root at 0 and
        // the image at 1.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    // listeners
    public final View.OnClickListener mCallback170;

    public LayoutGuideMobileMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public LayoutGuideMobileMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.frag == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.guide.MobileMainGuideDlg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.guide.MobileMainGuideDlg Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 selects no view update in executeBindings; it only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frag);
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
        // Only full invalidation, such as the first pass after construction, sets the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback170);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null dialog makes the tap do nothing.
        com.zenrarex.xkeeperMobile.ui.guide.MobileMainGuideDlg frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        fragJavaLangObjectNull = ((frag) != (null));
        if (fragJavaLangObjectNull) {


            frag.onClickDismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
