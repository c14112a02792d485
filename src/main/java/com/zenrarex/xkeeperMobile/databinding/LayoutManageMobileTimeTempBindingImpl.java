/*
 * Connects the layout_manage_mobile_time_temp layout to a MobileTimeTempTab: each edit of the two
 * EditTexts goes to the tab's hour or minute handler, and the AppCompatButton calls its save
 * handler. There are no observed fields, so mDirtyFlags only records a new frag (0x1) or full
 * invalidation (0x2). executeBindings acts only on full invalidation, attaching the watchers and
 * the click listener once. Every callback reads mFrag when it fires, so a frag set later takes
 * effect without any rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageMobileTimeTempBindingImpl extends LayoutManageMobileTimeTempBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTempTime has an id but no binding expression, so mapBindings puts it in slot 4 of the
        // 5-slot array.
        sViewsWithIds.put(R.id.tvTempTime, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback300;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback298;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback299;

    public LayoutManageMobileTimeTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageMobileTimeTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing is observed, which is why onFieldChange below
        // always returns false.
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
        mCallback300 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        // Source ids 1 and 2 pick the hour and minute handlers in
        // _internalCallbackAfterTextChanged; the click callback carries 3, but the click handler
        // ignores its id.
        mCallback298 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 1);
        mCallback299 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the only bit executeBindings tests, so listeners are attached
                // on the first pass and on any later full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 19 is accepted, cast to MobileTimeTempTab; any other id returns
            // false.
            if (19 == variableId) {
                setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so setting frag redraws nothing; the
            // callbacks pick up the new mFrag when they next fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Null before-change, on-change and inverse listeners mean only the after-change event is
        // reported, passing the field's Editable to the tab.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback298, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback299, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback300);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // The id is not checked because this layout has a single click callback; with no frag set
        // the click is ignored.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {


            frag.onClickSave();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Case 1 is editHour and case 2 is editMin; the Editable is passed on unchanged, and the
        // click is dropped when no frag is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onHourChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTempTab frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onMinuteChanged(callbackArg_0);
                }
                break;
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
