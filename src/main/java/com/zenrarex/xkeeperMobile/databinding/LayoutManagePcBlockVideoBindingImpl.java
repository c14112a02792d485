/*
 * Connects a PCBlockVideoTab to a layout of six clickable views and six radio buttons inside a
 * swipe-refresh layout. Setting the fragment, or a change in any of its three observable fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the observables the bits call for, and writes checked states
 * into the radio buttons. Clicks go through six OnClickListener objects, each carrying an id from
 * 1 to 6, into _internalCallbackOnClick, which calls the matching fragment method when a fragment
 * is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each id-tagged click listener built in the constructor
 * can call back into _internalCallbackOnClick on this binding.
 */
public class LayoutManagePcBlockVideoBindingImpl extends LayoutManagePcBlockVideoBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null and is passed to mapBindings as its id map, so the views are taken only from the
     * bindings array, never looked up by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.RadioButton mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * Clicking mboundView2 runs onClickVideoNoBlock (id 1), and its radio mboundView3 is checked
     * when obsVideoBlock reads false.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.RadioButton mboundView3;
    /**
     * Clicking mboundView4 runs onClickVideoBlockWithDelete (id 2), and its radio mboundView5 is
     * checked only when blocking is on and the method string equals "delete".
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RadioButton mboundView5;
    /**
     * Clicking mboundView6 runs onClickVideoBlock (id 3), and its radio mboundView7 is checked
     * only when blocking is on and the method string equals "none".
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.RadioButton mboundView7;
    /**
     * mboundView8 and mboundView10 call onClickUCCBlock with false (id 4) and true (id 5); radios
     * mboundView9 and mboundView11 show the negated and plain obsUCCBlock value.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.RadioButton mboundView9;

    // OnClickListener
    public final android.view.View.OnClickListener mCallback144;
    /**
     * The number in a field's name does not match its source id; for example, mCallback139 carries
     * id 1 and mCallback144 carries id 6, and only that id selects the branch in
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback142;
    public final android.view.View.OnClickListener mCallback140;
    public final android.view.View.OnClickListener mCallback139;
    public final android.view.View.OnClickListener mCallback143;
    public final android.view.View.OnClickListener mCallback141;

    /*
    Initializes this binding.

    @param bindingComponent - The binding component to associate with this binding.
    @param root - The root view for this binding.
     */
    public LayoutManagePcBlockVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot for each index from 0 to 12 that the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                13, null, sViewsWithIds));
    }
    public LayoutManagePcBlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots (0 method, 1 UCC, 2 video block) used by
        // updateRegistration and onFieldChange; bindings[1] is the SwipeRefreshLayout handed to
        // the superclass.
        super(bindingComponent, root, 3
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback144 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback142 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback140 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback141 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass; without it no radio state or listener would be set until some
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, which lies inside every read mask (0x1f, 0x1a,
                // 0x1d, 0x1c, 0x18), so the next pass rereads and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x8 falls in masks 0x1a, 0x1d, 0x1c and 0x18, so a new fragment rereads all three
            // observables and reruns initWith on the swipe-refresh layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsVideoBlockMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragObsUCCBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragObsVideoBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsVideoBlockMethod(androidx.databinding.ObservableField<java.lang.String> FragObsVideoBlockMethod, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change carrying
        // any other field id returns false and is ignored.
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0x1d, so a method change rereads obsVideoBlock as well,
                    // since the two method radios depend on both values.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsUCCBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsUCCBlock, int fieldId) {
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0x1a, so it refreshes just the two UCC radios.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsVideoBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsVideoBlock, int fieldId) {
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    // 0x4 is in masks 0x1d and 0x1c, refreshing the no-block radio and both method
                    // radios.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change made during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragObsUCCBlockGet = false;
        boolean notFragObsUCCBlockGet = false;
        boolean fragObsVideoBlockGet = false;
        boolean notFragObsVideoBlockGet = false;
        String fragObsVideoBlockMethodGet = null;
        boolean isVideoBlockMethodNone = false;
        boolean isVideoBlockMethodDelete = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsVideoBlock = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsUCCBlock = null;
        androidx.databinding.ObservableField<java.lang.String> fragObsVideoBlockMethod = null;
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab frag = mFrag;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a combines the UCC bit, the fragment bit and the full-rebind bit.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read Frag.getObsUCCBlock()
                    if (frag != null) {
                        fragObsUCCBlock = frag.getObsUCCBlock();
                    }
                    // Re-points slot 1 at the current observable, so a replaced fragment's field
                    // stops driving this binding.
                    updateRegistration(1, fragObsUCCBlock);
                    // safeUnbox turns a missing fragment or a null value into false, so with no
                    // fragment mboundView9 is checked and mboundView11 is not.
                    fragObsUCCBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsUCCBlock != null ? fragObsUCCBlock.get() : null);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Frag.getObsUCCBlock().get())
                    notFragObsUCCBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(!fragObsUCCBlockGet);
            }
            if ((dirtyFlags & 0x1dL) != 0) {


                    // read Frag.getObsVideoBlock()
                    if (frag != null) {
                        fragObsVideoBlock = frag.getObsVideoBlock();
                    }
                    updateRegistration(2, fragObsVideoBlock);
                    fragObsVideoBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsVideoBlock != null ? fragObsVideoBlock.get() : null);
                // A true read sets 0x40 and 0x400, which later make the method string get compared
                // with "none" and "delete"; a false read sets 0x20 and 0x200, which no later check
                // reads, so both comparisons stay false.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(fragObsVideoBlockGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // 0x1c leaves out the method bit, so mboundView3 is recomputed only when video
                // blocking, the fragment or a full rebind changes.
                if((dirtyFlags & 0x1cL) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(Frag.getObsVideoBlock().get())
                        notFragObsVideoBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(!fragObsVideoBlockGet);
                }
            }
        }
        // 0x440 is set only when obsVideoBlock read true in this pass, so slot 0 is re-registered
        // and the method string read only then.
        if ((dirtyFlags & 0x440L) != 0) {
                // read Frag.getObsVideoBlockMethod()
                if (frag != null) {
                    fragObsVideoBlockMethod = frag.getObsVideoBlockMethod();
                }
                updateRegistration(0, fragObsVideoBlockMethod);


                // read Frag.getObsVideoBlockMethod().get()
                if (fragObsVideoBlockMethod != null) {
                    fragObsVideoBlockMethodGet = fragObsVideoBlockMethod.get();
                }
            if((dirtyFlags & 0x40L) != 0) {
                // A null method string leaves isVideoBlockMethodNone false.
                if(fragObsVideoBlockMethodGet != null) {
                    // read Frag.getObsVideoBlockMethod().get().equals("none")
                    isVideoBlockMethodNone = fragObsVideoBlockMethodGet.equals("none");
                }
                if(isVideoBlockMethodNone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: blocking true and method "delete" give isVideoBlockMethodDelete true, so
            // mboundView5 is checked and mboundView7 is not.
            if((dirtyFlags & 0x400L) != 0) {
                if(fragObsVideoBlockMethodGet != null) {
                    // read Frag.getObsVideoBlockMethod().get().equals("delete")
                    isVideoBlockMethodDelete = fragObsVideoBlockMethodGet.equals("delete");
                }
                if(isVideoBlockMethodDelete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // the block method radio buttons are only checked while video blocking is on
        if (!fragObsVideoBlockGet) { isVideoBlockMethodNone = false; }
        if (!fragObsVideoBlockGet) { isVideoBlockMethodDelete = false; }
        // 0x10 comes only from invalidateAll; the listeners do not depend on the fragment, which
        // is read when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback143);
            this.mboundView12.setOnClickListener(mCallback144);
            this.mboundView2.setOnClickListener(mCallback139);
            this.mboundView4.setOnClickListener(mCallback140);
            this.mboundView6.setOnClickListener(mCallback141);
            this.mboundView8.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, fragObsUCCBlockGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, notFragObsUCCBlockGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, notFragObsVideoBlockGet);
        }
        // Both method radios are written on every 0x1d pass, so turning blocking off unchecks both
        // of them even though the method string is not reread.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, isVideoBlockMethodDelete);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, isVideoBlockMethodNone);
        }
        // Runs when the fragment or a full rebind is pending, and passes the fragment even when it
        // is null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockVideoTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // sourceId is the id given to each listener: 1 no block, 2 block with delete, 3 block, 4
        // UCC off, 5 UCC on, 6 save; a click while no fragment is set does nothing.
        switch(sourceId) {
            case 6: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickSave();
                }
                break;
            }
            // Ids 4 and 5 call the same method and differ only in the boolean they pass.
            case 4: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickUCCBlock(false);
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickVideoBlockWithDelete();
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickVideoNoBlock();
                }
                break;
            }
            case 5: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickUCCBlock(true);
                }
                break;
            }
            case 3: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickVideoBlock();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Frag.obsVideoBlockMethod
        flag 1 (0x2L): Frag.obsUCCBlock
        flag 2 (0x4L): Frag.obsVideoBlock
        flag 3 (0x8L): Frag
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(Frag.getObsVideoBlock().get())
        flag 6 (0x40L): safeUnbox(Frag.getObsVideoBlock().get())
        flag 7 (0x80L): !Frag.getObsVideoBlockMethod().get().equals("delete")
        flag 8 (0x100L): Frag.getObsVideoBlockMethod().get().equals("delete")
        flag 9 (0x200L): !safeUnbox(Frag.getObsVideoBlock().get())
        flag 10 (0x400L): safeUnbox(Frag.getObsVideoBlock().get())
        flag 11 (0x800L): !Frag.getObsVideoBlockMethod().get().equals("none")
        flag 12 (0x1000L): Frag.getObsVideoBlockMethod().get().equals("none")
    flag mapping end*/
}
