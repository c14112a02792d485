/*
 * Connects the mobile main screen layout to a MobileMainVM, a MobileMainActivity and a title
 * string, and keeps the screen's views in step with them. Setters and LiveData change callbacks
 * only set bits in a shared dirty mask under the binding's lock and ask for a rebind.
 * executeBindings later takes a snapshot of that mask, reads the view model's LiveData values, and
 * updates only the views whose bits are set. Each of the six tappable panels sends its click
 * through one shared dispatcher to a MobileMainActivity handler. The activity is read when the
 * click happens, so a click that comes before an activity is set does nothing.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.legacy.UsedTimeGraph;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainVM;

import java.util.List;

/**
 * Also acts as the OnClickListener.Listener for its own click proxies. Each proxy carries a small
 * source id that _internalCallbackOnClick uses to choose the activity method to call.
 */
public class ActivityMainMobileBindingImpl extends ActivityMainMobileBinding implements OnClickListener.Listener {

    /**
     * Static and shared by every instance. Each value is a slot in the bindings array that
     * mapBindings fills, so entries 35 to 44 must match the casts of bindings[35] to bindings[44]
     * in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Bit layout of mDirtyFlags: bits 0x1 to 0x1000 are the thirteen LiveData fields (local ids 0
     * to 12, in onFieldChange order), 0x2000 is vm, 0x4000 is title, 0x8000 is act and 0x10000
     * means rebind everything. Higher bits are set inside executeBindings to record which side of
     * a boolean was taken. This second word is only ever cleared, and it is checked in
     * hasPendingBindings. Both start at -1 so the binding counts as pending until invalidateAll
     * replaces them.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * Views that have no id, taken from their numbered slot in the bindings array. Each block
     * feature uses a run of slots: walking 4 to 7, location 8 to 11, in-app purchase 13 to 17, app
     * 18 to 22, site 23 to 27 and video 28 to 32. Slot 12 shows the AM/PM image and slot 33 holds
     * the report list.
     */
    public final TextView mboundView10;
    public final ImageView mboundView11;
    public final ImageView mboundView12;
    public final FrameLayout mboundView13;
    public final ImageView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final ImageView mboundView17;
    public final FrameLayout mboundView18;
    public final ImageView mboundView19;
    public final TextView mboundView20;
    public final TextView mboundView21;
    public final ImageView mboundView22;
    public final FrameLayout mboundView23;
    public final ImageView mboundView24;
    public final TextView mboundView25;
    public final TextView mboundView26;
    public final ImageView mboundView27;
    public final FrameLayout mboundView28;
    public final ImageView mboundView29;
    public final TextView mboundView30;
    public final TextView mboundView31;
    public final ImageView mboundView32;
    public final LinearLayout mboundView33;
    public final FrameLayout mboundView4;
    public final ImageView mboundView5;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final FrameLayout mboundView8;
    public final ImageView mboundView9;
    // listeners
    public final View.OnClickListener mCallback315;
    /**
     * Click proxies built in the constructor with source ids 1 to 6. The number in each field name
     * does not match its id (mCallback315 is id 1, mCallback320 is id 6), so match them by the id
     * passed to the constructor.
     */
    public final View.OnClickListener mCallback318;
    public final View.OnClickListener mCallback319;
    public final View.OnClickListener mCallback316;
    public final View.OnClickListener mCallback320;
    public final View.OnClickListener mCallback317;

    static {
        // Each key is a view id, and each value is the bindings slot (35 to 44) that mapBindings
        // puts the matching view into.
        sViewsWithIds.put(2131231374, 35);
        sViewsWithIds.put(2131231405, 36);
        sViewsWithIds.put(2131231416, 37);
        sViewsWithIds.put(2131231420, 38);
        sViewsWithIds.put(2131231369, 39);
        sViewsWithIds.put(2131231419, 40);
        sViewsWithIds.put(2131230857, 41);
        sViewsWithIds.put(2131231069, 42);
        sViewsWithIds.put(2131231085, 43);
        sViewsWithIds.put(2131231457, 44);
    }

