/*
 * Connects a sign-up screen's views to a SignUpVM and a SignUpActivity in both directions. Seven
 * text inputs, two radio buttons and eight check boxes are each tied to a MutableLiveData of the
 * view model, and four buttons forward clicks to the activity. Each of the seventeen LiveData, the
 * two setters and invalidateAll owns one bit of mDirtyFlags. Change reports set bits, and
 * executeBindings takes and clears them, re-reads only the matching LiveData and refreshes only
 * those views. User edits flow back through the InverseBindingListener fields, which write the
 * view's value into its LiveData, whose observer marks the same bit again for the next pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

/**
 * Holds a reference to every bound view and turns LiveData change reports into dirty bits. During
 * executeBindings it copies view-model values into the views. Implementing
 * OnClickListener.Listener lets the four button callbacks report back here with a numeric source
 * id, which _internalCallbackOnClick turns into an activity call.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements OnClickListener.Listener {

    /**
     * Resource ids of the four views that carry no binding expression but still need a field.
     * mapBindings stores each of these views at the array index mapped here, above the bound
     * views, which fill indices 0 to 21.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 22 to 25 are the top of the 26-slot array that the first constructor asks
        // mapBindings for, so adding a view to this table also means raising that count.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.signup_header, 23);
        sViewsWithIds.put(R.id.ll_additional_agree, 24);
        sViewsWithIds.put(R.id.ll_essential_agree, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Check box mirrored two-way with vm.isUpperThenKids. Bit 0x400 drives it from the LiveData,
     * and mboundView10androidCheckedAttrChanged writes the user's change back.
     */
    @NonNull
    public final android.widget.CheckBox mboundView10;
    /**
     * Check box mirrored with vm.isAgreeTerms; it is refreshed under bit 0x80 and written back by
     * mboundView11androidCheckedAttrChanged.
     */
    @NonNull
    public final android.widget.CheckBox mboundView11;
    /**
     * Button whose click goes through mCallback87 (source id 1) to act.onClickShowTerms; no model
     * value is bound to it.
     */
    @NonNull
    public final android.widget.Button mboundView12;
    /**
     * Check box mirrored with vm.isAgreePrivacy; it is refreshed under bit 0x4000 and written back
     * by mboundView13androidCheckedAttrChanged.
     */
    @NonNull
    public final android.widget.CheckBox mboundView13;
    /**
     * Button whose click goes through mCallback88 (source id 2) to
     * act.onClickShowPrivacyAgreement.
     */
    @NonNull
    public final android.widget.Button mboundView14;
    /**
     * Check box mirrored with vm.isAgreeLocation; it is refreshed under bit 0x4 and written back
     * by mboundView15androidCheckedAttrChanged.
     */
    @NonNull
    public final android.widget.CheckBox mboundView15;
    /**
     * Button whose click goes through mCallback89 (source id 3) to
     * act.onClickShowLocationAgreement.
     */
    @NonNull
    public final android.widget.Button mboundView16;
    /**
     * Check box mirrored with vm.isAgreeNotice; it is refreshed under bit 0x10000, the highest
     * LiveData bit.
     */
    @NonNull
    public final android.widget.CheckBox mboundView17;
    /**
     * Check box mirrored with vm.isAgreeEvent; it is refreshed under bit 0x2.
     */
    @NonNull
    public final android.widget.CheckBox mboundView18;
    /**
     * Check box mirrored with vm.isAgreePush; it is refreshed under bit 0x8.
     */
    @NonNull
    public final android.widget.CheckBox mboundView19;
    /**
     * Check box mirrored with vm.isAgreeAll under bit 0x1000. This class only mirrors it and never
     * changes the other agreement boxes from it.
     */
    @NonNull
    public final android.widget.CheckBox mboundView20;
    /**
     * Button whose click goes through mCallback90 (source id 4) to act.onClickConfirm.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView21;
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener etBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etBirth's text changes. The text watcher is attached in the 0x80000 branch
        // of executeBindings. It reads the current text as a String and stores it in vm.birth.
        @Override
        public void onChange() {
            // Inverse of vm.birth
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirth);
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_birth()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_birth = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm means no model is bound, so the edit is dropped. mVm was copied into a
            // local first, so a setVm on another thread cannot null it between this check and the
            // calls below.
            if (vmJavaLangObjectNull) {
                vmGet_birth = vm.get_birth();
                if (vmGet_birth != null) {
                    // setValue makes the slot 4 observer report a change, which sets 0x10 and
                    // schedules a pass that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there instead of looping or moving the
                    // cursor.
                    vmGet_birth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etEmail that feeds vm.email; that LiveData is observed in slot 13 with bit
     * 0x2000.
     */
    public InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // The steps mirror the birth listener: read the text, check vm, fetch the LiveData, then
        // set it.
        @Override
        public void onChange() {
            // Inverse of vm.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_email()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_email = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // With no vm the typed text stays only in the view; the next pass after a setVm
            // overwrites it with the model's value.
            if (vmJavaLangObjectNull) {
                vmGet_email = vm.get_email();
                if (vmGet_email != null) {
                    // LiveData.setValue must be called on the main thread, which is where text
                    // watcher callbacks run.
                    vmGet_email.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etId that feeds vm.id, observed in slot 15 with bit 0x8000.
     */
    public InverseBindingListener etIdandroidTextAttrChanged = new InverseBindingListener() {
        // The vm field is read once into a local here as well, so the null test and the call use
        // the same object.
        @Override
        public void onChange() {
            // Inverse of vm.id
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // localize variables for thread safety
            // vm.get_id()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_id = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Skips the write when no model is set.
            if (vmJavaLangObjectNull) {
                vmGet_id = vm.get_id();
                if (vmGet_id != null) {
                    // A get_id that returns null is also skipped, so an edit is lost rather than
                    // causing a NullPointerException.
                    vmGet_id.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etName that feeds vm.name, observed in slot 6 with bit 0x40.
     */
    public InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // It reads the text before touching vm, so the value stored is the view's state at the
        // moment the watcher fired.
        @Override
        public void onChange() {
            // Inverse of vm.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.get_name()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_name = null;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The edit is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_name = vm.get_name();
                if (vmGet_name != null) {
                    // Setting the LiveData here is what makes etName's edits visible to anything
                    // else observing vm.name.
                    vmGet_name.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etPassword that feeds vm.password, observed in slot 5 with bit 0x20.
     */
    public InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // The text is stored as typed; nothing in this class checks it against the confirmation
        // field.
        @Override
        public void onChange() {
            // Inverse of vm.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm.get_password()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_password = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The edit is dropped when vm is null.
            if (vmJavaLangObjectNull) {
                vmGet_password = vm.get_password();
                if (vmGet_password != null) {
                    // The resulting rebind writes the same text back, which setText skips because
                    // it is unchanged.
                    vmGet_password.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etPasswordConfirm that feeds vm.passwordConfirm, observed in slot 8 with
     * bit 0x100.
     */
    public InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Same read, check and set sequence as the other text listeners.
        @Override
        public void onChange() {
            // Inverse of vm.passwordConfirm
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // localize variables for thread safety
            // vm.get_passwordConfirm()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_passwordConfirm = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The edit is dropped when vm is null.
            if (vmJavaLangObjectNull) {
                vmGet_passwordConfirm = vm.get_passwordConfirm();
                if (vmGet_passwordConfirm != null) {
                    // The password and confirmation LiveData are separate; any comparison between
                    // them happens outside this class.
                    vmGet_passwordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher for etPhoneNumber that feeds vm.phoneNumber, observed in slot 9 with bit 0x200.
     */
    public InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // The value goes in as a String exactly as the view holds it; nothing here parses or
        // formats digits.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_phoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGet_phoneNumber = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);

            // The edit is dropped when vm is null.
            if (vmJavaLangObjectNull) {
                vmGet_phoneNumber = vm.get_phoneNumber();
                if (vmGet_phoneNumber != null) {
                    // The LiveData is fetched fresh from vm on each change, so after a setVm the
                    // edit goes to the new model's LiveData.
                    vmGet_phoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView10 that feeds vm.isUpperThenKids, observed in slot 10
     * with bit 0x400.
     */
    public InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        // It fires on both checking and unchecking, because
        // CompoundButtonBindingAdapter.setListeners hooks the view's checked-change callback.
        @Override
        public void onChange() {
            // Inverse of vm.isUpperThenKids
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // vm.get_isUpperThenKids()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isUpperThenKids = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isUpperThenKids = vm.get_isUpperThenKids();
                if (vmGet_isUpperThenKids != null) {
                    // isChecked gives a primitive, which setValue boxes, so this path never stores
                    // null in the LiveData.
                    vmGet_isUpperThenKids.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView11 that feeds vm.isAgreeTerms, observed in slot 7 with
     * bit 0x80.
     */
    public InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        // The stored value is the box's state after the click, so unchecking stores false.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeTerms
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm.get_isAgreeTerms()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreeTerms = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreeTerms = vm.get_isAgreeTerms();
                if (vmGet_isAgreeTerms != null) {
                    // The observer's rebind calls setChecked with the same value, and that call
                    // does not change an already matching box.
                    vmGet_isAgreeTerms.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView13 that feeds vm.isAgreePrivacy, observed in slot 14
     * with bit 0x4000.
     */
    public InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        // Same read, check and set sequence as the other check box listeners.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreePrivacy
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            // vm.get_isAgreePrivacy()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreePrivacy = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreePrivacy = vm.get_isAgreePrivacy();
                if (vmGet_isAgreePrivacy != null) {
                    // The change is stored as a boxed Boolean, never null.
                    vmGet_isAgreePrivacy.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView15 that feeds vm.isAgreeLocation, observed in slot 2
     * with bit 0x4.
     */
    public InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        // It is distinct from the mboundView16 button, which only opens the location agreement
        // through the activity.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeLocation
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm.get_isAgreeLocation()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreeLocation = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreeLocation = vm.get_isAgreeLocation();
                if (vmGet_isAgreeLocation != null) {
                    // Writes the new checked state into the model.
                    vmGet_isAgreeLocation.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView17 that feeds vm.isAgreeNotice, observed in slot 16
     * with bit 0x10000.
     */
    public InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        // It reads the state before checking vm, like the other listeners.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeNotice
            boolean callbackArg_0 = mboundView17.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm.get_isAgreeNotice()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreeNotice = null;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreeNotice = vm.get_isAgreeNotice();
                if (vmGet_isAgreeNotice != null) {
                    // Writes the new checked state into the model.
                    vmGet_isAgreeNotice.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView18 that feeds vm.isAgreeEvent, observed in slot 1 with
     * bit 0x2.
     */
    public InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        // Same read, check and set sequence as the other check box listeners.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeEvent
            boolean callbackArg_0 = mboundView18.isChecked();
            // localize variables for thread safety
            // vm.get_isAgreeEvent()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreeEvent = null;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreeEvent = vm.get_isAgreeEvent();
                if (vmGet_isAgreeEvent != null) {
                    // Writes the new checked state into the model.
                    vmGet_isAgreeEvent.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView19 that feeds vm.isAgreePush, observed in slot 3 with
     * bit 0x8.
     */
    public InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        // Same read, check and set sequence as the other check box listeners.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreePush
            boolean callbackArg_0 = mboundView19.isChecked();
            // localize variables for thread safety
            // vm.get_isAgreePush()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreePush = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreePush = vm.get_isAgreePush();
                if (vmGet_isAgreePush != null) {
                    // Writes the new checked state into the model.
                    vmGet_isAgreePush.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for mboundView20 that feeds vm.isAgreeAll, observed in slot 12 with
     * bit 0x1000.
     */
    public InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        // Only vm.isAgreeAll is written here; the other agreement LiveData are left as they are.
        @Override
        public void onChange() {
            // Inverse of vm.isAgreeAll
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            // vm.get_isAgreeAll()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isAgreeAll = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isAgreeAll = vm.get_isAgreeAll();
                if (vmGet_isAgreeAll != null) {
                    // Writes the new checked state into the model.
                    vmGet_isAgreeAll.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for radioFemale that feeds vm.isFemale, observed in slot 11 with bit
     * 0x800.
     */
    public InverseBindingListener radioFemaleandroidCheckedAttrChanged = new InverseBindingListener() {
        // When the button turns off, its checked-change callback still fires, so false is stored
        // the same way as true.
        @Override
        public void onChange() {
            // Inverse of vm.isFemale
            boolean callbackArg_0 = radioFemale.isChecked();
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_isFemale()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isFemale = null;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isFemale = vm.get_isFemale();
                if (vmGet_isFemale != null) {
                    // vm.isFemale and vm.isMale are separate LiveData, and each radio button
                    // updates only its own.
                    vmGet_isFemale.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state listener for radioMale that feeds vm.isMale, observed in slot 0 with bit 0x1.
     */
    public InverseBindingListener radioMaleandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same read, check and set sequence as the radioFemale listener.
        @Override
        public void onChange() {
            // Inverse of vm.isMale
            boolean callbackArg_0 = radioMale.isChecked();
            // localize variables for thread safety
            // vm
            com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_isMale()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGet_isMale = null;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // The change is dropped when there is no model.
            if (vmJavaLangObjectNull) {
                vmGet_isMale = vm.get_isMale();
                if (vmGet_isMale != null) {
                    // Writes the new checked state into the model.
                    vmGet_isMale.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for a root that has already been inflated. mapBindings walks the root and
     * returns a 26-slot view array: bound views at 0 to 21 and the sViewsWithIds views at 22 to
     * 25. The second constructor then unpacks that array.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is passed so the untagged toolbar, header and agreement rows land at their
        // fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Unpacks the view array into fields. The 17 given to super is the number of observable slots,
     * which matches ids 0 to 16 used by updateLiveDataRegistration and onFieldChange, so adding a
     * LiveData binding means raising it.
     */
    public ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the seven text inputs, the two agreement rows, the two radio
        // buttons, the toolbar and the header. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Tags were needed only to find views in mapBindings; each one is cleared once its view is
        // held in a field.
        this.etBirth.setTag(null);
        this.etEmail.setTag(null);
        this.etId.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etPhoneNumber.setTag(null);
        // The root layout at index 0 is kept as a field, though no expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        // Source ids 1 to 4 are the keys that _internalCallbackOnClick switches on. Each callback
        // must exist before the first pass attaches it to a button, which is why invalidateAll
        // comes after these assignments.
        mCallback87 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        // Schedules the first pass, which fills every view from the model and attaches all the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x80000 bit instead of adding to them. Every mask tested
     * in executeBindings includes that bit, so the next pass refreshes every view, and it alone
     * triggers listener attachment. It also overwrites the all-ones value that mDirtyFlags starts
     * with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules the pass; the views change later, in executeBindings.
        requestRebind();
    }

    /**
     * Reports whether any bit is still set. mDirtyFlags starts at -1L, so this is true from
     * construction and stays true until executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is taken under the same lock the bit setters use, so it sees their latest
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the model and sets 0x20000, which every per-field mask includes. The next pass then
     * re-reads all seventeen LiveData from the new vm and moves observation to them. Passing null
     * drops those observations: strings reach the views as null, and Boolean values become false
     * through safeUnbox.
     */
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.SignUpVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding as an Observable that its vm property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000, which the 0xbffff gate and every view mask leave out, so the rebind it
     * requests refreshes no view. The activity is used only at click time, when
     * _internalCallbackOnClick reads mAct afresh.
     */
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.SignUpActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Observers of this binding hear about the new activity even though no view depends on it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change report for observable slot localFieldId to the handler for the LiveData
     * registered in that slot. The unchecked casts rely on each slot holding only the type
     * registered there by updateLiveDataRegistration. Slot n sets bit 1 << n; for example, slot 7
     * (isAgreeTerms) sets 0x80.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must stay in step with the slot numbers used in executeBindings, or a
        // change would flag the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsAgreeEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAgreeLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAgreePush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsAgreeTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsUpperThenKids((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsFemale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsAgreeAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsAgreePrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmIsAgreeNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is asked for.
        return false;
    }
    /**
     * Only a BR._all report marks bit 0x1. Returning true tells the base class that a rebind
     * should follow, and any other fieldId is ignored.
     */
    public final boolean onChangeVmIsMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreeEvent in slot 1, bit 0x2.
     */
    public final boolean onChangeVmIsAgreeEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreeLocation in slot 2, bit 0x4.
     */
    public final boolean onChangeVmIsAgreeLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreePush in slot 3, bit 0x8.
     */
    public final boolean onChangeVmIsAgreePush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreePush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.birth in slot 4, bit 0x10.
     */
    public final boolean onChangeVmBirth(androidx.lifecycle.MutableLiveData<java.lang.String> vmBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.password in slot 5, bit 0x20.
     */
    public final boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.name in slot 6, bit 0x40.
     */
    public final boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> vmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreeTerms in slot 7, bit 0x80.
     */
    public final boolean onChangeVmIsAgreeTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.passwordConfirm in slot 8, bit 0x100.
     */
    public final boolean onChangeVmPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.phoneNumber in slot 9, bit 0x200.
     */
    public final boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isUpperThenKids in slot 10, bit 0x400.
     */
    public final boolean onChangeVmIsUpperThenKids(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUpperThenKids, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isFemale in slot 11, bit 0x800.
     */
    public final boolean onChangeVmIsFemale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFemale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreeAll in slot 12, bit 0x1000.
     */
    public final boolean onChangeVmIsAgreeAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.email in slot 13, bit 0x2000.
     */
    public final boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreePrivacy in slot 14, bit 0x4000.
     */
    public final boolean onChangeVmIsAgreePrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreePrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.id in slot 15, bit 0x8000.
     */
    public final boolean onChangeVmId(androidx.lifecycle.MutableLiveData<java.lang.String> vmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.isAgreeNotice in slot 16, bit 0x10000; slots 0 to 16 use up the seventeen
     * declared in the constructor.
     */
    public final boolean onChangeVmIsAgreeNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the pending bits and, for each LiveData whose own bit, the
     * vm bit or the full-refresh bit is set, re-reads it from vm and keeps its observation
     * current. It then pushes the values read into the matching views, and on a full refresh it
     * also attaches the listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock the setters use means a change that lands
        // during the pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, which is what a view receives when vm or its LiveData
        // is null.
        java.lang.String vmBirthGetValue = null;
        java.lang.Boolean vmIsFemaleGetValue = null;
        java.lang.Boolean vmIsMaleGetValue = null;
        // vm is read once, so the whole pass uses one model even if setVm runs meanwhile.
        com.zenrarex.xkeeperMobile.ui.SignUpVM vm = mVm;
        java.lang.String vmPasswordGetValue = null;
        boolean vmIsAgreeAllGetValue1 = false;
        boolean vmIsAgreeTermsGetValue1 = false;
        java.lang.Boolean vmIsAgreeEventGetValue = null;
        boolean vmIsFemaleGetValue1 = false;
        java.lang.Boolean vmIsAgreePrivacyGetValue = null;
        boolean vmIsAgreePrivacyGetValue1 = false;
        java.lang.String vmPhoneNumberGetValue = null;
        java.lang.Boolean vmIsAgreeTermsGetValue = null;
        java.lang.Boolean vmIsAgreeLocationGetValue = null;
        java.lang.Boolean vmIsUpperThenKidsGetValue = null;
        java.lang.Boolean vmIsAgreeNoticeGetValue = null;
        boolean vmIsUpperThenKidsGetValue1 = false;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmIdGetValue = null;
        boolean vmIsMaleGetValue1 = false;
        java.lang.String vmEmailGetValue = null;
        java.lang.String vmPasswordConfirmGetValue = null;
        java.lang.Boolean vmIsAgreePushGetValue = null;
        java.lang.Boolean vmIsAgreeAllGetValue = null;
        boolean vmIsAgreeLocationGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMale = null;
        boolean vmIsAgreePushGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreePush = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeTerms = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordConfirm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUpperThenKids = null;
        boolean vmIsAgreeEventGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFemale = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreePrivacy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmId = null;
        boolean vmIsAgreeNoticeGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeNotice = null;


        // 0xbffff is every bit from 0x1 to 0x80000 except 0x40000, so when only setAct has run, no
        // LiveData is read.
        if ((dirtyFlags & 0xbffffL) != 0) {


            // 0xa0001 is 0x80000 | 0x20000 | 0x1: a full refresh, a new vm or an isMale change.
            // For example, an isAgreeTerms change leaves dirtyFlags at 0x80, and 0x80 & 0xa0001 is
            // 0, so this block is skipped while the 0xa0080 block runs.
            if ((dirtyFlags & 0xa0001L) != 0) {

                    // A null vm leaves vmIsMale null, which the registration below then records
                    // for slot 0.
                    if (vm != null) {
                        // read vm.isMale
                        vmIsMale = vm.get_isMale();
                    }
                    // Points slot 0 at the LiveData the current vm returns; this is how a new vm's
                    // LiveData starts being observed, and a null drops the old observation.
                    updateLiveDataRegistration(0, vmIsMale);

                // getValue can be null before anything is set; safeUnbox turns a null Boolean into
                // false so setChecked gets a primitive.
                if (vmIsMale != null) {
                    // read vm.isMale.getValue()
                    vmIsMaleGetValue = vmIsMale.getValue();
                }


                // read safeUnbox(vm.isMale.getValue())
                vmIsMaleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMaleGetValue);
            }
            // Same pattern for isAgreeEvent in slot 1 with bit 0x2; each block below differs only
            // in slot, bit and LiveData.
            if ((dirtyFlags & 0xa0002L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeEvent
                        vmIsAgreeEvent = vm.get_isAgreeEvent();
                    }
                    updateLiveDataRegistration(1, vmIsAgreeEvent);

                if (vmIsAgreeEvent != null) {
                    // read vm.isAgreeEvent.getValue()
                    vmIsAgreeEventGetValue = vmIsAgreeEvent.getValue();
                }


                // read safeUnbox(vm.isAgreeEvent.getValue())
                vmIsAgreeEventGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeEventGetValue);
            }
            // isAgreeLocation, slot 2, bit 0x4.
            if ((dirtyFlags & 0xa0004L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeLocation
                        vmIsAgreeLocation = vm.get_isAgreeLocation();
                    }
                    updateLiveDataRegistration(2, vmIsAgreeLocation);

                if (vmIsAgreeLocation != null) {
                    // read vm.isAgreeLocation.getValue()
                    vmIsAgreeLocationGetValue = vmIsAgreeLocation.getValue();
                }


                // read safeUnbox(vm.isAgreeLocation.getValue())
                vmIsAgreeLocationGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeLocationGetValue);
            }
            // isAgreePush, slot 3, bit 0x8.
            if ((dirtyFlags & 0xa0008L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreePush
                        vmIsAgreePush = vm.get_isAgreePush();
                    }
                    updateLiveDataRegistration(3, vmIsAgreePush);

                if (vmIsAgreePush != null) {
                    // read vm.isAgreePush.getValue()
                    vmIsAgreePushGetValue = vmIsAgreePush.getValue();
                }


                // read safeUnbox(vm.isAgreePush.getValue())
                vmIsAgreePushGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreePushGetValue);
            }
            // String fields skip safeUnbox, so a null text reaches setText as null.
            if ((dirtyFlags & 0xa0010L) != 0) {

                    if (vm != null) {
                        // read vm.birth
                        vmBirth = vm.get_birth();
                    }
                    // Slot 4 must match case 4 in onFieldChange and the 0x10 bit set by
                    // onChangeVmBirth; renumbering one without the others routes changes to the
                    // wrong view.
                    updateLiveDataRegistration(4, vmBirth);

                if (vmBirth != null) {
                    // read vm.birth.getValue()
                    vmBirthGetValue = vmBirth.getValue();
                }
            }
            // password, slot 5, bit 0x20.
            if ((dirtyFlags & 0xa0020L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.get_password();
                    }
                    updateLiveDataRegistration(5, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
            // name, slot 6, bit 0x40.
            if ((dirtyFlags & 0xa0040L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.get_name();
                    }
                    updateLiveDataRegistration(6, vmName);

                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            // isAgreeTerms, slot 7, bit 0x80.
            if ((dirtyFlags & 0xa0080L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeTerms
                        vmIsAgreeTerms = vm.get_isAgreeTerms();
                    }
                    updateLiveDataRegistration(7, vmIsAgreeTerms);

                if (vmIsAgreeTerms != null) {
                    // read vm.isAgreeTerms.getValue()
                    vmIsAgreeTermsGetValue = vmIsAgreeTerms.getValue();
                }


                // read safeUnbox(vm.isAgreeTerms.getValue())
                vmIsAgreeTermsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeTermsGetValue);
            }
            // passwordConfirm, slot 8, bit 0x100.
            if ((dirtyFlags & 0xa0100L) != 0) {

                    if (vm != null) {
                        // read vm.passwordConfirm
                        vmPasswordConfirm = vm.get_passwordConfirm();
                    }
                    updateLiveDataRegistration(8, vmPasswordConfirm);

                if (vmPasswordConfirm != null) {
                    // read vm.passwordConfirm.getValue()
                    vmPasswordConfirmGetValue = vmPasswordConfirm.getValue();
                }
            }
            // phoneNumber, slot 9, bit 0x200.
            if ((dirtyFlags & 0xa0200L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.get_phoneNumber();
                    }
                    updateLiveDataRegistration(9, vmPhoneNumber);

                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
            // isUpperThenKids, slot 10, bit 0x400.
            if ((dirtyFlags & 0xa0400L) != 0) {

                    if (vm != null) {
                        // read vm.isUpperThenKids
                        vmIsUpperThenKids = vm.get_isUpperThenKids();
                    }
                    updateLiveDataRegistration(10, vmIsUpperThenKids);

                if (vmIsUpperThenKids != null) {
                    // read vm.isUpperThenKids.getValue()
                    vmIsUpperThenKidsGetValue = vmIsUpperThenKids.getValue();
                }


                // read safeUnbox(vm.isUpperThenKids.getValue())
                vmIsUpperThenKidsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUpperThenKidsGetValue);
            }
            // isFemale, slot 11, bit 0x800.
            if ((dirtyFlags & 0xa0800L) != 0) {

                    if (vm != null) {
                        // read vm.isFemale
                        vmIsFemale = vm.get_isFemale();
                    }
                    updateLiveDataRegistration(11, vmIsFemale);

                if (vmIsFemale != null) {
                    // read vm.isFemale.getValue()
                    vmIsFemaleGetValue = vmIsFemale.getValue();
                }


                // read safeUnbox(vm.isFemale.getValue())
                vmIsFemaleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFemaleGetValue);
            }
            // isAgreeAll, slot 12, bit 0x1000.
            if ((dirtyFlags & 0xa1000L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeAll
                        vmIsAgreeAll = vm.get_isAgreeAll();
                    }
                    updateLiveDataRegistration(12, vmIsAgreeAll);

                if (vmIsAgreeAll != null) {
                    // read vm.isAgreeAll.getValue()
                    vmIsAgreeAllGetValue = vmIsAgreeAll.getValue();
                }


                // read safeUnbox(vm.isAgreeAll.getValue())
                vmIsAgreeAllGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeAllGetValue);
            }
            // email, slot 13, bit 0x2000.
            if ((dirtyFlags & 0xa2000L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.get_email();
                    }
                    updateLiveDataRegistration(13, vmEmail);

                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
            // isAgreePrivacy, slot 14, bit 0x4000.
            if ((dirtyFlags & 0xa4000L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreePrivacy
                        vmIsAgreePrivacy = vm.get_isAgreePrivacy();
                    }
                    updateLiveDataRegistration(14, vmIsAgreePrivacy);

                if (vmIsAgreePrivacy != null) {
                    // read vm.isAgreePrivacy.getValue()
                    vmIsAgreePrivacyGetValue = vmIsAgreePrivacy.getValue();
                }


                // read safeUnbox(vm.isAgreePrivacy.getValue())
                vmIsAgreePrivacyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreePrivacyGetValue);
            }
            // id, slot 15, bit 0x8000.
            if ((dirtyFlags & 0xa8000L) != 0) {

                    if (vm != null) {
                        // read vm.id
                        vmId = vm.get_id();
                    }
                    updateLiveDataRegistration(15, vmId);

                if (vmId != null) {
                    // read vm.id.getValue()
                    vmIdGetValue = vmId.getValue();
                }
            }
            // 0xb0000 is 0x80000 | 0x20000 | 0x10000 for isAgreeNotice in slot 16.
            if ((dirtyFlags & 0xb0000L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeNotice
                        vmIsAgreeNotice = vm.get_isAgreeNotice();
                    }
                    updateLiveDataRegistration(16, vmIsAgreeNotice);

                if (vmIsAgreeNotice != null) {
                    // read vm.isAgreeNotice.getValue()
                    vmIsAgreeNoticeGetValue = vmIsAgreeNotice.getValue();
                }


                // read safeUnbox(vm.isAgreeNotice.getValue())
                vmIsAgreeNoticeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeNoticeGetValue);
            }
        }
        // The view writes come after all the reads and use the same masks, so each view gets the
        // value read in this pass. setText changes the view only when the text differs.
        if ((dirtyFlags & 0xa0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirth, vmBirthGetValue);
        }
        // Listeners are wired only in the pass after invalidateAll, since nothing else sets
        // 0x80000. setVm does not need to rewire them, because each listener reads mVm when it
        // fires.
        if ((dirtyFlags & 0x80000L) != 0) {
            // attach two-way binding listeners and click callbacks once
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirth, null, null, null, etBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, null, null, null, etIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, null, null, null, etPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
            // Buttons get plain click listeners, and each callback forwards to
            // _internalCallbackOnClick with its source id.
            this.mboundView12.setOnClickListener(mCallback87);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mboundView13androidCheckedAttrChanged);
            this.mboundView14.setOnClickListener(mCallback88);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, null, mboundView15androidCheckedAttrChanged);
            this.mboundView16.setOnClickListener(mCallback89);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView17, null, mboundView17androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, mboundView18androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, null, mboundView19androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, null, mboundView20androidCheckedAttrChanged);
            this.mboundView21.setOnClickListener(mCallback90);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFemale, null, radioFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioMale, null, radioMaleandroidCheckedAttrChanged);
        }
        // Example: typing into etEmail stores the text in vm.email and the observer sets 0x2000.
        // This test (0x2000 & 0xa2000) then passes and writes the same text back, which setText
        // skips.
        if ((dirtyFlags & 0xa2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, vmEmailGetValue);
        }
        // etId follows slot 15.
        if ((dirtyFlags & 0xa8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, vmIdGetValue);
        }
        // etName follows slot 6.
        if ((dirtyFlags & 0xa0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGetValue);
        }
        // etPassword follows slot 5.
        if ((dirtyFlags & 0xa0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        // etPasswordConfirm follows slot 8.
        if ((dirtyFlags & 0xa0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, vmPasswordConfirmGetValue);
        }
        // etPhoneNumber follows slot 9.
        if ((dirtyFlags & 0xa0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmPhoneNumberGetValue);
        }
        // Checked states use the unboxed values, so a LiveData holding null shows an unchecked
        // box.
        if ((dirtyFlags & 0xa0400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmIsUpperThenKidsGetValue1);
        }
        // mboundView11 follows slot 7.
        if ((dirtyFlags & 0xa0080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmIsAgreeTermsGetValue1);
        }
        // mboundView13 follows slot 14.
        if ((dirtyFlags & 0xa4000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, vmIsAgreePrivacyGetValue1);
        }
        // mboundView15 follows slot 2.
        if ((dirtyFlags & 0xa0004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, vmIsAgreeLocationGetValue1);
        }
        // Each setChecked mask equals its read mask; if it were broader, a view could be written
        // with the false default instead of the model's value.
        if ((dirtyFlags & 0xb0000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, vmIsAgreeNoticeGetValue1);
        }
        // mboundView18 follows slot 1.
        if ((dirtyFlags & 0xa0002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, vmIsAgreeEventGetValue1);
        }
        // mboundView19 follows slot 3.
        if ((dirtyFlags & 0xa0008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, vmIsAgreePushGetValue1);
        }
        // isAgreeAll is applied only to mboundView20; nothing in this pass changes the other boxes
        // from it.
        if ((dirtyFlags & 0xa1000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, vmIsAgreeAllGetValue1);
        }
        // radioFemale and radioMale are set independently from separate LiveData, and this class
        // does not keep them mutually exclusive.
        if ((dirtyFlags & 0xa0800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, vmIsFemaleGetValue1);
        }
        // radioMale follows slot 0.
        if ((dirtyFlags & 0xa0001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, vmIsMaleGetValue1);
        }
    }
    // callbacks
    public final View.OnClickListener mCallback89;
    /**
     * All four callbacks are final and assigned in the constructor before invalidateAll.
     * mCallback87 carries source id 1, mCallback88 id 2, mCallback89 id 3 and mCallback90 id 4.
     */
    public final View.OnClickListener mCallback87;
    public final View.OnClickListener mCallback90;
    public final View.OnClickListener mCallback88;

    // binding listeners
    @Override
    public final void _internalCallbackOnClick(int _sourceId, View view) {
        // Dispatches a click by source id; an id outside 1 to 4 does nothing.
        switch (_sourceId) {
            // Id 3 comes from mCallback89 on mboundView16.
            case 3:
            {
                // mAct is read at click time, so a setAct takes effect on the next click without
                // any binding pass.
                com.zenrarex.xkeeperMobile.ui.SignUpActivity act = mAct;

                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                // With no activity set, the click is ignored instead of throwing.
                if (actJavaLangObjectNull) {
                    act.onClickShowLocationAgreement();
                }
                break;
            }
            // Id 1 comes from mCallback87 on mboundView12.
            case 1:
            {
                com.zenrarex.xkeeperMobile.ui.SignUpActivity act = mAct;

                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickShowTerms();
                }
                break;
            }
            // Id 4 comes from mCallback90 on mboundView21; the values the user entered are already
            // in vm through the inverse listeners.
            case 4:
            {
                com.zenrarex.xkeeperMobile.ui.SignUpActivity act = mAct;

                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickConfirm();
                }
                break;
            }
            // Id 2 comes from mCallback88 on mboundView14.
            case 2:
            {
                com.zenrarex.xkeeperMobile.ui.SignUpActivity act = mAct;

                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onClickShowPrivacyAgreement();
                }
                break;
            }
        }
    }
}
