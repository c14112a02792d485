/*
 * Binds the PC main screen to a PCMainVM, a title string and a PCMainActivity. It pushes LiveData
 * values into six status tiles, two used-time rows, a reserved-time pair and the title, and it
 * sends six tile clicks back to the activity. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads just the LiveData they name, re-registers observers on them and
 * writes the results to the matching views. For each block tile, the on/off flag decides whether
 * its count LiveData is read at all, and extra branch bits set during the pass carry that choice
 * forward. The constructor has to end with invalidateAll so the first pass fills every view and
 * attaches the click listeners.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

/**
 * Also acts as the Listener that the six click proxies call back into, each proxy passing the
 * source id it was built with (1 to 6) so that one method can tell the tiles apart.
 */
public class ActivityMainPcBindingImpl extends ActivityMainPcBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps eight keys to the array slots 36 to 43. mapBindings uses this map when it fills the
     * bindings array, and the three-argument constructor reads exactly those eight slots for the
     * toolbar, the two graphs, two images, two texts and the side-menu stub.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 36);
        sViewsWithIds.put(2131230878, 37);
        sViewsWithIds.put(2131231031, 38);
        sViewsWithIds.put(2131231403, 39);
        sViewsWithIds.put(2131231019, 40);
        sViewsWithIds.put(2131231030, 41);
        sViewsWithIds.put(2131231398, 42);
        sViewsWithIds.put(2131231458, 43);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Notice image of the live-screen tile. It shows main_notice_on when isMonitorLiveScreen is
     * true and main_notice_off otherwise, and a null value also gives the off image.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Frame of the change-mode tile. Its click reaches onClickChangeMode through mCallback111,
     * which carries source id 2.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    /**
     * Icon of the child-mode tile, p_main_icon02_on or p_main_icon02_off according to isChildMode.
     */
    @NonNull
    public final android.widget.ImageView mboundView12;
    /**
     * Text of the child-mode tile. Only its colour follows isChildMode; this binding never sets
     * its text.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Notice image of the child-mode tile, on or off with isChildMode.
     */
    @NonNull
    public final android.widget.ImageView mboundView14;
    /**
     * Shows main_am_img when isMorning is true and main_pm_img otherwise, so a missing or null
     * value shows the pm image.
     */
    @NonNull
    public final android.widget.ImageView mboundView15;
    /**
     * Frame of the block-site tile. Its click goes through mCallback112 (source id 3) to
     * onClickBlockSite.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView16;
    /**
     * Icon of the block-site tile, p_main_icon03_on or p_main_icon03_off according to isBlockSite.
     */
    @NonNull
    public final android.widget.ImageView mboundView17;
    /**
     * Status text of the block-site tile. It shows the formatted site count while isBlockSite is
     * true and the OFF string otherwise, and its colour follows the same flag.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Second text of the block-site tile. Only its colour is bound, following isBlockSite.
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Notice image of the block-site tile.
     */
    @NonNull
    public final android.widget.ImageView mboundView20;
    /**
     * Frame of the block-video tile. Its click goes through mCallback113 (source id 4) to
     * onClickBlockVideo.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView21;
    /**
     * Icon of the block-video tile, p_main_icon04_on or p_main_icon04_off according to
     * isBlockVideo.
     */
    @NonNull
    public final android.widget.ImageView mboundView22;
    /**
     * Status text of the block-video tile. It shows the count text or OFF, with a colour that
     * follows isBlockVideo.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Second text of the block-video tile, with colour only.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Notice image of the block-video tile.
     */
    @NonNull
    public final android.widget.ImageView mboundView25;
    /**
     * Frame of the block-UCC tile. Its click goes through mCallback114 (source id 5) to
     * onClickBlockUCC.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView26;
    /**
     * Icon of the block-UCC tile, p_main_icon05_on or p_main_icon05_off according to isBlockUCC.
     */
    @NonNull
    public final android.widget.ImageView mboundView27;
    /**
     * Status text of the block-UCC tile. It shows the count text or OFF, and its colour follows
     * isBlockUCC.
     */
    @NonNull
    public final android.widget.TextView mboundView28;
    /**
     * Second text of the block-UCC tile, with colour only.
     */
    @NonNull
    public final android.widget.TextView mboundView29;
    /**
     * Notice image of the block-UCC tile.
     */
    @NonNull
    public final android.widget.ImageView mboundView30;
    /**
     * Frame of the block-keyword tile. Its click goes through mCallback115 (source id 6) to
     * onClickBlockKeyword.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView31;
    /**
     * Icon of the block-keyword tile, p_main_icon06_on or p_main_icon06_off according to
     * isBlockKeyword.
     */
    @NonNull
    public final android.widget.ImageView mboundView32;
    /**
     * Status text of the block-keyword tile. It shows the count text or OFF, with a colour that
     * follows isBlockKeyword.
     */
    @NonNull
    public final android.widget.TextView mboundView33;
    /**
     * Second text of the block-keyword tile, with colour only.
     */
    @NonNull
    public final android.widget.TextView mboundView34;
    /**
     * Notice image of the block-keyword tile.
     */
    @NonNull
    public final android.widget.ImageView mboundView35;
    /**
     * Frame of the screen-capture tile. Its click goes through mCallback110 (source id 1) to
     * onClickScreenCapture.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * Icon of the live-screen tile, p_main_icon01_on or p_main_icon01_off according to
     * isMonitorLiveScreen.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * Text of the live-screen tile. Only its colour is bound.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback112;
    /**
     * These click proxies are built once in the constructor and attached only in a pass where the
     * invalidate bit 0x40000 is set. The numbers in the field names differ from the source ids
     * they carry: 110 to 115 carry ids 1 to 6.
     */
    public final android.view.View.OnClickListener mCallback113;
    public final android.view.View.OnClickListener mCallback110;
    public final android.view.View.OnClickListener mCallback111;
    public final android.view.View.OnClickListener mCallback114;
    public final android.view.View.OnClickListener mCallback115;
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Both dirty words start at -1, but the constructor's invalidateAll overwrites them before any
     * pass runs. This class only ever assigns -1 and 0 to the second field; the branch bits a pass
     * sets in the second word live in the local copy inside executeBindings.
     */
    public long mDirtyFlags_1 = -1L;

    /**
     * Entry point for inflation. mapBindings walks root and fills a 44-slot array (indices 0 to
     * 43), which the other constructor then unpacks by fixed index.
     */
    public ActivityMainPcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * The 15 handed to the superclass is the number of observed LiveData slots, matching
     * localFieldIds 0 to 14 in onFieldChange. A slot holding a different view type than its cast
     * expects throws ClassCastException here.
     */
    public ActivityMainPcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.zenrarex.xkeeperMobile.ui.legacy.UsedTimeGraph) bindings[37]
            , (com.zenrarex.xkeeperMobile.ui.legacy.UsedTimeGraph) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            );
        // Each view is stored in a field and then has its tag cleared. This comes after
        // mapBindings has run, so the array already holds every view and later code reaches them
        // only through these fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by superclass fields that take expressions get the same tag clearing. The
        // toolbar, graphs and other plain views from slots 36 to 43 are left as they are.
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsedTimeComputer.setTag(null);
        this.tvUsedTimeComputerMax.setTag(null);
        this.tvUsedTimeInternet.setTag(null);
        this.tvUsedTimeInternetMax.setTag(null);
        // Ties the side-menu stub proxy to this binding, so the stub's own binding, once inflated,
        // is driven from the end of executeBindings.
        this.viewStubSidemenuPc.setContainingBinding(this);
        // Registers this binding on the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        // The id passed with each proxy is the sourceId that _internalCallbackOnClick switches on.
        // The listeners must exist before invalidateAll schedules the first pass that attaches
        // them.
        mCallback113 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback115 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        // Required: only invalidateAll ever sets bit 0x40000, and that bit alone attaches the six
        // click listeners. Without this call, setters and LiveData changes would still bind
        // values, but no tile would ever respond to a click.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40000 and clears the second word. Every mask tested in executeBindings
     * includes 0x40000, so this single bit makes the next pass re-read all LiveData, redo each
     * on/off choice, set the title and activity, and attach the listeners. Pending bits are
     * overwritten rather than merged, which loses nothing because this bit covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either dirty word is nonzero. Both are read under the same lock that the
     * setters and change handlers use when they set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable by id to its typed setter: 83, 77 and 1 are the ids that setVm, setTitle
     * and setAct pass to notifyPropertyChanged. An unknown id returns false and changes nothing. A
     * value of the wrong type for a known id throws ClassCastException, while null is accepted for
     * all three.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.pc.PCMainVM) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8000, which every LiveData group mask includes. The next
     * pass therefore fetches each LiveData from the new model and moves the observer slots onto
     * them. With a null model every LiveData stays null, so all flags unbox to false and the tiles
     * show their off images and OFF texts.
     */
    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.pc.PCMainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 appears only in mask 0x50000, so a title change rewrites tvTitle and touches
     * nothing else in the pass.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 appears only in mask 0x60000, so a new activity re-runs BindingAdapter.initWith
     * on the swipe-refresh layout. Click handling needs no rebinding because
     * _internalCallbackOnClick reads mAct at the moment of the click.
     */
    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Slots 0 to 14 each stand for one LiveData of the model and for bit 1 << slot in mDirtyFlags;
     * for example, slot 9 gives 0x200. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsedTimeForComputer((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmIsBlockUCC((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmReservedTimeForInternet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBlockKeywordCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmReservedTimeForComputer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsMonitorLiveScreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsBlockKeyword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmUsedTimeForInternet((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeVmIsBlockSite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBlockUCCCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmIsChildMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsMorning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmBlockSiteCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmIsBlockVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmBlockVideoCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for any change reported as BR._all and returns true so a rebind follows; other
     * field ids are ignored. The handlers below follow the same pattern, each with its own bit.
     * This bit is in mask 0x48001 only, so it refreshes tvUsedTimeComputer alone.
     */
    public final boolean onChangeVmUsedTimeForComputer(androidx.lifecycle.LiveData<java.lang.Double> VmUsedTimeForComputer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is in two masks: 0x48002, which redraws the UCC icon, notice image and both text
     * colours, and 0x48202, which recomputes the UCC status text.
     */
    public final boolean onChangeVmIsBlockUCC(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBlockUCC, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x48004 only, which rewrites tvUsedTimeInternetMax.
     */
    public final boolean onChangeVmReservedTimeForInternet(androidx.lifecycle.LiveData<java.lang.String> VmReservedTimeForInternet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No mask aimed at the count alone tests bit 0x8. It reaches the views through the keyword
     * status mask 0x48048, which re-checks isBlockKeyword and reads the count only if that flag is
     * true.
     */
    public final boolean onChangeVmBlockKeywordCnt(androidx.lifecycle.LiveData<java.lang.Integer> VmBlockKeywordCnt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x48010 only, which rewrites tvUsedTimeComputerMax.
     */
    public final boolean onChangeVmReservedTimeForComputer(androidx.lifecycle.LiveData<java.lang.String> VmReservedTimeForComputer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 redraws the live-screen icon, notice image and text colour together under mask
     * 0x48020.
     */
    public final boolean onChangeVmIsMonitorLiveScreen(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMonitorLiveScreen, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the keyword icon, notice image and both colours under 0x48040, and the
     * keyword status text under 0x48048.
     */
    public final boolean onChangeVmIsBlockKeyword(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBlockKeyword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x48080 only, which refreshes tvUsedTimeInternet.
     */
    public final boolean onChangeVmUsedTimeForInternet(androidx.lifecycle.LiveData<java.lang.Double> VmUsedTimeForInternet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives the site visuals under 0x48100 and the site status text under 0x49100.
     */
    public final boolean onChangeVmIsBlockSite(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBlockSite, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 is in the UCC status mask 0x48202. A count change therefore re-reads isBlockUCC
     * and then reads the count only while that flag is true.
     */
    public final boolean onChangeVmBlockUCCCnt(androidx.lifecycle.LiveData<java.lang.Integer> VmBlockUCCCnt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 redraws the child-mode icon, notice image and text colour under mask 0x48400.
     */
    public final boolean onChangeVmIsChildMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsChildMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 only swaps the am/pm image under mask 0x48800.
     */
    public final boolean onChangeVmIsMorning(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMorning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 is in the site status mask 0x49100, so it takes effect only while isBlockSite is
     * true.
     */
    public final boolean onChangeVmBlockSiteCnt(androidx.lifecycle.LiveData<java.lang.Integer> VmBlockSiteCnt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the video visuals under 0x4a000 and the video status text under 0x4e000.
     */
    public final boolean onChangeVmIsBlockVideo(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBlockVideo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 is in the video status mask 0x4e000, so it takes effect only while isBlockVideo
     * is true.
     */
    public final boolean onChangeVmBlockVideoCnt(androidx.lifecycle.LiveData<java.lang.Integer> VmBlockVideoCnt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A pass copies and zeroes both dirty words, reads the three variables once, and then works
     * through each group whose mask is hit: it re-fetches the LiveData, re-registers it under its
     * slot, unboxes it and derives drawables, colours and texts. It then writes only to the views
     * whose masks were hit. Branch bits added to the local copies along the way decide which count
     * LiveData are read later in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing in one locked step means a bit set by a setter during the rest of
        // the pass lands in the cleared field and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The three variables are read once so the whole pass works from one model, title and
        // activity even if a setter runs meanwhile.
        com.zenrarex.xkeeperMobile.ui.pc.PCMainVM vm = mVm;
        java.lang.String title = mTitle;
        com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity act = mAct;

        // These null, false and zero defaults remain when a group is skipped. Each computed value
        // is written to its view under the same mask it was computed under, so a skipped group
        // never writes its defaults to a view.
        java.lang.Double androidxLifecycleLiveDataGetValueVmUsedTimeForComputer = null;
        java.lang.String androidxLifecycleLiveDataGetValueVmReservedTimeForInternet = null;
        java.lang.String androidxLifecycleLiveDataGetValueVmReservedTimeForComputer = null;
        java.lang.Double androidxLifecycleLiveDataGetValueVmUsedTimeForInternet = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsBlockUCC1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsMonitorLiveScreen1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsBlockKeyword1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsBlockSite1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsChildMode1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsMorning1 = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueVmIsBlockVideo1 = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueVmBlockKeywordCnt = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueVmBlockUCCCnt1 = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueVmBlockSiteCnt1 = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueVmBlockVideoCnt1 = null;
        boolean vmIsBlockUCCGetValue = false;
        boolean vmIsMonitorLiveScreenGetValue = false;
        boolean vmIsBlockKeywordGetValue = false;
        boolean vmIsBlockSiteGetValue = false;
        boolean vmIsChildModeGetValue = false;
        boolean vmIsMorningGetValue = false;
        boolean vmIsBlockVideoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Double> vmUsedTimeForComputer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBlockUCC = null;
        androidx.lifecycle.LiveData<java.lang.String> vmReservedTimeForInternet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlockKeywordCnt = null;
        androidx.lifecycle.LiveData<java.lang.String> vmReservedTimeForComputer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMonitorLiveScreen = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBlockKeyword = null;
        androidx.lifecycle.LiveData<java.lang.Double> vmUsedTimeForInternet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBlockSite = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlockUCCCnt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsChildMode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMorning = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlockSiteCnt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBlockVideo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlockVideoCnt = null;
        android.graphics.drawable.Drawable vmIsBlockUCCGetValueVmIsBlockUCCAndroidDrawableP_main_icon05OnVmIsBlockUCCAndroidDrawableP_main_icon05Off = null;
        android.graphics.drawable.Drawable vmIsBlockUCCGetValueVmIsBlockUCCMainNoticeOnVmIsBlockUCCMainNoticeOff = null;
        int vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        int vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = 0;
        android.graphics.drawable.Drawable vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableP_main_icon01OnVmIsMonitorLiveScreenAndroidDrawableP_main_icon01Off = null;
        android.graphics.drawable.Drawable vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableMainNoticeOnVmIsMonitorLiveScreenAndroidDrawableMainNoticeOff = null;
        int vmIsMonitorLiveScreenGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        android.graphics.drawable.Drawable vmIsBlockKeywordGetValueVmIsBlockKeywordAndroidDrawableP_main_icon06OnVmIsBlockKeywordAndroidDrawableP_main_icon06Off = null;
        android.graphics.drawable.Drawable vmIsBlockKeywordGetValueVmIsBlockKeywordMainNoticeOnVmIsBlockKeywordMainNoticeOff = null;
        int vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        int vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = 0;
        android.graphics.drawable.Drawable vmIsBlockSiteGetValueVmIsBlockSiteAndroidDrawableP_main_icon03OnVmIsBlockSiteAndroidDrawableP_main_icon03Off = null;
        android.graphics.drawable.Drawable vmIsBlockSiteGetValueVmIsBlockSiteMainNoticeOnVmIsBlockSiteMainNoticeOff = null;
        int vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        int vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = 0;
        android.graphics.drawable.Drawable vmIsChildModeGetValueVmIsChildModeAndroidDrawableP_main_icon02OnVmIsChildModeAndroidDrawableP_main_icon02Off = null;
        android.graphics.drawable.Drawable vmIsChildModeGetValueVmIsChildModeMainNoticeOnVmIsChildModeMainNoticeOff = null;
        int vmIsChildModeGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        android.graphics.drawable.Drawable vmIsMorningGetValueVmIsMorningAndroidDrawableMainAmImgAndroidDrawableMainPmImg = null;
        android.graphics.drawable.Drawable vmIsBlockVideoGetValueVmIsBlockVideoAndroidDrawableP_main_icon04OnVmIsBlockVideoAndroidDrawableP_main_icon04Off = null;
        android.graphics.drawable.Drawable vmIsBlockVideoGetValueVmIsBlockVideoMainNoticeOnVmIsBlockVideoMainNoticeOff = null;
        int vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = 0;
        int vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = 0;
        // Count texts stay null unless the matching block flag was true in this pass. The status
        // strings below use a count text only in that same case, so a null count text is never
        // chosen.
        java.lang.String blockKeywordCntText = null;
        java.lang.String blockUCCCntText = null;
        java.lang.String blockSiteCntText = null;
        java.lang.String blockVideoCntText = null;
        java.lang.String blockVideoStatus = null;
        java.lang.String blockKeywordStatus = null;
        java.lang.String blockSiteStatus = null;
        java.lang.String blockUCCStatus = null;

        // 0x4ffff covers the fifteen LiveData bits, the model bit 0x8000 and the invalidate bit
        // 0x40000, but not the title or activity bits. A change to only the title or only the
        // activity therefore skips all model reads.
        if ((dirtyFlags & 0x4ffffL) != 0) {


            // Each group mask is its own LiveData bit plus the model and invalidate bits, here
            // 0x48001 = 0x40000 | 0x8000 | 0x1, so it runs when the value changes, when the model
            // is replaced, or on a full refresh.
            if ((dirtyFlags & 0x48001L) != 0) {
                    if (vm != null) {
                        // read Vm.usedTimeForComputer
                        vmUsedTimeForComputer = vm.getUsedTimeForComputer();
                    }
                    // Puts slot 0 on whatever LiveData the model returns now, so later changes to
                    // it come back through onFieldChange with localFieldId 0, even after the model
                    // has been swapped.
                    updateLiveDataRegistration(0, vmUsedTimeForComputer);


                    if (vmUsedTimeForComputer != null) {
                        // read Vm.usedTimeForComputer.getValue()
                        androidxLifecycleLiveDataGetValueVmUsedTimeForComputer = vmUsedTimeForComputer.getValue();
                    }
            }
            // Entered for the flag bit 0x2 or the count bit 0x200, because the status text needs
            // the flag even when only the count changed. The inner 0x48002 checks limit the icon
            // and colour work to changes of the flag itself, the model, or a full refresh.
            if ((dirtyFlags & 0x48202L) != 0) {
                    if (vm != null) {
                        // read Vm.isBlockUCC
                        vmIsBlockUCC = vm.isBlockUCC();
                    }
                    updateLiveDataRegistration(1, vmIsBlockUCC);


                    if (vmIsBlockUCC != null) {
                        // read Vm.isBlockUCC.getValue()
                        androidxLifecycleLiveDataGetValueVmIsBlockUCC1 = vmIsBlockUCC.getValue();
                    }


                    // read Vm.isBlockUCC.getValue()
                    vmIsBlockUCCGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsBlockUCC1);
                // safeUnbox above turns a null value, or a value never read because the LiveData
                // is null, into false, so an unknown state is shown as off. The bits set below
                // record in the local flag copies which side of the choice this pass took.
                if((dirtyFlags & 0x48002L) != 0) {
                    if(vmIsBlockUCCGetValue) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // This choice feeds the count block later in the pass: true sets 0x1000000000000,
                // which opens the UCC count read, while false sets 0x800000000000 and the count is
                // neither read nor re-registered. Example: isBlockUCC true with a count of 3 means
                // the 3 is fetched and formatted; false means the status shows the OFF string.
                if((dirtyFlags & 0x48202L) != 0) {
                    if(vmIsBlockUCCGetValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // The colours are resolved with getColorFromResource on mboundView28 and
                // mboundView29. The on/off drawables are loaded through AppCompatResources with
                // the contexts of mboundView27 and mboundView30.
                if((dirtyFlags & 0x48002L) != 0) {
                        vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsBlockUCCGetValue) ? (getColorFromResource(mboundView28, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView28, R.color.Main_Module_Status_Txt_OFF)));
                        vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = ((vmIsBlockUCCGetValue) ? (getColorFromResource(mboundView29, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView29, R.color.Main_Module_Status_Txt_OFF)));
                        vmIsBlockUCCGetValueVmIsBlockUCCAndroidDrawableP_main_icon05OnVmIsBlockUCCAndroidDrawableP_main_icon05Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView27.getContext(), (vmIsBlockUCCGetValue) ? R.drawable.p_main_icon05_on : R.drawable.p_main_icon05_off);
                        vmIsBlockUCCGetValueVmIsBlockUCCMainNoticeOnVmIsBlockUCCMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView30.getContext(), (vmIsBlockUCCGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                }
            }
            // A change to the reserved internet time only refreshes tvUsedTimeInternetMax; the
            // value is kept as the LiveData's String, which may be null.
            if ((dirtyFlags & 0x48004L) != 0) {
                    if (vm != null) {
                        // read Vm.reservedTimeForInternet
                        vmReservedTimeForInternet = vm.getReservedTimeForInternet();
                    }
                    updateLiveDataRegistration(2, vmReservedTimeForInternet);


                    if (vmReservedTimeForInternet != null) {
                        // read Vm.reservedTimeForInternet.getValue()
                        androidxLifecycleLiveDataGetValueVmReservedTimeForInternet = vmReservedTimeForInternet.getValue();
                    }
            }
            // Same as the internet group above, for the reserved computer time and
            // tvUsedTimeComputerMax under mask 0x48010.
            if ((dirtyFlags & 0x48010L) != 0) {
                    if (vm != null) {
                        // read Vm.reservedTimeForComputer
                        vmReservedTimeForComputer = vm.getReservedTimeForComputer();
                    }
                    updateLiveDataRegistration(4, vmReservedTimeForComputer);


                    if (vmReservedTimeForComputer != null) {
                        // read Vm.reservedTimeForComputer.getValue()
                        androidxLifecycleLiveDataGetValueVmReservedTimeForComputer = vmReservedTimeForComputer.getValue();
                    }
            }
            // The live-screen tile has no count, so its group mask and inner mask are the same,
            // and the colour and both images are derived straight from the unboxed flag.
            if ((dirtyFlags & 0x48020L) != 0) {
                    if (vm != null) {
                        // read Vm.isMonitorLiveScreen
                        vmIsMonitorLiveScreen = vm.isMonitorLiveScreen();
                    }
                    updateLiveDataRegistration(5, vmIsMonitorLiveScreen);


                    if (vmIsMonitorLiveScreen != null) {
                        // read Vm.isMonitorLiveScreen.getValue()
                        androidxLifecycleLiveDataGetValueVmIsMonitorLiveScreen1 = vmIsMonitorLiveScreen.getValue();
                    }


                    // read Vm.isMonitorLiveScreen.getValue()
                    vmIsMonitorLiveScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsMonitorLiveScreen1);
                if((dirtyFlags & 0x48020L) != 0) {
                    if(vmIsMonitorLiveScreenGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // Colour is resolved against mboundView9 and the two images against the
                    // contexts of mboundView10 and mboundView8, all chosen by the same unboxed
                    // flag.
                    vmIsMonitorLiveScreenGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsMonitorLiveScreenGetValue) ? (getColorFromResource(mboundView9, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView9, R.color.Main_Module_Status_Txt_OFF)));
                    vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableMainNoticeOnVmIsMonitorLiveScreenAndroidDrawableMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), (vmIsMonitorLiveScreenGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableP_main_icon01OnVmIsMonitorLiveScreenAndroidDrawableP_main_icon01Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), (vmIsMonitorLiveScreenGetValue) ? R.drawable.p_main_icon01_on : R.drawable.p_main_icon01_off);
            }
            // The keyword group mask 0x48048 includes the count bit 0x8, so a count change alone
            // also re-reads the flag before deciding whether to read the count.
            if ((dirtyFlags & 0x48048L) != 0) {
                    if (vm != null) {
                        // read Vm.isBlockKeyword
                        vmIsBlockKeyword = vm.isBlockKeyword();
                    }
                    updateLiveDataRegistration(6, vmIsBlockKeyword);


                    if (vmIsBlockKeyword != null) {
                        // read Vm.isBlockKeyword.getValue()
                        androidxLifecycleLiveDataGetValueVmIsBlockKeyword1 = vmIsBlockKeyword.getValue();
                    }


                    // read Vm.isBlockKeyword.getValue()
                    vmIsBlockKeywordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsBlockKeyword1);
                if((dirtyFlags & 0x48040L) != 0) {
                    if(vmIsBlockKeywordGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // The keyword choice is kept in the second word: 0x40 in dirtyFlags_1 when the
                // flag is true opens the keyword count block, and 0x20 when it is false does not.
                if((dirtyFlags & 0x48048L) != 0) {
                    if(vmIsBlockKeywordGetValue) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                // mboundView33 gets the colour stored in the variable ending in 1 and mboundView34
                // the other; both hold the same ON or OFF colour, resolved against their own
                // views.
                if((dirtyFlags & 0x48040L) != 0) {
                        vmIsBlockKeywordGetValueVmIsBlockKeywordAndroidDrawableP_main_icon06OnVmIsBlockKeywordAndroidDrawableP_main_icon06Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView32.getContext(), (vmIsBlockKeywordGetValue) ? R.drawable.p_main_icon06_on : R.drawable.p_main_icon06_off);
                        vmIsBlockKeywordGetValueVmIsBlockKeywordMainNoticeOnVmIsBlockKeywordMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView35.getContext(), (vmIsBlockKeywordGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                        vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsBlockKeywordGetValue) ? (getColorFromResource(mboundView34, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView34, R.color.Main_Module_Status_Txt_OFF)));
                        vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = ((vmIsBlockKeywordGetValue) ? (getColorFromResource(mboundView33, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView33, R.color.Main_Module_Status_Txt_OFF)));
                }
            }
            // Refreshes the internet used-time value under mask 0x48080; it is passed on as a
            // Double that may be null.
            if ((dirtyFlags & 0x48080L) != 0) {
                    if (vm != null) {
                        // read Vm.usedTimeForInternet
                        vmUsedTimeForInternet = vm.getUsedTimeForInternet();
                    }
                    updateLiveDataRegistration(7, vmUsedTimeForInternet);


                    if (vmUsedTimeForInternet != null) {
                        // read Vm.usedTimeForInternet.getValue()
                        androidxLifecycleLiveDataGetValueVmUsedTimeForInternet = vmUsedTimeForInternet.getValue();
                    }
            }
            // Mask 0x49100 includes the site count bit 0x1000, so the site flag is re-read when
            // only the count changed.
            if ((dirtyFlags & 0x49100L) != 0) {
                    if (vm != null) {
                        // read Vm.isBlockSite
                        vmIsBlockSite = vm.isBlockSite();
                    }
                    updateLiveDataRegistration(8, vmIsBlockSite);


                    if (vmIsBlockSite != null) {
                        // read Vm.isBlockSite.getValue()
                        androidxLifecycleLiveDataGetValueVmIsBlockSite1 = vmIsBlockSite.getValue();
                    }


                    // read Vm.isBlockSite.getValue()
                    vmIsBlockSiteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsBlockSite1);
                if((dirtyFlags & 0x48100L) != 0) {
                    if(vmIsBlockSiteGetValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                // True sets 0x4000000000000000, the bit that opens the site count block; false
                // sets 0x2000000000000000, and the site count is then neither read nor
                // re-registered in this pass.
                if((dirtyFlags & 0x49100L) != 0) {
                    if(vmIsBlockSiteGetValue) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x48100L) != 0) {
                        vmIsBlockSiteGetValueVmIsBlockSiteAndroidDrawableP_main_icon03OnVmIsBlockSiteAndroidDrawableP_main_icon03Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), (vmIsBlockSiteGetValue) ? R.drawable.p_main_icon03_on : R.drawable.p_main_icon03_off);
                        vmIsBlockSiteGetValueVmIsBlockSiteMainNoticeOnVmIsBlockSiteMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), (vmIsBlockSiteGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                        vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsBlockSiteGetValue) ? (getColorFromResource(mboundView18, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView18, R.color.Main_Module_Status_Txt_OFF)));
                        vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = ((vmIsBlockSiteGetValue) ? (getColorFromResource(mboundView19, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView19, R.color.Main_Module_Status_Txt_OFF)));
                }
            }
            // The child-mode tile has no count and no text of its own; only the icon, the notice
            // image and the colour of mboundView13 depend on this flag.
            if ((dirtyFlags & 0x48400L) != 0) {
                    if (vm != null) {
                        // read Vm.isChildMode
                        vmIsChildMode = vm.isChildMode();
                    }
                    updateLiveDataRegistration(10, vmIsChildMode);


                    if (vmIsChildMode != null) {
                        // read Vm.isChildMode.getValue()
                        androidxLifecycleLiveDataGetValueVmIsChildMode1 = vmIsChildMode.getValue();
                    }


                    // read Vm.isChildMode.getValue()
                    vmIsChildModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsChildMode1);
                if((dirtyFlags & 0x48400L) != 0) {
                    if(vmIsChildModeGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                    vmIsChildModeGetValueVmIsChildModeMainNoticeOnVmIsChildModeMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), (vmIsChildModeGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    vmIsChildModeGetValueVmIsChildModeAndroidDrawableP_main_icon02OnVmIsChildModeAndroidDrawableP_main_icon02Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), (vmIsChildModeGetValue) ? R.drawable.p_main_icon02_on : R.drawable.p_main_icon02_off);
                    vmIsChildModeGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsChildModeGetValue) ? (getColorFromResource(mboundView13, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView13, R.color.Main_Module_Status_Txt_OFF)));
            }
            // isMorning only chooses between main_am_img and main_pm_img for mboundView15. A null
            // value counts as false, so the pm image is shown.
            if ((dirtyFlags & 0x48800L) != 0) {
                    if (vm != null) {
                        // read Vm.isMorning
                        vmIsMorning = vm.isMorning();
                    }
                    updateLiveDataRegistration(11, vmIsMorning);


                    if (vmIsMorning != null) {
                        // read Vm.isMorning.getValue()
                        androidxLifecycleLiveDataGetValueVmIsMorning1 = vmIsMorning.getValue();
                    }


                    // read Vm.isMorning.getValue()
                    vmIsMorningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsMorning1);
                if((dirtyFlags & 0x48800L) != 0) {
                    if(vmIsMorningGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    vmIsMorningGetValueVmIsMorningAndroidDrawableMainAmImgAndroidDrawableMainPmImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), (vmIsMorningGetValue) ? R.drawable.main_am_img : R.drawable.main_pm_img);
            }
            // Mask 0x4e000 includes the video count bit 0x4000, so the video flag is re-read when
            // only the count changed.
            if ((dirtyFlags & 0x4e000L) != 0) {
                    if (vm != null) {
                        // read Vm.isBlockVideo
                        vmIsBlockVideo = vm.isBlockVideo();
                    }
                    updateLiveDataRegistration(13, vmIsBlockVideo);


                    if (vmIsBlockVideo != null) {
                        // read Vm.isBlockVideo.getValue()
                        androidxLifecycleLiveDataGetValueVmIsBlockVideo1 = vmIsBlockVideo.getValue();
                    }


                    // read Vm.isBlockVideo.getValue()
                    vmIsBlockVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueVmIsBlockVideo1);
                if((dirtyFlags & 0x4a000L) != 0) {
                    if(vmIsBlockVideoGetValue) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                // True sets 0x400000000000, the bit that opens the video count block; false sets
                // 0x200000000000 and leaves the video count unread.
                if((dirtyFlags & 0x4e000L) != 0) {
                    if(vmIsBlockVideoGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x4a000L) != 0) {
                        vmIsBlockVideoGetValueVmIsBlockVideoAndroidDrawableP_main_icon04OnVmIsBlockVideoAndroidDrawableP_main_icon04Off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), (vmIsBlockVideoGetValue) ? R.drawable.p_main_icon04_on : R.drawable.p_main_icon04_off);
                        vmIsBlockVideoGetValueVmIsBlockVideoMainNoticeOnVmIsBlockVideoMainNoticeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView25.getContext(), (vmIsBlockVideoGetValue) ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                        vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF = ((vmIsBlockVideoGetValue) ? (getColorFromResource(mboundView23, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView23, R.color.Main_Module_Status_Txt_OFF)));
                        vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1 = ((vmIsBlockVideoGetValue) ? (getColorFromResource(mboundView24, R.color.Main_Module_Status_Txt_ON)) : (getColorFromResource(mboundView24, R.color.Main_Module_Status_Txt_OFF)));
                }
            }
        }

        // Runs only when the keyword group above found isBlockKeyword true in this pass. The count
        // is formatted with Mobile_Main_Status_Count_Format through mboundView33's resources, and
        // a null count is passed to getString as null.
        if ((dirtyFlags_1 & 0x40L) != 0) {

                if (vm != null) {
                    // read Vm.blockKeywordCnt
                    vmBlockKeywordCnt = vm.getBlockKeywordCnt();
                }
                updateLiveDataRegistration(3, vmBlockKeywordCnt);


                if (vmBlockKeywordCnt != null) {
                    // read Vm.blockKeywordCnt.getValue()
                    androidxLifecycleLiveDataGetValueVmBlockKeywordCnt = vmBlockKeywordCnt.getValue();
                }
                blockKeywordCntText = this.mboundView33.getResources().getString(R.string.Mobile_Main_Status_Count_Format, androidxLifecycleLiveDataGetValueVmBlockKeywordCnt);
        }

        // Runs only when isBlockUCC was true in this pass. The count is formatted through
        // mboundView28's resources with the same format string as the other counts.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                if (vm != null) {
                    // read Vm.blockUCCCnt
                    vmBlockUCCCnt = vm.getBlockUCCCnt();
                }
                updateLiveDataRegistration(9, vmBlockUCCCnt);


                if (vmBlockUCCCnt != null) {
                    // read Vm.blockUCCCnt.getValue()
                    androidxLifecycleLiveDataGetValueVmBlockUCCCnt1 = vmBlockUCCCnt.getValue();
                }
                blockUCCCntText = this.mboundView28.getResources().getString(R.string.Mobile_Main_Status_Count_Format, androidxLifecycleLiveDataGetValueVmBlockUCCCnt1);
        }

        // Runs only when isBlockSite was true in this pass. The count is formatted through
        // mboundView18's resources.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {

                if (vm != null) {
                    // read Vm.blockSiteCnt
                    vmBlockSiteCnt = vm.getBlockSiteCnt();
                }
                updateLiveDataRegistration(12, vmBlockSiteCnt);


                if (vmBlockSiteCnt != null) {
                    // read Vm.blockSiteCnt.getValue()
                    androidxLifecycleLiveDataGetValueVmBlockSiteCnt1 = vmBlockSiteCnt.getValue();
                }
                blockSiteCntText = this.mboundView18.getResources().getString(R.string.Mobile_Main_Status_Count_Format, androidxLifecycleLiveDataGetValueVmBlockSiteCnt1);
        }

        // Runs only when isBlockVideo was true in this pass. The count is formatted through
        // mboundView23's resources.
        if ((dirtyFlags & 0x400000000000L) != 0) {

                if (vm != null) {
                    // read Vm.blockVideoCnt
                    vmBlockVideoCnt = vm.getBlockVideoCnt();
                }
                updateLiveDataRegistration(14, vmBlockVideoCnt);


                if (vmBlockVideoCnt != null) {
                    // read Vm.blockVideoCnt.getValue()
                    androidxLifecycleLiveDataGetValueVmBlockVideoCnt1 = vmBlockVideoCnt.getValue();
                }
                blockVideoCntText = this.mboundView23.getResources().getString(R.string.Mobile_Main_Status_Count_Format, androidxLifecycleLiveDataGetValueVmBlockVideoCnt1);
        }
        // status text: the count when the block is on, otherwise "OFF"
        if ((dirtyFlags & 0x4e000L) != 0) {

                // When isBlockVideo is false, blockVideoCntText is still null at this point, and
                // the ternary picks the OFF string, so that null is never passed to setText.
                blockVideoStatus = ((vmIsBlockVideoGetValue) ? (blockVideoCntText) : (this.mboundView23.getResources().getString(R.string.OFF)));
        }
        if ((dirtyFlags & 0x48048L) != 0) {

                // Mask 0x48048 matches the keyword group, so this status is rebuilt whenever the
                // keyword flag, its count, the model or a full refresh is dirty.
                blockKeywordStatus = ((vmIsBlockKeywordGetValue) ? (blockKeywordCntText) : (this.mboundView33.getResources().getString(R.string.OFF)));
        }
        if ((dirtyFlags & 0x49100L) != 0) {

                // Mask 0x49100 matches the site group, covering changes to the flag, the count,
                // the model and a full refresh.
                blockSiteStatus = ((vmIsBlockSiteGetValue) ? (blockSiteCntText) : (this.mboundView18.getResources().getString(R.string.OFF)));
        }
        if ((dirtyFlags & 0x48202L) != 0) {

                // Mask 0x48202 matches the UCC group; when the flag is false, the OFF string comes
                // from mboundView28's resources.
                blockUCCStatus = ((vmIsBlockUCCGetValue) ? (blockUCCCntText) : (this.mboundView28.getResources().getString(R.string.OFF)));
        }

        // Each write below uses the mask its value was computed under, so a view is touched only
        // when one of its inputs changed in this pass.
        if ((dirtyFlags & 0x48020L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableMainNoticeOnVmIsMonitorLiveScreenAndroidDrawableMainNoticeOff);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmIsMonitorLiveScreenGetValueVmIsMonitorLiveScreenAndroidDrawableP_main_icon01OnVmIsMonitorLiveScreenAndroidDrawableP_main_icon01Off);
                this.mboundView9.setTextColor(vmIsMonitorLiveScreenGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
        }
        // Only the invalidate bit attaches the listeners, once per invalidateAll. Frames 7, 11,
        // 16, 21, 26 and 31 get the proxies with ids 1 to 6 in that order.
        if ((dirtyFlags & 0x40000L) != 0) {
                this.mboundView11.setOnClickListener(mCallback111);
                this.mboundView16.setOnClickListener(mCallback112);
                this.mboundView21.setOnClickListener(mCallback113);
                this.mboundView26.setOnClickListener(mCallback114);
                this.mboundView31.setOnClickListener(mCallback115);
                this.mboundView7.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x48400L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, vmIsChildModeGetValueVmIsChildModeAndroidDrawableP_main_icon02OnVmIsChildModeAndroidDrawableP_main_icon02Off);
                this.mboundView13.setTextColor(vmIsChildModeGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, vmIsChildModeGetValueVmIsChildModeMainNoticeOnVmIsChildModeMainNoticeOff);
        }
        if ((dirtyFlags & 0x48800L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, vmIsMorningGetValueVmIsMorningAndroidDrawableMainAmImgAndroidDrawableMainPmImg);
        }
        // mboundView18 gets its colour under the flag mask 0x48100 but its text under 0x49100,
        // because the text also changes when only the site count changes.
        if ((dirtyFlags & 0x48100L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, vmIsBlockSiteGetValueVmIsBlockSiteAndroidDrawableP_main_icon03OnVmIsBlockSiteAndroidDrawableP_main_icon03Off);
                this.mboundView18.setTextColor(vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
                this.mboundView19.setTextColor(vmIsBlockSiteGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, vmIsBlockSiteGetValueVmIsBlockSiteMainNoticeOnVmIsBlockSiteMainNoticeOff);
        }
        if ((dirtyFlags & 0x49100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, blockSiteStatus);
        }
        // The video visuals follow the flag alone, while the status text under the next mask also
        // follows the video count.
        if ((dirtyFlags & 0x4a000L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22, vmIsBlockVideoGetValueVmIsBlockVideoAndroidDrawableP_main_icon04OnVmIsBlockVideoAndroidDrawableP_main_icon04Off);
                this.mboundView23.setTextColor(vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
                this.mboundView24.setTextColor(vmIsBlockVideoGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView25, vmIsBlockVideoGetValueVmIsBlockVideoMainNoticeOnVmIsBlockVideoMainNoticeOff);
        }
        if ((dirtyFlags & 0x4e000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, blockVideoStatus);
        }
        // The UCC icon, both colours and the notice image are written here; mboundView28's text is
        // written separately under the wider mask 0x48202.
        if ((dirtyFlags & 0x48002L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView27, vmIsBlockUCCGetValueVmIsBlockUCCAndroidDrawableP_main_icon05OnVmIsBlockUCCAndroidDrawableP_main_icon05Off);
                this.mboundView28.setTextColor(vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
                this.mboundView29.setTextColor(vmIsBlockUCCGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView30, vmIsBlockUCCGetValueVmIsBlockUCCMainNoticeOnVmIsBlockUCCMainNoticeOff);
        }
        if ((dirtyFlags & 0x48202L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, blockUCCStatus);
        }
        // mboundView33 takes the colour variable ending in 1 and mboundView34 the other; both
        // match the keyword flag.
        if ((dirtyFlags & 0x48040L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView32, vmIsBlockKeywordGetValueVmIsBlockKeywordAndroidDrawableP_main_icon06OnVmIsBlockKeywordAndroidDrawableP_main_icon06Off);
                this.mboundView33.setTextColor(vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF1);
                this.mboundView34.setTextColor(vmIsBlockKeywordGetValueColorMainModuleStatusTxtONColorMainModuleStatusTxtOFF);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView35, vmIsBlockKeywordGetValueVmIsBlockKeywordMainNoticeOnVmIsBlockKeywordMainNoticeOff);
        }
        if ((dirtyFlags & 0x48048L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, blockKeywordStatus);
        }
        // Mask 0x60000 is the invalidate bit plus the activity bit. initWith receives the current
        // activity, which may be null if none has been set.
        if ((dirtyFlags & 0x60000L) != 0) {
                com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        // Mask 0x50000 is the invalidate bit plus the title bit; a null title is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x50000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The used-time Double, which may be null, goes to BindingAdapter.setHHmmFromSec; the
        // reserved times below are Strings set directly as text.
        if ((dirtyFlags & 0x48001L) != 0) {
                com.zenrarex.xkeeperMobile.BindingAdapter.setHHmmFromSec(this.tvUsedTimeComputer, androidxLifecycleLiveDataGetValueVmUsedTimeForComputer);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedTimeComputerMax, androidxLifecycleLiveDataGetValueVmReservedTimeForComputer);
        }
        if ((dirtyFlags & 0x48080L) != 0) {
                com.zenrarex.xkeeperMobile.BindingAdapter.setHHmmFromSec(this.tvUsedTimeInternet, androidxLifecycleLiveDataGetValueVmUsedTimeForInternet);
        }
        if ((dirtyFlags & 0x48004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedTimeInternetMax, androidxLifecycleLiveDataGetValueVmReservedTimeForInternet);
        }
        // The side-menu stub has a binding only after it is inflated. Until then getBinding
        // returns null and nothing runs; afterwards its pending bindings run at the end of every
        // pass of this binding.
        if (viewStubSidemenuPc.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act
        com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = (act) != null;



        // Picks the activity handler by the source id each proxy was built with. mAct is read at
        // click time, so a later setAct takes effect without re-attaching listeners. A click while
        // no activity is set does nothing, and an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                // act.onClickScreenCapture()
                if (actJavaLangObjectNull) {
                    act.onClickScreenCapture();
                }
                break;
            }
            case 2: {
                // act.onClickChangeMode()
                if (actJavaLangObjectNull) {
                    act.onClickChangeMode();
                }
                break;
            }
            case 3: {
                // act.onClickBlockSite()
                if (actJavaLangObjectNull) {
                    act.onClickBlockSite();
                }
                break;
            }
            case 4: {
                // act.onClickBlockVideo()
                if (actJavaLangObjectNull) {
                    act.onClickBlockVideo();
                }
                break;
            }
            case 5: {
                // act.onClickBlockUCC()
                if (actJavaLangObjectNull) {
                    act.onClickBlockUCC();
                }
                break;
            }
            case 6: {
                // act.onClickBlockKeyword()
                if (actJavaLangObjectNull) {
                    act.onClickBlockKeyword();
                }
                break;
            }
        }
    }
}
