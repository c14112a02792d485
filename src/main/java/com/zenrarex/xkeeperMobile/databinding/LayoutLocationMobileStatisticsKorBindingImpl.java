/*
 * Keeps a statistics layout (list, title, button, image and text) in step with a
 * MobileLocationStatVM, while a MobileLocationStatKorTab only handles the button click. setVm,
 * setFrag, invalidateAll and the two LiveData slots set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the affected views. Slot 0 watches
 * the view model's isSelectAll LiveData for the button's selected state. Slot 1 watches its
 * statistics map, whose emptiness decides whether the data views or the empty-state image and text
 * are shown.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

public class LayoutLocationMobileStatisticsKorBindingImpl extends LayoutLocationMobileStatisticsKorBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This view is found by resource id rather than by tag; mapBindings places it at index 6,
        // which the constructor hands to the base as layoutMap.
        sViewsWithIds.put(2131231061, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback49;

    public LayoutLocationMobileStatisticsKorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutLocationMobileStatisticsKorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isSelectAll and 1 for statistics.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvViewPagerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to every mask tested in
                // executeBindings, so by itself it forces all views and the click listener to be
                // set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 selects the view model and 19 the fragment; any other id returns false, and a value
        // of the wrong type fails its cast.
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatKorTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new view model causes both LiveData
            // objects to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatKorTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x8 is in none of the view masks: replacing the fragment updates no views, because
            // the click handler looks up mFrag only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelectAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStatistics((androidx.lifecycle.LiveData<java.util.HashMap<java.lang.Integer, java.util.HashSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationStat>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmIsSelectAll(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSelectAll, int fieldId) {
        // LiveData changes arrive here with field id 0; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStatistics(androidx.lifecycle.LiveData<java.util.HashMap<java.lang.Integer, java.util.HashSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationStat>>> VmStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 isSelectAll value changed, 0x2 statistics value changed, 0x4 view model replaced,
     * 0x8 fragment replaced, 0x10 full refresh. Mask 0x15 (0x1|0x4|0x10) guards the select-all
     * read and the button state, 0x16 (0x2|0x4|0x10) guards the statistics read and the five
     * visibilities, and 0x17 decides whether either read happens.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the view updates
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatVM Vm = mVm;
        java.lang.Boolean vmIsSelectAllGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelectAll = null;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.Integer, java.util.HashSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationStat>>> vmStatistics = null;
        java.util.HashMap<java.lang.Integer, java.util.HashSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.LocationStat>> vmStatisticsGetValue = null;
        boolean vmStatisticsGetValueIsEmpty = false;
        int vmStatisticsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        int vmStatisticsGetValueIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (Vm != null) {
                    // read Vm.isSelectAll
                    vmIsSelectAll = Vm.isSelectAll();
                }
                // Moves slot 0 to the current view model's LiveData, so a replaced model's data no
                // longer drives this binding; with no model the value stays null.
                updateLiveDataRegistration(0, vmIsSelectAll);

                if (vmIsSelectAll != null) {
                    // read Vm.isSelectAll.getValue()
                    vmIsSelectAllGetValue = vmIsSelectAll.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (Vm != null) {
                    // read Vm.statistics
                    vmStatistics = Vm.getStatistics();
                }
                updateLiveDataRegistration(1, vmStatistics);

                if (vmStatistics != null) {
                    // read Vm.statistics.getValue()
                    vmStatisticsGetValue = vmStatistics.getValue();
                }

                // vmStatisticsGetValueIsEmpty starts false, so a missing view model, LiveData or
                // map is treated as a non-empty map and the data views stay visible.
                if (vmStatisticsGetValue != null) {
                    // read Vm.statistics.getValue().isEmpty()
                    vmStatisticsGetValueIsEmpty = vmStatisticsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmStatisticsGetValueIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read Vm.statistics.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vmStatisticsGetValueIsEmptyViewGONEViewVISIBLE = ((vmStatisticsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Vm.statistics.getValue().isEmpty() ? View.VISIBLE : View.GONE
                vmStatisticsGetValueIsEmptyViewVISIBLEViewGONE = ((vmStatisticsGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView3.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: a map with 2 entries gives isEmpty false, so the button, list and title
            // become VISIBLE and the image and text GONE; an empty map swaps all five.
            this.mboundView3.setVisibility(vmStatisticsGetValueIsEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmStatisticsGetValueIsEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmStatisticsGetValueIsEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmStatisticsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvViewPagerTitle.setVisibility(vmStatisticsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The Boolean may be null when there is no view model, no LiveData or no value yet.
            com.zenrarex.xkeeperMobile.BindingAdapter.selected(this.mboundView3, vmIsSelectAllGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Frag != null
        boolean FragJavaLangObjectNull = false;
        // Frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatKorTab Frag = mFrag;

        // mFrag is read at click time, so the latest setFrag is always used; with no fragment the
        // click is ignored, otherwise showAll runs.
        FragJavaLangObjectNull = (Frag) != (null);
        if (FragJavaLangObjectNull) {
            Frag.showAll();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
