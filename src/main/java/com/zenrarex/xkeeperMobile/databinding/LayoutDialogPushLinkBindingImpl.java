/*
 * Keeps the dialog's title and message texts in step with two ObservableFields on the
 * PushLinkDialog, and routes clicks on two layouts to it. mboundView3 leads to onClickCancel and
 * mboundView4 to onClickLink. setFrag sets bit 0x4, and changes to obsTitle and obsMessage reach
 * onFieldChange as slots 0 and 1, setting bits 0x1 and 0x2. executeBindings clears the flags under
 * the lock, then reads and registers again only the fields whose bits are set. Both listeners are
 * attached only on a full rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogPushLinkBindingImpl extends LayoutDialogPushLinkBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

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
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback207;
    /**
     * mCallback207 carries source id 1 and mCallback208 source id 2. _internalCallbackOnClick
     * switches on that id to choose between onClickCancel and onClickLink.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback208;

    public LayoutDialogPushLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title at 1, the message at 2 and the two clickable
        // layouts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutDialogPushLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before this call, so the first full bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests, so it alone rebinds all
                // views and listeners.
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
            setFrag((com.zenrarex.xkeeperMobile.ui.dialog.PushLinkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.dialog.PushLinkDialog Frag) {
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
            // below.
            case 0 :
                return onChangeFragObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragObsMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsTitle(androidx.databinding.ObservableField<java.lang.String> FragObsTitle, int fieldId) {
        // fieldId 0 signals a new value in the field; returning true asks the base class for a
        // rebind.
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
        com.zenrarex.xkeeperMobile.ui.dialog.PushLinkDialog frag = mFrag;
        java.lang.String fragObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsMessage = null;
        java.lang.String fragObsMessageGet = null;

        // 0xf is the union of all the bits; 0xd selects the title path and 0xe the message path.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, setFrag alone gives 0x4, which is inside both 0xd and 0xe, so both
            // fields are read again from the new frag.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (frag != null) {
                        // read frag.obsTitle
                        fragObsTitle = frag.getObsTitle();
                    }
                    // Registering slot 0 again moves the observer to the current frag's obsTitle,
                    // or drops it when there is none.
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

            // The listener objects never change, so both are attached together only on the full
            // rebind.
            this.mboundView3.setOnClickListener(mCallback207);
            this.mboundView4.setOnClickListener(mCallback208);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null frag or field leaves the title null, and the TextView is set to no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, fragObsTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragJavaLangObjectNull2 = false;
        // mFrag is read once per click at click time; with a null frag both clicks do nothing.
        com.zenrarex.xkeeperMobile.ui.dialog.PushLinkDialog frag1 = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;


        // Source id 1 comes from mboundView3's listener and 2 from mboundView4's; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag1) != (null);
                if (fragJavaLangObjectNull) {


                    frag1.onClickCancel();
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull2 = (frag1) != (null);
                if (fragJavaLangObjectNull2) {


                    frag1.onClickLink();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 frag.obsTitle, 0x2 frag.obsMessage, 0x4 frag, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
