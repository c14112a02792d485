/*
 * Keeps a search-address screen in step with a SearchAddressVM and a SearchAddressFragment. setVm,
 * setFrag and LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits to decide which views to refresh. The query text flows both
 * ways: vm.query fills editQuery, and editQueryandroidTextAttrChanged writes user edits back into
 * vm.query. The value of vm.searchResult decides whether mboundView3 is shown. frag is handed to
 * BindingAdapter.initWith for the swipe-refresh view. LiveData observers are re-pointed at the
 * current vm's objects on each relevant rebind, so swapping the vm moves observation to the new
 * one.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenrarex.xkeeperMobile.R;

public class LayoutSearchAddressBindingImpl extends LayoutSearchAddressBinding  {

    /**
     * Maps view ids to binding slots for views that mapBindings finds by id. Slot 4 becomes the
     * TextInputLayout and slot 5 the RecyclerView in the three-argument constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230930, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 container whose visibility follows vm.searchResult in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener editQueryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings on each edit of editQuery. If vm
        // or vm.query is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // writes the edited text back into vm.query
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editQuery);
            // vm
            com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM vm = mVm;
            // vm.query
            androidx.lifecycle.MutableLiveData<java.lang.String> vmQuery = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.query != null
            boolean vmQueryJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmQuery = vm.get_query();

                vmQueryJavaLangObjectNull = (vmQuery) != (null);
                if (vmQueryJavaLangObjectNull) {

                    vmQuery.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Bitmask of pending work, one bit per source in the flag mapping at the end of the class,
     * always changed under synchronized(this). The -1L start value is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;



    /**
     * mapBindings collects 6 views from root into an array; slots 4 and 5 are located through
     * sViewsWithIds.
     */
    public LayoutSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public LayoutSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 is vm.query and id 1 is
        // vm.searchResult, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The views are now held in fields, so the tags mapBindings read from them are cleared.
        this.editQuery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, editQuery has no text watcher and so no
        // write-back to the vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing still refreshes everything, because 0x10 passes every mask
        // executeBindings checks (0x17, 0x15, 0x16 and 0x18).
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 83: vm, 19: frag
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with only 0x4 set, executeBindings passes both the 0x15 and 0x16 checks.
            // The query text, both LiveData registrations and the mboundView3 visibility are
            // therefore recomputed from the new vm, while the 0x18 frag check does not pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Only the 0x18 check in executeBindings matches 0x8, so a new frag re-runs
            // BindingAdapter.initWith and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any id other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSearchResult((androidx.lifecycle.MutableLiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.PlaceInfo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmQuery(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuery, int fieldId) {
        // Only fieldId 0 marks query dirty (0x1) and returns true; other ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSearchResult(androidx.lifecycle.MutableLiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.PlaceInfo>> VmSearchResult, int fieldId) {
        // The 0x2 bit is picked up by the 0x17 and 0x16 checks on the next bind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQueryGetValue = null;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressVM vm = mVm;
        java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.PlaceInfo> vmSearchResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQuery = null;
        androidx.lifecycle.MutableLiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.PlaceInfo>> vmSearchResult = null;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.SearchAddressFragment frag = mFrag;
        boolean vmSearchResultJavaLangObjectNull = false;
        int vmSearchResultVisibility = 0;

        // 0x17 covers query, searchResult, vm and invalidate-all; a frag-only change (0x8) skips
        // every read of the vm.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.query
                    vmQuery = vm.get_query();
                }
                // Re-registers slot 0 on each query or vm change so the observer follows the vm's
                // current LiveData; null is passed when vm is null.
                updateLiveDataRegistration(0, vmQuery);

                if (vmQuery != null) {
                    // read vm.query.getValue()
                    vmQueryGetValue = vmQuery.getValue();
                }
            }

            if((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.searchResult
                    vmSearchResult = vm.get_searchResult();
                }

                // Same as slot 0, for vm.searchResult on slot 1.
                updateLiveDataRegistration(1, vmSearchResult);

                if (vmSearchResult != null) {
                    // read vm.searchResult.getValue()
                    vmSearchResultGetValue = vmSearchResult.getValue();
                }

                // read vm.searchResult.getValue() == null
                vmSearchResultJavaLangObjectNull = (vmSearchResultGetValue) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmSearchResultJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read vm.searchResult.getValue() == null ? View.VISIBLE : View.GONE
                vmSearchResultVisibility = ((vmSearchResultJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // editQuery gets vm.query's value, which is null when vm or its query is null.
        if ((dirtyFlags & 0x15L) != 0) {

                // read TextViewBindingAdapter.setText(editQuery, vm.query.getValue())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQuery, vmQueryGetValue);
        }
        // The write-back watcher is attached only on a full invalidation, not on each query
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editQuery, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editQueryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: a null searchResult value, including the case of no vm, shows mboundView3.
            // Any non-null TreeSet, even an empty one, hides it with GONE.
            this.mboundView3.setVisibility(vmSearchResultVisibility);
        }
        // Runs for a new frag or a full bind; frag may be null here.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.query
        flag 1 (0x2L): vm.searchResult
        flag 2 (0x4L): vm
        flag 3 (0x8L): frag
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.searchResult.getValue() != null
        flag 6 (0x40L): vm.searchResult.getValue() == null
    flag mapping end*/
}
