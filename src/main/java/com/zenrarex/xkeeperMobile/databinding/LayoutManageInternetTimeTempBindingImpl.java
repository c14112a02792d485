/*
 * Connects the temporary internet-time layout to its PCInternetTempTab. Text changes in editHour
 * and editMin go to onHourChanged and onMinuteChanged, and the AppCompatButton click goes to
 * onClickSave. Watchers and the click listener are attached once, on the full rebind that the
 * constructor starts. They reach the fragment only through mFrag at event time, so setFrag needs
 * no rewiring.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTempTab;

/**
 * Bit 0x1 marks a frag change and bit 0x2 a full rebind.
 */
public class LayoutManageInternetTimeTempBindingImpl extends LayoutManageInternetTimeTempBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places the one view that has an id but no binding into slot 4, which the constructor
        // casts to tvTempTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231408, 4);
    }
    // views
    @NonNull
    public final AppCompatButton mboundView3;
    // listeners
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged mCallback137;
    @Nullable
    public final View.OnClickListener mCallback138;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged mCallback136;

    public LayoutManageInternetTimeTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, hold the four tagged views and tvTempTime.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageInternetTimeTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, so onFieldChange
        // never has a slot to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            );
        this.contentsLayout.setTag(null);
        this.editHour.setTag(null);
        this.editMin.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new AfterTextChanged(this, 2);
        // Source ids 1 and 2 go to the two text callbacks and id 3 to the only click callback.
        mCallback138 = new OnClickListener(this, 3);
        mCallback136 = new AfterTextChanged(this, 1);
        // The full rebind attaches the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the only bit that executeBindings acts on.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the notifyPropertyChanged call in setFrag, and any other id returns false.
        if (19 == variableId) {
            setFrag((PCInternetTempTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable PCInternetTempTab Frag) {
        // Bit 0x1 leads to no work in executeBindings. Because the callbacks read mFrag when an
        // event fires, the new fragment takes effect at once.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        // The flags are copied and cleared under the lock so that bits set during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-text callback is passed; the other three arguments are null, so the
            // watcher reports only finished edits.
            TextViewBindingAdapter.setTextWatcher(this.editHour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback136, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editMin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback137, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // frag
        PCInternetTempTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 is editHour and id 2 is editMin, and each call passes the Editable on to the
            // fragment. Events are dropped while frag is null.
            case 1: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onHourChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onMinuteChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        PCInternetTempTab frag = mFrag;

        // Only id 3 registers a click, so the source id is not checked, and a click is ignored
        // while frag is null.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickSave();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
