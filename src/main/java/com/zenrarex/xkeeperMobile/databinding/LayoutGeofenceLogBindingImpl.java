/*
 * Keeps the geofence log screen in step with its view model. While the log set is non-empty, it
 * hides an empty-state panel and paints the container white. Otherwise it shows the panel on a
 * grey background. It also passes the fragment to a SwipeRefreshLayout adapter. setVm and setFrag
 * set dirty bits, and the view model's geofenceLogs LiveData is watched as local field 0, so its
 * changes set a further bit through onFieldChange. executeBindings takes and clears the bits,
 * reads the current log set's size, and applies only the updates whose bits are set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutGeofenceLogBindingImpl extends LayoutGeofenceLogBinding {

    /**
     * Only the RecyclerView has no binding expression, so it is located by id and placed in slot
     * 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public LayoutGeofenceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the container, 2 the SwipeRefreshLayout, 3 the
        // empty-state LinearLayout and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutGeofenceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which executeBindings uses for the geofenceLogs LiveData.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xb and 0xc), so a full
                // invalidation refreshes the background, the panel visibility and the
                // swipe-refresh setup.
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

    /**
     * Id 83 goes to setVm and 19 to setFrag. Any other id returns false without touching the
     * binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogVM) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes the next pass re-read its
            // log set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so a fragment change re-runs just the
            // swipe-refresh setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Changes from any other slot
        // are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGeofenceLogs((androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmGeofenceLogs(androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item>> VmGeofenceLogs, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting 0x1 makes the next pass
        // recompute the size-based visibility and colour.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.TreeSet<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item>> vmGeofenceLogs = null;
        int vmGeofenceLogsSize0 = 0;
        boolean vmGeofenceLogsSize1 = false;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogVM vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeViewGONEViewVISIBLE = 0;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment frag = mFrag;
        java.util.TreeSet<com.zenrarex.xk.rest.response.GeofenceLogResponse.Item> vmGeofenceLogsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeLayoutContainerAndroidxAppCompatWhiteColorLayoutContainerAndroidxAppCompatColorE4 = 0;

        // Mask 0xb combines logs changed (0x1), view model replaced (0x2) and full invalidation
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.geofenceLogs
                    vmGeofenceLogs = vm.getGeofenceLogs();
                }
                // Registered again on each pass, so the LiveData of the current view model is the
                // one watched after setVm.
                updateLiveDataRegistration(0, vmGeofenceLogs);


                if (vmGeofenceLogs != null) {
                    // read vm.geofenceLogs.getValue()
                    vmGeofenceLogsGetValue = vmGeofenceLogs.getValue();
                }


                // A null view model, LiveData or value leaves the size at 0, which counts as no
                // logs. For example, a set of 3 items gives true, so the panel becomes GONE on
                // white. An empty or null set gives VISIBLE on grey.
                if (vmGeofenceLogsGetValue != null) {
                    // read vm.geofenceLogs.getValue().size()
                    vmGeofenceLogsSize0 = (vmGeofenceLogsGetValue).size();
                }


                // read vm.geofenceLogs.getValue().size() > 0
                vmGeofenceLogsSize1 = (vmGeofenceLogsSize0) > (0);
            // Bits 0x10 to 0x80 are set on the local copy only, to record which branch was taken.
            // Nothing later in this method reads them.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmGeofenceLogsSize1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.geofenceLogs.getValue().size() > 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeViewGONEViewVISIBLE = ((vmGeofenceLogsSize1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.geofenceLogs.getValue().size() > 0 ? R.color.white : R.color.colorGreyE4
                androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeLayoutContainerAndroidxAppCompatWhiteColorLayoutContainerAndroidxAppCompatColorE4 = ((vmGeofenceLogsSize1) ? (getColorFromResource(container, R.color.white)) : (getColorFromResource(container, R.color.colorGreyE4)));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The resolved colour int is turned into a drawable before being applied as the
            // container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeLayoutContainerAndroidxAppCompatWhiteColorLayoutContainerAndroidxAppCompatColorE4));
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmGeofenceLogsSizeViewGONEViewVISIBLE);
        }
        // Mask 0xc covers a fragment change or full invalidation. initWith receives the fragment
        // even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
