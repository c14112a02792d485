/*
 * Binds the screen-capture layout to a PCScreenCaptureActivity and a title string. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes a snapshot of the flags and clears them. It re-reads and re-registers
 * only the activity observables whose bits are set, then pushes visibility, text and the image
 * into the views. Three buttons carry callback objects with ids 1 to 3, and
 * _internalCallbackOnClick turns each id into a call on the current activity. An inflated
 * side-menu stub is bound in the same pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

/**
 * Implementing the click Listener lets the three callback objects built in the constructor route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityScreencaptureBindingImpl extends ActivityScreencaptureBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Maps three view ids to binding slots 10, 11 and 12, so mapBindings locates those views by
     * id. They become the Toolbar, a TextView and the ViewStub handed to the superclass, and no
     * expression binds them here.
     */
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231374, 10);
        sViewsWithIds.put(2131231391, 11);
        sViewsWithIds.put(2131231458, 12);
    }
    // dirty bits: 0x1-0x8 observable fields of act, 0x10 act, 0x20 title, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;

    /**
     * The slot count of 13 covers bindings[0] through bindings[12], which the other constructor
     * reads.
     */
    public ActivityScreencaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public ActivityScreencaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Once mapBindings has found the views through their tags, each bound view's tag is
        // cleared.
        this.iv.setTag(null);
        this.ivCamera.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLiveScreenDate.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the stub to this binding, so the layout it inflates is executed at the end of
        // executeBindings.
        this.viewStubSidemenuPc.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback134 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId later switched on in _internalCallbackOnClick: 2 is
        // full screen, 3 is settings and 1 is capture.
        mCallback135 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first pass can bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value, and 0x40 alone is enough because
                // each update mask (0x51, 0x52, 0x54, 0x58, 0x40, 0x60) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = act, 77 = title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast, while an unknown id
        // only returns false.
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x10 is in all four observable masks, so a new activity, or null, makes the next
            // pass re-read and re-register every observable. The title is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x20 together with 0x40 forms mask 0x60, so a new title reruns only the tvTitle
            // text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 waiting, 1 capture item, 2
        // has-been-captured, 3 capture date. Any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsWaiting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActObsScreenCaptureItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActObsHasBeenCapture((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActObsScreenCaptureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsWaiting(androidx.databinding.ObservableField<java.lang.Boolean> ActObsWaiting, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit and returns true to
        // request a rebind. Other ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsScreenCaptureItem(androidx.databinding.ObservableField<java.lang.String> ActObsScreenCaptureItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsHasBeenCapture(androidx.databinding.ObservableField<java.lang.Boolean> ActObsHasBeenCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsScreenCaptureDate(androidx.databinding.ObservableField<java.lang.String> ActObsScreenCaptureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actObsScreenCaptureItemGet = null;
        java.lang.String actObsScreenCaptureDateGet = null;
        boolean actObsScreenCaptureItemGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> actObsScreenCaptureItem = null;
        boolean actObsWaitingGet = false;
        androidx.databinding.ObservableField<java.lang.String> actObsScreenCaptureDate = null;
        com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Boolean> actObsWaiting = null;
        androidx.databinding.ObservableField<java.lang.Boolean> actObsHasBeenCapture = null;
        java.lang.String actObsHasBeenCaptureGetBooleanTrueMboundView7AndroidStringPCLiveScreenBtnSearchRetryMboundView7AndroidStringPCLiveScreenBtnSearch2 = null;
        java.lang.String title = mTitle;
        boolean actObsHasBeenCaptureGet = false;
        int actObsWaitingGetVISIBLEActObsWaitingGetGONETrue = 0;
        int actObsWaitingGetGONEActObsWaitingGetVISIBLEFalse = 0;
        boolean actObsScreenCaptureDateGetJavaLangObjectNull = false;
        int actObsScreenCaptureItemGetJavaLangObjectNullGONEVISIBLE = 0;
        int actObsScreenCaptureItemGetJavaLangObjectNullVISIBLEGONE = 0;
        int actObsScreenCaptureDateGetJavaLangObjectNullGONEVISIBLE = 0;

        // 0x51 is full rebind (0x40), new activity (0x10) or a waiting change (0x1). Each of the
        // four blocks runs only when its own observable, the activity or a full rebind is dirty.
        if ((dirtyFlags & 0x51L) != 0) {

                if (act != null) {
                    // read act.obsWaiting
                    actObsWaiting = act.getObsWaiting();
                }
                // When act is null the field stays null, and registering null drops the listener
                // on the previous activity's field.
                updateRegistration(0, actObsWaiting);


                if (actObsWaiting != null) {
                    // read act.obsWaiting.get()
                    actObsWaitingGet = safeUnbox(actObsWaiting.get());
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(actObsWaitingGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read act.obsWaiting.get() ? View.VISIBLE : View.GONE
                actObsWaitingGetVISIBLEActObsWaitingGetGONETrue = ((actObsWaitingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read act.obsWaiting.get() ? View.GONE : View.VISIBLE
                actObsWaitingGetGONEActObsWaitingGetVISIBLEFalse = ((actObsWaitingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x52 is full rebind, new activity or a capture-item change (0x2).
        if ((dirtyFlags & 0x52L) != 0) {

                if (act != null) {
                    // read act.obsScreenCaptureItem
                    actObsScreenCaptureItem = act.getObsScreenCaptureItem();
                }
                updateRegistration(1, actObsScreenCaptureItem);


                if (actObsScreenCaptureItem != null) {
                    // read act.obsScreenCaptureItem.get()
                    actObsScreenCaptureItemGet = actObsScreenCaptureItem.get();
                }


                // read act.obsScreenCaptureItem.get() == null
                actObsScreenCaptureItemGetJavaLangObjectNull = (actObsScreenCaptureItemGet) == (null);
            if((dirtyFlags & 0x52L) != 0) {
                if(actObsScreenCaptureItemGetJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read act.obsScreenCaptureItem.get() == null ? View.GONE : View.VISIBLE
                actObsScreenCaptureItemGetJavaLangObjectNullGONEVISIBLE = ((actObsScreenCaptureItemGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read act.obsScreenCaptureItem.get() == null ? View.VISIBLE : View.GONE
                actObsScreenCaptureItemGetJavaLangObjectNullVISIBLEGONE = ((actObsScreenCaptureItemGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x54 covers hasBeenCapture (0x4). For example, true makes mboundView7 read
        // PC_LiveScreen_Btn_Search_Retry, and false or null makes it read
        // PC_LiveScreen_Btn_Search.
        if ((dirtyFlags & 0x54L) != 0) {

                if (act != null) {
                    // read act.obsHasBeenCapture
                    actObsHasBeenCapture = act.getObsHasBeenCapture();
                }
                updateRegistration(2, actObsHasBeenCapture);


                if (actObsHasBeenCapture != null) {
                    // read act.obsHasBeenCapture.get()
                    actObsHasBeenCaptureGet = safeUnbox(actObsHasBeenCapture.get());
                }
            if((dirtyFlags & 0x54L) != 0) {
                if(actObsHasBeenCaptureGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read act.obsHasBeenCapture.get() ? @string/PC_LiveScreen_Btn_Search_Retry : @string/PC_LiveScreen_Btn_Search
                actObsHasBeenCaptureGetBooleanTrueMboundView7AndroidStringPCLiveScreenBtnSearchRetryMboundView7AndroidStringPCLiveScreenBtnSearch2 = ((actObsHasBeenCaptureGet) ? (mboundView7.getResources().getString(R.string.PC_LiveScreen_Btn_Search_Retry)) : (mboundView7.getResources().getString(R.string.PC_LiveScreen_Btn_Search)));
        }
        // Mask 0x58 covers the capture date (0x8). A null date hides tvLiveScreenDate, and any
        // non-null string, even an empty one, shows it.
        if ((dirtyFlags & 0x58L) != 0) {

                if (act != null) {
                    // read act.obsScreenCaptureDate
                    actObsScreenCaptureDate = act.getObsScreenCaptureDate();
                }
                updateRegistration(3, actObsScreenCaptureDate);


                if (actObsScreenCaptureDate != null) {
                    // read act.obsScreenCaptureDate.get()
                    actObsScreenCaptureDateGet = actObsScreenCaptureDate.get();
                }


                // read act.obsScreenCaptureDate.get() == null
                actObsScreenCaptureDateGetJavaLangObjectNull = (actObsScreenCaptureDateGet) == (null);
            if((dirtyFlags & 0x58L) != 0) {
                if(actObsScreenCaptureDateGetJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read act.obsScreenCaptureDate.get() == null ? View.GONE : View.VISIBLE
                actObsScreenCaptureDateGetJavaLangObjectNullGONEVISIBLE = ((actObsScreenCaptureDateGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: waiting true hides ivCamera and shows progress indicator mboundView6, and
        // false, or no activity, does the reverse.
        if ((dirtyFlags & 0x51L) != 0) {

            this.ivCamera.setVisibility(actObsWaitingGetGONEActObsWaitingGetVISIBLEFalse);
            this.mboundView6.setVisibility(actObsWaitingGetVISIBLEActObsWaitingGetGONETrue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // With a null capture item, iv and button mboundView8 are GONE and FrameLayout
            // mboundView4 is VISIBLE. A non-null item flips all three. imageFile is still called,
            // even with null.
            this.iv.setVisibility(actObsScreenCaptureItemGetJavaLangObjectNullGONEVISIBLE);
            com.zenrarex.xkeeperMobile.BindingAdapter.imageFile(this.iv, actObsScreenCaptureItemGet);
            this.mboundView4.setVisibility(actObsScreenCaptureItemGetJavaLangObjectNullVISIBLEGONE);
            this.mboundView8.setVisibility(actObsScreenCaptureItemGetJavaLangObjectNullGONEVISIBLE);
        }
        // The callback objects are final, so click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView7.setOnClickListener(mCallback133);
            this.mboundView8.setOnClickListener(mCallback134);
            this.mboundView9.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, actObsHasBeenCaptureGetBooleanTrueMboundView7AndroidStringPCLiveScreenBtnSearchRetryMboundView7AndroidStringPCLiveScreenBtnSearch2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveScreenDate, actObsScreenCaptureDateGet);
            this.tvLiveScreenDate.setVisibility(actObsScreenCaptureDateGetJavaLangObjectNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs the side-menu layout's own bindings only once the stub has been inflated and has a
        // binding.
        if (viewStubSidemenuPc.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuPc.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // act is read once above, so one click sees a single activity. With no activity set, every
        // click does nothing.
        switch (sourceId) {
            // Id 2 comes from mCallback134 on mboundView8, the button shown only while a capture
            // item exists.
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    if (act != null) {
                        act.onClickScreenCaptureFullScreen();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback135 on mboundView9.
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    if (act != null) {
                        act.onClickSettings();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback133 on mboundView7, whose text switches between search and
            // retry.
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    if (act != null) {
                        act.onClickScreenCapture();
                    }
                }
                break;
            }
        }
    }
    // Listeners
    public final android.view.View.OnClickListener mCallback134;
    public final android.view.View.OnClickListener mCallback135;
    public final android.view.View.OnClickListener mCallback133;
}
