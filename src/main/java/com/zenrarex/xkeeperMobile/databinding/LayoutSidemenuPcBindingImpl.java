/*
 * Binds a side-menu layout to a PCSideMenuFragment held in mFrag. It resolves 23 view slots,
 * observes one field (the fragment's obsHiddenAddFavorite) and turns clicks on 17 menu rows into
 * calls on the fragment. setFrag, invalidateAll and changes to the observed field each set a bit
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later reads and
 * clears those bits to decide what to update. The add-favorite icon and label hide when the field
 * holds true. Click listeners are attached once, and each reads mFrag only when clicked, so
 * swapping the fragment needs no re-attachment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.ui.SideMenuFragment;

/**
 * Implements the callback Listener interface so that each OnClickListener wrapper built in the
 * constructor can be handed this binding as its target.
 */
public class LayoutSidemenuPcBindingImpl extends LayoutSidemenuPcBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps three view ids to slots 20, 21 and 22 of the bindings array that mapBindings fills; the
     * constructor casts those slots to the ScrollView, LinearLayout and TextView it passes to the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231268, 20);
        sViewsWithIds.put(2131231269, 21);
        sViewsWithIds.put(2131231440, 22);
    }
    /**
     * Pending work bits: 0x1 means the observed field changed, 0x2 means a new fragment was set
     * and 0x4 means a full rebind from invalidateAll. The field starts with every bit set, but the
     * constructor's invalidateAll call replaces that with 0x4 before any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    // listeners
    public final View.OnClickListener mCallback249;
    /**
     * One click wrapper per menu row. The number in a field's name does not equal the source id it
     * is built with, so go by the constructor's pairing; for example, mCallback236 carries id 1
     * and is set on mboundView1.
     */
    public final View.OnClickListener mCallback239;
    public final View.OnClickListener mCallback247;
    public final View.OnClickListener mCallback237;
    public final View.OnClickListener mCallback245;
    public final View.OnClickListener mCallback243;
    public final View.OnClickListener mCallback241;
    public final View.OnClickListener mCallback251;
    public final View.OnClickListener mCallback238;
    public final View.OnClickListener mCallback236;
    public final View.OnClickListener mCallback248;
    public final View.OnClickListener mCallback246;
    public final View.OnClickListener mCallback244;
    public final View.OnClickListener mCallback252;
    public final View.OnClickListener mCallback242;
    public final View.OnClickListener mCallback250;
    public final View.OnClickListener mCallback240;

    /**
     * Collects the layout's views into a 23-slot array (indices 0 to 22) through mapBindings,
     * using sViewsWithIds for the slots found by id, then hands the array to the main constructor.
     */
    public LayoutSidemenuPcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    public LayoutSidemenuPcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 that executeBindings
        // registers for obsHiddenAddFavorite. The views follow the superclass's parameter order,
        // so each bindings index must stay paired with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags of the views this binding writes to or listens on, now that they have
        // been located in the bindings array.
        this.ivFavoriteAddIcon.setTag(null);
        this.llChildMode.setTag(null);
        this.llFavorite.setTag(null);
        this.llFavoriteAdd.setTag(null);
        this.llHelp.setTag(null);
        this.llInitPassword.setTag(null);
        this.llLiveScreen.setTag(null);
        this.llReportBlock.setTag(null);
        this.llReportLiveScreen.setTag(null);
        this.llReportMonitor.setTag(null);
        this.llReportToday.setTag(null);
        this.llReportUsedTime.setTag(null);
        this.llSettingBlocked.setTag(null);
        this.llSettingTimeInternet.setTag(null);
        this.llSettingTimePC.setTag(null);
        // Slots 0, 1, 16 and 17 have no field on the superclass, so they are kept here; slot 0 is
        // the root layout and the other three receive click listeners.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.tvFavoriteAdd.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback249 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 14);
        // Each wrapper gets this binding as its listener and a source id from 1 to 17; these ids
        // are the cases of _internalCallbackOnClick, so changing an id here means changing the
        // matching case.
        mCallback239 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback247 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 12);
        mCallback237 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback245 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 10);
        mCallback243 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback241 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback251 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 16);
        mCallback238 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback236 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback248 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 13);
        mCallback246 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 11);
        mCallback244 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        mCallback252 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 17);
        mCallback242 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback250 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 15);
        mCallback240 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        // Schedules the first binding pass; this is what sets bit 0x4, the only trigger for
        // attaching the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which passes both the 0x7 visibility check and the 0x4
     * listener check in executeBindings, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setFrag, field change or invalidateAll until executeBindings clears the bits.
     */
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
     * Accepts only BR.frag and returns false for any other id so callers can tell the variable
     * does not belong to this layout; a non-null value that is not a PCSideMenuFragment fails the
     * cast with ClassCastException, while null clears the fragment.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.frag == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before raising bit 0x2, so the requested rebind reads the new one and
     * re-reads obsHiddenAddFavorite from it; listeners are not re-attached because each looks up
     * mFrag at click time.
     */
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only local field registered, so any other id returns false and causes no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsHiddenAddFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true (so a rebind follows) only for whole-object notifications
     * with BR._all; any other property id is ignored.
     */
    public final boolean onChangeFragObsHiddenAddFavorite(androidx.databinding.ObservableField<java.lang.Boolean> FragObsHiddenAddFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside the lock, so a change arriving during the pass
     * sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragObsHiddenAddFavoriteGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsHiddenAddFavorite = null;
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        java.lang.Boolean fragObsHiddenAddFavoriteGet = null;
        boolean safeUnboxFragObsHiddenAddFavoriteGet = false;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the hidden flag. Example: with frag null the field
        // stays null, safeUnbox(null) gives false and both views become VISIBLE; with the field
        // holding true they become GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (frag != null) {
                    // read frag.obsHiddenAddFavorite
                    fragObsHiddenAddFavorite = frag.getObsHiddenAddFavorite();
                }
                // Re-registering on every such pass moves the observation to whatever field the
                // current fragment returns, so after a fragment swap changes to the old fragment's
                // field no longer reach onFieldChange.
                updateRegistration(0, fragObsHiddenAddFavorite);

                if (fragObsHiddenAddFavorite != null) {
                    // read frag.obsHiddenAddFavorite.get()
                    fragObsHiddenAddFavoriteGet = fragObsHiddenAddFavorite.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsHiddenAddFavorite.get())
                safeUnboxFragObsHiddenAddFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(fragObsHiddenAddFavoriteGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxFragObsHiddenAddFavoriteGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsHiddenAddFavorite.get()) ? View.GONE : View.VISIBLE
            fragObsHiddenAddFavoriteGONEViewVISIBLE = ((safeUnboxFragObsHiddenAddFavoriteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Icon and label share one computed visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivFavoriteAddIcon.setVisibility(fragObsHiddenAddFavoriteGONEViewVISIBLE);
            this.tvFavoriteAdd.setVisibility(fragObsHiddenAddFavoriteGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x4, so listeners are attached once after construction and are
        // not reattached by setFrag or field changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llChildMode.setOnClickListener(mCallback248);
            this.llFavorite.setOnClickListener(mCallback251);
            this.llFavoriteAdd.setOnClickListener(mCallback237);
            this.llHelp.setOnClickListener(mCallback252);
            this.llInitPassword.setOnClickListener(mCallback247);
            this.llLiveScreen.setOnClickListener(mCallback246);
            this.llReportBlock.setOnClickListener(mCallback242);
            this.llReportLiveScreen.setOnClickListener(mCallback239);
            this.llReportMonitor.setOnClickListener(mCallback241);
            this.llReportToday.setOnClickListener(mCallback238);
            this.llReportUsedTime.setOnClickListener(mCallback240);
            this.llSettingBlocked.setOnClickListener(mCallback245);
            this.llSettingTimeInternet.setOnClickListener(mCallback244);
            this.llSettingTimePC.setOnClickListener(mCallback243);
            this.mboundView1.setOnClickListener(mCallback236);
            this.mboundView16.setOnClickListener(mCallback249);
            this.mboundView17.setOnClickListener(mCallback250);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the wrapper's source id to one fragment method. Each case copies mFrag
        // into a local first and skips the call when no fragment is set, so a click before
        // setFrag, or after setFrag(null), does nothing.
        switch(sourceId) {
        case 4: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickLiveScreen();
        }
        break;
        }
        // Id 16 comes from mCallback251 on llFavorite.
        case 16: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickFavorite();
        }
        break;
        }
        case 8: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickTimeManage();
        }
        break;
        }
        case 12: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickInitPassword();
        }
        break;
        }
        // Id 1 comes from mCallback236 on mboundView1.
        case 1: {
        // localize variables for thread safety
        // frag
        SideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickDismiss();
        }
        break;
        }
        case 9: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickInternetManage();
        }
        break;
        }
        // Id 17 comes from mCallback252 on llHelp.
        case 17: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickHelp();
        }
        break;
        }
        // Id 14 comes from mCallback249 on mboundView16.
        case 14: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickNewsfeed();
        }
        break;
        }
        case 7: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickBlockReport();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickDailyReport();
        }
        break;
        }
        case 11: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickScreenCapture();
        }
        break;
        }
        // Id 15 comes from mCallback250 on mboundView17.
        case 15: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickPolicyLog();
        }
        break;
        }
        // Id 2 comes from mCallback237 on llFavoriteAdd, the row whose icon and label hide while
        // obsHiddenAddFavorite holds true.
        case 2: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickAddFavorite();
        }
        break;
        }
        case 13: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickChildMode();
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickUseReport();
        }
        break;
        }
        case 10: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickManageBlock();
        }
        break;
        }
        // Id 5 comes from mCallback240 on llReportUsedTime.
        case 5: {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.PCSideMenuFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickTimeReport();
        }
        break;
        }
        }
    }
}
