/*
 * Keeps the geofence list screen in step with a MobileGeofenceListVM and a
 * MobileGeofenceListFragment. It observes the vm's geofence set, shows a placeholder only while
 * that set is missing or empty, hands the fragment to the swipe-refresh view and routes three
 * clicks to the fragment. Setters and the LiveData handler OR bits into mDirtyFlags under the
 * lock, and executeBindings takes and clears them to update only the affected views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageGeofenceListBindingImpl extends LayoutManageGeofenceListBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * The container and recycler view are looked up by id into slots 6 and 7. Slots 0 to 5 hold
     * the views cast in the constructor, giving the 8 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageButton mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * mCallback130 carries source id 1 (btnDelete, delete), mCallback131 carries id 2
     * (mboundView2, show all) and mCallback132 carries id 3 (mboundView3, add).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback131;
    @Nullable
    public final android.view.View.OnClickListener mCallback132;
    @Nullable
    public final android.view.View.OnClickListener mCallback130;

    /**
     * Bits: 0x1 means the geofence set changed, 0x2 the vm was replaced, 0x4 the fragment was
     * replaced and 0x8 is a full invalidation. The constructor's invalidateAll replaces the
     * all-ones start with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutManageGeofenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public LayoutManageGeofenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the vm's geofence LiveData at local id 0. btnDelete and
        // swipeRefreshLayout are base-class fields that are also bound, so their tags are cleared
        // below like the mboundView ones.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so this pass attaches the three
                // click listeners, sets the placeholder and initialises swipe refresh.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read geofenceList from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new fragment re-runs BindingAdapter.initWith and
            // nothing else. Clicks read mFrag at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGeofenceList((androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.model.GeofenceModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmGeofenceList(androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.model.GeofenceModel>> VmGeofenceList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListVM Vm = mVm;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment frag = mFrag;
        // visibility of the "no geofence" placeholder
        int noGeofenceVisibility = 0;

        // The set is re-read when it changed (0x1), when the vm changed (0x2) or on a full
        // invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            java.util.TreeSet<com.zenrarex.xkeeperMobile.model.GeofenceModel> geofenceListGetValue = null;
            androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xkeeperMobile.model.GeofenceModel>> geofenceList = null;
            if (Vm != null) {

                // read vm.geofenceList
                geofenceList = Vm.getGeofenceList();
            }

            // Registering even a null LiveData moves the observer to the current vm's set, or
            // drops it when there is no vm.
            updateLiveDataRegistration(0, geofenceList);
            if(geofenceList != null) {
                geofenceListGetValue = geofenceList.getValue();
            }
            // A missing vm, LiveData or set counts as size 0. For example, a set of 2 geofences
            // gives 2 > 0, so the placeholder becomes GONE, while an empty set keeps the starting
            // 0, which is View.VISIBLE.
            boolean hasGeofences = (geofenceListGetValue != null ? geofenceListGetValue.size() : 0) > 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if(hasGeofences) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (hasGeofences) {
                noGeofenceVisibility = android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnDelete.setOnClickListener(mCallback130);
            this.mboundView2.setOnClickListener(mCallback131);
            this.mboundView3.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(noGeofenceVisibility);
        }
        // Runs on a full invalidation or a new fragment, and passes the current fragment, which
        // may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.MobileGeofenceListFragment frag = mFrag;
        // Returning before the switch when there is no fragment means all three clicks do nothing
        // until setFrag supplies one.
        if (!(frag != null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                frag.onClickDelete();
                break;
            }
            case 2: {
                frag.onClickShowAll();
                break;
            }
            case 3: {
                frag.onClickAdd();
                break;
            }
        }
    }
}
