/*
 * Binds the computer time table screen to a PCTimeTableVM and a PCTimeTableTab. Eight frames call
 * the vm's filter methods, and their selected state follows the vm's selected-day value. Three
 * other controls forward clicks to the tab, and a block is shown only while the filtered list is
 * empty. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Every click listener carries a numeric source id and ends in _internalCallbackOnClick,
 * which acts on the vm or frag current at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each per-view listener object can call back into this
 * binding with its own source id.
 */
public class LayoutManageComputerTimeTableBindingImpl extends LayoutManageComputerTimeTableBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no binding expressions; each value is the view's slot in the 16-slot
     * bindings array, placed after the expression-bound slots 0 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTimeHeader, 14);
        sViewsWithIds.put(R.id.time_schedule_rv, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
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
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.ImageButton mboundView13;
    // listeners
    public final View.OnClickListener mCallback11;
    /**
     * Each field's number is one higher than the source id it is built with below, e.g.
     * mCallback11 carries id 10.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;

    /**
     * Maps the inflated view tree into a 16-element array, using sViewsWithIds for the two id-only
     * views, then hands it to the array constructor.
     */
    public LayoutManageComputerTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public LayoutManageComputerTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1 in onFieldChange; array
        // slots 11, 14, 15 and 10 fill the views the base class exposes.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Clears the tags that marked these views during mapping.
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
        // Ties this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 10);
        // The second argument is the sourceId switched on in _internalCallbackOnClick: mCallback6
        // above carries 5, which reaches vm.filterThursday.
        mCallback6 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings finds every listener created and attaches them
        // under bit 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in; no pending change is lost, because every mask tested in
     * executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No nested bindings exist here, so any set dirty bit is the whole answer.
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
     * Returns false for an id this layout doesn't declare, so the caller can tell the variable was
     * not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83: vm, 19: frag
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0x15 and 0x16 masks, so a new vm makes the next pass re-read both of
     * its LiveData fields and move both observers to them.
     */
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches the 0x18 section, so a new frag re-runs initWith but leaves the click
     * listeners in place; they read mFrag when clicked and so reach the new frag anyway.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for the filtered items and
     * 1 for the selected day; any other slot returns false and requests nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeScheduleFilteredItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; returning true reports that a rebind is needed, and any other
     * fieldId leaves the flags untouched.
     */
    public final boolean onChangeVmTimeScheduleFilteredItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>> VmTimeScheduleFilteredItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the item list, but sets bit 0x2 so the next pass redoes only the
     * selected-day section.
     */
    public final boolean onChangeVmSelectedDay(androidx.lifecycle.LiveData<java.lang.Integer> VmSelectedDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost; vm and frag are read once into locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableVM vm = mVm;
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab frag = mFrag;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel>> vmTimeScheduleFilteredItems = null;
        boolean vmSelectedDayInt4 = false;
        boolean vmSelectedDayInt5 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedDay = null;
        int booleanVmTimeScheduleFilteredItemsIsEmptyIntegerVISIBLEIntegerGONE = 0;
        boolean vmSelectedDayInt6 = false;
        boolean vmSelectedDayIntMinus1 = false;
        boolean vmSelectedDayInt7 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay = 0;
        boolean vmSelectedDayInt1 = false;
        boolean vmSelectedDayInt2 = false;
        boolean vmSelectedDayInt3 = false;

        // 0x17 is any input behind the list or selected-day reads; a change to frag alone (0x8)
        // skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


                // Runs for a list change (0x1), a new vm (0x4) or a full invalidation (0x10).
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.timeScheduleFilteredItems
                            vmTimeScheduleFilteredItems = vm.getTimeScheduleFilteredItems();
                        }
                        // Points observation slot 0 at the current LiveData, so later changes
                        // arrive through onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, vmTimeScheduleFilteredItems);


                        // read vm.timeScheduleFilteredItems.isEmpty()
                        boolean vmTimeScheduleFilteredItemsIsEmpty = false;
                        // vm.timeScheduleFilteredItems.getValue()
                        java.util.ArrayList<com.zenrarex.xkeeperMobile.model.TimeTableModel> vmTimeScheduleFilteredItemsGetValue = null;
                        // vm.timeScheduleFilteredItems.getValue().size()
                        int vmTimeScheduleFilteredItemsGetValueSize = 0;

                        // A null vm, a null LiveData and a null value all leave the size at 0, so
                        // each counts as empty.
                        if (vmTimeScheduleFilteredItems != null) {
                            // read vm.timeScheduleFilteredItems.getValue()
                            vmTimeScheduleFilteredItemsGetValue = vmTimeScheduleFilteredItems.getValue();
                        }


                        if (vmTimeScheduleFilteredItemsGetValue != null) {
                            // read vm.timeScheduleFilteredItems.getValue().size()
                            vmTimeScheduleFilteredItemsGetValueSize = vmTimeScheduleFilteredItemsGetValue.size();
                        }

                        // Example: with no value or an empty list this is true and mboundView9
                        // becomes VISIBLE; with 3 items it is false and the block becomes GONE.
                        vmTimeScheduleFilteredItemsIsEmpty = (vmTimeScheduleFilteredItemsGetValueSize) == (0);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmTimeScheduleFilteredItemsIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.timeScheduleFilteredItems.isEmpty() ? View.VISIBLE : View.GONE
                        booleanVmTimeScheduleFilteredItemsIsEmptyIntegerVISIBLEIntegerGONE = ((vmTimeScheduleFilteredItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x16 is a selected-day change (0x2), a new vm (0x4) or a full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {


                        if (vm != null) {
                            // read vm.selectedDay
                            vmSelectedDay = vm.getSelectedDay();
                        }
                        // safeUnbox turns a null vm, LiveData or value into 0, which equals none
                        // of the values compared below, so no frame is selected.
                        updateLiveDataRegistration(1, vmSelectedDay);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedDay != null ? vmSelectedDay.getValue() : null);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (4)
                        vmSelectedDayInt4 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (4);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (5)
                        vmSelectedDayInt5 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (5);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (-1)
                        vmSelectedDayIntMinus1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (-1);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (3)
                        vmSelectedDayInt3 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (3);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (6)
                        vmSelectedDayInt6 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (6);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (7)
                        vmSelectedDayInt7 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (7);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (1)
                        vmSelectedDayInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (1);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay)) == (2)
                        vmSelectedDayInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDay) == (2);
                }
            }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and are
        // not reset later.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDelete.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
        }
        // mboundView1, whose click calls filterClear, is selected at -1; mboundView2 to
        // mboundView7 at 2 to 7; mboundView8, whose click calls filterSunday, at 1. Example:
        // selectedDay 4 selects only mboundView4, whose click calls filterWednesday.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setSelected(vmSelectedDayIntMinus1);
            this.mboundView2.setSelected(vmSelectedDayInt2);
            this.mboundView3.setSelected(vmSelectedDayInt3);
            this.mboundView4.setSelected(vmSelectedDayInt4);
            this.mboundView5.setSelected(vmSelectedDayInt5);
            this.mboundView6.setSelected(vmSelectedDayInt6);
            this.mboundView7.setSelected(vmSelectedDayInt7);
            this.mboundView8.setSelected(vmSelectedDayInt1);
        }
        // The visibility computed above is applied only when the list section ran; otherwise the
        // view keeps its current value.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView9.setVisibility(booleanVmTimeScheduleFilteredItemsIsEmptyIntegerVISIBLEIntegerGONE);
        }
        // Called on a frag change or a full invalidation, including when frag is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableVM vm = mVm;
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTableTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null vm or frag makes the click do nothing. Ids 9 to 11 go to frag and ids 1 to 8 go
        // to the vm's filter methods.
        switch(sourceId) {
            // Id 10 comes from mCallback11 on mboundView12.
            case 10: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onClickTableView();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterThursday();
                }
                break;
            }
            // Id 1 comes from mboundView1, the frame selected when selectedDay is -1.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterClear();
                }
                break;
            }
            // Id 11 comes from mCallback12 on the image button mboundView13.
            case 11: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onClickAdd();
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterSunday();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterWednesday();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterSaturday();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterTuesday();
                }
                break;
            }
            // Id 9 comes from mCallback10, which is attached to btnDelete.
            case 9: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onClickDelete();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterFriday();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.filterMonday();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeScheduleFilteredItems
        flag 1 (0x2L): vm.selectedDay
        flag 2 (0x4L): vm
        flag 3 (0x8L): frag
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
