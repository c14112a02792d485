/*
 * Keeps the inquiry form layout in step with an InquiryActivity: the activity's observable name
 * and email strings are shown in two bound text views, its phone string in tvPhone, and the submit
 * button's click goes to the activity. Setting act, or changing one of its three observables, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks they hit. Bit 0x10, set by
 * invalidateAll, forces every view, including the click listener, to be written.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class ActivityInquiryBindingImpl extends ActivityInquiryBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to their slot in the bindings array; slots 0 to 4 hold the views that
     * have no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_email, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    public final View.OnClickListener mCallback296;

    public ActivityInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root and four expression-bound views, plus the four
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ActivityInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observables this binding watches, matching local field
        // ids 0 to 2 in onFieldChange; slot 3 is tvPhone.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new OnClickListener(this, 1);
        // Runs last, after all view fields are assigned, so the first pass can reach every view
        // and write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x10, so this
                // bit alone refreshes everything and earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags; stays true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "act" variable
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout, and nothing was
            // changed.
            return variableSet;
    }

    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x8 is in all three text masks, so a new activity refreshes name, email and
            // phone together; the click listener is not rewritten because it reads mAct at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 name, 1 email,
        // 2 phone; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActObsEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActObsPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsName(androidx.databinding.ObservableField<java.lang.String> ActObsName, int fieldId) {
        // Only a fieldId of 0 marks the name bit; any other id returns false and leaves the flags
        // as they were, and the email and phone handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsEmail(androidx.databinding.ObservableField<java.lang.String> ActObsEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ActObsPhoneNumber, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actObsNameGet = null;
        com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> actObsEmail = null;
        androidx.databinding.ObservableField<java.lang.String> actObsName = null;
        java.lang.String actObsEmailGet = null;
        java.lang.String actObsPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> actObsPhoneNumber = null;

        // 0x1f is the union of all five bits; with none set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, act or name. Example: after only the email changes, flags are
            // 0x2, so 0x2 & 0x19 is 0 and name is skipped, while 0x2 & 0x1a is 0x2 and email is
            // read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read act.obsName
                    actObsName = (act != null) ? act.getObsName() : null;
                    // Re-points local field 0 at the activity's current name observable so its
                    // later changes arrive in onFieldChange as case 0; with a null act, null is
                    // registered and the text becomes null.
                    updateRegistration(0, actObsName);
                if (actObsName != null) {
                    // read act.obsName.get()
                    actObsNameGet = actObsName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read act.obsEmail
                    actObsEmail = (act != null) ? act.getObsEmail() : null;
                    updateRegistration(1, actObsEmail);
                if (actObsEmail != null) {
                    // read act.obsEmail.get()
                    actObsEmailGet = actObsEmail.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read act.obsPhoneNumber
                    actObsPhoneNumber = (act != null) ? act.getObsPhoneNumber() : null;
                    updateRegistration(2, actObsPhoneNumber);
                if (actObsPhoneNumber != null) {
                    // read act.obsPhoneNumber.get()
                    actObsPhoneNumberGet = actObsPhoneNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actObsNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actObsEmailGet);
        }
        // Only a full rebind attaches the listener; it is set once and stays on the button.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback296);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, actObsPhoneNumberGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        // With no activity bound, the click is dropped without any call.
        if (actJavaLangObjectNull) {


            act.onClickSubmit();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.obsName
        flag 1 (0x2L): act.obsEmail
        flag 2 (0x4L): act.obsPhoneNumber
        flag 3 (0x8L): act
        flag 4 (0x10L): null
    flag mapping end*/
}
