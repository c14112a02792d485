/*
 * Binds the child-edit dialog layout to a ManageChildModifyDialog and a name string, pushing their
 * values into the views and sending clicks back to the dialog. Setters and observable-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Three observable
 * fields of the dialog (expand state, year, male flag) are watched in local slots 0 to 2. Five
 * click callbacks carry ids 1 to 5, and _internalCallbackOnClick routes each id to the dialog read
 * from mFrag at click time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor
 * hands its fixed id back to _internalCallbackOnClick.
 */
public class LayoutManageChildModifyBindingImpl extends LayoutManageChildModifyBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no bound expressions go at the end of the bindings array:
     * layout_title at slot 12 and tv_dialog_title at slot 13, which the second constructor passes
     * to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.tv_dialog_title, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutCancel;
    @NonNull
    public final android.widget.LinearLayout layoutConfirm;
    // listeners
    public final android.view.View.OnClickListener confirmClickCallback;
    public final android.view.View.OnClickListener maleClickCallback;
    public final android.view.View.OnClickListener cancelClickCallback;
    public final android.view.View.OnClickListener femaleClickCallback;
    public final android.view.View.OnClickListener spinnerClickCallback;

    public LayoutManageChildModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array: slots 0 to 11 hold the tagged
        // views and slots 12 and 13 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    public LayoutManageChildModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases of onFieldChange and the
        // slot ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Each tagged view has the layout tag that mapBindings used to find it cleared once the
        // view has been captured.
        this.editName.setTag(null);
        this.layoutChildInfoYearsLine.setTag(null);
        this.layoutFemale.setTag(null);
        this.layoutMale.setTag(null);
        this.layoutYear.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCancel = (android.widget.LinearLayout) bindings[10];
        this.layoutCancel.setTag(null);
        this.layoutConfirm = (android.widget.LinearLayout) bindings[11];
        this.layoutConfirm.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChildInfoYears.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        confirmClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        maleClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        cancelClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        femaleClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        spinnerClickCallback = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first
        // executeBindings pass runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 lies inside every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x28,
        // 0x20), so assigning it alone still rebinds every view and reattaches all listeners; no
        // earlier bit is lost by overwriting.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The value is stored before bit 0x8 is set, so the rebind that follows sees it; 0x8 only
        // reaches the editName block, whose mask is 0x28.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zenrarex.xkeeperMobile.BR.name);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildModifyDialog Frag) {
        // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new dialog makes the next pass re-read
        // and re-register all three observable fields; the name text and the click listeners are
        // left alone.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zenrarex.xkeeperMobile.BR.frag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the expand flag, 1 for the
        // year, 2 for the male flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsExpand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragObsYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFragObsIsMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsExpand(androidx.databinding.ObservableField<java.lang.Boolean> FragObsExpand, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsYear(androidx.databinding.ObservableField<java.lang.Integer> FragObsYear, int fieldId) {
        // Same pattern for the year field, marking bit 0x2.
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsMale(androidx.databinding.ObservableField<java.lang.Boolean> FragObsIsMale, int fieldId) {
        // Same pattern for the male flag, marking bit 0x4.
        if (fieldId == com.zenrarex.xkeeperMobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildModifyDialog frag = mFrag;
        // These defaults stay in place for any block whose bit is clear, but the view updates
        // further down test the same masks, so an unset default is never written to a view.
        java.lang.String fragObsYearToString = null;
        int expandVisibility = 0;
        java.lang.Integer fragObsYearGet = null;
        java.lang.Boolean fragObsIsMaleGet = null;
        java.lang.Boolean fragObsExpandGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> fragObsYear = null;
        boolean isMale = false;
        boolean isFemale = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsIsMale = null;
        boolean isExpanded = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragObsExpand = null;

        // 0x3f covers the six input bits 0x1 to 0x20; 0x40 and 0x80 are only ever set inside this
        // pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a full invalidate (0x20), a new dialog (0x10) or an expand change (0x1).
            // Example: with only 0x2 set, 0x2 & 0x31 is 0, so the expand state is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (frag != null) {
                        // read frag.obsExpand
                        fragObsExpand = frag.getObsExpand();
                    }
                    // Re-registering on every read keeps slot 0 tied to the current dialog's
                    // field, so after setFrag the new dialog's field is the one that drives
                    // onFieldChange case 0.
                    updateRegistration(0, fragObsExpand);
                    // With no dialog or no stored value, fragObsExpandGet stays null and safeUnbox
                    // turns it into false, so the years line and the list default to GONE.
                    if (fragObsExpand != null) {
                        // read frag.obsExpand.get()
                        fragObsExpandGet = fragObsExpand.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsExpand.get())
                    isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(fragObsExpandGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(isExpanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsExpand.get()) ? View.VISIBLE : View.GONE
                    expandVisibility = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is a full invalidate, a new dialog, or a year change.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (frag != null) {
                        // read frag.obsYear
                        fragObsYear = frag.getObsYear();
                    }
                    updateRegistration(1, fragObsYear);


                    if (fragObsYear != null) {
                        // read frag.obsYear.get()
                        fragObsYearGet = fragObsYear.get();
                    }


                    // A null year leaves fragObsYearToString null for the text adapter; a year of
                    // 7 becomes the text "7".
                    if (fragObsYearGet != null) {
                        // read frag.obsYear.get().toString()
                        fragObsYearToString = fragObsYearGet.toString();
                    }
            }
            // 0x34 is a full invalidate, a new dialog, or a male-flag change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (frag != null) {
                        // read frag.obsIsMale
                        fragObsIsMale = frag.getObsIsMale();
                    }
                    updateRegistration(2, fragObsIsMale);
                    // When there is no dialog or the flag holds null, isMale is false and isFemale
                    // true, so the female radio button ends up checked.
                    if (fragObsIsMale != null) {
                        // read frag.obsIsMale.get()
                        fragObsIsMaleGet = fragObsIsMale.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(frag.obsIsMale.get())
                    isMale = androidx.databinding.ViewDataBinding.safeUnbox(fragObsIsMaleGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(frag.obsIsMale.get())
                    isFemale = androidx.databinding.ViewDataBinding.safeUnbox(!isMale);
            }
        }
        // 0x28 is a full invalidate or setName; changes to the dialog's fields never rewrite the
        // name text.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, name);
        }
        // The years line and the list share one visibility value, so they appear and hide
        // together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutChildInfoYearsLine.setVisibility(expandVisibility);
            this.recyclerView.setVisibility(expandVisibility);
        }
        // Listeners depend on no data, so they are attached only on a full invalidate, which the
        // constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutFemale.setOnClickListener(femaleClickCallback);
            this.layoutMale.setOnClickListener(maleClickCallback);
            this.layoutYear.setOnClickListener(spinnerClickCallback);
            this.layoutCancel.setOnClickListener(cancelClickCallback);
            this.layoutConfirm.setOnClickListener(confirmClickCallback);
        }
        // Both radio buttons are set from one value in the same pass, so exactly one of them is
        // checked.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, isFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, isMale);
        }
        // Runs on a full invalidate, a new dialog or a year change, matching the block that
        // computed fragObsYearToString.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildInfoYears, fragObsYearToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag
        com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildModifyDialog frag = mFrag;
        // frag != null
        boolean fragNotNull = false;



        // The dialog is read from mFrag at click time, so listeners attached before setFrag still
        // reach a dialog set later; with no dialog the click is dropped, as is any id outside 1 to
        // 5.
        switch(sourceId) {
            case 5: {
                // frag.onClickConfirm()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {


                    frag.onClickConfirm();
                }
                break;
            }
            case 2: {
                // frag.onClickMale()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {


                    frag.onClickMale();
                }
                break;
            }
            case 4: {
                // frag.onClickCancel()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {


                    frag.onClickCancel();
                }
                break;
            }
            case 3: {
                // frag.onClickFemale()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {


                    frag.onClickFemale();
                }
                break;
            }
            case 1: {
                // frag.onClickSpinner()
                fragNotNull = (frag) != (null);
                if (fragNotNull) {


                    frag.onClickSpinner();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag.obsExpand
        flag 1 (0x2L): frag.obsYear
        flag 2 (0x4L): frag.obsIsMale
        flag 3 (0x8L): name
        flag 4 (0x10L): frag
        flag 5 (0x20L): null
        flag 6 (0x40L): frag.obsExpand.get() is false, View.GONE
        flag 7 (0x80L): frag.obsExpand.get() is true, View.VISIBLE
    flag mapping end*/
}
