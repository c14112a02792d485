/*
 * Switches the row between a loading state and a result state. setIsLoading stores the flag, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll uses 0x2 for a full refresh.
 * executeBindings turns the flag into two opposite visibility values. The progress bar shows while
 * loading, and the confirm button and message show otherwise. Hidden views use GONE, so they take
 * no layout space.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPolicyLogProgressBindingImpl extends ItemPolicyLogProgressBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPolicyLogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root ConstraintLayout. The progress bar, message and button follow at
        // slots 1, 2 and 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemPolicyLogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 34, the one setIsLoading announces. Any other id returns false.
        if (34 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsLoading = false;

        // Mask 0x3 covers the flag's own bit and the full-refresh bit, so an unset flag is still
        // applied on the first pass. safeUnbox turns null into false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read isLoading
                    safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsLoading) {
                        // These bits go only into the local copy and record which branch was
                        // taken. mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isLoading ? View.GONE : View.VISIBLE
                    isLoadingViewGONEViewVISIBLE = ((safeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Trace: when isLoading is true, the two values are VISIBLE and GONE, so only the
            // progress bar shows. When it is false or null, the values swap, and the button and
            // message show while the bar is gone.
            this.btnConfirm.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.tvMessage.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
}
