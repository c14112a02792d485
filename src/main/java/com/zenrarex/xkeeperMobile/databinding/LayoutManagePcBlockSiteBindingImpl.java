/*
 * Keeps a block-site settings screen in step with a PCBlockSiteTab. It reads six observables from
 * the tab: three Boolean switches, a String mode, and a white and a black site list. It pushes
 * their values into radio buttons, checkboxes, enabled states and the visibility of one panel.
 * setFrag, invalidateAll and onFieldChange only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Clicks on nine views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which calls the matching tab method.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutManagePcBlockSiteBindingImpl extends LayoutManagePcBlockSiteBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Only the
     * RecyclerView is listed, at slot 18, so the constructor can hand it to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecycler, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.CheckBox mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    /**
     * Checked only when the mode equals "white".
     */
    @NonNull
    public final android.widget.RadioButton mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    /**
     * Enabled for every mode except MODE_NO_BLOCK, like mboundView16.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    /**
     * Its click arrives as source id 9 and calls onClickSave.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Checked only when the mode equals MODE_NO_BLOCK.
     */
    @NonNull
    public final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Checked only when the mode equals "black". Together with mboundView3 and mboundView13 it
     * shows which of the three modes is active.
     */
    @NonNull
    public final android.widget.RadioButton mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.CheckBox mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.CheckBox mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback310;
    /**
     * Each listener carries a source id from 1 to 9, which _internalCallbackOnClick switches on.
     * The number in a field's name is not that id: mCallback304 carries 1 and mCallback312 carries
     * 9.
     */
    public final android.view.View.OnClickListener mCallback306;
    public final android.view.View.OnClickListener mCallback311;
    public final android.view.View.OnClickListener mCallback307;
    public final android.view.View.OnClickListener mCallback304;
    public final android.view.View.OnClickListener mCallback312;
    public final android.view.View.OnClickListener mCallback308;
    public final android.view.View.OnClickListener mCallback305;
    public final android.view.View.OnClickListener mCallback309;

    /**
     * mapBindings walks the root and fills a 19-slot array (indexes 0 to 18) with the tagged
     * views, plus the RecyclerView listed in sViewsWithIds. The array constructor below then casts
     * each slot.
     */
    public LayoutManagePcBlockSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    public LayoutManagePcBlockSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching
        // localFieldIds 0 to 5 in onFieldChange. Slot 18 is the RecyclerView and slot 1 the
        // SwipeRefreshLayout, both kept by the superclass.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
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
        mCallback310 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback306 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback311 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback307 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback304 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback312 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        mCallback308 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback305 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback309 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR. 0x80 alone selects every update block in
                // executeBindings, because every input mask tested there includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x80 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and its value must be a PCBlockSiteTab or null, or the
        // cast throws. Any other id returns false so the caller knows it was not handled.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab Frag) {
        // The field is written before the lock is taken. Bit 0x40 then marks every frag-dependent
        // block dirty. notifyPropertyChanged(19) tells observers of this binding about the new
        // value, and requestRebind schedules executeBindings.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 regist, 1
        // game, 2 white list, 3 mode, 4 adult, 5 black list. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsIsBlockRegist((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsIsBlockGame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragObsWhiteSiteItems((androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite>) object, fieldId);
            case 3 :
                return onChangeFragObsMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragObsIsBlockAdult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFragObsBlackSiteItems((androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other fieldId
     * returns false and schedules nothing. The handlers below follow the same pattern with bits
     * 0x2 to 0x20.
     */
    public final boolean onChangeFragObsIsBlockRegist(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsBlockRegist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0xc2, which refreshes only the game checkbox.
     */
    public final boolean onChangeFragObsIsBlockGame(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsBlockGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0xec, so a change to the white list recomputes the visibility of
     * mboundView14.
     */
    public final boolean onChangeFragObsWhiteSiteItems(androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite> FragObsWhiteSiteItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in both 0xec and 0xc8, so a mode change updates the panel visibility and also
     * the checked and enabled states.
     */
    public final boolean onChangeFragObsMode(androidx.databinding.ObservableField<java.lang.String> FragObsMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0xd0, which refreshes only the adult checkbox.
     */
    public final boolean onChangeFragObsIsBlockAdult(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsBlockAdult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in mask 0xec, the panel visibility.
     */
    public final boolean onChangeFragObsBlackSiteItems(androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite> FragObsBlackSiteItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a block is skipped, its locals keep their defaults (null, false, 0). Each default
        // is only written to a view whose own mask was dirty, and in that case the block computing
        // the value also ran.
        java.lang.Boolean fragObsIsBlockRegistGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsIsBlockRegist = null;
        java.lang.Boolean fragObsIsBlockGameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsIsBlockGame = null;
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab frag = mFrag;
        int fragObsWhiteSiteItemsSize = 0;
        java.lang.String modelObsMode = null;
        boolean fragObsBlackSiteItemsSizeInt0 = false;
        java.lang.Boolean fragObsIsBlockAdultGet = null;
        boolean fragObsIsBlockAdultGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> fragObsMode = null;
        int fragObsWhiteSiteItemsSizeInt0GONEVISIBLE = 0;
        java.lang.String modeWhite = null;
        int layoutVisibility = 0;
        androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite> fragObsWhiteSiteItems = null;
        boolean fragObsIsBlockRegistGetBoolean0 = false;
        int fragObsBlackSiteItemsSizeInt0GONEVISIBLE = 0;
        int fragObsBlackSiteItemsSize = 0;
        boolean modeNoBlock = false;
        boolean modeBlacke = false;
        boolean modeBlackForLayout = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsIsBlockAdult = null;
        boolean bindingObj_booleanModeNoBlock = false;
        boolean fragObsWhiteSiteItemsSizeInt0 = false;
        boolean fragObsIsBlockGameGetBoolean0 = false;
        java.lang.String modeBlack = null;
        boolean modeWhiteCallbackViewById = false;
        boolean modeWhiteForLayout = false;
        androidx.databinding.ObservableArrayList<com.zenrarex.xk.rest.param.UserSite> fragObsBlackSiteItems = null;

        // The low bits name inputs: 0x1 regist, 0x2 game, 0x4 white list, 0x8 mode, 0x10 adult,
        // 0x20 black list, 0x40 frag replaced, 0x80 full rebind. Higher bits are added to the
        // local copy as branch markers, so later blocks only read the list that the current mode
        // needs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 covers a regist change, a frag change or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (frag != null) {
                        // read frag.obsIsBlockRegist
                        fragObsIsBlockRegist = frag.getObsIsBlockRegist();
                    }
                    // updateRegistration attaches slot 0 to the current observable, or drops the
                    // slot when it is null. A new frag's field then starts reporting changes and
                    // the old one stops.
                    updateRegistration(0, fragObsIsBlockRegist);


                    // With no frag or no field the value stays null, and safeUnbox turns null into
                    // false, which leaves the checkbox unchecked.
                    if (fragObsIsBlockRegist != null) {
                        // read frag.obsIsBlockRegist.get()
                        fragObsIsBlockRegistGet = fragObsIsBlockRegist.get();
                    }
                    // read safeUnbox(frag.obsIsBlockRegist.get())
                    fragObsIsBlockRegistGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(fragObsIsBlockRegistGet);
            }
            // Mask 0xc2 covers a game change, a frag change or a full rebind, and follows the same
            // steps with slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (frag != null) {
                        // read frag.obsIsBlockGame
                        fragObsIsBlockGame = frag.getObsIsBlockGame();
                    }
                    updateRegistration(1, fragObsIsBlockGame);


                    if (fragObsIsBlockGame != null) {
                        // read frag.obsIsBlockGame.get()
                        fragObsIsBlockGameGet = fragObsIsBlockGame.get();
                    }
                    // read safeUnbox(frag.obsIsBlockGame.get())
                    fragObsIsBlockGameGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(fragObsIsBlockGameGet);
            }
            // Mask 0xec covers the mode, either list, frag or a full rebind. The mode string is
            // read here because both the radio states and the panel visibility depend on it.
            if ((dirtyFlags & 0xecL) != 0) {


                    if (frag != null) {
                        // read frag.obsMode
                        fragObsMode = frag.getObsMode();
                    }
                    updateRegistration(3, fragObsMode);


                    if (fragObsMode != null) {
                        // read frag.obsMode.get()
                        modelObsMode = fragObsMode.get();
                    }


                // Mask 0xc8 covers the mode, frag or a full rebind, and drives the radio buttons
                // and enabled states. A list change alone skips this block and leaves those views
                // untouched.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read ("white").equals(frag.obsMode.get())
                        modeWhite = "white";
                        // A null mode leaves modeWhiteCallbackViewById false, so no white-only
                        // state applies.
                        if (modelObsMode != null) {
                            // read modelObsMode.equals("white")
                            modeWhiteCallbackViewById = modelObsMode.equals(modeWhite);
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(modeWhiteCallbackViewById) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(modeWhiteCallbackViewById) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read ("MODE_NO_BLOCK").equals(frag.obsMode.get())
                        modeNoBlock = ("MODE_NO_BLOCK").equals(modelObsMode);
                    // modeNoBlock above compares from the constant's side, so a null mode gives
                    // false. bindingObj_booleanModeNoBlock is then true, which enables
                    // mboundView15 and mboundView16.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(modeNoBlock) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read !((frag.obsMode.get()) == ("MODE_NO_BLOCK"))
                        bindingObj_booleanModeNoBlock = !modeNoBlock;
                        // Carries the white result forward to the visibility choice when this
                        // block ran.
                        modeWhiteForLayout = modeWhiteCallbackViewById;
                }


                    // read ("black".equals(frag.obsMode.get()))
                    modeBlack = "black";
                    // The black test runs for every 0xec change, not only mode changes, because
                    // the panel visibility depends on it even when only a list changed.
                    if (modelObsMode != null) {
                        // read modelObsMode.equals("black")
                        modeBlackForLayout = modelObsMode.equals(modeBlack);
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modeBlackForLayout) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Picks which list comes next: 0x8000 (black) reads the black list below, and
                // 0x4000 (not black) goes on to test for white.
                if((dirtyFlags & 0xecL) != 0) {
                    if(modeBlackForLayout) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // the black mode only drives enabled/checked states when the mode itself changed
                if ((dirtyFlags & 0xc8L) != 0) {
                        modeBlacke = modeBlackForLayout;
                }
            }
            // Mask 0xd0 covers an adult change, a frag change or a full rebind, using slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (frag != null) {
                        // read frag.obsIsBlockAdult
                        fragObsIsBlockAdult = frag.getObsIsBlockAdult();
                    }
                    updateRegistration(4, fragObsIsBlockAdult);


                    if (fragObsIsBlockAdult != null) {
                        // read frag.obsIsBlockAdult.get()
                        fragObsIsBlockAdultGet = fragObsIsBlockAdult.get();
                    }
                    // read safeUnbox(frag.obsIsBlockAdult.get())
                    fragObsIsBlockAdultGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(fragObsIsBlockAdultGet);
            }
        }
        // The black list is registered and measured only in black mode. For example, 3 items give
        // size > 0 and View.GONE, while an empty or missing list gives size 0 and View.VISIBLE.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (frag != null) {
                    // read frag.obsBlackSiteItems
                    fragObsBlackSiteItems = frag.getObsBlackSiteItems();
                }
                // Once registered here, later changes to the black list reach onFieldChange
                // through slot 5.
                updateRegistration(5, fragObsBlackSiteItems);


                if (fragObsBlackSiteItems != null) {
                    // read frag.obsBlackSiteItems.size()
                    fragObsBlackSiteItemsSize = fragObsBlackSiteItems.size();
                }


                // read frag.obsBlackSiteItems.size() > 0
                fragObsBlackSiteItemsSizeInt0 = (fragObsBlackSiteItemsSize) > (0);
            if((dirtyFlags & 0x8000L) != 0) {
                if(fragObsBlackSiteItemsSizeInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read frag.obsBlackSiteItems.size() > 0 ? View.GONE : View.VISIBLE
                fragObsBlackSiteItemsSizeInt0GONEVISIBLE = ((fragObsBlackSiteItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached when the mode is not black. It tests for white, and a null mode counts as not
        // white.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (modelObsMode != null) {
                    // read modelObsMode.equals("white")
                    modeWhiteForLayout = modelObsMode.equals("white");
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(modeWhiteForLayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x80000 (white) leads to reading the white list below.
            if((dirtyFlags & 0x4000L) != 0) {
                if(modeWhiteForLayout) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Mirrors the black path for the white list: 0 items give View.VISIBLE and 2 items give
        // View.GONE.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (frag != null) {
                    // read frag.obsWhiteSiteItems
                    fragObsWhiteSiteItems = frag.getObsWhiteSiteItems();
                }
                updateRegistration(2, fragObsWhiteSiteItems);


                if (fragObsWhiteSiteItems != null) {
                    // read frag.obsWhiteSiteItems.size()
                    fragObsWhiteSiteItemsSize = fragObsWhiteSiteItems.size();
                }


                // read frag.obsWhiteSiteItems.size() > 0
                fragObsWhiteSiteItemsSizeInt0 = (fragObsWhiteSiteItemsSize) > (0);
            if((dirtyFlags & 0x80000L) != 0) {
                if(fragObsWhiteSiteItemsSizeInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read frag.obsWhiteSiteItems.size() > 0 ? View.GONE : View.VISIBLE
                fragObsWhiteSiteItemsSizeInt0GONEVISIBLE = ((fragObsWhiteSiteItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Black mode takes the black-list result and white mode the white-list result. Any other
        // mode, including MODE_NO_BLOCK or null, gives 0, which is View.VISIBLE. Example: mode
        // "white" with 2 white sites hides mboundView14, and with none it shows it.
        if((dirtyFlags & 0xecL) != 0) {
            if(modeBlackForLayout) {
                layoutVisibility = fragObsBlackSiteItemsSizeInt0GONEVISIBLE;
            }
            else if((dirtyFlags & 0x4000L) != 0 && modeWhiteForLayout) {
                layoutVisibility = fragObsWhiteSiteItemsSizeInt0GONEVISIBLE;
            }
            else {
                layoutVisibility = 0;
            }

        }
        // Black mode enables mboundView6, mboundView8 and mboundView10. mboundView15 and
        // mboundView16 are enabled for every mode but MODE_NO_BLOCK, and exactly one radio button
        // is checked for each recognised mode.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView10.setEnabled(modeBlacke);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, modeWhiteCallbackViewById);
            this.mboundView15.setEnabled(bindingObj_booleanModeNoBlock);
            this.mboundView16.setEnabled(bindingObj_booleanModeNoBlock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modeNoBlock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modeBlacke);
            this.mboundView6.setEnabled(modeBlacke);
            this.mboundView8.setEnabled(modeBlacke);
        }
        // Listeners are attached only on a full rebind. Replacing the frag needs no new listeners,
        // because each click reads mFrag at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback308);
            this.mboundView12.setOnClickListener(mCallback309);
            this.mboundView15.setOnClickListener(mCallback310);
            this.mboundView16.setOnClickListener(mCallback311);
            this.mboundView17.setOnClickListener(mCallback312);
            this.mboundView2.setOnClickListener(mCallback304);
            this.mboundView4.setOnClickListener(mCallback305);
            this.mboundView6.setOnClickListener(mCallback306);
            this.mboundView8.setOnClickListener(mCallback307);
        }
        // Regist checkbox: refreshed on a regist change, a frag change or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, fragObsIsBlockRegistGetBoolean0);
        }
        // Mask 0xec, so a list change updates the panel even when the mode did not change.
        if ((dirtyFlags & 0xecL) != 0) {

            this.mboundView14.setVisibility(layoutVisibility);
        }
        // Adult checkbox, refreshed under the same mask that computed its value.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, fragObsIsBlockAdultGetBoolean0);
        }
        // Game checkbox, refreshed under the same mask that computed its value.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, fragObsIsBlockGameGetBoolean0);
        }
        // Runs on frag replacement or a full rebind, and passes frag even when it is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /**
     * sourceId is the number given to each listener in the constructor. mFrag is read once into a
     * local, so the null check and the call see the same object even if setFrag runs meanwhile. A
     * null frag makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockSiteTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // Source ids map to views as follows: 1 mboundView2, 2 mboundView4, 3 mboundView6, 4
        // mboundView8, 5 mboundView10, 6 mboundView12, 7 mboundView15, 8 mboundView16, 9
        // mboundView17.
        switch(sourceId) {
            case 7: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickDeleteAppAll();
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickBlacklistBlock();
                }
                break;
            }
            case 8: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickRegistApp();
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickNoBlock();
                }
                break;
            }
            case 9: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickSave();
                }
                break;
            }
            case 5: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickBlockRegist();
                }
                break;
            }
            case 6: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickWhitelistBlock();
                }
                break;
            }
            case 3: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickBlockAdult();
                }
                break;
            }
            case 4: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClickBlockGame();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
