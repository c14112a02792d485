/*
 * Binds the login layout to a LoginActivity and an id string. The activity's obsAutoLogin field
 * sets the checkbox and the id string fills the ID field. Clicks on the button and the two rows,
 * and changes to the checkbox, go through listener objects. Each listener calls back into this
 * class with a source number, and this class then calls the matching activity method. Setter calls
 * and observable changes set bits in mDirtyFlags, and executeBindings applies only the dirty
 * parts; listeners are attached only on a full invalidation.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the password field is looked up by id, into slot 6, so it is not among the views
        // whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        // etPW
        sViewsWithIds.put(2131230957, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // listeners
    public final android.view.View.OnClickListener mSignUpClickListener;
    /**
     * Sends checkbox changes to _internalCallbackOnCheckedChanged with source number 1.
     */
    public final android.widget.CompoundButton.OnCheckedChangeListener mAutoLoginCheckedListener;
    /**
     * Sends clicks on the find-account row with source number 3.
     */
    public final android.view.View.OnClickListener mFindAccountClickListener;
    /**
     * Sends clicks on the login button with source number 2.
     */
    public final android.view.View.OnClickListener mLoginClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, etID, the checkbox, the button, the two rows and etPW.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot is for obsAutoLogin.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.cbAutoLogin.setTag(null);
        this.etID.setTag(null);
        this.layoutLoginFindaccount.setTag(null);
        this.layoutLoginRegist.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSignUpClickListener = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mAutoLoginCheckedListener = new com.zenrarex.xkeeperMobile.generated.callback.OnCheckedChangeListener(this, 1);
        mFindAccountClickListener = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mLoginClickListener = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first executeBindings has
        // non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches listeners. They are therefore set on the first
                // pass and after each invalidateAll, but not after setter calls.
                mDirtyFlags = 0x8L;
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
        // Only act and id are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.LoginActivity) variable);
        }
        else if (BR.id == variableId) {
            setId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.LoginActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 lies only in 0xb. A new activity therefore re-reads obsAutoLogin and moves slot
            // 0, but leaves the ID text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable java.lang.String Id) {
        this.mId = Id;
        synchronized(this) {
            // 0x4 lies only in 0xc, so a new id touches only the ID field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActObsAutoLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsAutoLogin(androidx.databinding.ObservableField<java.lang.Boolean> ActObsAutoLogin, int fieldId) {
        // Only BR._all marks the auto-login bit; the true result reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> actObsAutoLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActObsAutoLogin = false;
        com.zenrarex.xkeeperMobile.ui.LoginActivity Act = mAct;
        java.lang.String Id = mId;

        // 0xb joins the auto-login bit, the activity bit and the invalidate bit.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read Act.obsAutoLogin
                    actObsAutoLogin = Act != null ? Act.getObsAutoLogin() : null;
                    // Slot 0 follows the current activity's obsAutoLogin, or is unregistered when
                    // Act is null.
                    updateRegistration(0, actObsAutoLogin);


                    // read Act.obsAutoLogin.get()
                    java.lang.Boolean actObsAutoLoginGet = null;
                    // With no field or a null value, safeUnbox turns the missing Boolean into
                    // false, so the checkbox ends up unchecked.
                    if (actObsAutoLogin != null) {
                        actObsAutoLoginGet = actObsAutoLogin.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Act.obsAutoLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxActObsAutoLogin = androidx.databinding.ViewDataBinding.safeUnbox(actObsAutoLoginGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mLoginClickListener);
            // Passing a null InverseBindingListener means that ticking the box does not write back
            // into obsAutoLogin; the change reaches the activity only through onClickAutoLogin.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAutoLogin, mAutoLoginCheckedListener, (androidx.databinding.InverseBindingListener)null);
            this.layoutLoginFindaccount.setOnClickListener(mFindAccountClickListener);
            this.layoutLoginRegist.setOnClickListener(mSignUpClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoLogin, androidxDatabindingViewDataBindingSafeUnboxActObsAutoLogin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setId("abc") gives 0x4. 0x4 & 0xc is non-zero and 0x4 & 0xb is zero, so
            // only the ID text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etID, Id);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.LoginActivity Act = mAct;
        // Act is copied to a local once, so the null check and the call see the same object even
        // if setAct runs in between.
        boolean actNotNull = false;
        // Act != null
        actNotNull = (Act) != (null);




        // Source numbers match those given to the listeners in the constructor: 4 is the sign-up
        // row, 2 the login button and 3 the find-account row. Any other number does nothing, and
        // clicks made while no activity is set are ignored.
        switch(sourceId) {
            case 4: {
                // Act != null
                if (actNotNull) {
                    // method.Act.onClickSignUp
                    Act.onClickSignUp();
                }
                break;
            }
            case 2: {
                // Act != null
                if (actNotNull) {
                    // method.Act.onClickLogin
                    Act.onClickLogin();
                }
                break;
            }
            case 3: {
                // Act != null
                if (actNotNull) {
                    // method.Act.onClickFindAccount
                    Act.onClickFindAccount();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.LoginActivity Act = mAct;
        boolean actNotNull = false;
        // Act != null
        actNotNull = (Act) != (null);

        // With no activity set, the checkbox still changes on screen but no method is called.
        if (actNotNull) {
            // method.Act.onClickAutoLogin
            Act.onClickAutoLogin(isChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Act.obsAutoLogin
        flag 1 (0x2L): Act
        flag 2 (0x4L): id
        flag 3 (0x8L): null
    flag mapping end*/
}
