/*
 * Keeps the push dialog's title and message texts in step with two ObservableFields on the
 * PushDialog, and forwards clicks on mboundView3 to the dialog's onClickCancel. setFrag sets bit
 * 0x4. Changes to obsTitle and obsMessage arrive through onFieldChange as slots 0 and 1 and set
 * bits 0x1 and 0x2. executeBindings swaps the flags to zero under the lock, then reads and
 * registers again only the fields whose bits are set, and updates the two TextViews. The click
 * listener is attached only on a full rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogPushBindingImpl extends LayoutDialogPushBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback270;

    public LayoutDialogPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title TextView at 1, the message TextView at 2 and the
        // clickable LinearLayout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public LayoutDialogPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each watched ObservableField.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call, so the full bind it requests has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xf, 0xd, 0xe, 0x8), so
                // this bit alone redoes every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setFrag announces; any other id returns false.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.dialog.PushDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.dialog.PushDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is obsTitle and slot 1 is obsMessage, matching the updateRegistration calls
            // in executeBindings.
            case 0 :
                return onChangeFragObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragObsMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsTitle(androidx.databinding.ObservableField<java.lang.String> FragObsTitle, int fieldId) {
        // fieldId 0 signals a new value in the field. Returning true lets the base class schedule
        // a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsMessage(androidx.databinding.ObservableField<java.lang.String> FragObsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.zenrarex.xkeeperMobile.ui.dialog.PushDialog frag = mFrag;
        java.lang.String fragObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsMessage = null;
        java.lang.String fragObsMessageGet = null;

        // 0xf is the union of all the bits. The inner masks split it into 0xd (title, frag,
        // rebind-all) and 0xe (message, frag, rebind-all).
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, if only obsMessage changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so the
            // title is neither read nor rewritten, while 0x2 & 0xe is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (frag != null) {
                        // read frag.obsTitle
                        fragObsTitle = frag.getObsTitle();
                    }
                    // Registering slot 0 again moves the observer to the current frag's obsTitle,
                    // or drops it when frag or the field is null.
                    updateRegistration(0, fragObsTitle);


                    if (fragObsTitle != null) {
                        // read frag.obsTitle.get()
                        fragObsTitleGet = fragObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (frag != null) {
                        // read frag.obsMessage
                        fragObsMessage = frag.getObsMessage();
                    }
                    // Slot 1 follows the current obsMessage in the same way.
                    updateRegistration(1, fragObsMessage);


                    if (fragObsMessage != null) {
                        // read frag.obsMessage.get()
                        fragObsMessageGet = fragObsMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragObsMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on the full rebind.
            this.mboundView3.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null frag or field leaves the title null, and the TextView is set to no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, fragObsTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mFrag is read at click time, so a frag set after the listener was attached still gets
        // the click; with no frag the click does nothing.
        com.zenrarex.xkeeperMobile.ui.dialog.PushDialog frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;


        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {


            frag.onClickCancel();
        }
    }
    // dirty flags: 0x1 frag.obsTitle, 0x2 frag.obsMessage, 0x4 frag, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
