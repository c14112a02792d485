/*
 * Two-way data binding between a profile settings screen and a MyInfoVM plus a MyInfoActivity. Two
 * text fields, two radio buttons and four check boxes each get their value from a LiveData on the
 * view model, and inverse listeners write user edits back into that LiveData. Every source of
 * change (view model, activity, title or one of nine observed LiveData) sets a bit in mDirtyFlags
 * under this object's lock, then asks for a rebind. executeBindings later takes and clears the
 * bits and refreshes only the views tied to them. Clicks on the birth field and the two buttons go
 * through one numbered callback that calls into the activity.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoActivity;
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoVM;

/**
 * Each OnClickListener created with this object routes its click back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * so that mapBindings can find them: the app bar goes to slot 14 and the toolbar to slot 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    public final CheckBox mboundView10;
    /**
     * Slots 10 and 11 are check boxes driven by isRcvNotice and isRcvReport.
     */
    public final CheckBox mboundView11;
    /**
     * Slots 12 and 13 are buttons that only carry click callbacks, with source ids 2 and 3.
     */
    public final AppCompatButton mboundView12;
    public final AppCompatButton mboundView13;
    /**
     * Slots 4 and 5 are text inputs bound two-way to email and phone.
     */
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView5;
    /**
     * Slots 6 and 7 are radio buttons, each bound to its own LiveData (isMale and isFemale), so
     * each writes back only its own checked state.
     */
    public final RadioButton mboundView6;
    public final RadioButton mboundView7;
    /**
     * Slots 8 and 9 are check boxes driven by isRcvNews and isRcvEvent.
     */
    public final CheckBox mboundView8;
    public final CheckBox mboundView9;
    // listeners
    public final View.OnClickListener mCallback55;
    /**
     * The number in each listener's name differs from its source id: mCallback54 has id 1,
     * mCallback55 has id 2 and mCallback56 has id 3.
     */
    public final View.OnClickListener mCallback56;
    public final View.OnClickListener mCallback54;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * initial-binding bit before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Inverse listener for the slot 10 check box, attached in the initial pass of executeBindings.
     * On each toggle it copies the checked state into vm.get_isRcvNotice(). That LiveData's
     * observer then marks bit 0x40 dirty, so the box is re-bound to the stored value.
     */
    public InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view state is read before the view model is looked at, so the value written
            // matches what the user just did.
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_isRcvNotice() != null
            boolean vmIsRcvNoticeGet = false;
            // vm.get_isRcvNotice()
            MutableLiveData<Boolean> vmIsRcvNotice = null;
            // vm
            MyInfoVM vm = mVm;


            // When no view model is set, or it has no LiveData for this field, the toggle is
            // dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsRcvNotice = vm.get_isRcvNotice();

                vmIsRcvNoticeGet = (vmIsRcvNotice) != (null);
                if (vmIsRcvNoticeGet) {


                    // LiveData.setValue must run on the main thread, which holds here because view
                    // callbacks are delivered there.
                    vmIsRcvNotice.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the slot 10 listener, for the slot 11 check box and vm.get_isRcvReport(),
     * which triggers dirty bit 0x1.
     */
    public InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_isRcvReport() != null
            boolean vmIsRcvReportGet = false;
            // vm
            MyInfoVM vm = mVm;
            // vm.get_isRcvReport()
            MutableLiveData<Boolean> vmIsRcvReport = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsRcvReport = vm.get_isRcvReport();

                vmIsRcvReportGet = (vmIsRcvReport) != (null);
                if (vmIsRcvReportGet) {


                    vmIsRcvReport.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text-change listener for the email input (slot 4). It pushes the current text string into
     * vm.get_email() on each edit, and that in turn marks bit 0x20.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            MyInfoVM vm = mVm;
            // vm.get_email() != null
            boolean vmEmailGet = false;
            // vm.get_email()
            MutableLiveData<String> vmEmail = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vm.get_email();

                vmEmailGet = (vmEmail) != (null);
                if (vmEmailGet) {


                    vmEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text-change listener for the phone input (slot 5). It writes into vm.get_phone(), which
     * marks bit 0x4.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            MyInfoVM vm = mVm;
            // vm.get_phone()
            MutableLiveData<String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_phone() != null
            boolean vmPhoneGet = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPhone = vm.get_phone();

                vmPhoneGet = (vmPhone) != (null);
                if (vmPhoneGet) {


                    vmPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the first radio button into vm.get_isMale() (bit 0x2). The female radio
     * button has a separate listener, so keeping the two values consistent is left to the view
     * model.
     */
    public InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // vm.get_isMale() != null
            boolean vmIsMaleGet = false;
            // vm.get_isMale()
            MutableLiveData<Boolean> vmIsMale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            MyInfoVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsMale = vm.get_isMale();

                vmIsMaleGet = (vmIsMale) != (null);
                if (vmIsMaleGet) {


                    vmIsMale.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the second radio button into vm.get_isFemale() (bit 0x10).
     */
    public InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // vm
            MyInfoVM vm = mVm;
            // vm.get_isFemale()
            MutableLiveData<Boolean> vmIsFemale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.get_isFemale() != null
            boolean vmIsFemaleGet = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsFemale = vm.get_isFemale();

                vmIsFemaleGet = (vmIsFemale) != (null);
                if (vmIsFemaleGet) {


                    vmIsFemale.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot 8 check box into vm.get_isRcvNews() (bit 0x100).
     */
    public InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // vm
            MyInfoVM vm = mVm;
            // vm.get_isRcvNews()
            MutableLiveData<Boolean> vmIsRcvNews = null;
            // vm.get_isRcvNews() != null
            boolean vmIsRcvNewsGet = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsRcvNews = vm.get_isRcvNews();

                vmIsRcvNewsGet = (vmIsRcvNews) != (null);
                if (vmIsRcvNewsGet) {


                    vmIsRcvNews.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot 9 check box into vm.get_isRcvEvent() (bit 0x80).
     */
    public InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            MyInfoVM vm = mVm;
            // vm.get_isRcvEvent() != null
            boolean vmIsRcvEventGet = false;
            // vm.get_isRcvEvent()
            MutableLiveData<Boolean> vmIsRcvEvent = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsRcvEvent = vm.get_isRcvEvent();

                vmIsRcvEventGet = (vmIsRcvEvent) != (null);
                if (vmIsRcvEventGet) {


                    vmIsRcvEvent.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the 16 view slots (0 to 15) from the inflated layout, using sViewsWithIds for the
     * two views that have no expression.
     */
    public ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks. It matches the nine
        // LiveData ids (0 to 8) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[15]
            , (TextView) bindings[1]
            );
        // Tags are cleared after the bound views are taken out of the array, since mapBindings
        // used the layout tags to locate them.
        this.coordinator.setTag(null);
        this.inputBirth.setTag(null);
        this.mboundView10 = (CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // Schedules the first full binding. Listeners are only attached in that pass, when bit
        // 0x1000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, is enough because every refresh check in
                // executeBindings includes 0x1000, so this one bit refreshes every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including bits set since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set a variable by id. The ids 83, 1 and 77 are the same ones the
     * matching setters pass to notifyPropertyChanged. For an unknown id it returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setVm((MyInfoVM) variable);
        }
        else if (1 == variableId) {
            setAct((MyInfoActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(MyInfoVM Vm) {
        // The field is stored before the dirty bit is set, so a rebind that picks up bit 0x200
        // sees the new view model. That bit re-fetches all nine LiveData from it and re-registers
        // observers on them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setAct(MyInfoActivity Act) {
        // Bit 0x400 only re-runs initWith on the swipe layout. Click callbacks read mAct at click
        // time, so they need no rebind.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Bit 0x800 only refreshes the title text view.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRcvReport((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsMale((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhone((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmBirth((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmIsFemale((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmIsRcvNotice((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsRcvEvent((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsRcvNews((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmIsRcvReport(MutableLiveData<Boolean> VmIsRcvReport, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsMale(MutableLiveData<Boolean> VmIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhone(MutableLiveData<String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBirth(LiveData<String> VmBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsFemale(MutableLiveData<Boolean> VmIsFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsRcvNotice(MutableLiveData<Boolean> VmIsRcvNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsRcvEvent(MutableLiveData<Boolean> VmIsRcvEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsRcvNews(MutableLiveData<Boolean> VmIsRcvNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the dirty bits and clears them in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and gets its own pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmEmailGet = null;
        LiveData<String> vmBirth = null;
        Boolean vmIsMaleGet = null;
        MutableLiveData<Boolean> vmIsMale = null;
        MutableLiveData<String> vmPhone = null;
        Boolean vmIsRcvEventGet = null;
        Boolean vmIsRcvReportGet = null;
        String vmPhoneGet = null;
        boolean vmIsRcvEventGetBooleanParse = false;
        String vmBirthGet = null;
        MyInfoActivity act = mAct;
        Boolean vmIsFemaleGet = null;
        boolean vmIsFemaleGetBooleanParse = false;
        String title = mTitle;
        MutableLiveData<Boolean> vmIsRcvEvent = null;
        boolean vmIsRcvReportGetBooleanParse = false;
        MyInfoVM vm = mVm;
        MutableLiveData<Boolean> vmIsRcvNotice = null;
        boolean vmIsMaleGetBooleanParse = false;
        MutableLiveData<Boolean> vmIsRcvNews = null;
        MutableLiveData<String> vmEmail = null;
        Boolean vmIsRcvNewsGet = null;
        MutableLiveData<Boolean> vmIsFemale = null;
        Boolean vmIsRcvNoticeGet = null;
        MutableLiveData<Boolean> vmIsRcvReport = null;
        boolean vmIsRcvNoticeGetBooleanParse = false;
        boolean vmIsRcvNewsGetBooleanParse = false;

        // 0x13ff covers the initial bit, the view-model bit and all nine LiveData bits. The act
        // (0x400) and title (0x800) bits are left out because they need no view-model reads.
        if ((dirtyFlags & 0x13ffL) != 0) {



                // Example: 0x1201 is initial 0x1000, plus vm 0x200, plus isRcvReport 0x1. Any of
                // these three re-reads the report flag.
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (vm != null) {
                            vmIsRcvReport = vm.get_isRcvReport();
                        }
                        // Re-registers slot 0 on whatever LiveData the current view model returns.
                        // When vm is null, the value passed is null and the read below is skipped.
                        updateLiveDataRegistration(0, vmIsRcvReport);
                        if (vmIsRcvReport != null) {
                            vmIsRcvReportGet = vmIsRcvReport.getValue();
                        }


                    // safeUnbox turns a missing or null Boolean into false. So with no view model,
                    // or an unset value, the box shows unchecked instead of causing a null
                    // unboxing error.
                    vmIsRcvReportGetBooleanParse = ViewDataBinding.safeUnbox(vmIsRcvReportGet);
                }
                if ((dirtyFlags & 0x1202L) != 0) {
                        if (vm != null) {
                            vmIsMale = vm.get_isMale();
                        }
                        updateLiveDataRegistration(1, vmIsMale);
                        if (vmIsMale != null) {
                            vmIsMaleGet = vmIsMale.getValue();
                        }


                    vmIsMaleGetBooleanParse = ViewDataBinding.safeUnbox(vmIsMaleGet);
                }
                if ((dirtyFlags & 0x1204L) != 0) {
                        if (vm != null) {
                            vmPhone = vm.get_phone();
                        }
                        updateLiveDataRegistration(2, vmPhone);
                        if (vmPhone != null) {
                            vmPhoneGet = vmPhone.getValue();
                        }
                }
                // Birth is read as a plain LiveData and, unlike the other text fields, has no
                // write-back listener. It changes only through the view model, for example after
                // the dialog that clicking the field opens.
                if ((dirtyFlags & 0x1208L) != 0) {
                        if (vm != null) {
                            vmBirth = vm.getBirth();
                        }
                        updateLiveDataRegistration(3, vmBirth);
                        if (vmBirth != null) {
                            vmBirthGet = vmBirth.getValue();
                        }
                }
                if ((dirtyFlags & 0x1210L) != 0) {
                        if (vm != null) {
                            vmIsFemale = vm.get_isFemale();
                        }
                        updateLiveDataRegistration(4, vmIsFemale);
                        if (vmIsFemale != null) {
                            vmIsFemaleGet = vmIsFemale.getValue();
                        }


                    vmIsFemaleGetBooleanParse = ViewDataBinding.safeUnbox(vmIsFemaleGet);
                }
                if ((dirtyFlags & 0x1220L) != 0) {
                        if (vm != null) {
                            vmEmail = vm.get_email();
                        }
                        updateLiveDataRegistration(5, vmEmail);
                        if (vmEmail != null) {
                            vmEmailGet = vmEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x1240L) != 0) {
                        if (vm != null) {
                            vmIsRcvNotice = vm.get_isRcvNotice();
                        }
                        updateLiveDataRegistration(6, vmIsRcvNotice);
                        if (vmIsRcvNotice != null) {
                            vmIsRcvNoticeGet = vmIsRcvNotice.getValue();
                        }


                    vmIsRcvNoticeGetBooleanParse = ViewDataBinding.safeUnbox(vmIsRcvNoticeGet);
                }
                if ((dirtyFlags & 0x1280L) != 0) {
                        if (vm != null) {
                            vmIsRcvEvent = vm.get_isRcvEvent();
                        }
                        updateLiveDataRegistration(7, vmIsRcvEvent);
                        if (vmIsRcvEvent != null) {
                            vmIsRcvEventGet = vmIsRcvEvent.getValue();
                        }


                    vmIsRcvEventGetBooleanParse = ViewDataBinding.safeUnbox(vmIsRcvEventGet);
                }
                if ((dirtyFlags & 0x1300L) != 0) {
                        if (vm != null) {
                            vmIsRcvNews = vm.get_isRcvNews();
                        }
                        updateLiveDataRegistration(8, vmIsRcvNews);
                        if (vmIsRcvNews != null) {
                            vmIsRcvNewsGet = vmIsRcvNews.getValue();
                        }


                    vmIsRcvNewsGetBooleanParse = ViewDataBinding.safeUnbox(vmIsRcvNewsGet);
                }
        }
        // Listeners are attached only in the pass that carries the initial bit, so each view gets
        // its watcher once. Each setListeners call passes null for the ordinary checked listener,
        // which leaves only the inverse listener attached.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView12.setOnClickListener(mCallback55);
            this.mboundView13.setOnClickListener(mCallback56);
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
            this.inputBirth.setOnClickListener(mCallback54);
        }
        // Setting text or checked state here fires the inverse listeners attached above. They
        // write the same value back into the LiveData the value came from.
        if ((dirtyFlags & 0x1208L) != 0) {

            TextViewBindingAdapter.setText(this.inputBirth, vmBirthGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmIsRcvNoticeGetBooleanParse);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmIsRcvReportGetBooleanParse);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmEmailGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmIsMaleGetBooleanParse);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmIsFemaleGetBooleanParse);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmIsRcvNewsGetBooleanParse);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmIsRcvEventGetBooleanParse);
        }
        // Runs initWith for the swipe layout with the current activity. When the activity is null,
        // null is what gets passed.
        if ((dirtyFlags & 0x1400L) != 0) {

            BindingAdapter.initWith(this.swipeRefreshLayout, act);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        MyInfoActivity act = mAct;



        switch(sourceId) {
            case 1: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.showBirthSettingsDialog();
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickSubmit();
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onClickRejectService();
                }
                break;
            }
        }
    }
}
// flag mapping
//     flag 0 (0x1L): vm.isRcvReport
//     flag 1 (0x2L): vm.isMale
//     flag 2 (0x4L): vm.phone
//     flag 3 (0x8L): vm.birth
//     flag 4 (0x10L): vm.isFemale
//     flag 5 (0x20L): vm.email
//     flag 6 (0x40L): vm.isRcvNotice
//     flag 7 (0x80L): vm.isRcvEvent
//     flag 8 (0x100L): vm.isRcvNews
//     flag 9 (0x200L): vm
//     flag 10 (0x400L): act
//     flag 11 (0x800L): title
//     flag 12 (0x1000L): initial binding
