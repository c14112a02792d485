/*
 * Binds the internet time-table screen to its view model and fragment. Eight filter buttons (one
 * clear, seven days) call the view model, and three other buttons call the fragment. The
 * empty-list view follows the size of the filtered items, and the filter buttons' selected state
 * follows the selected day. Setters and LiveData changes only OR bits into mDirtyFlags and ask for
 * a rebind; executeBindings later takes the flags under the lock and updates only the views whose
 * bits are set. Each clickable view gets its own listener carrying a source id, and
 * _internalCallbackOnClick switches on that id, reading mVm and mFrag at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.model.TimeTableModel;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTableTab;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTableVM;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 is the filtered-items LiveData, 0x2 the selected-day LiveData, 0x4 vm, 0x8 frag
 * and 0x10 a full rebind. Every mask tested in executeBindings includes 0x10, so a full rebind
 * refreshes everything.
 */
public class LayoutManageInternetTimeTableBindingImpl extends LayoutManageInternetTimeTableBinding implements OnClickListener.Listener {

    /**
     * Puts views that have an id but no binding expression into the fixed slots 14 and 15 of the
     * bindings array, which the constructor reads as the CoordinatorLayout and the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230887, 14);
        sViewsWithIds.put(2131231253, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final ImageButton mboundView13;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final FrameLayout mboundView4;
    @NonNull
    public final FrameLayout mboundView5;
    @NonNull
    public final FrameLayout mboundView6;
    @NonNull
    public final FrameLayout mboundView7;
    @NonNull
    public final FrameLayout mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback79;
    @Nullable
    public final View.OnClickListener mCallback82;
    @Nullable
    public final View.OnClickListener mCallback76;
    @Nullable
    public final View.OnClickListener mCallback75;
    @Nullable
    public final View.OnClickListener mCallback83;
    @Nullable
    public final View.OnClickListener mCallback77;
    @Nullable
    public final View.OnClickListener mCallback84;
    @Nullable
    public final View.OnClickListener mCallback80;
    @Nullable
    public final View.OnClickListener mCallback78;
    @Nullable
    public final View.OnClickListener mCallback85;
    @Nullable
    public final View.OnClickListener mCallback81;

    public LayoutManageInternetTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 16 slots, indexes 0 to 15, and the second constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public LayoutManageInternetTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots, 0 for the filtered items and
        // 1 for the selected day, that executeBindings registers.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[11]
            , (CoordinatorLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[10]
            );
        // Once each view is stored in its field, its tag is reset to null, because mapBindings
        // used the tag only to find the view's slot.
        this.btnDelete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 5);
        // The second argument is the source id handed back to _internalCallbackOnClick. For
        // example, mCallback82 carries 8, which the switch routes to filterSunday.
        mCallback82 = new OnClickListener(this, 8);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 9);
        mCallback77 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 10);
        mCallback80 = new OnClickListener(this, 6);
        mCallback78 = new OnClickListener(this, 4);
        mCallback85 = new OnClickListener(this, 11);
        mCallback81 = new OnClickListener(this, 7);
        // The first pass must bind everything: it sets the click listeners and reads both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x10 already forces every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 83 and 19 are the same ids that setVm and setFrag pass to notifyPropertyChanged. Any
        // other id is left alone and reported as not set.
        if (83 == variableId) {
            setVm((PCInternetTableVM) variable);
        }
        else if (19 == variableId) {
            setFrag((PCInternetTableTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PCInternetTableVM Vm) {
        // Bit 0x4 is in both the 0x15 and the 0x16 masks, so a new vm makes executeBindings fetch
        // and register both of its LiveData objects again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable PCInternetTableTab Frag) {
        // Bit 0x8 reaches only the 0x18 branch. The click listeners need no rewiring because they
        // read mFrag when the click happens.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used, so 0 is the item list and
        // 1 is the selected day. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeScheduleFilteredItems((LiveData<ArrayList<TimeTableModel>>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDay((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTimeScheduleFilteredItems(LiveData<ArrayList<TimeTableModel>> VmTimeScheduleFilteredItems, int fieldId) {
        // Only fieldId 0 marks the list dirty, and any other fieldId leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectedDay(LiveData<Integer> VmSelectedDay, int fieldId) {
        // Same rule as for the item list, but the change sets bit 0x2, which leads to the
        // day-selection branch.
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
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the bind adds its bits to the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue = 0;
        ArrayList<TimeTableModel> vmTimeScheduleFilteredItemsGetValue = null;
        Integer vmSelectedDayGetValue = null;
        LiveData<ArrayList<TimeTableModel>> vmTimeScheduleFilteredItems = null;
        boolean vmSelectedDay4 = false;
        PCInternetTableVM vm = mVm;
        LiveData<Integer> vmSelectedDay = null;
        boolean vmSelectedDay2 = false;
        boolean vmSelectedDay5 = false;
        boolean vmTimeScheduleFilteredItemsGetValueSizeVmTimeScheduleFilteredItemsGetValueSize0Count = false;
        boolean vmSelectedDay7 = false;
        boolean vmSelectedDay6 = false;
        boolean vmSelectedDay3 = false;
        boolean vmSelectedDay1 = false;
        boolean vmSelectedDay_1 = false;
        int vmTimeScheduleFilteredItemsGetValueSize = 0;
        PCInternetTableTab frag = mFrag;

        // The masks decide which reads run. For example, after setFrag alone the flags are 0x8, so
        // 0x17, 0x15 and 0x16 all miss and only the swipe-refresh branch runs.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.timeScheduleFilteredItems
                    vmTimeScheduleFilteredItems = vm.getTimeScheduleFilteredItems();
                }
                // Slot 0 is tied to this LiveData so that its later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmTimeScheduleFilteredItems);

                if (vmTimeScheduleFilteredItems != null) {
                    // read vm.timeScheduleFilteredItems.getValue()
                    vmTimeScheduleFilteredItemsGetValue = vmTimeScheduleFilteredItems.getValue();
                }

                // A null vm, a null LiveData or a null value leaves the size at 0. The empty-list
                // view then shows, just as it does for a real empty list.
                if (vmTimeScheduleFilteredItemsGetValue != null) {
                    // read vm.timeScheduleFilteredItems.getValue().size()
                    vmTimeScheduleFilteredItemsGetValueSize = vmTimeScheduleFilteredItemsGetValue.size();
                }
                // read vm.timeScheduleFilteredItems.getValue().size() == 0
                vmTimeScheduleFilteredItemsGetValueSizeVmTimeScheduleFilteredItemsGetValueSize0Count = vmTimeScheduleFilteredItemsGetValueSize == 0;
                if(vmTimeScheduleFilteredItemsGetValueSizeVmTimeScheduleFilteredItemsGetValueSize0Count) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.selectedDay
                    vmSelectedDay = vm.getSelectedDay();
                }
                // Slot 1 ties the selected-day LiveData to onFieldChange case 1.
                updateLiveDataRegistration(1, vmSelectedDay);

                if (vmSelectedDay != null) {
                    // read vm.selectedDay.getValue()
                    vmSelectedDayGetValue = vmSelectedDay.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedDay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue = ViewDataBinding.safeUnbox(vmSelectedDayGetValue);

                // safeUnbox turns a null day into 0, and 0 matches none of the compared values, so
                // no filter button is selected. A value of 3 sets only vmSelectedDay3, which
                // selects mboundView3, whose click calls filterTuesday.
                vmSelectedDay4 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (4);
                vmSelectedDay5 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (5);
                vmSelectedDay_1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (-1);
                vmSelectedDay3 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (3);
                vmSelectedDay6 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (6);
                vmSelectedDay7 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (7);
                vmSelectedDay1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (1);
                vmSelectedDay2 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedDayGetValue) == (2);
            }
        }

        // This runs when the list, the vm or a full rebind is dirty. With 0 items mboundView9 is
        // VISIBLE, and otherwise it is GONE.
        if ((0x15L & dirtyFlags) != 0) {
                // the empty-list view shows only when there are no items
                this.mboundView9.setVisibility((vmTimeScheduleFilteredItemsGetValueSizeVmTimeScheduleFilteredItemsGetValueSize0Count) ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on a full rebind, because they are final and never change.
        if ((0x10L & dirtyFlags) != 0) {
            this.btnDelete.setOnClickListener(mCallback83);
            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView12.setOnClickListener(mCallback84);
            this.mboundView13.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
            this.mboundView4.setOnClickListener(mCallback78);
            this.mboundView5.setOnClickListener(mCallback79);
            this.mboundView6.setOnClickListener(mCallback80);
            this.mboundView7.setOnClickListener(mCallback81);
            this.mboundView8.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Value -1 selects the clear button. mboundView2 to mboundView7 match the values 2 to
            // 7, while mboundView8, whose click is filterSunday, matches 1.
            this.mboundView1.setSelected(vmSelectedDay_1);
            this.mboundView2.setSelected(vmSelectedDay2);
            this.mboundView3.setSelected(vmSelectedDay3);
            this.mboundView4.setSelected(vmSelectedDay4);
            this.mboundView5.setSelected(vmSelectedDay5);
            this.mboundView6.setSelected(vmSelectedDay6);
            this.mboundView7.setSelected(vmSelectedDay7);
            this.mboundView8.setSelected(vmSelectedDay1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // This runs on a frag change or a full rebind, and frag may still be null at this
                // point.
                BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        PCInternetTableVM vm = mVm;
        // frag
        PCInternetTableTab frag = mFrag;

        // The source ids come from the constructor: 1 to 8 are the vm filters, from clear through
        // Sunday, and 9 to 11 are the fragment's delete, table view and add handlers.
        switch(sourceId) {
            case 1: {
                // A click that arrives before setVm is ignored rather than failing on a null vm.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterClear();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterMonday();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterTuesday();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterWednesday();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterThursday();
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterFriday();
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterSaturday();
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.filterSunday();
                }
                break;
            }
            case 9: {
                // The fragment handlers are skipped in the same way while no fragment has been
                // set.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onClickDelete();
                }
                break;
            }
            case 10: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onClickTableView();
                }
                break;
            }
            case 11: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onClickAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
