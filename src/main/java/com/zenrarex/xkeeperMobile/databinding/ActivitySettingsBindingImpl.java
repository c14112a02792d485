/*
 * Binds the settings screen layout to a SettingsActivity and a current-version string. It holds
 * typed references to the layout's views, routes each clickable view to one activity handler, and
 * keeps visibility, checked state and text in step with four observable fields read from the
 * activity. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and updates only the views that depend on
 * them. Bit 0x40 marks a full refresh, which is the only case that attaches click listeners, so
 * invalidateAll must run once before the first pass, as the constructor does.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so that the fourteen click wrappers built in the constructor
 * all funnel into _internalCallbackOnClick, each tagged with its own source id from 1 to 14.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 19 to 22 hold the toolbar, the title and two layouts handed to the
     * superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrarex.xkeeperMobile.R.id.toolbar, 19);
        sViewsWithIds.put(com.zenrarex.xkeeperMobile.R.id.tv_title, 20);
        // The two entries keyed by raw resource ids fill slots 21 and 22, which the constructor
        // passes on as LinearLayouts.
        sViewsWithIds.put(2131231117, 21);
        sViewsWithIds.put(2131231116, 22);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at slot N of the bindings array. This one, like the
     * buttons in slots 14 and 15, is VISIBLE only while obsCanPurchase holds true.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Shows the string given to setCurrentVersion.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shows the obsLatestVersion text and is visible exactly when btnUpdate is hidden.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback289;
    /**
     * Each mCallbackN wraps this binding with source id N minus 280, so mCallback287 reports id 7;
     * that id selects the handler in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback287;
    public final android.view.View.OnClickListener mCallback285;
    public final android.view.View.OnClickListener mCallback283;
    public final android.view.View.OnClickListener mCallback281;
    public final android.view.View.OnClickListener mCallback293;
    public final android.view.View.OnClickListener mCallback291;
    public final android.view.View.OnClickListener mCallback288;
    public final android.view.View.OnClickListener mCallback286;
    public final android.view.View.OnClickListener mCallback294;
    public final android.view.View.OnClickListener mCallback284;
    public final android.view.View.OnClickListener mCallback292;
    public final android.view.View.OnClickListener mCallback282;
    public final android.view.View.OnClickListener mCallback290;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 23-slot array, slots 0 to 22, using sViewsWithIds for
     * id-only views, and this constructor then hands that array to the array constructor.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observables this binding can watch, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange. Slots 6, 11, 22, 21, 19 and 20 become
        // btnUpdate, cbAutoLogin, the two layouts, the toolbar and tvTitle.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (CheckBox) bindings[11]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // place the view in its slot.
        this.btnUpdate.setTag(null);
        this.cbAutoLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback289 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        mCallback287 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback285 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback283 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback281 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback293 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 13);
        mCallback291 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 11);
        mCallback288 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback286 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback294 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 14);
        mCallback284 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback292 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 12);
        mCallback282 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback290 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 10);
        // Schedules the first full pass; without it no listener is attached and no view state is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x40 is in every mask tested
                // by executeBindings, so it alone makes each section run, including the one-time
                // listener attachment.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; this call is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or observable change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCurrentVersion(@Nullable String CurrentVersion) {
        // Stores the string and sets bit 0x10. Only the text of mboundView5 depends on that bit
        // (mask 0x50). Field id 12 is then reported to property listeners.
        this.mCurrentVersion = CurrentVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity Act) {
        // Sets bit 0x20, which is in the masks for all four observable sections, so a new activity
        // makes executeBindings reread and re-register each of its observables. The click
        // callbacks need no refresh because they read mAct at click time.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the ones given to updateRegistration for obsCanPurchase,
        // obsIsUpdatable, obsAutoLogin and obsLatestVersion; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsCanPurchase((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActObsIsUpdatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActObsAutoLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActObsLatestVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsCanPurchase(androidx.databinding.ObservableField<java.lang.Boolean> ActObsCanPurchase, int fieldId) {
        // Field id 0 means the whole observable changed, as after set(). Only then is bit 0x1
        // raised and true returned so a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsIsUpdatable(androidx.databinding.ObservableField<java.lang.Boolean> ActObsIsUpdatable, int fieldId) {
        // Raises bit 0x2, which drives the visibility of btnUpdate and mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsAutoLogin(androidx.databinding.ObservableField<java.lang.Boolean> ActObsAutoLogin, int fieldId) {
        // Raises bit 0x4, which drives the checked state of cbAutoLogin.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsLatestVersion(androidx.databinding.ObservableField<java.lang.String> ActObsLatestVersion, int fieldId) {
        // Raises bit 0x8, which drives the text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 obsCanPurchase, 0x2 obsIsUpdatable, 0x4 obsAutoLogin, 0x8 obsLatestVersion,
     * 0x10 current version, 0x20 act, 0x40 full refresh. Each section tests a mask made of its own
     * bit plus 0x20 and 0x40. For example, a change to obsIsUpdatable sets 0x2, so only the 0x62
     * sections run and only btnUpdate and mboundView7 are touched.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> actObsIsUpdatable = null;
        java.lang.Boolean actObsIsUpdatableGet = null;
        boolean actObsIsUpdatablePojoSafeUnboxActObsIsUpdatableGet = false;
        androidx.databinding.ObservableField<java.lang.String> actObsLatestVersion = null;
        java.lang.String actObsLatestVersionGet = null;
        java.lang.Boolean actObsCanPurchaseGet = null;
        boolean actObsCanPurchasePojoSafeUnboxActObsCanPurchaseGet = false;
        // Reads mCurrentVersion and mAct once, so every view in this pass sees the same values
        // even if a setter runs in the meantime.
        java.lang.String currentVersion = mCurrentVersion;
        androidx.databinding.ObservableField<java.lang.Boolean> actObsCanPurchase = null;
        com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Boolean> actObsAutoLogin = null;
        java.lang.Boolean actObsAutoLoginGet = null;
        int actObsCanPurchaseViewVISIBLEViewGONE = 0;
        int actObsIsUpdatableViewVISIBLEViewGONE = 0;
        int actObsIsUpdatableViewGONEViewVISIBLE = 0;
        boolean actObsAutoLoginPojoSafeUnboxActObsAutoLoginGet = false;

        // Mask 0x6f covers every bit that needs values from act; when only 0x10 is set, this whole
        // block is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null act the observable stays null and updateRegistration drops any
                    // earlier listener for id 0. safeUnbox then turns the null Boolean into false,
                    // so the three purchase views become GONE.
                    if (act != null) {
                        // read act.obsCanPurchase
                        actObsCanPurchase = act.getObsCanPurchase();
                    }
                    // Registers under local id 0, so a later set() on this field reaches
                    // onChangeActObsCanPurchase.
                    updateRegistration(0, actObsCanPurchase);


                    if (actObsCanPurchase != null) {
                        // read act.obsCanPurchase.get()
                        actObsCanPurchaseGet = actObsCanPurchase.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsCanPurchase.get())
                actObsCanPurchasePojoSafeUnboxActObsCanPurchaseGet = androidx.databinding.ViewDataBinding.safeUnbox(actObsCanPurchaseGet);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(actObsCanPurchasePojoSafeUnboxActObsCanPurchaseGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsCanPurchase.get()) ? View.VISIBLE : View.GONE
                actObsCanPurchaseViewVISIBLEViewGONE = ((actObsCanPurchasePojoSafeUnboxActObsCanPurchaseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Performs the same read, register and unbox steps for obsAutoLogin under local id 2;
            // a null value leaves the box unchecked.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (act != null) {
                        // read act.obsAutoLogin
                        actObsAutoLogin = act.getObsAutoLogin();
                    }
                    updateRegistration(2, actObsAutoLogin);


                    if (actObsAutoLogin != null) {
                        // read act.obsAutoLogin.get()
                        actObsAutoLoginGet = actObsAutoLogin.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsAutoLogin.get())
                actObsAutoLoginPojoSafeUnboxActObsAutoLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(actObsAutoLoginGet);
            }


            // Only the raw string is needed here, so a null value stays null and is later set as
            // the text of mboundView7.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (act != null) {
                        // read act.obsLatestVersion
                        actObsLatestVersion = act.getObsLatestVersion();
                    }
                    updateRegistration(3, actObsLatestVersion);


                    if (actObsLatestVersion != null) {
                        // read act.obsLatestVersion.get()
                        actObsLatestVersionGet = actObsLatestVersion.get();
                    }
            }


            // Both visibilities come from one boolean, so btnUpdate and mboundView7 are never
            // shown together. True gives VISIBLE for btnUpdate and GONE for mboundView7; false
            // gives the reverse.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (act != null) {
                        // read act.obsIsUpdatable
                        actObsIsUpdatable = act.getObsIsUpdatable();
                    }
                    updateRegistration(1, actObsIsUpdatable);


                    if (actObsIsUpdatable != null) {
                        // read act.obsIsUpdatable.get()
                        actObsIsUpdatableGet = actObsIsUpdatable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsIsUpdatable.get())
                actObsIsUpdatablePojoSafeUnboxActObsIsUpdatableGet = androidx.databinding.ViewDataBinding.safeUnbox(actObsIsUpdatableGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(actObsIsUpdatablePojoSafeUnboxActObsIsUpdatableGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsIsUpdatable.get()) ? View.VISIBLE : View.GONE
                actObsIsUpdatableViewVISIBLEViewGONE = ((actObsIsUpdatablePojoSafeUnboxActObsIsUpdatableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(act.obsIsUpdatable.get()) ? View.GONE : View.VISIBLE
                actObsIsUpdatableViewGONEViewVISIBLE = ((actObsIsUpdatablePojoSafeUnboxActObsIsUpdatableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The library adapter skips setChecked when the box already has the requested state.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoLogin, actObsAutoLoginPojoSafeUnboxActObsAutoLoginGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnUpdate.setVisibility(actObsIsUpdatableViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(actObsIsUpdatableViewGONEViewVISIBLE);
        }
        // One purchase flag drives three views: the slot 1 layout and the buttons in slots 14 and
        // 15.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(actObsCanPurchaseViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(actObsCanPurchaseViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(actObsCanPurchaseViewVISIBLEViewGONE);
        }
        // Runs on a full refresh or after setCurrentVersion; a change of act alone leaves this
        // text as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentVersion);
        }
        // The library adapter leaves the text untouched when the new value equals the current one.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, actObsLatestVersionGet);
        }
        // Listeners attach only on a full refresh and need no reattaching because each one reads
        // mAct when clicked. Pairing: btnUpdate gives id 4, slots 2 to 4 give 1 to 3, slots 8 and
        // 9 give 5 and 6, slot 10 gives 7, and slots 12 to 18 give 8 to 14.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback284);
            this.mboundView10.setOnClickListener(mCallback287);
            this.mboundView12.setOnClickListener(mCallback288);
            this.mboundView13.setOnClickListener(mCallback289);
            this.mboundView14.setOnClickListener(mCallback290);
            this.mboundView15.setOnClickListener(mCallback291);
            this.mboundView16.setOnClickListener(mCallback292);
            this.mboundView17.setOnClickListener(mCallback293);
            this.mboundView18.setOnClickListener(mCallback294);
            this.mboundView2.setOnClickListener(mCallback281);
            this.mboundView3.setOnClickListener(mCallback282);
            this.mboundView4.setOnClickListener(mCallback283);
            this.mboundView8.setOnClickListener(mCallback285);
            this.mboundView9.setOnClickListener(mCallback286);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each wrapper was built with in the constructor; an id outside 1
        // to 14 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                // mAct is copied to a local first, so a concurrent setAct cannot make it null
                // between the check and the call; a click with no activity bound is dropped. Every
                // case below follows this pattern.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 1 comes from the slot 2 layout.
                    act.onClickPurchase();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 2 comes from the slot 3 layout.
                    act.onClickRegist();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickCoupon();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 4 comes from btnUpdate, which is only visible while obsIsUpdatable holds
                    // true.
                    act.onClickUpdate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickManageChild();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickSwipeCache();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 7 comes from the slot 10 layout, not from cbAutoLogin, which gets no
                    // click listener in this binding.
                    act.onClickAutoLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickLogout();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickDelete();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 10 comes from slot 14, and id 11 in the next case from slot 15. Both
                    // buttons are GONE while obsCanPurchase is false.
                    act.onClickChangePassword();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickMyInfo();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickTerms();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickPrivacyPolicy();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // act
                com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    // Id 14, the last, comes from the slot 18 layout.
                    act.onClickLocationTerms();
                }
                break;
            }
        }
    }
}
