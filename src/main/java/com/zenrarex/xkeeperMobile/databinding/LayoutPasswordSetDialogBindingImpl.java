/*
 * Connects the password set dialog layout to a SetPasswordDialog through two LinearLayouts that
 * act as buttons: the first calls onClickCancel and the second calls onClickConfirm. The
 * constructor takes eight views from the array that mapBindings fills and passes the five found by
 * id to the base class. It then creates one listener per button, with source ids 1 and 2.
 * invalidateAll sets the flag that makes executeBindings attach both listeners, and
 * _internalCallbackOnClick maps the source id back to a dialog call, reading mFrag at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutPasswordSetDialogBindingImpl extends LayoutPasswordSetDialogBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the five views found by id to slots 3 to 7, after the three wired views in slots 0
        // to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.tv_dialogTitle, 4);
        sViewsWithIds.put(R.id.etCurrentPassword, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.etPasswordConfirm, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback128;
    public final View.OnClickListener mCallback129;

    public LayoutPasswordSetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, which is enough for index 7, the largest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public LayoutPasswordSetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings tests, so both
                // listeners get attached on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only variable id 19; any other id returns false without touching state.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing (0x1 & 0x2 is 0). That is enough
            // because the callbacks fetch mFrag on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were passed to the base class, so no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a bit set concurrently by setFrag or
            // invalidateAll for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback128);
            this.mboundView2.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                // A click with no dialog set is ignored, and case 2 uses the same guard.
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
