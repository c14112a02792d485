/*
 * Binds the PC internet time management screen: it finds nine views, hands them to the base
 * binding, sets the title text and hooks the on/off button to the activity. Setters record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings consumes those bits, attaching the
 * click listener only on a full refresh and setting the title on a title change or full refresh,
 * then runs any bindings of the inflated side menu. A click reads the activity at that moment, so
 * setAct need not come before the listener is attached.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ActivityManageInternetTimeBindingImpl extends ActivityManageInternetTimeBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.switch_on_off, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.layout_off, 7);
        sViewsWithIds.put(R.id.viewStub_sidemenuPc, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback103;

    public ActivityManageInternetTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 title, 2 button, and 3 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ActivityManageInternetTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (kr.co.hs.uiswitch.HsSwitch) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        this.btnOnOff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback103 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, so the first pass both attaches the click listener and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // variable ids: 1 = act, 77 = title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 passes neither the 0x4 nor the 0x6 test, so a new activity reruns nothing in
            // executeBindings. The click handler picks it up when it reads mAct.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;

        // Only a full refresh attaches the listener. It is a fixed object, so title changes (0x2)
        // skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnOnOff.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        // getBinding is null until the side menu stub has been inflated, so the menu is bound only
        // after that.
        if (viewStubSidemenuPc.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act
        com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity mAct = this.mAct;

        boolean mAct1 = (mAct) != (null);
        if (mAct1) {
            mAct.onClickOnOff();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
