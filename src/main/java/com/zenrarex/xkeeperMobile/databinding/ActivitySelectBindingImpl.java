package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

/**
 * Product list screen: menu buttons, pull-to-refresh, the purchase prompts shown while the product list is empty,
 * the banner and the voucher button.
 */
public class ActivitySelectBindingImpl extends ActivitySelectBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.ivBanner, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageButton mboundView1;
    @NonNull
    public final android.widget.ImageButton mboundView2;
    @NonNull
    public final android.widget.ImageButton mboundView3;
    @NonNull
    public final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback442;
    @Nullable
    public final android.view.View.OnClickListener mCallback443;
    @Nullable
    public final android.view.View.OnClickListener mCallback444;
    @Nullable
    public final android.view.View.OnClickListener mCallback445;
    @Nullable
    public final android.view.View.OnClickListener mCallback446;
    @Nullable
    public final android.view.View.OnClickListener mCallback447;
    @Nullable
    public final android.view.View.OnClickListener mCallback448;
    @Nullable
    public final android.view.View.OnClickListener mCallback449;

    public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.layoutEmptyMobile2.setTag(null);
        this.layoutEmptyPC2.setTag(null);
        this.layoutBanner.setTag(null);
        this.appCompatButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback442 = new OnClickListener(this, 1);
        mCallback443 = new OnClickListener(this, 2);
        mCallback444 = new OnClickListener(this, 3);
        mCallback445 = new OnClickListener(this, 4);
        mCallback446 = new OnClickListener(this, 5);
        mCallback447 = new OnClickListener(this, 6);
        mCallback448 = new OnClickListener(this, 7);
        mCallback449 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.act == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.SelectActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.select.SelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.SelectActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.select.SelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xk.rest.param.Product>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xk.rest.param.Product>> VmProductItems, int fieldId) {
        if (fieldId == BR._all) {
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
        com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
        com.zenrarex.xkeeperMobile.ui.select.SelectVM vm = mVm;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zenrarex.xk.rest.param.Product>> vmProductItems = null;
        java.util.ArrayList<com.zenrarex.xk.rest.param.Product> vmProductItemsGet = null;

        if ((dirtyFlags & 0xdL) != 0) {
                // read vm.productItems
                vmProductItems = (vm != null) ? vm.getProductItems() : null;
                updateLiveDataRegistration(0, vmProductItems);
            if (vmProductItems != null) {
                vmProductItemsGet = vmProductItems.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback442);
            this.mboundView2.setOnClickListener(mCallback443);
            this.mboundView3.setOnClickListener(mCallback444);
            this.mboundView4.setOnClickListener(mCallback445);
            this.layoutEmptyMobile2.setOnClickListener(mCallback446);
            this.layoutEmptyPC2.setOnClickListener(mCallback447);
            this.layoutBanner.setOnClickListener(mCallback448);
            this.appCompatButton.setOnClickListener(mCallback449);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutEmptyMobile2.setVisibility((vmProductItemsGet == null || vmProductItemsGet.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.layoutEmptyPC2.setVisibility((vmProductItemsGet == null || vmProductItemsGet.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickFavorite();
                }
                break;
            }
            case 2: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickCustomer();
                }
                break;
            }
            case 3: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickNotice();
                }
                break;
            }
            case 4: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickSettings();
                }
                break;
            }
            case 5: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickPurchaseMobile();
                }
                break;
            }
            case 6: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickPurchasePC();
                }
                break;
            }
            case 7: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickBanner();
                }
                break;
            }
            case 8: {
                com.zenrarex.xkeeperMobile.ui.select.SelectActivity act = mAct;
                if (act != null) {
                    act.onClickVoucher();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmProductItems
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
