/*
 * Binds the manage time table layout to a MobileTimeTableVM and a MobileTimeTableTab. It caches
 * the layout's views and wires eleven click callbacks that pass through _internalCallbackOnClick
 * to day filters on the view model or to actions on the tab. It also pushes view-model state back
 * into the views. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and refreshes just the views they
 * affect. Slot 0 observes the filtered schedule list, which decides whether mboundView9 shows, and
 * slot 1 observes the selected day, which sets the selected state of the day filter views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageMobileTimeTableBindingImpl extends LayoutManageMobileTimeTableBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no binding expressions: fbMain fills slot 14 and
        // rvSchedule slot 15 of the 16-slot array that mapBindings builds. The constructor hands
        // those slots to the superclass as the coordinator layout and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fbMain, 14);
        sViewsWithIds.put(R.id.rvSchedule, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.ImageButton mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.FrameLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback326;
    /**
     * Each callback forwards to _internalCallbackOnClick with the number given in the constructor,
     * and that number, not the field name, picks the action; e.g. mCallback322 carries 2 and ends
     * in vm.filterMonday().
     */
    public final android.view.View.OnClickListener mCallback322;
    public final android.view.View.OnClickListener mCallback330;
    public final android.view.View.OnClickListener mCallback327;
    public final android.view.View.OnClickListener mCallback331;
    public final android.view.View.OnClickListener mCallback323;
    public final android.view.View.OnClickListener mCallback324;
    public final android.view.View.OnClickListener mCallback328;
    public final android.view.View.OnClickListener mCallback325;
    public final android.view.View.OnClickListener mCallback321;
    public final android.view.View.OnClickListener mCallback329;

    /**
     * mapBindings walks root and fills a 16-element array with the tagged views plus the two
     * id-only views, then hands that array to the main constructor.
     */
    public LayoutManageMobileTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public LayoutManageMobileTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields and matches the two LiveData slots used by
        // updateLiveDataRegistration; array slots 11, 14, 15 and 10 become btnDelete, the
        // coordinator, the recycler view and swipeRefreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Clearing the tag of each bound view drops the marker that mapBindings used to find it,
        // so the tag is free for other use.
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback326 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on;
        // mCallback321 through mCallback331 carry 1 through 11 in order.
        mCallback322 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback330 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 10);
        mCallback327 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback331 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 11);
        mCallback323 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback324 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback328 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback325 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback321 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback329 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        // Leaves only bit 0x10 set, so the first executeBindings runs every branch even while vm
        // and frag are still null: listeners are attached, both LiveData slots are registered and
        // initWith receives a null frag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough because every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x18, 0x10) contains it, so any other pending
                // bit is covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits left by setters before the first pass; the
        // read uses the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 83 goes to setVm and 19 to setFrag, with a cast that throws
            // ClassCastException for the wrong type; any other id returns false so the caller
            // knows this layout lacks that variable.
            if (83 == variableId) {
                setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableVM) variable);
            }
            else if (19 == variableId) {
                setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableTab) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls under masks 0x15 and 0x16, so the next pass re-reads both LiveData
            // from the new vm and re-registers slots 0 and 1; with a null vm both slots are
            // cleared and the list counts as empty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so a new frag just re-runs initWith on
            // swipeRefreshLayout; the click callbacks need no rebind because they read mFrag at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the filtered list
        // and 1 the selected day. A true result tells the base class to schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeScheduleFilteredItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTimeScheduleFilteredItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>> VmTimeScheduleFilteredItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reaches masks 0x17 and 0x15 and so refreshes
        // mboundView9's visibility; any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectedDay(androidx.lifecycle.LiveData<java.lang.Integer> VmSelectedDay, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which reaches masks 0x17 and 0x16 and so refreshes the
        // selected state of the day views; any other fieldId returns false.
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
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay = 0;
        boolean selectedDay4 = false;
        int vmTimeScheduleFilteredItemsSizeViewVISIBLEViewGONE = 0;
        boolean selectedDay5 = false;
        boolean selectedDayNeg1 = false;
        boolean selectedDay3 = false;
        boolean selectedDay6 = false;
        boolean selectedDay7 = false;
        boolean vmTimeScheduleFilteredItemsSizeEq0 = false;
        boolean selectedDay1 = false;
        boolean selectedDay2 = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>> vmTimeScheduleFilteredItems = null;
        java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel> vmTimeSchedulePageFilteredItemsGetValue = null;
        int vmTimeScheduleFilteredItemsSize = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedDay = null;
        // vm and frag are copied once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableVM vm = mVm;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableTab frag = mFrag;

        // Mask 0x17 covers the list, day, vm and full-invalidation bits; a change of frag alone
        // (0x8) skips all reads from vm.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                        // A null vm is handled here, leaving the list LiveData null instead of
                        // throwing.
                        if (vm != null) {
                            // read vm.timeScheduleFilteredItems
                            vmTimeScheduleFilteredItems = vm.getTimeScheduleFilteredItems();
                        }
                        else {
                            vmTimeScheduleFilteredItems = null;
                        }
                        // Registering before reading makes slot 0 follow the current list
                        // LiveData; a null argument drops the previous observer, so an old vm's
                        // list no longer triggers rebinds.
                        updateLiveDataRegistration(0, vmTimeScheduleFilteredItems);


                        // A null LiveData or a null value both count as size 0, and size 0 makes
                        // mboundView9 VISIBLE; e.g. a list of 3 items gives size 3, so mboundView9
                        // becomes GONE.
                        if (vmTimeScheduleFilteredItems != null) {
                            // read vm.timeScheduleFilteredItems.getValue()
                            vmTimeSchedulePageFilteredItemsGetValue = vmTimeScheduleFilteredItems.getValue();
                        }
                        else {
                            vmTimeSchedulePageFilteredItemsGetValue = null;
                        }

                        // read vm.timeScheduleFilteredItems.getValue().size()
                        vmTimeScheduleFilteredItemsSize = (vmTimeSchedulePageFilteredItemsGetValue != null) ? vmTimeSchedulePageFilteredItemsGetValue.size() : 0;
                        // read vm.timeScheduleFilteredItems.getValue().size() == 0
                        vmTimeScheduleFilteredItemsSizeEq0 = (vmTimeScheduleFilteredItemsSize) == (0);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmTimeScheduleFilteredItemsSizeEq0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.timeScheduleFilteredItems.getValue().size() == 0 ? View.VISIBLE : View.GONE
                        vmTimeScheduleFilteredItemsSizeViewVISIBLEViewGONE = ((vmTimeScheduleFilteredItemsSizeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Runs for a new selectedDay value, a new vm or full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.selectedDay
                            vmSelectedDay = vm.getSelectedDay();
                        }
                        else {
                            vmSelectedDay = null;
                        }
                        // After slot 1 is re-registered, safeUnbox turns a missing day into 0.
                        // Because 0 matches none of -1 and 1 to 7, a null day or a null vm leaves
                        // every day view unselected.
                        updateLiveDataRegistration(1, vmSelectedDay);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedDay != null ? vmSelectedDay.getValue() : null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 4
                        selectedDay4 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (4);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 5
                        selectedDay5 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (5);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == -1
                        selectedDayNeg1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (-1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 3
                        selectedDay3 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (3);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 6
                        selectedDay6 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (6);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 7
                        selectedDay7 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (7);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 1
                        selectedDay1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue()) == 2
                        selectedDay2 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (2);
                }
        }

        // Listeners are attached only on full invalidation because the callback objects are final
        // and look up vm and frag when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDelete.setOnClickListener(mCallback329);
            this.mboundView1.setOnClickListener(mCallback321);
            this.mboundView12.setOnClickListener(mCallback330);
            this.mboundView13.setOnClickListener(mCallback331);
            this.mboundView2.setOnClickListener(mCallback322);
            this.mboundView3.setOnClickListener(mCallback323);
            this.mboundView4.setOnClickListener(mCallback324);
            this.mboundView5.setOnClickListener(mCallback325);
            this.mboundView6.setOnClickListener(mCallback326);
            this.mboundView7.setOnClickListener(mCallback327);
            this.mboundView8.setOnClickListener(mCallback328);
        }
        // Each day value of -1 or 1 to 7 selects exactly one view: -1 selects mboundView1
        // (filterClear), 2 to 7 select mboundView2 to mboundView7, and 1 selects mboundView8, the
        // view whose click calls filterSunday; e.g. day 1 marks only mboundView8.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setSelected(selectedDayNeg1);
            this.mboundView2.setSelected(selectedDay2);
            this.mboundView3.setSelected(selectedDay3);
            this.mboundView4.setSelected(selectedDay4);
            this.mboundView5.setSelected(selectedDay5);
            this.mboundView6.setSelected(selectedDay6);
            this.mboundView7.setSelected(selectedDay7);
            this.mboundView8.setSelected(selectedDay1);
        }
        // Uses the mask that guarded the computation above, so the value applied always comes from
        // this pass and never the initial 0.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView9.setVisibility(vmTimeScheduleFilteredItemsSizeViewVISIBLEViewGONE);
        }
        // Runs when frag is set or on full invalidation; initWith gets whatever frag was copied at
        // the start of the pass, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTableTab frag = mFrag;



        // Cases 1 to 8 call the vm's filters (1 clears, 2 to 8 run Monday to Sunday) and cases 9
        // to 11 call the tab's delete, table view and add handlers. When the needed object is null
        // the click does nothing, and an unknown id has no effect.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterFriday()
                    vm.filterFriday();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterMonday()
                    vm.filterMonday();
                }
                break;
            }
            case 10: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickTableView()
                    frag.onClickTableView();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterSaturday()
                    vm.filterSaturday();
                }
                break;
            }
            case 11: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickAdd()
                    frag.onClickAdd();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterTuesday()
                    vm.filterTuesday();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterWednesday()
                    vm.filterWednesday();
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterSunday()
                    vm.filterSunday();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterThursday()
                    vm.filterThursday();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.filterClear()
                    vm.filterClear();
                }
                break;
            }
            case 9: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickDelete()
                    frag.onClickDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeScheduleFilteredItems
        flag 1 (0x2L): vm.selectedDay
        flag 2 (0x4L): vm
        flag 3 (0x8L): frag
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.timeScheduleFilteredItems.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.timeScheduleFilteredItems.getValue().size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
