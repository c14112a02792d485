/*
 * Binds a keyword-blocking tab to a PCBlockKeywordTab held as frag. Two radio buttons mirror
 * frag's observable obsBlock: the first is checked when it is false or unset, and the second when
 * it is true. Clicks on the two rows holding the radios, and on the save button, become
 * onClickBlock(false), onClickBlock(true) and onClickSave. Bit 0x1 marks an obsBlock change
 * reported through the observer registration, 0x2 marks a frag change and 0x4 covers attaching the
 * listeners; executeBindings consumes these bits under the lock.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;

public class LayoutManagePcBlockKeywordBindingImpl extends LayoutManagePcBlockKeywordBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RadioButton mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback94;
    public final android.view.View.OnClickListener mCallback92;
    public final android.view.View.OnClickListener mCallback93;

    public LayoutManagePcBlockKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutManagePcBlockKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds frag.obsBlock, matching updateRegistration(0, ...) and
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so a full invalidation reattaches the listeners and
            // also rereads obsBlock.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // frag
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called for the observed field in slot 0; any other slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with BR._all, the id ObservableField.set reports, marks 0x1 dirty; other
     * field ids return false.
     */
    public final boolean onChangeFragObsBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean fragObsBlockIsFalse = false;
        java.lang.Boolean fragObsBlockGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsBlock = null;
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab frag = mFrag;
        boolean fragObsBlockGetBooleanValue = false;

        // Any of the three bits rereads obsBlock. A null frag, a null field or a null value all
        // unbox to false, which checks the first radio and clears the second.
        if ((dirtyFlags & 0x7L) != 0) {


                // read frag.obsBlock
                fragObsBlock = frag != null ? frag.getObsBlock() : null;
                // read frag.obsBlock.get()
                fragObsBlockGet = fragObsBlock != null ? fragObsBlock.get() : null;
            // Points slot 0's observer at the current obsBlock, so replacing frag moves
            // observation to the new field, and a null field leaves nothing observed.
            updateRegistration(0, fragObsBlock);


                // read safeUnbox(frag.obsBlock.get())
                fragObsBlockGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(fragObsBlockGet);
                // read !frag.obsBlock.get()
                fragObsBlockIsFalse = androidx.databinding.ViewDataBinding.safeUnbox(!fragObsBlockGetBooleanValue);
        }
        // Only invalidateAll sets 0x4, so listeners are attached at construction and on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback92);
            this.mboundView4.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: obsBlock holding true gives mboundView3 false and mboundView5 true, so
            // exactly one radio is checked for any value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, fragObsBlockIsFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, fragObsBlockGetBooleanValue);
        }
        // Runs on a frag change or full invalidation (0x2 or 0x4), but not when only obsBlock
        // changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockKeywordTab frag = mFrag;


        // Each case skips its call when frag is null, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock(false);
                }
                break;
            }
            case 2: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock(true);
                }
                break;
            }
            case 3: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsBlock
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
}
