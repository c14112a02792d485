/*
 * Binds the AR game dialog layout: a title bar, an icon, a title text and a toggle button are all
 * driven by the isOn flag, and the button's click goes to the dialog stored by setFrag. Each
 * setter records a dirty bit under a lock and requests a rebind. executeBindings clears the bits
 * and, when isOn or the initial pass is pending, picks drawables, strings and a tint colour from
 * resources. The click listener is created once, attached on the first pass, and looks up the
 * dialog only when clicked.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageMobileArgameBindingImpl extends LayoutManageMobileArgameBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is used; every view this binding keeps comes from the five slots filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    public final View.OnClickListener mCallback145;

    public LayoutManageMobileArgameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageMobileArgameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched and the base class takes no view fields, so all five views
        // are stored on this class instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 only, but the 0x5 mask in executeBindings still matches it, so the first
        // pass applies both the isOn visuals and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 35 is the id setIsOn reports and 19 the id setFrag reports; a value of the wrong type
        // fails the cast with ClassCastException.
        if (35 == variableId) {
            setIsOn((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOn(@Nullable java.lang.Boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog Frag) {
        // Bit 0x2 is tested by no branch of executeBindings, since the click callback reads mFrag
        // directly and nothing needs redrawing.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter call during the pass re-marks
            // its bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOn = mIsOn;
        int isOnBtnCancelPressedXkOrange = 0;
        android.graphics.drawable.Drawable isOnShapeManageDialogTitleEnabledShapeManageDialogTitleDisabled = null;
        android.graphics.drawable.Drawable isOnArgameBlockIconOnArgameBlockIconOff = null;
        java.lang.String isOnPopupBlockARGameTitleONPopupBlockARGameTitleOFF = null;
        java.lang.String isOnPopupBlockOFFPopupBlockARGameON = null;
        boolean isOnUnbox = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isOn)
            isOnUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isOn);
            if((dirtyFlags & 0x5L) != 0) {
                if(isOnUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read isOn ? argame_block_icon_on : argame_block_icon_off
            isOnArgameBlockIconOnArgameBlockIconOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), isOnUnbox ? R.drawable.argame_block_icon_on : R.drawable.argame_block_icon_off);
            // read isOn ? Popup_BlockARGame_Title_ON : Popup_BlockARGame_Title_OFF
            isOnPopupBlockARGameTitleONPopupBlockARGameTitleOFF = mboundView3.getResources().getString(isOnUnbox ? R.string.Popup_BlockARGame_Title_ON : R.string.Popup_BlockARGame_Title_OFF);
            // read isOn ? Popup_Block_OFF : Popup_Block_ARGame_ON
            isOnPopupBlockOFFPopupBlockARGameON = mboundView4.getResources().getString(isOnUnbox ? R.string.Popup_Block_OFF : R.string.Popup_Block_ARGame_ON);
            // read isOn ? shape_manage_dialog_title_enabled : shape_manage_dialog_title_disabled
            isOnShapeManageDialogTitleEnabledShapeManageDialogTitleDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isOnUnbox ? R.drawable.shape_manage_dialog_title_enabled : R.drawable.shape_manage_dialog_title_disabled);
            // read isOn ? Btn_Cancel_Pressed : xkOrange
            isOnBtnCancelPressedXkOrange = getColorFromResource(mboundView4, isOnUnbox ? R.color.Btn_Cancel_Pressed : R.color.xkOrange);
        }
        // Values resolved above are applied under the same mask, so the title background, the
        // icon, both texts and the tint change together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isOnShapeManageDialogTitleEnabledShapeManageDialogTitleDisabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isOnArgameBlockIconOnArgameBlockIconOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isOnPopupBlockARGameTitleONPopupBlockARGameTitleOFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isOnPopupBlockOFFPopupBlockARGameON);
            // setBackgroundTintList exists on View only from API 21, so on older devices the tint
            // is left unchanged while the texts still update.
            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isOnBtnCancelPressedXkOrange));
            }
        }
        // Only the initial pass carries bit 0x4, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // With a null dialog the click does nothing; otherwise onClickChange is called.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {
            frag.onClickChange();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOn
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
}
