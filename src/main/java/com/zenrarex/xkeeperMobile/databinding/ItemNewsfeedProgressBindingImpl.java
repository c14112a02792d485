/*
 * Shows either a loading state or a confirm state for the progress row, chosen by one nullable
 * isLoading value. setIsLoading marks bit 0x1 and requests a rebind. When 0x1 or the
 * invalidate-all bit 0x2 is set, executeBindings takes and clears the flags. While loading it
 * shows the progress bar and hides the button and message, and otherwise it does the reverse. A
 * null value unboxes to false and so gives the confirm state.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewsfeedProgressBindingImpl extends ItemNewsfeedProgressBinding {

    /**
     * Null, so mapBindings gets no id-to-slot pairs for this layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsfeedProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, progress bar 1, message 2 and button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemNewsfeedProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    /**
     * 0x2 lies inside the only mask tested (0x3), so all three visibilities are reapplied.
     */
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

    /**
     * Only id 34 is accepted. An object for it that is not a Boolean fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs bit 0x1 under the lock, notifies with id 34 and requests a rebind.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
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

    /**
     * Copies and zeroes the flags under the lock first, so a setIsLoading call during this pass is
     * kept for the next one. Example: isLoading = true gives the progress bar VISIBLE and the
     * button and message GONE; false or null gives the opposite.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewGONEVISIBLE = 0;
        int isLoadingViewVISIBLEGONE = 0;
        boolean isLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


                    // read safeUnbox(isLoading)
                    isLoadingBoolean = safeUnbox(isLoading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLoadingBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(isLoading) ? View.GONE : View.VISIBLE
                    isLoadingViewGONEVISIBLE = ((isLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEGONE = ((isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and message always share one visibility, and the progress bar takes the
            // other.
            this.btnConfirm.setVisibility(isLoadingViewGONEVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEGONE);
            this.tvMessage.setVisibility(isLoadingViewGONEVISIBLE);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): isLoading is false
        flag 3 (0x8L): isLoading is true
        flag 4 (0x10L): isLoading is false
        flag 5 (0x20L): isLoading is true
    flag mapping end*/
}
