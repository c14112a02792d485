/*
 * Binds the temporary-time layout to a PCTimeTempTab. Edits to the hour and minute fields are
 * passed to the tab's onHourChanged and onMinuteChanged, and the button calls onClickSave. No
 * observable values are tracked. The only work executeBindings does is attach the two text
 * watchers and the click listener on a full invalidation. Every callback reads mFrag when it fires
 * and does nothing while it is null.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces so the text-watcher and click callback objects can call back
 * with their source ids.
 */
public class LayoutManageComputerTimeTempBindingImpl extends LayoutManageComputerTimeTempBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_temp_time has an id but no expression, so it gets slot 4, after the bound slots 0 to
        // 3.
        sViewsWithIds.put(R.id.tv_temp_time, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    public final TextViewBindingAdapter.AfterTextChanged mCallback47;
    public final View.OnClickListener mCallback48;
    public final TextViewBindingAdapter.AfterTextChanged mCallback46;

    public LayoutManageComputerTimeTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 5 slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageComputerTimeTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.contentsLayout.setTag(null);
        this.editHour.setTag(null);
        this.editMin.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 2);
        mCallback48 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches every callback created above.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests, so this assignment alone drives the full
     * attach.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 19 is accepted here; any other id returns false without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: frag
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in the 0x2 mask, so the rebind requested here changes no view; the callbacks
     * read mFrag when they fire and so reach the new frag.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change can require a rebind.
     */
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
        // Only the after-text-changed slot gets a callback; the before, on-change and inverse
        // slots are passed null.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback46, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback47, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab frag = mFrag;



        // Id 2 is the minute field and id 1 is the hour field; the Editable is passed on
        // unchanged.
        switch(sourceId) {
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onMinuteChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onHourChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The only click source is id 3, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTempTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // frag != null
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {


            frag.onClickSave();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
