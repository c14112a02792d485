/*
 * Binds a total-time settings layout to a PCTimeTotalTab fragment held in mFrag. The constructor
 * maps 13 views from the root, tags the root, creates four numbered callback objects and marks
 * everything dirty. setFrag then flags a change and schedules a rebind. executeBindings takes the
 * dirty bits under a lock and attaches the click and checked-change listeners once, while the hour
 * and minute text watchers and the swipe-refresh setup are redone whenever the fragment changes.
 * Every user event goes through a numbered callback into the shared dispatch methods, which
 * forward to the current fragment only when it is non-null.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the four callback objects can hand events back
 * here by source id, where the id picks the fragment method.
 */
public class LayoutManageComputerTimeTotalBindingImpl extends LayoutManageComputerTimeTotalBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys paired with slots 8 through 12 of the bindings array; the constructor passes those
        // slots to the parent as two TextViews and three LinearLayouts, and nothing here touches
        // them again.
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
    public OnTextChangedImpl mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * This field and the one above cache the text-change adapters: each is created on the first
     * bind with a fragment and afterwards reused by pointing it at the current fragment through
     * setValue.
     */
    public OnTextChangedImpl1 mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The four callback objects are built once in the constructor with source ids 3, 4, 2 and 1
     * and are never replaced, so executeBindings only needs to attach them on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback221;
    public final android.view.View.OnClickListener mCallback222;
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback220;
    public final android.view.View.OnClickListener mCallback219;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings collect 13 views, slots 0 to 12, from the root into an array, using
     * sViewsWithIds for the slots it covers, and hands that array to the main constructor.
     */
    public LayoutManageComputerTimeTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public LayoutManageComputerTimeTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange has nothing to
        // handle; the views in slots 1 to 12 become the parent's fields.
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
        // Clears the tag on each bound view and on the root layout once they are mapped;
        // setRootTag then marks the root with this binding.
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
        mCallback221 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback222 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback220 = new com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback219 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first rebind with the full-rebind bit set, so the listeners are attached
        // even if no fragment is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Bit 0x2 means a full rebind and bit 0x1 means the fragment
        // changed, and the 0x3 mask used in executeBindings already covers the fragment work when
        // only 0x2 is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains, which is true from construction until
        // the first executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab Frag) {
        // The field is assigned before the dirty bit is set, so the rebind this call triggers
        // reads the new fragment; passing null sets bit 0x1, and the next pass installs the text
        // watchers with no change listener and calls initWith with null.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this id before scheduling the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the dirty bits under the lock, so a setFrag that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab frag = mFrag;
        OnTextChangedImpl fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Example: after the constructor and a first setFrag, the bits are 0x2|0x1 = 0x3, so both
        // this block and the listener block run. A later setFrag alone leaves 0x1, which skips the
        // click listeners at 0x2 but redoes the text watchers and the swipe setup.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment both adapters stay null, so the edit fields get no
                // text-change listener; setValue also returns null for a null fragment.
                if (frag != null) {
                    // read frag::onTextMinChanged
                    fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                    // read frag::onTextHourChanged
                    fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                }
        }
        // Only a full rebind attaches these, because the callback objects never change and read
        // mFrag themselves when fired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback222);
            // The checkbox gets only the checked-change callback; the null inverse listener means
            // its checked state is not bound two-way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAlarm, mCallback220, (androidx.databinding.InverseBindingListener)null);
            this.radioAlarm.setOnClickListener(mCallback219);
            this.radioBlock.setOnClickListener(mCallback221);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hour field gets the adapter that forwards to onTextHourChanged, and the minute
            // field gets the one that forwards to onTextMinChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragOnTextHourChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragOnTextMinChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            // Passes the current fragment, which may be null, to the app's initWith adapter for
            // the swipe-refresh layout.
            com.zenrarex.xkeeperMobile.BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source id 2 never reaches this switch because it belongs to the checked-change callback;
        // any other unmatched id does nothing.
        switch(sourceId) {
            case 4: {
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;

                // mFrag is read once into a local so the null check and the call see the same
                // fragment.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {

                    // Fired by the save button, source id 4.
                    frag.onClickSubmit();
                }
                break;
            }
            case 1: {
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {

                    // Fired by the alarm radio, source id 1.
                    frag.onClickAlarm();
                }
                break;
            }
            case 3: {
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;

                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {

                    // Fired by the block radio, source id 3.
                    frag.onClickBlock();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because only the alarm checkbox, source id 2, uses this path; the new
     * checked state goes to onClickWarn while a fragment is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked) {
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {

            frag.onClickWarn(checked);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that change events are forwarded to, stored by setValue on each bind that
         * has a fragment.
         */
        public com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab value;
        public OnTextChangedImpl setValue(com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab value) {
            this.value = value;
            // Returning null for a null fragment lets the caller bind no listener, rather than one
            // that would dereference null in onTextChanged.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { 
 // Forwards every change to the minute handler and relies on setValue having stored a non-null
 // fragment.
 this.value.onTextMinChanged(s, start, before, count); 
        }
    }
    /**
     * Works like OnTextChangedImpl but forwards to the hour handler.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab value;
        public OnTextChangedImpl1 setValue(com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeTotalTab value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { 
 this.value.onTextHourChanged(s, start, before, count); 
        }
    }
}
