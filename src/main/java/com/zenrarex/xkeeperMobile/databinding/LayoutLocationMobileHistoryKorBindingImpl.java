/*
 * Binds a location-history layout to a MobileLocationHistoryVM and a MobileLocationHistoryKorTab.
 * It observes five LiveData values and turns them into view visibility, sort-icon selection and
 * button text, and it routes four click listeners back to the fragment or the view model. Setters
 * and LiveData change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose masks match. Each observed LiveData has a numbered slot, and that number is shared by
 * updateLiveDataRegistration, onFieldChange and the flag bits.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationHistory;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryKorTab;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryVM;

import java.util.ArrayList;

public class LayoutLocationMobileHistoryKorBindingImpl extends LayoutLocationMobileHistoryKorBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps each key to a slot in the bindings array; slots 14 to 17 are only handed to the
     * superclass constructor and are never bound in this class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231061, 14);
        sViewsWithIds.put(2131231042, 15);
        sViewsWithIds.put(2131231053, 16);
        sViewsWithIds.put(2131231096, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Each of the four listeners carries a source id that _internalCallbackOnClick switches on:
     * mCallback124 has id 1, 125 has 2, 126 has 3 and 127 has 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback124;
    @Nullable
    public final android.view.View.OnClickListener mCallback125;
    @Nullable
    public final android.view.View.OnClickListener mCallback126;
    @Nullable
    public final android.view.View.OnClickListener mCallback127;

    public LayoutLocationMobileHistoryKorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 18 views (slots 0 to 17) and passes the filled array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    public LayoutLocationMobileHistoryKorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching local field ids 0 to 4 in
        // onFieldChange and the first five dirty bits.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Each bound view's tag is cleared after mapping, and the root gets its own tag from
        // setRootTag.
        this.btnHandle.setTag(null);
        this.btnLabel.setTag(null);
        this.circularProgress.setTag(null);
        this.layoutBottomList.setTag(null);
        this.layoutBtnAsc.setTag(null);
        this.layoutBtnDesc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        // Runs last, so the first binding pass finds all four listener objects already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask that executeBindings tests,
                // so this one bit recomputes every value and attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every vm mask (0xa2, 0xa4, 0xa0, 0xb0), so a new vm makes each
            // view-model value be re-registered and reread; property id 83 goes to property-change
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryKorTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x40 is part of both fragment masks (0xc1 and 0xc8), so a new fragment
            // re-registers both of its LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration. Returning
        // true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragIsRunningRequest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsSortAsc((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLocationHistoryItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationHistory>>) object, fieldId);
            case 3 :
                return onChangeFragIsShowingHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsSortDesc((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragIsRunningRequest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragIsRunningRequest, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags unchanged;
        // the same rule holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsSortAsc(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSortAsc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLocationHistoryItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationHistory>> VmLocationHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragIsShowingHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragIsShowingHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsSortDesc(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSortDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any work. A change that arrives while
        // views are being updated sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm and frag are read once, so the whole pass works on one pair of objects.
        MobileLocationHistoryVM vm = mVm;
        MobileLocationHistoryKorTab frag = mFrag;
        // These defaults are never applied to views whose bits are clear, because each apply step
        // below tests the same mask as its compute step.
        boolean isSortAsc = false;
        boolean desc = false;
        int recyclerViewVisibility = 0;
        int emptyViewVisibility = 0;
        java.lang.String btnLabelText = null;
        int progressVisibility = 0;
        int requestIconVisibility = 0;
        int bottomListVisibility = 0;

        // 0xb6 is the union of the vm-related bits (0x80, 0x20, 0x10, 0x4, 0x2), so this block is
        // skipped when only fragment values changed.
        if ((dirtyFlags & 0xb6L) != 0) {
                // Example: a new ascending value sets 0x2, and 0x2 & 0xa2 is nonzero while 0x2 &
                // 0xa4 is zero, so only this sort value is reread.
                if ((dirtyFlags & 0xa2L) != 0) {
                        // read vm.isSortAsc()
                        LiveData<Boolean> isSortAsc1 = null;
                        if (vm != null) {
                            isSortAsc1 = vm.isSortAsc();
                        }
                        // Registering before reading makes slot 1 observe the current vm's
                        // LiveData in place of any earlier one; a null vm passes null, so nothing
                        // is observed there.
                        updateLiveDataRegistration(1, isSortAsc1);

                        // read vm.isSortAsc().getValue()
                        isSortAsc = ViewDataBinding.safeUnbox(isSortAsc1 != null ? isSortAsc1.getValue() : null);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        // read vm.locationHistoryItems
                        LiveData<ArrayList<LocationHistory>> vmLocationHistoryItems = null;
                        if (vm != null) {
                            vmLocationHistoryItems = vm.getLocationHistoryItems();
                        }
                        updateLiveDataRegistration(2, vmLocationHistoryItems);

                        // read vm.locationHistoryItems.getValue()
                        ArrayList<LocationHistory> values2 = null;
                        if (vmLocationHistoryItems != null) {
                            values2 = vmLocationHistoryItems.getValue();
                        }
                        // A null list counts as not empty. For example, before any list is posted
                        // the RecyclerView stays visible and both empty-state views stay gone.
                        boolean empty = false;
                        if (values2 != null) {
                            // read vm.locationHistoryItems.getValue().isEmpty()
                            empty = values2.isEmpty();
                        }
                        if((dirtyFlags & 0xa4L) != 0) {
                            if(empty) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        // GONE removes a view from layout, so only the list or the empty-state
                        // pair takes space.
                        recyclerViewVisibility = empty ? View.GONE : View.VISIBLE;
                        emptyViewVisibility = empty ? View.VISIBLE : View.GONE;
                }
                // hasNowLocation is a plain call, not LiveData. The label is recomputed only when
                // vm is set or everything is invalidated (mask 0xa0), and never on a location
                // change alone.
                if ((dirtyFlags & 0xa0L) != 0) {
                        // read vm.hasNowLocation()
                        boolean hasNowLocation = false;
                        if (vm != null) {
                            hasNowLocation = vm.hasNowLocation();
                        }
                    if ((dirtyFlags & 0xa0L) != 0) {
                        if(hasNowLocation) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // A null vm leaves hasNowLocation false, so the plain Location_Find text is
                    // shown.
                    btnLabelText = btnLabel.getResources().getString(hasNowLocation ? R.string.Location_Find_Retry : R.string.Location_Find);
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        // read vm.isSortDesc()
                        LiveData<Boolean> isSortDesc1 = null;
                        if (vm != null) {
                            isSortDesc1 = vm.isSortDesc();
                        }
                        updateLiveDataRegistration(4, isSortDesc1);

                        // read vm.isSortDesc().getValue()
                        desc = ViewDataBinding.safeUnbox(isSortDesc1 != null ? isSortDesc1.getValue() : null);
                }
        }
        // 0xc9 joins the fragment bits (0x80, 0x40, 0x8, 0x1), so fragment changes never force the
        // view-model reads above.
        if ((dirtyFlags & 0xc9L) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read frag.isRunningRequest()
                        LiveData<Boolean> fragIsRunningRequest = null;
                        if (frag != null) {
                            fragIsRunningRequest = frag.isRunningRequest();
                        }
                        // Slot 0 follows the fragment's request state; a null frag observes
                        // nothing and reads as false.
                        updateLiveDataRegistration(0, fragIsRunningRequest);

                        boolean isRunningRequest = ViewDataBinding.safeUnbox(fragIsRunningRequest != null ? fragIsRunningRequest.getValue() : null);
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(isRunningRequest) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // Exactly one of the request icon and the progress indicator is visible,
                        // and INVISIBLE keeps the hidden one's layout space. Example: true gives
                        // progress VISIBLE and icon INVISIBLE.
                        requestIconVisibility = isRunningRequest ? View.INVISIBLE : View.VISIBLE;
                        progressVisibility = isRunningRequest ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read frag.isShowingHistory()
                        LiveData<Boolean> fragIsShowingHistory = null;
                        if (frag != null) {
                            fragIsShowingHistory = frag.isShowingHistory();
                        }
                        updateLiveDataRegistration(3, fragIsShowingHistory);

                        boolean isShowingHistory = ViewDataBinding.safeUnbox(fragIsShowingHistory != null ? fragIsShowingHistory.getValue() : null);
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(isShowingHistory) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // A null or false value hides the bottom list with GONE.
                        bottomListVisibility = isShowingHistory ? View.VISIBLE : View.GONE;
                }
        }

        // Listeners are attached only on the full-bind bit, because the callback fields are final
        // and never change afterward.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnHandle.setOnClickListener(mCallback125);
            this.layoutBtnAsc.setOnClickListener(mCallback127);
            this.layoutBtnDesc.setOnClickListener(mCallback126);
            this.mboundView3.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.btnLabel, btnLabelText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.circularProgress.setVisibility(progressVisibility);
            this.mboundView4.setVisibility(requestIconVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.layoutBottomList.setVisibility(bottomListVisibility);
        }
        // The two empty-state views share one visibility, which is always the opposite of the
        // RecyclerView's.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView1.setVisibility(emptyViewVisibility);
            this.mboundView2.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // mboundView10 follows the descending flag and mboundView12 the ascending flag, each only
        // when its own mask matches.
        if ((dirtyFlags & 0xb0L) != 0) {
            BindingAdapter.selected(this.mboundView10, desc);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapter.selected(this.mboundView12, isSortAsc);
        }
    }
    /**
     * Handles clicks by source id: 1 (mboundView3) requests a location, 2 (btnHandle) shows
     * history, 3 (layoutBtnDesc) sorts descending and 4 (layoutBtnAsc) sorts ascending. A click is
     * ignored while its target vm or frag is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryVM vm = mVm;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryKorTab frag = mFrag;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onClickShowHistory();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setSortDesc();
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onClickRequestLocation();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setSortAsc();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.isRunningRequest()
        flag 1 (0x2L): vm.isSortAsc()
        flag 2 (0x4L): vm.locationHistoryItems
        flag 3 (0x8L): frag.isShowingHistory()
        flag 4 (0x10L): vm.isSortDesc()
        flag 5 (0x20L): vm
        flag 6 (0x40L): frag
        flag 7 (0x80L): null
    flag mapping end*/
}
