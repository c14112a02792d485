/*
 * Keeps the screen-capture views in step with a ScreenCaptureVM and a title string, rewriting only
 * the views whose inputs changed. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads each LiveData group
 * that is dirty, re-registers it as local field 0 to 3, and writes text and visibility to the
 * views. Bit 6 (0x40) marks a full refresh and is part of every mask executeBindings tests, so
 * invalidateAll rewrites everything.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.R;

public class ActivityScreencaptureMobileBindingImpl extends ActivityScreencaptureMobileBinding {

    /**
     * Pairs each key with a slot index in the bindings array that mapBindings fills. Slots 9
     * through 18 are later cast and passed to the superclass constructor; slots 0 to 8 are not
     * listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230800, 9);
        sViewsWithIds.put(2131231374, 10);
        sViewsWithIds.put(2131231047, 11);
        sViewsWithIds.put(2131231055, 12);
        sViewsWithIds.put(2131231068, 13);
        sViewsWithIds.put(2131231046, 14);
        sViewsWithIds.put(2131231067, 15);
        sViewsWithIds.put(2131231391, 16);
        sViewsWithIds.put(2131230835, 17);
        sViewsWithIds.put(2131231457, 18);
    }
    /**
     * Root layout from slot 0, held here rather than in the superclass; its tag is cleared and
     * nothing else is written to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown while snapshotFilePath holds null and hidden once a path is present, the opposite of
     * iv.
     */
    public final android.widget.FrameLayout mboundView4;
    /**
     * Progress indicator shown while isWaiting unboxes to true, the opposite of ivCamera.
     */
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView6;

    /**
     * Builds a 19-slot array (indices 0 to 18, the highest index cast below) and delegates to the
     * three-argument constructor.
     */
    public ActivityScreencaptureMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches the four LiveData fields, ids 0 to 3, that
     * executeBindings registers and onFieldChange dispatches on.
     */
    public ActivityScreencaptureMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            );
        // Tags are cleared on these views before setRootTag attaches this binding to the root
        // view.
        this.btnScreenCapture.setTag(null);
        this.btnScreenCaptureDetail.setTag(null);
        this.iv.setTag(null);
        this.ivCamera.setTag(null);
        // Slots 0, 4 and 6 are not handed to the superclass, so this class keeps its own fields
        // for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLiveScreenDate.setTag(null);
        this.tvTitle.setTag(null);
        // Links the side-menu stub to this binding so that its inflated binding can be run from
        // the end of executeBindings.
        this.viewStubSidemenuMobile.setContainingBinding(this);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x40 and the first pass rewrites every bound view.
        invalidateAll();
    }

    /**
     * 0x40 is contained in masks 0x61, 0x62, 0x64, 0x68 and 0x50, so the next pass rereads every
     * input and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        // Overwrites pending bits instead of OR-ing; bit 6 alone already selects every update
        // branch.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the side-menu stub's binding is not consulted.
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
     * Sets bit 4 only: 0x10 is outside 0x6f, so the next pass skips all view-model reads and
     * updates tvTitle through mask 0x50.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 5 is in all four view-model masks, so the next pass rereads and re-registers every
     * LiveData from the new instance.
     */
    @Override
    public void setViewModel(com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.ScreenCaptureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id used in the updateLiveDataRegistration calls: 0
     * snapshotFilePath, 1 snapshotFileDate, 2 hasBeenSnapshot, 3 isWaiting. Any other id returns
     * false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnapshotFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSnapshotFileDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasBeenSnapshot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWaiting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only when fieldId is 0; other fieldIds leave the flags alone.
     * The next three handlers follow the same pattern for bits 1, 2 and 3.
     */
    public final boolean onChangeViewModelSnapshotFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSnapshotFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSnapshotFileDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSnapshotFileDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasBeenSnapshot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBeenSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsWaiting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWaiting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it computes values for each dirty group, then writes them to views.
     * Each write is guarded by the same mask as its computation, so a view is touched only when
     * its own input, the view model or the full-refresh bit changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass uses one consistent title and
        // view model.
        java.lang.String title = mTitle;
        com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.ScreenCaptureVM viewModel = mViewModel;
        // With a null viewModel every LiveData stays null, so paths and dates read as null and the
        // booleans unbox to false.
        androidx.lifecycle.LiveData<java.lang.String> viewModelSnapshotFilePath = null;
        java.lang.String viewModelSnapshotFilePathGetValue = null;
        boolean viewModelSnapshotFilePathNull = false;
        int viewModelSnapshotFilePathNullViewVISIBLEViewGONE = 0;
        int viewModelSnapshotFilePathNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSnapshotFileDate = null;
        java.lang.String viewModelSnapshotFileDateGetValue = null;
        boolean viewModelSnapshotFileDateNull = false;
        int viewModelSnapshotFileDateNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBeenSnapshot = null;
        java.lang.Boolean viewModelHasBeenSnapshotGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenSnapshotGetValue = false;
        java.lang.String btnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearchRetryBtnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearch = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWaiting = null;
        java.lang.Boolean viewModelIsWaitingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingGetValue = false;
        int viewModelIsWaitingViewGONEViewVISIBLE = 0;
        int viewModelIsWaitingViewVISIBLEViewGONE = 0;

        // 0x6f covers bits 0 to 3, 5 and 6 but not bit 4, so a title-only change skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snapshotFilePath
                        viewModelSnapshotFilePath = viewModel.getSnapshotFilePath();
                    }
                    // Registers the current LiveData as local field 0 so that its changes reach
                    // onChangeViewModelSnapshotFilePath; repeating this each pass follows a newly
                    // set view model.
                    updateLiveDataRegistration(0, viewModelSnapshotFilePath);


                    if (viewModelSnapshotFilePath != null) {
                        // read viewModel.snapshotFilePath.getValue()
                        viewModelSnapshotFilePathGetValue = viewModelSnapshotFilePath.getValue();
                    }


                    // read viewModel.snapshotFilePath.getValue() == null
                    viewModelSnapshotFilePathNull = (viewModelSnapshotFilePathGetValue) == (null);
                // Always true inside this block. The bits set here only record the branch taken in
                // the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    // Example: a non-null path gives false, so btnScreenCaptureDetail and iv
                    // become VISIBLE and mboundView4 GONE; a null path gives the reverse.
                    if(viewModelSnapshotFilePathNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.snapshotFilePath.getValue() == null ? View.VISIBLE : View.GONE
                    viewModelSnapshotFilePathNullViewVISIBLEViewGONE = ((viewModelSnapshotFilePathNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.snapshotFilePath.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelSnapshotFilePathNullViewGONEViewVISIBLE = ((viewModelSnapshotFilePathNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Mask 0x62 is snapshotFileDate plus bits 5 and 6. A null date hides
                // tvLiveScreenDate and a non-null date shows it.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.snapshotFileDate
                            viewModelSnapshotFileDate = viewModel.getSnapshotFileDate();
                        }
                        // Local field 1, feeding onChangeViewModelSnapshotFileDate.
                        updateLiveDataRegistration(1, viewModelSnapshotFileDate);


                        if (viewModelSnapshotFileDate != null) {
                            // read viewModel.snapshotFileDate.getValue()
                            viewModelSnapshotFileDateGetValue = viewModelSnapshotFileDate.getValue();
                        }


                        // read viewModel.snapshotFileDate.getValue() == null
                        viewModelSnapshotFileDateNull = (viewModelSnapshotFileDateGetValue) == (null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelSnapshotFileDateNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                            // read viewModel.snapshotFileDate.getValue() == null ? View.GONE : View.VISIBLE
                            viewModelSnapshotFileDateNullViewGONEViewVISIBLE = ((viewModelSnapshotFileDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }

                // Mask 0x64 is hasBeenSnapshot plus bits 5 and 6. safeUnbox turns a null Boolean
                // into false, so before a value is posted the button shows the plain search
                // string, and true switches it to the retry string.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasBeenSnapshot
                            viewModelHasBeenSnapshot = viewModel.getHasBeenSnapshot();
                        }
                        // Local field 2, feeding onChangeViewModelHasBeenSnapshot.
                        updateLiveDataRegistration(2, viewModelHasBeenSnapshot);


                        if (viewModelHasBeenSnapshot != null) {
                            // read viewModel.hasBeenSnapshot.getValue()
                            viewModelHasBeenSnapshotGetValue = viewModelHasBeenSnapshot.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBeenSnapshot.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenSnapshotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBeenSnapshotGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenSnapshotGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBeenSnapshot.getValue()) ? @string/PC_LiveScreen_Btn_Search_Retry : @string/PC_LiveScreen_Btn_Search
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenSnapshotGetValue) {
                                // The string is looked up from btnScreenCapture's resources at
                                // bind time, not cached.
                                btnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearchRetryBtnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearch = btnScreenCapture.getResources().getString(R.string.PC_LiveScreen_Btn_Search_Retry);
                        }
                        else {
                                btnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearchRetryBtnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearch = btnScreenCapture.getResources().getString(R.string.PC_LiveScreen_Btn_Search);
                        }
                }

                // Mask 0x68 is isWaiting plus bits 5 and 6. A null or false value makes ivCamera
                // VISIBLE and mboundView6 GONE; true swaps them.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isWaiting
                            viewModelIsWaiting = viewModel.isWaiting();
                        }
                        // Local field 3, feeding onChangeViewModelIsWaiting.
                        updateLiveDataRegistration(3, viewModelIsWaiting);


                        if (viewModelIsWaiting != null) {
                            // read viewModel.isWaiting.getValue()
                            viewModelIsWaitingGetValue = viewModelIsWaiting.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaitingGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingGetValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsWaitingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsWaitingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaitingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The writes start here. Each reuses its computation mask, so the locals it reads were
        // filled in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScreenCapture, btnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearchRetryBtnScreenCaptureGetResourcesGetStringRPCLiveScreenBtnSearch);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The detail button and the image share one visibility and appear only when a path is
            // present.
            this.btnScreenCaptureDetail.setVisibility(viewModelSnapshotFilePathNullViewGONEViewVISIBLE);
            this.iv.setVisibility(viewModelSnapshotFilePathNullViewGONEViewVISIBLE);
            // Passes the raw path to BindingAdapter.imageFile even when it is null, in which case
            // iv has just been set to GONE.
            com.zenrarex.xkeeperMobile.BindingAdapter.imageFile(this.iv, viewModelSnapshotFilePathGetValue);
            this.mboundView4.setVisibility(viewModelSnapshotFilePathNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivCamera.setVisibility(viewModelIsWaitingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsWaitingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Text is set even when the date is null, while the next line hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveScreenDate, viewModelSnapshotFileDateGetValue);
            this.tvLiveScreenDate.setVisibility(viewModelSnapshotFileDateNullViewGONEViewVISIBLE);
        }
        // 0x50 is title (bit 4) plus full refresh (bit 6), so a view-model change alone leaves
        // tvTitle untouched.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs the inflated side-menu binding in the same pass; when getBinding yields null this
        // step is skipped.
        if (viewStubSidemenuMobile.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }

    /**
     * After construction only bits 0 to 6 are ever set here; the higher bits in the mapping occur
     * only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.snapshotFilePath
        flag 1 (0x2L): viewModel.snapshotFileDate
        flag 2 (0x4L): viewModel.hasBeenSnapshot
        flag 3 (0x8L): viewModel.isWaiting
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBeenSnapshot.getValue()) ? @string/PC_LiveScreen_Btn_Search_Retry : @string/PC_LiveScreen_Btn_Search
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBeenSnapshot.getValue()) ? @string/PC_LiveScreen_Btn_Search_Retry : @string/PC_LiveScreen_Btn_Search
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.snapshotFileDate.getValue() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.snapshotFileDate.getValue() == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.snapshotFilePath.getValue() == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.snapshotFilePath.getValue() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.snapshotFilePath.getValue() == null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.snapshotFilePath.getValue() == null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaiting.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
