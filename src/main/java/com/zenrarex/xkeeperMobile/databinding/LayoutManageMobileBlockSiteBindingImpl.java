/*
 * Keeps the block-site settings screen in step with a MobileBlockSiteTab. It reads four
 * observables from the tab and shows them as radio buttons, check boxes, enabled rows and
 * visibilities, and it sends row and button clicks back to tab methods. A change to an observable,
 * a new frag or a full invalidation each sets its own bit in mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock and updates only the views that match them. Every
 * click wrapper calls _internalCallbackOnClick, which reads the current frag at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xk.rest.param.UserSite;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSiteTab;

public class LayoutManageMobileBlockSiteBindingImpl extends LayoutManageMobileBlockSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Gives the recycler view, found by its id, slot 15 of the 16-slot array that mapBindings
     * fills. The constructor passes that slot to the base class as its RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    /**
     * Bits of pending work, guarded by synchronized(this): 0x1 obsIsBlockRegist, 0x2 obsSiteItems,
     * 0x4 obsIsBlockAdult, 0x8 obsUseBlock, 0x10 frag, and 0x20 for a full rebind that includes
     * listeners. The constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView10;
    public final android.widget.LinearLayout mboundView11;
    public final android.widget.LinearLayout mboundView12;
    public final android.widget.LinearLayout mboundView13;
    public final androidx.appcompat.widget.AppCompatButton mboundView14;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.RadioButton mboundView3;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.RadioButton mboundView5;
    public final android.widget.LinearLayout mboundView6;
    public final android.widget.CheckBox mboundView7;
    public final android.widget.LinearLayout mboundView8;
    public final android.widget.CheckBox mboundView9;
    /**
     * Each wrapper carries a source id from 1 to 7, and _internalCallbackOnClick switches on that
     * id. The field number and the source id differ: for example, mCallback18 has id 5 and is
     * attached to mboundView12.
     */
    public final android.view.View.OnClickListener mCallback17;
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback19;
    public final android.view.View.OnClickListener mCallback20;
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback18;

    public LayoutManageMobileBlockSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public LayoutManageMobileBlockSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, that updateRegistration uses in
        // executeBindings. Slots 15 and 1 become the base class's RecyclerView and
        // SwipeRefreshLayout.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // all observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits rather than ORing them. 0x20 lies inside every mask tested in
                // executeBindings, so this one bit forces every view update. It is also the only
                // bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and true
            // again after any observable change, setFrag or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for frag. Any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSiteTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSiteTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x10 is inside every refresh mask, so a new tab makes all four observables be
            // fetched from it and registered again, and swipeRefreshLayout be set up again.
            // Listeners are not attached again, because they read mFrag at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 obsIsBlockRegist, 1
        // obsSiteItems, 2 obsIsBlockAdult, 3 obsUseBlock. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsIsBlockRegist((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsSiteItems((androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite>) object, fieldId);
            case 2 :
                return onChangeFragObsIsBlockAdult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragObsUseBlock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsIsBlockRegist(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsBlockRegist, int fieldId) {
        // Only fieldId 0 sets a bit. Any other fieldId returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsSiteItems(androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite> FragObsSiteItems, int fieldId) {
        // Sets 0x2, which makes executeBindings count the list again and redo only mboundView11's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsBlockAdult(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsBlockAdult, int fieldId) {
        // Sets 0x4, which refreshes only mboundView7's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsUseBlock(androidx.databinding.ObservableField<java.lang.Boolean> FragObsUseBlock, int fieldId) {
        // Sets 0x8, which refreshes the radio pair, mboundView10's visibility and the enabled
        // state of four rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being written sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSizeZeroObsFragSiteItemsVISIBLEVISIBLEGONE = 0;
        ObservableArrayList<UserSite> fragObsSiteItems = null;
        boolean fragObsIsBlockRegistVal = false;
        MobileBlockSiteTab frag = mFrag;
        ObservableField<Boolean> fragObsIsBlockRegist = null;
        boolean fragObsIsBlockAdultVal = false;
        ObservableField<Boolean> fragObsIsBlockAdult = null;
        int fragObsUseBlockVarUseBlockViewGONEViewVISIBLE = 0;
        boolean fragObsUseBlockVar = false;
        boolean fragObsUseBlockVarUseBlockBooleanFalse = false;
        ObservableField<Boolean> fragObsUseBlock = null;

        // 0x3f covers all six real bits. Each inner mask pairs one observable bit with 0x30, so a
        // new frag or invalidateAll refreshes all four groups, while one observable change
        // refreshes only its own group.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null frag the observable stays null, and safeUnbox turns the missing
                // value into false, so mboundView9 ends up unchecked.
                if (frag != null) {
                    // read frag.obsIsBlockRegist
                    fragObsIsBlockRegist = frag.getObsIsBlockRegist();
                }
                // Registering again on each pass follows the tab if it holds a different
                // observable object, so later changes still reach onFieldChange slot 0.
                updateRegistration(0, fragObsIsBlockRegist);
                fragObsIsBlockRegistVal = ViewDataBinding.safeUnbox(fragObsIsBlockRegist != null ? fragObsIsBlockRegist.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (frag != null) {
                    // read frag.obsSiteItems
                    fragObsSiteItems = frag.getObsSiteItems();
                }
                updateRegistration(1, fragObsSiteItems);
                // A null list counts as size 0, as it does when frag is null. Example: 3 sites
                // gives GONE, and 0 sites gives VISIBLE.
                boolean hasSiteItems = (fragObsSiteItems != null ? fragObsSiteItems.size() : 0) > 0;
                if (hasSiteItems) {
                        // The 0x80 and 0x40 bits only record, in the local copy, which branch was
                        // taken. No mask later in this method tests them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the empty-list view is shown only while there are no sites
                itemSizeZeroObsFragSiteItemsVISIBLEVISIBLEGONE = hasSiteItems ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (frag != null) {
                    // read frag.obsIsBlockAdult
                    fragObsIsBlockAdult = frag.getObsIsBlockAdult();
                }
                updateRegistration(2, fragObsIsBlockAdult);
                fragObsIsBlockAdultVal = ViewDataBinding.safeUnbox(fragObsIsBlockAdult != null ? fragObsIsBlockAdult.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (frag != null) {
                    // read frag.obsUseBlock
                    fragObsUseBlock = frag.getObsUseBlock();
                }
                updateRegistration(3, fragObsUseBlock);
                // Example: obsUseBlock true gives mboundView10 GONE, rows 6, 8, 12 and 13 enabled,
                // mboundView5 checked and mboundView3 unchecked. False or null gives the reverse.
                fragObsUseBlockVar = ViewDataBinding.safeUnbox(fragObsUseBlock != null ? fragObsUseBlock.get() : null);
                if(fragObsUseBlockVar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                fragObsUseBlockVarUseBlockViewGONEViewVISIBLE = fragObsUseBlockVar ? View.GONE : View.VISIBLE;
                // read !frag.obsUseBlock.get()
                fragObsUseBlockVarUseBlockBooleanFalse = !fragObsUseBlockVar;
            }
        }
        // Each write block repeats the mask of its read block, so a view is written only in a pass
        // that just computed its value. The other views keep their earlier state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView10.setVisibility(fragObsUseBlockVarUseBlockViewGONEViewVISIBLE);
            this.mboundView12.setEnabled(fragObsUseBlockVar);
            this.mboundView13.setEnabled(fragObsUseBlockVar);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, fragObsUseBlockVarUseBlockBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, fragObsUseBlockVar);
            this.mboundView6.setEnabled(fragObsUseBlockVar);
            this.mboundView8.setEnabled(fragObsUseBlockVar);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView11.setVisibility(itemSizeZeroObsFragSiteItemsVISIBLEVISIBLEGONE);
        }
        // Listeners are attached only on a full rebind. Their targets never change, so a new frag
        // or an observable change does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView12.setOnClickListener(mCallback18);
            this.mboundView13.setOnClickListener(mCallback19);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, fragObsIsBlockAdultVal);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, fragObsIsBlockRegistVal);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a new frag or a full rebind and passes the tab, which may be null, to the
            // app's initWith adapter.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * Source ids 1 and 2 are mboundView2 and mboundView4, which call onClickBlock with false and
     * true. The others are 3 mboundView6, 4 mboundView8, 5 mboundView12, 6 mboundView13 and 7
     * mboundView14. A click while frag is null does nothing, and the View argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockSiteTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                // frag.onClickDeleteAppAll()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickDeleteAppAll();
                }
                break;
            }
            case 6: {
                // frag.onClickRegistApp()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickRegistApp();
                }
                break;
            }
            case 7: {
                // frag.onClickSave()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickSave();
                }
                break;
            }
            case 4: {
                // frag.onClickBlockRegist()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlockRegist();
                }
                break;
            }
            case 2: {
                // frag.onClickBlock(true)
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock(true);
                }
                break;
            }
            case 3: {
                // frag.onClickBlockAdult()
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlockAdult();
                }
                break;
            }
            case 1: {
                // frag.onClickBlock(false)
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock(false);
                }
                break;
            }
        }
    }
}
