/*
 * Keeps the block-video settings screen in step with a MobileBlockVideoTab. It reads an on/off
 * observable and a block-method string from the tab, turns them into the checked states of three
 * radio buttons, and sends four clicks back to tab methods. An observable change, a new frag or
 * invalidateAll each sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and updates only the views they select. The method string is read only while blocking
 * is on.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockVideoTab;

public class LayoutManageMobileBlockVideoBindingImpl extends LayoutManageMobileBlockVideoBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because no view here is looked up by id. mapBindings still fills a 9-slot array, and
     * its slot 1 becomes the inherited swipeRefreshLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Bits of pending work, guarded by synchronized(this): 0x1 obsVideoBlockMethod, 0x2
     * obsVideoBlock, 0x4 frag, and 0x8 for a full rebind with listeners. The constructor's
     * invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.RadioButton mboundView3;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.RadioButton mboundView5;
    public final android.widget.LinearLayout mboundView6;
    public final android.widget.RadioButton mboundView7;
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    /**
     * Source ids and views: mCallback21 is 1 on mboundView2, mCallback22 is 2 on mboundView4,
     * mCallback23 is 3 on mboundView6, and mCallback24 is 4 on mboundView8.
     */
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback21;
    public final android.view.View.OnClickListener mCallback24;
    public final android.view.View.OnClickListener mCallback22;

    public LayoutManageMobileBlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public LayoutManageMobileBlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches obsVideoBlockMethod and 1 watches obsVideoBlock.
        super(bindingComponent, root, 2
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x8. That bit lies inside every mask in executeBindings
                // and is the only one that attaches the click listeners.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, as frag. Any other id returns false.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockVideoTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockVideoTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x4 is inside masks 0xf, 0xe and 0xc, so a new tab rereads the on/off flag, redoes
            // all three radio buttons and sets up swipeRefreshLayout again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsVideoBlockMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragObsVideoBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsVideoBlockMethod(androidx.databinding.ObservableField<java.lang.String> FragObsVideoBlockMethod, int fieldId) {
        // Only fieldId 0 sets a bit. A change to the method sets 0x1, which still passes the 0xf
        // test, so obsVideoBlock is read again before the method string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsVideoBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsVideoBlock, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // view writes sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        MobileBlockVideoTab frag = mFrag;
        boolean fragObsVideoBlockBooleanFalseFragObsVideoBlockBoolean = false;
        ObservableField<String> fragObsVideoBlockMethod = null;
        String fragObsVideoBlockMethodGet = null;
        ObservableField<Boolean> fragObsVideoBlock = null;
        boolean fragObsVideoBlockVar = false;
        boolean isBlockMethodEqualsNone = false;
        boolean isBlockMethodEqualsDelete = false;
        boolean blockWithDeleteChecked = false;
        boolean blockChecked = false;

        // Any of the four bits starts with a read of obsVideoBlock, even a change to the method
        // string alone, because the method is read only when blocking is on.
        if ((dirtyFlags & 0xfL) != 0) {
            if (frag != null) {
                // read frag.obsVideoBlock
                fragObsVideoBlock = frag.getObsVideoBlock();
            }
            updateRegistration(1, fragObsVideoBlock);
            fragObsVideoBlockVar = ViewDataBinding.safeUnbox(fragObsVideoBlock != null ? fragObsVideoBlock.get() : null);
            // 0x80 and 0x200 mark blocking on, and 0x40 and 0x100 mark it off. Only 0x80 and 0x200
            // are tested below, and they gate the method read through mask 0x280.
            if(fragObsVideoBlockVar) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            // 0xe leaves out 0x1, so a change to the method alone does not recompute mboundView3,
            // which depends only on obsVideoBlock.
            if ((dirtyFlags & 0xeL) != 0) {
                // read !frag.obsVideoBlock.get()
                fragObsVideoBlockBooleanFalseFragObsVideoBlockBoolean = !fragObsVideoBlockVar;
            }
        }
        // Example: with obsVideoBlock false, neither 0x80 nor 0x200 is set, so this block is
        // skipped. The method observable is neither read nor registered again, and both equality
        // flags stay false.
        if ((dirtyFlags & 0x280L) != 0) {
            if (frag != null) {
                // read frag.obsVideoBlockMethod
                fragObsVideoBlockMethod = frag.getObsVideoBlockMethod();
            }
            updateRegistration(0, fragObsVideoBlockMethod);
            fragObsVideoBlockMethodGet = fragObsVideoBlockMethod != null ? fragObsVideoBlockMethod.get() : null;
            if ((dirtyFlags & 0x200L) != 0) {
                // Null or any value other than "none" gives false. The 0x400 and 0x800 results are
                // not tested later.
                isBlockMethodEqualsNone = fragObsVideoBlockMethodGet != null && fragObsVideoBlockMethodGet.equals("none");
                if(isBlockMethodEqualsNone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // The comparison is exact, so any other string or null gives false.
                isBlockMethodEqualsDelete = fragObsVideoBlockMethodGet != null && fragObsVideoBlockMethodGet.equals("delete");
                if(isBlockMethodEqualsDelete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the block method options are only checked while video blocking is on
            blockWithDeleteChecked = fragObsVideoBlockVar && isBlockMethodEqualsDelete;
            // Example: on with "delete" checks only mboundView5. On with "none" checks only
            // mboundView7. On with any other method checks none of the three. Off checks only
            // mboundView3.
            blockChecked = fragObsVideoBlockVar && isBlockMethodEqualsNone;
        }
        // Listeners are attached only on a full rebind. They call back into this binding, which
        // looks up the current frag at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, fragObsVideoBlockBooleanFalseFragObsVideoBlockBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, blockWithDeleteChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, blockChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for a new frag or a full rebind, and the tab passed here may be null.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * Source ids map to tab methods: 1 onClickNotBlock, 2 onClickBlockWithDelete, 3 onClickBlock,
     * 4 onClickSave. A click while frag is null does nothing, and the View argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockVideoTab frag = mFrag;



        switch(sourceId) {
            case 4: {
                // frag.onClickSave()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickSave();
                }
                break;
            }
            case 2: {
                // frag.onClickBlockWithDelete()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlockWithDelete();
                }
                break;
            }
            case 3: {
                // frag.onClickBlock()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock();
                }
                break;
            }
            case 1: {
                // frag.onClickNotBlock()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickNotBlock();
                }
                break;
            }
        }
    }
}
