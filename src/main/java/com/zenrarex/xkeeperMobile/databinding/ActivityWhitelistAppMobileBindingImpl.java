/*
 * Implements the whitelist app screen binding. It watches the activity's LiveData item list, hides
 * mboundView2 while that list has entries, sets the title text, passes the activity to the swipe
 * layout adapter and routes three button clicks back to the activity. Setters and LiveData changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits under the lock and updates only the views whose masks match. The click listeners are built
 * once in the constructor and attached on the full-invalidation pass; each carries a source id
 * that _internalCallbackOnClick uses to pick the activity method.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xk.rest.param.MobileApp;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileWhitelistAppActivity;

import java.util.ArrayList;

public class ActivityWhitelistAppMobileBindingImpl extends ActivityWhitelistAppMobileBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Views listed here are found by id. The other slots, 0 to 6, are located by mapBindings
     * without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view_stub_sidemenu_mobile, 9);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final AppCompatButton mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback107;
    public final android.view.View.OnClickListener mCallback108;
    public final android.view.View.OnClickListener mCallback109;

    public ActivityWhitelistAppMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, because the highest mapped index is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ActivityWhitelistAppMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the item LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[3]
                , (Toolbar) bindings[7]
                , (TextView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[9])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Lets the stub proxy link the binding it creates on inflation to this one, so
        // executeBindings can later run it.
        this.viewStubSidemenuMobile.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        mCallback108 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 intersects every mask that executeBindings tests (0xb, 0x8, 0xa, 0xc), so a full
            // invalidation refreshes the list visibility, listeners, swipe layout and title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAct(@Nullable MobileWhitelistAppActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x2 falls in both 0xb and 0xa, so a new activity causes its item list to be
            // re-read and the swipe layout to be set up again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x4 falls only in mask 0xc, so a new title touches only tvTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onChangeActItems((MutableLiveData<ArrayList<MobileApp>>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the LiveData value itself changed. This sets bit 0x1, which lies in mask
     * 0xb, and returning true tells the framework that a rebind is needed.
     */
    public final boolean onChangeActItems(MutableLiveData<ArrayList<MobileApp>> ActItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass leaves fresh bits for the next rebind rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actItemsSizeInt0 = 0;
        LiveData<ArrayList<MobileApp>> actItems = null;
        ArrayList<MobileApp> actItemsValue = null;
        MobileWhitelistAppActivity act = mAct;
        int actItemsSizeGT0AndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = 0;
        String title = mTitle;

        // Mask 0xb covers items (0x1), act (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            if (act != null) {
                // read act.items
                actItems = act.getItems();
            }
            // Called even when actItems is null, so an earlier registration is dropped when the
            // activity or its list is gone.
            updateLiveDataRegistration(0, actItems);
            if (actItems != null) {
                actItemsValue = actItems.getValue();
            }
            // read act.items.size() > 0
            actItemsSizeInt0 = (actItemsValue != null ? actItemsValue.size() : 0);
            boolean actItemsSizeGT0 = actItemsSizeInt0 > 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if (actItemsSizeGT0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the empty-list view is hidden while the list has items
            actItemsSizeGT0AndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = (actItemsSizeGT0 ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(actItemsSizeGT0AndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are final, so they are attached only on the full-invalidation pass and
            // later passes skip this step.
            this.mboundView4.setOnClickListener(mCallback107);
            this.mboundView5.setOnClickListener(mCallback108);
            this.mboundView6.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Re-run whenever act changes or on full invalidation, and it may receive null.
            BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The side menu binding runs only after the stub has been inflated; before that,
        // getBinding returns null.
        if (viewStubSidemenuMobile.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        MobileWhitelistAppActivity act = mAct;

        // Clicks that arrive while no activity is set are ignored. The case numbers match the ids
        // given to the listeners in the constructor.
        switch (sourceId) {
            case 1: {
                // when act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickDeleteAppAll();
                }
                break;
            }
            case 2: {
                // when act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickRegistApp();
                }
                break;
            }
            case 3: {
                // when act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickSave();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.items
        flag 1 (0x2L): act
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): act.items.size() > 0 is false
        flag 5 (0x20L): act.items.size() > 0 is true
    flag mapping end*/
}