    /**
     * Entry point from inflation: mapBindings walks the root's views into an array of 45 slots,
     * using sViewsWithIds for views that have an id, and then passes that array on.
     */
    public ActivityMainMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    /**
     * Every cast below depends on the slot numbering made by mapBindings. A view that is moved or
     * retyped in the layout without the same change here will fail with a ClassCastException at
     * this point.
     */
    public ActivityMainMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of LiveData field slots, matching the thirteen cases
        // handled in onFieldChange. The remaining arguments fill the named views that the
        // superclass declares.
        super(bindingComponent, root, 13
            , (PieChart) bindings[41]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[42]
            , (RecyclerView) bindings[43]
            , (SwipeRefreshLayout) bindings[2]
            , (UsedTimeGraph) bindings[39]
            , (Toolbar) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[38]
            , new ViewStubProxy((ViewStub) bindings[44])
            );
        // Each bound view's tag is set back to null once the view has been taken from its slot, so
        // the tags used while mapping do not remain on the live views.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsedTime.setTag(null);
        // Links the side-menu stub to this binding so that the binding it creates on inflation
        // belongs to this one. executeBindings then also runs that child binding's bindings.
        this.viewStubSidemenuMobile.setContainingBinding(this);
        // Tags the root view with this binding, which lets the library find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback315 = new OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick receives. For example,
        // id 4 (mCallback318) is attached to mboundView18 and ends up calling onClickBlockApp.
        mCallback318 = new OnClickListener(this, 4);
        mCallback319 = new OnClickListener(this, 5);
        mCallback316 = new OnClickListener(this, 2);
        mCallback320 = new OnClickListener(this, 6);
        mCallback317 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so that the first executeBindings pass fills in every view and
        // attaches the click listeners. The listeners are attached only when bit 0x10000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the mask instead of OR-ing into it. Any earlier bits can be dropped here
            // because every mask tested in executeBindings includes 0x10000, so each view block
            // runs anyway.
            mDirtyFlags = 0x10000L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either dirty word has any bit set. executeBindings clears both words
            // under the same lock.
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than the three known ones, so the caller can
        // tell the variable does not belong to this layout. A wrong object type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((MobileMainVM) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setAct((MobileMainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(MobileMainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 is part of every LiveData mask (0x12001, 0x12002 and the rest), so a new
            // view model makes executeBindings read all thirteen LiveData again and register
            // against them.
            mDirtyFlags |= 0x2000L;
        }
        // Sends the same variable id that setVariable checks (83), so anything observing this
        // binding's vm property is told about the change.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setAct(MobileMainActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMonitorWalking((LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsMonitorLocation((LiveData) object, fieldId);
            case 2 :
                return onChangeVmBlockIAPCnt((LiveData) object, fieldId);
            case 3 :
                return onChangeVmIsBlockSite((LiveData) object, fieldId);
            case 4 :
                return onChangeVmIsBlockIAP((LiveData) object, fieldId);
            case 5 :
                return onChangeVmAppReportItems((LiveData) object, fieldId);
            case 6 :
                return onChangeVmIsMorning((LiveData) object, fieldId);
            case 7 :
                return onChangeVmBlockSiteCnt((LiveData) object, fieldId);
            case 8 :
                return onChangeVmIsBlockApp((LiveData) object, fieldId);
            case 9 :
                return onChangeVmIsBlockVideo((LiveData) object, fieldId);
            case 10 :
                return onChangeVmBlockAppCnt((LiveData) object, fieldId);
            case 11 :
                return onChangeVmUsedTime((LiveData) object, fieldId);
            case 12 :
                return onChangeVmBlockVideoCnt((LiveData) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Every onChange handler follows one pattern: fieldId 0 means the whole LiveData value
     * changed, so it ORs in its single bit and returns true to ask for a rebind. Any other fieldId
     * is ignored. This one is slot 0, bit 0x1, and it drives the walking panel (views 5 to 7).
     */
    public final boolean onChangeVmIsMonitorWalking(LiveData<Boolean> VmIsMonitorWalking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: the location panel, views 9 to 11.
     */
    public final boolean onChangeVmIsMonitorLocation(LiveData<Boolean> VmIsMonitorLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. It is folded into the in-app purchase text mask 0x12014, so a count change
     * recomputes mboundView15's text but not its icons or colours.
     */
    public final boolean onChangeVmBlockIAPCnt(LiveData<Integer> VmBlockIAPCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: the site panel's icons and colours (views 24 to 27), plus the text of
     * mboundView25.
     */
    public final boolean onChangeVmIsBlockSite(LiveData<Boolean> VmIsBlockSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: the in-app purchase panel's icons and colours (views 14 to 17), plus its
     * count text.
     */
    public final boolean onChangeVmIsBlockIAP(LiveData<Boolean> VmIsBlockIAP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: only the visibility switch between the report list container and
     * layoutEmpty.
     */
    public final boolean onChangeVmAppReportItems(LiveData<List<MobileMainVM.AppReportItem>> VmAppReportItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: only the AM/PM image on mboundView12.
     */
    public final boolean onChangeVmIsMorning(LiveData<Boolean> VmIsMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80. It is part of the site text mask 0x12088, so only mboundView25's text is
     * recomputed.
     */
    public final boolean onChangeVmBlockSiteCnt(LiveData<Integer> VmBlockSiteCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: the app panel's icons and colours (views 19 to 22), plus mboundView20's
     * text.
     */
    public final boolean onChangeVmIsBlockApp(LiveData<Boolean> VmIsBlockApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: the video panel's icons and colours (views 29 to 32), plus mboundView30's
     * text.
     */
    public final boolean onChangeVmIsBlockVideo(LiveData<Boolean> VmIsBlockVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400. It is part of the app text mask 0x12500 only.
     */
    public final boolean onChangeVmBlockAppCnt(LiveData<Integer> VmBlockAppCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: only tvUsedTime.
     */
    public final boolean onChangeVmUsedTime(LiveData<Double> VmUsedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000. It is part of the video text mask 0x13200 only.
     */
    public final boolean onChangeVmBlockVideoCnt(LiveData<Integer> VmBlockVideoCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A LiveData change that arrives
            // while this method runs sets a new bit after the reset and asks for another pass, so
            // it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        MobileMainVM vm = mVm;
        String title = mTitle;
        MobileMainActivity act = mAct;
        boolean blockApp;
        boolean blockSite;
        boolean blockIAP;
        boolean blockVideo;
        Drawable walkingIconDrawable;
        Drawable walkingNoticeDrawable;
        int walkingStatusColor;
        Drawable locationIconDrawable;
        Drawable locationNoticeDrawable;
        int locationStatusColor;
        Drawable siteIconDrawable;
        Drawable siteNoticeDrawable;
        int siteCountColor;
        int siteStatusColor;
        Drawable iapIconDrawable;
        Drawable iapNoticeDrawable;
        int iapCountColor;
        int iapStatusColor;
        int reportListVisibility;
        int emptyVisibility;
        Drawable amPmDrawable;
        Drawable appIconDrawable;
        Drawable appNoticeDrawable;
        int appCountColor;
        int appStatusColor;
        Drawable videoIconDrawable;
        Drawable videoNoticeDrawable;
        int videoCountColor;
        int videoStatusColor;
        Double usedTimeValue;

        // bits above 0x10000 mark which branch-dependent values are needed below
        if ((dirtyFlags & 0x13fffL) != 0L) {

            // Mask 0x12001 means full rebind, new vm or walking LiveData changed. If any of these
            // is set, the walking panel is recomputed.
            long walkingDirty = dirtyFlags & 0x12001L;
            if (walkingDirty != 0L) {
                LiveData<Boolean> monitorWalking = null;
                if (vm != null) {
                    // read vm.isMonitorWalking
                    monitorWalking = vm.isMonitorWalking();
                }
                // Registers the LiveData in slot 0 so its changes come back through onFieldChange.
                // With a null vm, null is passed, which drops any earlier registration for that
                // slot.
                updateLiveDataRegistration(0, monitorWalking);
                // safeUnbox turns a missing LiveData or a null value into false, so the panel
                // shows its off state until a value arrives.
                boolean walkingOn = ViewDataBinding.safeUnbox(monitorWalking != null ? monitorWalking.getValue() : null);
                if (walkingDirty != 0L) {
                    if (walkingOn) {
                        // Records in the local mask which side of walkingOn was taken. These high
                        // bits are not tested again further down.
                        dirtyFlags |= 0x4000000L | 4398046511104L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L | 2199023255552L;
                    }
                }
                // On and off use separate drawables for the icon and notice images, and separate
                // colour resources for the status text. This same three-way choice is repeated for
                // the other features.
                walkingIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        walkingOn ? R.drawable.main_icon01_walkingblock_on : R.drawable.main_icon01_walkingblock_off);
                walkingNoticeDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                        walkingOn ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                walkingStatusColor = ViewDataBinding.getColorFromResource(mboundView6,
                        walkingOn ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
            }
            else {
                walkingIconDrawable = null;
                walkingNoticeDrawable = null;
                walkingStatusColor = 0;
            }

            // Same pattern as walking, for slot 1 with mask 0x12002, feeding views 9, 10 and 11.
            long locationDirty = dirtyFlags & 0x12002L;
            if (locationDirty != 0L) {
                LiveData<Boolean> monitorLocation = null;
                if (vm != null) {
                    // read vm.isMonitorLocation
                    monitorLocation = vm.isMonitorLocation();
                }
                updateLiveDataRegistration(1, monitorLocation);
                boolean locationOn = ViewDataBinding.safeUnbox(monitorLocation != null ? monitorLocation.getValue() : null);
                if (locationDirty != 0L) {
                    if (locationOn) {
                        dirtyFlags |= 0x100000L | 274877906944L;
                    }
                    else {
                        dirtyFlags |= 0x80000L | 137438953472L;
                    }
                }
                locationStatusColor = ViewDataBinding.getColorFromResource(mboundView10,
                        locationOn ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                locationNoticeDrawable = AppCompatResources.getDrawable(mboundView11.getContext(),
                        locationOn ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                locationIconDrawable = AppCompatResources.getDrawable(mboundView9.getContext(),
                        locationOn ? R.drawable.main_icon02_location_on : R.drawable.main_icon02_location_off);
            }
            else {
                locationIconDrawable = null;
                locationNoticeDrawable = null;
                locationStatusColor = 0;
            }

            // The outer mask 0x12088 also includes the site count bit 0x80. The count text needs
            // blockSite to decide between the count and the OFF string, so a count change alone
            // still reads isBlockSite.
            if ((dirtyFlags & 0x12088L) != 0L) {
                LiveData<Boolean> isBlockSite = null;
                if (vm != null) {
                    // read vm.isBlockSite
                    isBlockSite = vm.isBlockSite();
                }
                updateLiveDataRegistration(3, isBlockSite);
                blockSite = ViewDataBinding.safeUnbox(isBlockSite != null ? isBlockSite.getValue() : null);
                // The narrower mask 0x12008 leaves out the count bit, so a count change does not
                // reload the icon drawables or colours.
                if ((dirtyFlags & 0x12008L) != 0L) {
                    if (blockSite) {
                        dirtyFlags |= 0x400000000L | 0x10000000000L | 288230376151711744L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L | 0x8000000000L | 144115188075855872L;
                    }
                }
                if ((dirtyFlags & 0x12088L) != 0L) {
                    // The bit set when blockSite is true (0x400000000000) is exactly the gate for
                    // reading and registering BlockSiteCnt further down. While site blocking is
                    // off, the count LiveData is neither read nor registered during this pass.
                    dirtyFlags |= blockSite ? 70368744177664L : 35184372088832L;
                }
                // If only the count bit is dirty, this branch leaves the drawables and colours as
                // null and 0. They are not applied, because the view writes are guarded by the
                // same 0x12008 mask.
                if ((dirtyFlags & 0x12008L) != 0L) {
                    siteNoticeDrawable = AppCompatResources.getDrawable(mboundView27.getContext(),
                            blockSite ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    siteIconDrawable = AppCompatResources.getDrawable(mboundView24.getContext(),
                            blockSite ? R.drawable.main_icon05_siteblock_on : R.drawable.main_icon05_siteblock_off);
                    siteCountColor = ViewDataBinding.getColorFromResource(mboundView25,
                            blockSite ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                    siteStatusColor = ViewDataBinding.getColorFromResource(mboundView26,
                            blockSite ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                }
                else {
                    siteIconDrawable = null;
                    siteNoticeDrawable = null;
                    siteStatusColor = 0;
                    siteCountColor = 0;
                }
            }
            else {
                siteIconDrawable = null;
                siteNoticeDrawable = null;
                blockSite = false;
                siteStatusColor = 0;
                siteCountColor = 0;
            }

            // In-app purchase uses the same two-level scheme: 0x12014 includes count bit 0x4 for
            // the text, and 0x12010 drives the icons and colours.
            if ((dirtyFlags & 0x12014L) != 0L) {
                LiveData<Boolean> isBlockIAP = null;
                if (vm != null) {
                    // read vm.isBlockIAP
                    isBlockIAP = vm.isBlockIAP();
                }
                updateLiveDataRegistration(4, isBlockIAP);
                blockIAP = ViewDataBinding.safeUnbox(isBlockIAP != null ? isBlockIAP.getValue() : null);
                if ((dirtyFlags & 0x12010L) != 0L) {
                    if (blockIAP) {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x10000000L | 17592186044416L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x8000000L | 8796093022208L;
                    }
                }
                if ((dirtyFlags & 0x12014L) != 0L) {
                    // 4503599627370496 is 0x10000000000000, the bit tested before reading
                    // BlockIAPCnt. For example, if isBlockIAP holds true and the count changes,
                    // bit 0x4 matches 0x12014, this bit is set, the count is formatted and it
                    // becomes mboundView15's text.
                    dirtyFlags |= blockIAP ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x12010L) != 0L) {
                    iapIconDrawable = AppCompatResources.getDrawable(mboundView14.getContext(),
                            blockIAP ? R.drawable.main_icon03_payblock_on : R.drawable.main_icon03_payblock_off);
                    iapStatusColor = ViewDataBinding.getColorFromResource(mboundView16,
                            blockIAP ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                    iapNoticeDrawable = AppCompatResources.getDrawable(mboundView17.getContext(),
                            blockIAP ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    iapCountColor = ViewDataBinding.getColorFromResource(mboundView15,
                            blockIAP ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                }
                else {
                    iapNoticeDrawable = null;
                    iapIconDrawable = null;
                    iapStatusColor = 0;
                    iapCountColor = 0;
                }
            }
            else {
                iapNoticeDrawable = null;
                iapIconDrawable = null;
                iapCountColor = 0;
                blockIAP = false;
                iapStatusColor = 0;
            }

            // Slot 5 with mask 0x12020. Only the list size is used here, to choose which of two
            // views is visible.
            long reportDirty = dirtyFlags & 0x12020L;
            if (reportDirty != 0L) {
                LiveData<List<MobileMainVM.AppReportItem>> appReportItems = null;
                if (vm != null) {
                    // read vm.AppReportItems
                    appReportItems = vm.getAppReportItems();
                }
                updateLiveDataRegistration(5, appReportItems);
                List<MobileMainVM.AppReportItem> items = appReportItems != null ? appReportItems.getValue() : null;
                // A null LiveData, a null list and an empty list all give size 0. For example,
                // when the view model is null, emptyVisibility becomes VISIBLE and
                // reportListVisibility becomes GONE.
                int size = items != null ? items.size() : 0;
                boolean hasItems = size > 0;
                boolean noItems = size == 0;
                if (reportDirty != 0L) {
                    dirtyFlags |= hasItems ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x12020L) != 0L) {
                    dirtyFlags |= noItems ? 1125899906842624L : 562949953421312L;
                }
                // hasItems and noItems are always opposite, so exactly one of layoutEmpty and
                // mboundView33 is shown.
                reportListVisibility = hasItems ? View.VISIBLE : View.GONE;
                emptyVisibility = noItems ? View.VISIBLE : View.GONE;
            }
            else {
                emptyVisibility = 0;
                reportListVisibility = 0;
            }

            // Slot 6 with mask 0x12040. isMorning only switches between two image resources on
            // mboundView12, and a null value gives the PM image.
            long morningDirty = dirtyFlags & 0x12040L;
            if (morningDirty != 0L) {
                LiveData<Boolean> isMorning = null;
                if (vm != null) {
                    // read vm.IsMorning
                    isMorning = vm.isMorning();
                }
                updateLiveDataRegistration(6, isMorning);
                boolean morning = ViewDataBinding.safeUnbox(isMorning != null ? isMorning.getValue() : null);
                if (morningDirty != 0L) {
                    dirtyFlags |= morning ? 4611686018427387904L : 2305843009213693952L;
                }
                amPmDrawable = AppCompatResources.getDrawable(mboundView12.getContext(),
                        morning ? R.drawable.main_am_img : R.drawable.main_pm_img);
            }
            else {
                amPmDrawable = null;
            }

            // App blocking: 0x12500 includes the count bit 0x400 for the text, and 0x12100 drives
            // views 19, 21 and 22 and mboundView20's colour.
            if ((dirtyFlags & 0x12500L) != 0L) {
                LiveData<Boolean> isBlockApp = null;
                if (vm != null) {
                    // read vm.isBlockApp
                    isBlockApp = vm.isBlockApp();
                }
                updateLiveDataRegistration(8, isBlockApp);
                blockApp = ViewDataBinding.safeUnbox(isBlockApp != null ? isBlockApp.getValue() : null);
                if ((dirtyFlags & 0x12100L) != 0L) {
                    if (blockApp) {
                        dirtyFlags |= 0x40000000L | 0x100000000L | 72057594037927936L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L | 0x80000000L | 36028797018963968L;
                    }
                }
                if ((dirtyFlags & 0x12500L) != 0L) {
                    // 68719476736 is 0x1000000000, the gate for reading BlockAppCnt. For example,
                    // blockApp true with a count of 3 formats 3 into mboundView20, while blockApp
                    // false shows the OFF string instead.
                    dirtyFlags |= blockApp ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x12100L) != 0L) {
                    appCountColor = ViewDataBinding.getColorFromResource(mboundView20,
                            blockApp ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                    appNoticeDrawable = AppCompatResources.getDrawable(mboundView22.getContext(),
                            blockApp ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    appStatusColor = ViewDataBinding.getColorFromResource(mboundView21,
                            blockApp ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                    appIconDrawable = AppCompatResources.getDrawable(mboundView19.getContext(),
                            blockApp ? R.drawable.main_icon04_appblock_on : R.drawable.main_icon04_appblock_off);
                }
                else {
                    appIconDrawable = null;
                    appNoticeDrawable = null;
                    appStatusColor = 0;
                    appCountColor = 0;
                }
            }
            else {
                appIconDrawable = null;
                appNoticeDrawable = null;
                blockApp = false;
                appStatusColor = 0;
                appCountColor = 0;
            }

            // Video blocking: 0x13200 includes the count bit 0x1000, and 0x12200 drives the icons
            // and colours of views 29 to 32.
            if ((dirtyFlags & 0x13200L) != 0L) {
                LiveData<Boolean> isBlockVideo = null;
                if (vm != null) {
                    // read vm.isBlockVideo
                    isBlockVideo = vm.isBlockVideo();
                }
                updateLiveDataRegistration(9, isBlockVideo);
                blockVideo = ViewDataBinding.safeUnbox(isBlockVideo != null ? isBlockVideo.getValue() : null);
                if ((dirtyFlags & 0x12200L) != 0L) {
                    if (blockVideo) {
                        dirtyFlags |= 0x1000000L | 281474976710656L;
                    }
                    else {
                        dirtyFlags |= 0x800000L | 0x800000000000L | Long.MIN_VALUE;
                    }
                }
                if ((dirtyFlags & 0x13200L) != 0L) {
                    // 1152921504606846976 is 0x1000000000000000, the gate for reading
                    // BlockVideoCnt. It is set only when blockVideo is true.
                    dirtyFlags |= blockVideo ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x12200L) != 0L) {
                    videoNoticeDrawable = AppCompatResources.getDrawable(mboundView32.getContext(),
                            blockVideo ? R.drawable.main_notice_on : R.drawable.main_notice_off);
                    videoIconDrawable = AppCompatResources.getDrawable(mboundView29.getContext(),
                            blockVideo ? R.drawable.main_icon06_aviblock_on : R.drawable.main_icon06_aviblock_off);
                    videoCountColor = ViewDataBinding.getColorFromResource(mboundView30,
                            blockVideo ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                    videoStatusColor = ViewDataBinding.getColorFromResource(mboundView31,
                            blockVideo ? R.color.Main_Module_Status_Txt_ON : R.color.Main_Module_Status_Txt_OFF);
                }
                else {
                    videoIconDrawable = null;
                    videoNoticeDrawable = null;
                    videoCountColor = 0;
                    videoStatusColor = 0;
                }
            }
            else {
                videoIconDrawable = null;
                videoNoticeDrawable = null;
                blockVideo = false;
                videoCountColor = 0;
                videoStatusColor = 0;
            }

            // Slot 11. The Double is handed on as it is, and may be null when there is no vm or no
            // value yet.
            if ((dirtyFlags & 0x12800L) != 0L) {
                LiveData<Double> usedTime = null;
                if (vm != null) {
                    // read vm.UsedTime
                    usedTime = vm.getUsedTime();
                }
                updateLiveDataRegistration(11, usedTime);
                usedTimeValue = usedTime != null ? usedTime.getValue() : null;
            }
            else {
                usedTimeValue = null;
            }
        }
        else {
            // None of the view-model-driven groups is dirty. Every value gets a default only so
            // that the later code compiles. None of these defaults is written, because each view
            // write checks a mask that also failed here.
            locationNoticeDrawable = null;
            iapIconDrawable = null;
            locationIconDrawable = null;
            amPmDrawable = null;
            appIconDrawable = null;
            iapNoticeDrawable = null;
            usedTimeValue = null;
            walkingIconDrawable = null;
            siteNoticeDrawable = null;
            siteIconDrawable = null;
            walkingNoticeDrawable = null;
            videoIconDrawable = null;
            videoNoticeDrawable = null;
            appNoticeDrawable = null;
            blockVideo = false;
            iapStatusColor = 0;
            emptyVisibility = 0;
            iapCountColor = 0;
            reportListVisibility = 0;
            locationStatusColor = 0;
            blockSite = false;
            walkingStatusColor = 0;
            videoCountColor = 0;
            siteStatusColor = 0;
            blockIAP = false;
            siteCountColor = 0;
            blockApp = false;
            videoStatusColor = 0;
            appStatusColor = 0;
            appCountColor = 0;
        }

        // Title and activity have their own masks. Each also includes the full-rebind bit, so
        // invalidateAll reapplies them.
        long titleDirty = dirtyFlags & 0x14000L;
        long actDirty = dirtyFlags & 0x18000L;

        String iapCountText = null;
        // This is reached only when the block above found isBlockIAP true. The count LiveData is
        // registered in slot 2 and its value, possibly null, is passed as the format argument.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            LiveData<Integer> blockIAPCnt = null;
            if (vm != null) {
                // read vm.BlockIAPCnt
                blockIAPCnt = vm.getBlockIAPCnt();
            }
            updateLiveDataRegistration(2, blockIAPCnt);
            Integer count = blockIAPCnt != null ? blockIAPCnt.getValue() : null;
            // The count is formatted with the screen's count format string, using the resources of
            // the view that will show the text.
            iapCountText = mboundView15.getResources().getString(R.string.Mobile_Main_Status_Count_Format, count);
        }
        String siteCountText = null;
        // Same gate pattern for site blocking: the bit was set only when blockSite was true, and
        // registration uses slot 7.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            LiveData<Integer> blockSiteCnt = null;
            if (vm != null) {
                // read vm.BlockSiteCnt
                blockSiteCnt = vm.getBlockSiteCnt();
            }
            updateLiveDataRegistration(7, blockSiteCnt);
            Integer count = blockSiteCnt != null ? blockSiteCnt.getValue() : null;
            siteCountText = mboundView25.getResources().getString(R.string.Mobile_Main_Status_Count_Format, count);
        }
        String appCountText = null;
        // App count, slot 10. It is read only when blockApp was true.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<Integer> blockAppCnt = null;
            if (vm != null) {
                // read vm.BlockAppCnt
                blockAppCnt = vm.getBlockAppCnt();
            }
            updateLiveDataRegistration(10, blockAppCnt);
            Integer count = blockAppCnt != null ? blockAppCnt.getValue() : null;
            appCountText = mboundView20.getResources().getString(R.string.Mobile_Main_Status_Count_Format, count);
        }
        String videoCountText = null;
        // Video count, slot 12. It is read only when blockVideo was true.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            LiveData<Integer> blockVideoCnt = null;
            if (vm != null) {
                // read vm.BlockVideoCnt
                blockVideoCnt = vm.getBlockVideoCnt();
            }
            updateLiveDataRegistration(12, blockVideoCnt);
            Integer count = blockVideoCnt != null ? blockVideoCnt.getValue() : null;
            videoCountText = mboundView30.getResources().getString(R.string.Mobile_Main_Status_Count_Format, count);
        }

        // Each text mask is the same as the outer mask used when its boolean was computed, so
        // blockApp here is always the freshly read value whenever the text is built. A null result
        // is never applied, because the setText call checks the same mask.
        long appTextDirty = dirtyFlags & 0x12500L;
        String appText = appTextDirty != 0L
                ? (blockApp ? appCountText : mboundView20.getResources().getString(R.string.OFF)) : null;
        long siteTextDirty = dirtyFlags & 0x12088L;
        String siteText = siteTextDirty != 0L
                ? (blockSite ? siteCountText : mboundView25.getResources().getString(R.string.OFF)) : null;
        long iapTextDirty = dirtyFlags & 0x12014L;
        // If blockIAP is false, iapCountText is still null because its gate bit was not set, and
        // the OFF string is used in its place.
        String iapText = iapTextDirty != 0L
                ? (blockIAP ? iapCountText : mboundView15.getResources().getString(R.string.OFF)) : null;
        long videoTextDirty = dirtyFlags & 0x13200L;
        String videoText = videoTextDirty != 0L
                ? (blockVideo ? videoCountText : mboundView30.getResources().getString(R.string.OFF)) : null;

        // batch finished
        if ((dirtyFlags & 0x12020L) != 0L) {
            // Visibility is switched only after all values are computed, so the empty view and the
            // list change in the same pass.
            this.layoutEmpty.setVisibility(emptyVisibility);
            this.mboundView33.setVisibility(reportListVisibility);
        }
        if ((dirtyFlags & 0x12002L) != 0L) {
            this.mboundView10.setTextColor(locationStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, locationNoticeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, locationIconDrawable);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, amPmDrawable);
        }
        // Click listeners are attached only on a full rebind, which the constructor requests. Each
        // panel container gets its proxy: 4 goes to id 1, 8 to 2, 13 to 3, 18 to 4, 23 to 5 and 28
        // to 6.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.mboundView13.setOnClickListener(mCallback317);
            this.mboundView18.setOnClickListener(mCallback318);
            this.mboundView23.setOnClickListener(mCallback319);
            this.mboundView28.setOnClickListener(mCallback320);
            this.mboundView4.setOnClickListener(mCallback315);
            this.mboundView8.setOnClickListener(mCallback316);
        }
        if ((dirtyFlags & 0x12010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, iapIconDrawable);
            this.mboundView15.setTextColor(iapCountColor);
            this.mboundView16.setTextColor(iapStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, iapNoticeDrawable);
        }
        // Text is written separately from colour because its mask also includes the count bit. A
        // count change updates the text and leaves the colour as it is.
        if (iapTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, iapText);
        }
        if ((dirtyFlags & 0x12100L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, appIconDrawable);
            this.mboundView20.setTextColor(appCountColor);
            this.mboundView21.setTextColor(appStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView22, appNoticeDrawable);
        }
        if (appTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, appText);
        }
        if ((dirtyFlags & 0x12008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView24, siteIconDrawable);
            this.mboundView25.setTextColor(siteCountColor);
            this.mboundView26.setTextColor(siteStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, siteNoticeDrawable);
        }
        if (siteTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, siteText);
        }
        if ((dirtyFlags & 0x12200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, videoIconDrawable);
            this.mboundView30.setTextColor(videoCountColor);
            this.mboundView31.setTextColor(videoStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView32, videoNoticeDrawable);
        }
        if (videoTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView30, videoText);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, walkingIconDrawable);
            this.mboundView6.setTextColor(walkingStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, walkingNoticeDrawable);
        }
        // Runs on a full rebind or when setAct is called, and passes the current activity, which
        // may be null.
        if (actDirty != 0L) {
            BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Passes the Double from usedTime as it is, which may be null.
        if ((dirtyFlags & 0x12800L) != 0L) {
            BindingAdapter.setHHmmFromSec(this.tvUsedTime, usedTimeValue);
        }
        // Runs on every pass whatever the mask holds. The side menu's binding exists only after
        // the stub has been inflated, and until then this step is skipped.
        if (this.viewStubSidemenuMobile.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStubSidemenuMobile.getBinding());
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mAct at click time and does nothing if no activity has been set. An unknown id is
        // ignored.
        switch (sourceId) {
            case 1: {
                // Walking panel (mboundView4).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickManageWalking();
                }
                break;
            }
            case 2: {
                // Location panel (mboundView8).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickManageLocation();
                }
                break;
            }
            case 3: {
                // In-app purchase panel (mboundView13).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickBlockIAP();
                }
                break;
            }
            case 4: {
                // App panel (mboundView18).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickBlockApp();
                }
                break;
            }
            case 5: {
                // Site panel (mboundView23).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickBlockSite();
                }
                break;
            }
            case 6: {
                // Video panel (mboundView28).
                MobileMainActivity act = mAct;
                if (act != null) {
                    act.onClickBlockVideo();
                }
                break;
            }
            default:
                break;
        }
    }
}
