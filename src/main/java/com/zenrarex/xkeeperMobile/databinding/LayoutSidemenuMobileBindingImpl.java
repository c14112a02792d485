/*
 * Binds the mobile side-menu layout to a MobileSideMenuFragment. The constructor takes the views
 * found by mapBindings, clears their tags, creates eighteen click callbacks numbered 1 to 18 and
 * marks everything dirty. Bits in mDirtyFlags record what changed: 0x1 is the fragment's
 * hidden-favorite observable, 0x2 is a new fragment from setFrag and 0x4 is a full invalidation.
 * requestRebind later runs executeBindings, which takes and clears those bits under a lock and
 * then applies them: it sets the visibility of the add-favorite icon and text, and it attaches the
 * click listeners only on full invalidation. A click reaches _internalCallbackOnClick with its
 * callback number, which forwards to the matching fragment method when a fragment is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every click callback created in the constructor
 * reports back to this one object, tagged with its own number.
 */
public class LayoutSidemenuMobileBindingImpl extends LayoutSidemenuMobileBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression. mapBindings puts each one at the given
     * index of its 24-slot array, so scroll lands at 21, scrollContents at 22 and tvSideBadge at
     * 23, which matches the casts in the three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 21);
        sViewsWithIds.put(R.id.scrollContents, 22);
        sViewsWithIds.put(R.id.tvSideBadge, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These containers have no id and are kept only so executeBindings can attach click listeners
     * to them; for example, mboundView1 gets callback 1, which ends in onClickDismiss.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    // listeners
    public final View.OnClickListener mCallback39;
    /**
     * The number in a field's name is not its callback number; the number passed in the
     * constructor is the one that counts, so mCallback28 is callback 1 and mCallback45 is callback
     * 18.
     */
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback43;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback44;
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback31;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 24-slot array before the main
     * constructor casts each entry to its view type. Indices 21 to 23 come from sViewsWithIds and
     * the rest from the layout's bound views.
     */
    public LayoutSidemenuMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    public LayoutSidemenuMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable slots this binding uses; its only slot,
        // 0, holds the hidden-favorite ObservableField that executeBindings registers. The views
        // must be passed in the order the base constructor expects, because it assigns each one to
        // its named field by position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other code.
        this.ivFavoriteAddIcon.setTag(null);
        this.llFavorite.setTag(null);
        this.llFavoriteAdd.setTag(null);
        this.llHelp.setTag(null);
        this.llLiveScreen.setTag(null);
        this.llLocation.setTag(null);
        this.llReportBlock.setTag(null);
        this.llReportLiveScreen.setTag(null);
        this.llReportMonitor.setTag(null);
        this.llReportToday.setTag(null);
        this.llSettingBlock.setTag(null);
        this.llSettingBlockIAP.setTag(null);
        this.llSettingBlockWalking.setTag(null);
        this.llSettingTime.setTag(null);
        this.llSettingUnlimitApp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.tvFavoriteAdd.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 12);
        // Each number here is the sourceId that _internalCallbackOnClick switches on. For example,
        // mCallback39 carries 12, is attached to llSettingBlockIAP and ends in
        // onClickManagePurchase.
        mCallback37 = new OnClickListener(this, 10);
        mCallback45 = new OnClickListener(this, 18);
        mCallback35 = new OnClickListener(this, 8);
        mCallback43 = new OnClickListener(this, 16);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 15);
        mCallback40 = new OnClickListener(this, 13);
        mCallback38 = new OnClickListener(this, 11);
        mCallback28 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 9);
        mCallback34 = new OnClickListener(this, 7);
        mCallback32 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 17);
        mCallback41 = new OnClickListener(this, 14);
        mCallback31 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, so the first executeBindings sees bit 0x4 and attaches
        // all of them. It also replaces the all-ones value that mDirtyFlags starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in. Dropping a pending 0x1 or 0x2 loses nothing,
        // because the 0x7 mask in executeBindings includes 0x4, and 0x4 also reattaches the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. Reading under the same lock as
        // the writers keeps this check consistent with setFrag and field-change updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag) {
        // The fragment is stored before bit 0x2 is set, so a rebind that picks up the bit reads
        // the new fragment.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered on this binding, then schedules a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Only slot 0 is ever
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsHiddenAddFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsHiddenAddFavorite(androidx.databinding.ObservableField<java.lang.Boolean> FragObsHiddenAddFavorite, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Any other id returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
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
        // The flags are copied and cleared in one step under the lock. A change that arrives while
        // the views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean FragObsHiddenAddFavoriteGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> FragObsHiddenAddFavorite = null;
        int ivFavoriteAddIconAndroidVisibleInvisible = 0;
        com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;

        // Any of the three bits triggers a recompute. The fragment and its observable are read
        // again each time because either one may have been replaced.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Frag != null) {
                    // read Frag.obsHiddenAddFavorite
                    FragObsHiddenAddFavorite = Frag.getObsHiddenAddFavorite();
                }
                // Called even when the value is null. It moves slot 0's listener to the current
                // observable and drops any listener left on an earlier fragment's field; with no
                // observable, the slot is left unwatched.
                updateRegistration(0, FragObsHiddenAddFavorite);


                if (FragObsHiddenAddFavorite != null) {
                    // read Frag.obsHiddenAddFavorite.get()
                    FragObsHiddenAddFavoriteGet = FragObsHiddenAddFavorite.get();
                }


                // read safeUnbox(Frag.obsHiddenAddFavorite.get())
                FragObsHiddenAddFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(FragObsHiddenAddFavoriteGet);

            // Bits 0x10 and 0x8 record which branch was taken, but only in the local copy; they
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(FragObsHiddenAddFavoriteGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(Frag.obsHiddenAddFavorite.get()) ? View.GONE : View.VISIBLE
                ivFavoriteAddIconAndroidVisibleInvisible = ((FragObsHiddenAddFavoriteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if get() returns TRUE, both the icon and tvFavoriteAdd become GONE; if it
            // returns FALSE or null, both are VISIBLE. Because they share one value, the two views
            // always show or hide together.
            this.ivFavoriteAddIcon.setVisibility(ivFavoriteAddIconAndroidVisibleInvisible);
            this.tvFavoriteAdd.setVisibility(ivFavoriteAddIconAndroidVisibleInvisible);
        }
        // Listeners are attached only on full invalidation. The callbacks are final and read mFrag
        // at click time, so setting a new fragment needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llFavorite.setOnClickListener(mCallback44);
            this.llFavoriteAdd.setOnClickListener(mCallback29);
            this.llHelp.setOnClickListener(mCallback45);
            this.llLiveScreen.setOnClickListener(mCallback41);
            this.llLocation.setOnClickListener(mCallback36);
            this.llReportBlock.setOnClickListener(mCallback33);
            this.llReportLiveScreen.setOnClickListener(mCallback31);
            this.llReportMonitor.setOnClickListener(mCallback32);
            this.llReportToday.setOnClickListener(mCallback30);
            this.llSettingBlock.setOnClickListener(mCallback35);
            this.llSettingBlockIAP.setOnClickListener(mCallback39);
            this.llSettingBlockWalking.setOnClickListener(mCallback38);
            this.llSettingTime.setOnClickListener(mCallback34);
            this.llSettingUnlimitApp.setOnClickListener(mCallback37);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView15.setOnClickListener(mCallback40);
            this.mboundView17.setOnClickListener(mCallback42);
            this.mboundView18.setOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFrag once into a local variable, so a concurrent setFrag(null) cannot
        // clear it between the null check and the call. If no fragment is set, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.SideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickDismiss();
                }
                break;
            }
            // Callback 2 comes from llFavoriteAdd, while callback 17 comes from llFavorite and
            // calls onClickFavorite instead.
            case 2: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickAddFavorite();
                }
                break;
            }
            // Callback 3 comes from llReportToday and callback 4 from llReportLiveScreen. Which
            // view gets which number is decided in executeBindings, not in this switch.
            case 3: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickDailyReport();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickLiveScreen();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickUseReport();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickBlockReport();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickManageTime();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickManageBlock();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickLocation();
                }
                break;
            }
            // Callbacks 9 and 10 come from llLocation and llSettingUnlimitApp respectively.
            case 10: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickWhitelistApp();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickManageWalking();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickManagePurchase();
                }
                break;
            }
            // Callbacks 13, 15 and 16 come from the id-less containers mboundView15, mboundView17
            // and mboundView18.
            case 13: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickGeofence();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickScreenCapture();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickNewsfeed();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickPolicyLog();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickFavorite();
                }
                break;
            }
            // Callback 18 comes from llHelp, the last listener attached in executeBindings.
            case 18: {
                // localize variables for thread safety
                com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment Frag = mFrag;
                // Frag != null
                boolean FragJavaLangObjectNull = false;



                FragJavaLangObjectNull = (Frag) != (null);
                if (FragJavaLangObjectNull) {



                    Frag.onClickHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
