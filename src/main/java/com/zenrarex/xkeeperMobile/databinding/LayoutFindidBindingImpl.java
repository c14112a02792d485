/*
 * Binds the ID-lookup layout to a FindIdFragment. The constructor collects five views, builds one
 * click wrapper with source id 1 and marks the binding dirty. executeBindings then attaches that
 * wrapper to the AppCompatButton in slot 1. A click comes back through _internalCallbackOnClick,
 * which calls onClickConfirm on whatever frag is set at that moment. mDirtyFlags is guarded by
 * synchronized(this) across the setter, invalidateAll and executeBindings.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.findaccount.FindIdFragment;

public class LayoutFindidBindingImpl extends LayoutFindidBinding implements OnClickListener.Listener {

    /**
     * Keys map to slots 2 to 4, which are passed to the superclass as etName (2), etBirth (3) and
     * etEmail (4).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230952, 2);
        sViewsWithIds.put(2131230948, 3);
        sViewsWithIds.put(2131230950, 4);
    }
    /**
     * Bit 0x1 marks frag and 0x2 marks the listener setup; the value -1 keeps hasPendingBindings
     * true until the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatButton mboundView1;
    // listeners
    public final View.OnClickListener mCallback146;

    public LayoutFindidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutFindidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed, since nothing in the layout reads frag at bind time.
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

    // 19 is the binding id of "frag"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 19 returns false and leaves mFrag unchanged.
        if (19 == variableId) {
            setFrag((FindIdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable FindIdFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on a full refresh; setFrag alone (0x1) skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback146);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FindIdFragment frag = mFrag;
        boolean fragJavaLangObjectNull = false;

        // Only one source exists, so the id is not checked; with no frag set, the tap is ignored.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickConfirm();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
