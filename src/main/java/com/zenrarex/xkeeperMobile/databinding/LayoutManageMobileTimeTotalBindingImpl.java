/*
 * Binds a time-total settings layout to a MobileTimeTotalTab held as frag. Clicks on the save
 * button and the two radio buttons, and checked changes on the alarm checkbox, reach frag through
 * numbered callback objects that call back into this class. The hour and minute edit fields get
 * text watchers that pass every text change on to frag. setFrag and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the object's
 * lock and reapplies only the parts those bits cover. Bit 0x1 tracks frag, and bit 0x2 covers the
 * one-time listener setup.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutManageMobileTimeTotalBindingImpl extends LayoutManageMobileTimeTotalBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener.Listener, com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps view resource ids to slots in the bindings array for views that have ids but no binding
     * expressions; slots 8 to 12 are the TextViews and LinearLayouts cast in the second
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback117;
    public final android.view.View.OnClickListener mCallback118;
    public final android.view.View.OnClickListener mCallback116;
    public final android.view.View.OnClickListener mCallback119;
    /**
     * Text-change adapters are created the first time executeBindings runs with a non-null frag,
     * then reused and pointed at the current frag through setValue on each later pass.
     */
    @Nullable
    public com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    public com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl1 mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root view tree into a 13-slot array, and the constructor below reads
     * that array by index.
     */
    public LayoutManageMobileTimeTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable fields this binding watches, which is why
     * onFieldChange returns false for every change.
     */
    public LayoutManageMobileTimeTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.btnSave.setTag(null);
        this.checkboxAlarm.setTag(null);
        this.editHour.setTag(null);
        this.editMin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioAlarm.setTag(null);
        this.radioBlock.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Ties the root view to this binding so later lookups on that root find it.
        setRootTag(root);
        // listeners
        mCallback117 = new com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback118 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        // Once the constructor finishes, mDirtyFlags holds only 0x2, so the first pass attaches
        // the listeners and also runs the frag-dependent steps, since 0x2 falls inside the 0x3
        // mask.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2 instead of OR-ing bits in; 0x2 matches both the 0x2 and 0x3
     * tests, so a full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind request has not yet been carried out.
     */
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
     * Only variable id 19, routed to setFrag, is accepted, and any other id returns false. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // frag
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so a rebind that sees 0x1 also reads the new
     * frag. notifyPropertyChanged(19) then tells anyone observing this binding.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives while this pass
     * runs sets fresh bits for the next pass and is not lost. For example, after setFrag the flags
     * are 0x1: 0x1 & 0x3 is non-zero, so the watchers and the swipe layout are refreshed, while
     * 0x1 & 0x2 is zero, so the click listeners are not attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab frag = mFrag;
        com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl1 fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When frag is null, both locals stay null, so null on-change handlers are passed to
            // the edit fields. The cached adapters keep whatever frag they last held, but they are
            // not used.
            if (frag != null) {
                // read frag::onTextMinChanged
                fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged) == (null)) ? (mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl()) : (mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(frag);
                // read frag::onTextHourChanged
                fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged) == (null)) ? (mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl.OnTextChangedImpl1()) : (mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(frag);
            }
        }
        // Only invalidateAll sets 0x2, so listeners are attached at construction and on a full
        // invalidation, not after a frag change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback119);
            // The null third argument means no attribute-changed listener is installed for two-way
            // binding on the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAlarm, mCallback117, null);
            this.radioAlarm.setOnClickListener(mCallback116);
            this.radioBlock.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the on-changed slot is filled; the before-change and after-change slots are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, null, fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, null, fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            // The swipe layout and the current frag, which may be null, are handed to the
            // project's initWith adapter on every frag change.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab frag = mFrag;



        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state. sourceId is not checked here,
            // because only one checked-change callback exists.
            frag.onClickWarn(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab frag = mFrag;


        // Source id 2 is not listed, because it belongs to the checked-change callback; an unknown
        // id does nothing. Each case skips the call when frag is null.
        switch(sourceId) {
            case 1: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickAlarm();
                }
                break;
            }
            case 3: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickBlock();
                }
                break;
            }
            case 4: {

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickSubmit();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The frag the text change is forwarded to; it is updated on each rebind.
         */
        public com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab value;
        /**
         * Returns null for a null frag so the caller installs no handler, and otherwise returns
         * this so it can be chained into the executeBindings assignment.
         */
        public OnTextChangedImpl setValue(com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the text, start, before and count arguments unchanged to frag's onTextMinChanged;
         * this adapter is attached to editMin.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence a0, int a1, int a2, int a3) {
            this.value.onTextMinChanged(a0, a1, a2, a3);
        }
    }
    /**
     * Same as OnTextChangedImpl, but it forwards to onTextHourChanged and is attached to editHour.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab value;
        public OnTextChangedImpl1 setValue(com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeTotalTab value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence a0, int a1, int a2, int a3) {
            this.value.onTextHourChanged(a0, a1, a2, a3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
