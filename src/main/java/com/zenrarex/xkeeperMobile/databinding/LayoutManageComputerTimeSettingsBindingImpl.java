/*
 * Binds the computer time-settings layout to a PCTimeSettingsTab. It passes the tab to the
 * swipe-refresh layout through BindingAdapter.initWith and forwards clicks on the expand arrow and
 * the save button to the tab. invalidateAll sets bit 0x2 and setFrag sets bit 0x1; executeBindings
 * attaches the listeners only for 0x2 and calls initWith for either bit. Callback id 1 reaches
 * onClickExpandSpinner and id 2 reaches onClickSave, each on the tab read from mFrag at click
 * time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageComputerTimeSettingsBindingImpl extends LayoutManageComputerTimeSettingsBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner has an id but no expression, so it takes the slot after the three bound
        // views.
        sViewsWithIds.put(R.id.spinner, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageExpandSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSave;
    // listeners
    public final android.view.View.OnClickListener saveClickCallback;
    public final android.view.View.OnClickListener expandSpinnerClickCallback;

    public LayoutManageComputerTimeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: swipe-refresh root at 0, expand arrow at 1, save button at 2, spinner at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public LayoutManageComputerTimeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.imageExpandSpinner = (android.widget.ImageView) bindings[1];
        this.imageExpandSpinner.setTag(null);
        this.buttonSave = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.buttonSave.setTag(null);
        // The swipe-refresh layout is both the root and a bound view, so its tag is cleared here
        // like the others.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        expandSpinnerClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because mask 0x3 includes 0x2, a full invalidate also calls initWith with
                // whatever mFrag holds at that moment, which is null if no tab has been set yet.
                mDirtyFlags = 0x2L;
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
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x1 falls under mask 0x3 only, so a new tab is passed to initWith again while the
            // listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zenrarex.xkeeperMobile.BR.frag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The tab is read once into a local so both blocks below use the same value.
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab frag = mFrag;

        if ((dirtyFlags & 0x2L) != 0) {

            this.imageExpandSpinner.setOnClickListener(expandSpinnerClickCallback);
            this.buttonSave.setOnClickListener(saveClickCallback);
        }
        // Runs on a full invalidate or a new tab.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag.onClickSave()
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab fragOnClickSave = null;
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab frag = mFrag;
        // frag != null
        boolean fragNotNull = false;
        // frag.onClickExpandSpinner()
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeSettingsTab fragOnClickExpandSpinner = null;



        // Clicks made before a tab is set do nothing, and any id other than 1 or 2 falls to the
        // empty default.
        switch(sourceId) {
            case 2: {
                // frag.onClickSave()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    fragOnClickSave = frag;
                    fragOnClickSave.onClickSave();
                }
                break;
            }
            case 1: {
                // frag.onClickExpandSpinner()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    fragOnClickExpandSpinner = frag;
                    fragOnClickExpandSpinner.onClickExpandSpinner();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
