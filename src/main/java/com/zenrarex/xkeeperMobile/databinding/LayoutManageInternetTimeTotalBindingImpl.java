/*
 * Binds a layout of hour and minute fields, an alarm checkbox, alarm and block radio buttons, a
 * save button and a swipe-refresh view to a PCInternetTotalTab held in mFrag. setFrag stores the
 * tab, sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty
 * bits under a lock, then pushes the tab into the text watchers and the refresh view. Click and
 * checked-change listeners are built once in the constructor and attached on the first pass. They
 * read mFrag only when an event fires, so they follow later setFrag calls without being
 * reattached.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutManageInternetTimeTotalBindingImpl extends LayoutManageInternetTimeTotalBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Pairs five view ids with slots 8 to 12 of the bindings array, so mapBindings can place
        // those views by their id.
        sViewsWithIds.put(2131231441, 8);
        sViewsWithIds.put(2131231442, 9);
        sViewsWithIds.put(2131231091, 10);
        sViewsWithIds.put(2131231092, 11);
        sViewsWithIds.put(2131231090, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnTextChangedImpl mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    public OnTextChangedImpl1 mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    public final View.OnClickListener mCallback201;
    public final View.OnClickListener mCallback202;
    public final View.OnClickListener mCallback199;
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback200;

    public LayoutManageInternetTimeTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the bindings array, covering the slots 0 to 12 read by the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public LayoutManageInternetTimeTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched, then hands each typed view from
        // its slot to the base class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags once each view is stored; setRootTag then links the root view
        // back to this binding.
        this.btnSave.setTag(null);
        this.checkboxAlarm.setTag(null);
        this.editHour.setTag(null);
        this.editMin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioAlarm.setTag(null);
        this.radioBlock.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback199 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback200 = new com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets the one-time listener bit. Because 0x2 also falls inside the 0x3 mask, the first
        // pass sets up the text watchers and the refresh view as well, even before any frag
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, leaving only bit 0x2; the frag bit is not needed because the
        // 0x3 checks in executeBindings already match 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the same id setFrag reports through notifyPropertyChanged; any other id is left
        // unhandled and reported as false.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab Frag) {
        // Only the dirty bit is guarded by the lock, so the next executeBindings pass picks up the
        // new tab from the field.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setFrag during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab frag = mFrag;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragOnTextMinChangedAndroidx = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragOnTextHourChangedAndroidx = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null frag both locals stay null, so the text watchers below are set with no
            // text callback.
            if (frag != null) {
                // read com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab::onTextMinChanged
                fragOnTextMinChangedAndroidx = (((mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                // read com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab::onTextHourChanged
                fragOnTextHourChangedAndroidx = (((mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
            }
        }
        // Matches only after invalidateAll, so a setFrag on its own never reattaches these
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(mCallback202);
            // No inverse listener is given, so checking the box only calls the callback and never
            // writes a value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAlarm, mCallback200, (androidx.databinding.InverseBindingListener)null);
            this.radioAlarm.setOnClickListener(mCallback199);
            this.radioBlock.setOnClickListener(mCallback201);
        }
        // Rewires both EditText watchers whenever the tab changes: hour text goes to
        // onTextHourChanged and minute text to onTextMinChanged, through the two Impl classes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragOnTextHourChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragOnTextMinChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // read com.zenrarex.xkeeperMobile.BindingAdapter.initWith(androidx.swiperefreshlayout.widget.SwipeRefreshLayout, com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab)
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // Source ids 3, 4 and 1 route to onClickBlock, onClickSubmit and onClickAlarm. Id 2
        // belongs to the checked-change listener and is not handled here. A null frag makes any
        // click do nothing.
        switch(sourceId) {
            case 3: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickBlock()
                    frag.onClickBlock();
                }
                break;
            }
            case 4: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickSubmit()
                    frag.onClickSubmit();
                }
                break;
            }
            case 1: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    // frag.onClickAlarm()
                    frag.onClickAlarm();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // Only one checked-change listener exists, so sourceId is not examined; the new checked
        // state goes straight to onClickWarn.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickWarn(callbackArg_1);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * A single instance is kept in its field and re-pointed by setValue on each rebind,
         * instead of being allocated again.
         */
        public com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab value;
        public OnTextChangedImpl setValue(com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab value) {
            this.value = value;
            // Returning null for a null tab lets the caller hand setTextWatcher no callback at
            // all.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            // Forwards each edit of the minute field unchanged: the text, the start, the count
            // before and the count after.
            this.value.onTextMinChanged(p0, p1, p2, p3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab value;
        public OnTextChangedImpl1 setValue(com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetTotalTab value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            // Forwards hour edits with the same four arguments; executeBindings calls setValue
            // only with a non-null frag.
            this.value.onTextHourChanged(p0, p1, p2, p3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
