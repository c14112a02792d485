/*
 * Shows whether walking blocking is on in a dialog layout and forwards the dialog button's clicks
 * to frag.onClickChange. The isOn variable selects the title background, icon, title text, button
 * text and, on API 21 and later, the button tint, all in executeBindings. Dirty bit 0x1 tracks
 * isOn, 0x2 tracks frag and 0x4 covers attaching the click listener; setters OR in their bit and
 * request a rebind, and executeBindings consumes the bits under the lock.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutManageMobileWalkingBindingImpl extends LayoutManageMobileWalkingBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because all five bound views are reached through their slots in the bindings array, and
     * no extra id-only views are mapped.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    public final android.view.View.OnClickListener mCallback233;

    /**
     * The tree walk fills five slots, 0 through 4, which the second constructor casts.
     */
    public LayoutManageMobileWalkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageMobileWalkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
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
        mCallback233 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which lies inside the 0x5 mask, so a full invalidation both redraws the
     * isOn-driven views and attaches the listener again.
     */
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

    /**
     * Id 35 goes to setIsOn and id 19 to setFrag; any other id returns false, and a value of the
     * wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isOn
        if (35 == variableId) {
            setIsOn((Boolean) variable);
        }
        // frag
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which is part of the 0x5 mask, so the next pass redraws the title, icon, texts
     * and tint.
     */
    public void setIsOn(@Nullable Boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x2, because frag is read only when the button is clicked,
     * so the rebind requested here changes no view.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog Frag) {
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

    /**
     * Example: after setIsOn(true) the flags are 0x1. Since 0x1 & 0x5 is non-zero, the enabled
     * title background, the "on" icon, Popup_BlockWalking_Title_ON, Popup_Block_OFF and the
     * Btn_Cancel_Pressed tint are applied, and since 0x1 & 0x4 is zero, the listener is left
     * alone. A null isOn unboxes to false and selects the disabled or "off" resources and the
     * xkOrange tint.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOn = mIsOn;
        java.lang.String mboundView4textViewAndroidStringBtnBlockOFFViewAndroidStringBtnBlockON = null;
        java.lang.String alarmBlockEmployeeTitleVmIsBlockedIsOnMboundView3AndroidStringPopupBlockWalkingTitleONMboundView3AndroidStringPopupBlockWalkingTitleOFF = null;
        android.graphics.drawable.Drawable titleBg = null;
        int titleButtonBgColor = 0;
        android.graphics.drawable.Drawable isOnMboundView2AndroidDrawableWalkingBlockIconOnMboundView2AndroidDrawableWalkingBlockIconOff = null;
        boolean sdkIsGE21 = false;
        boolean isOnSafeUnboxIsOn = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read isOn.booleanValue()
                isOnSafeUnboxIsOn = androidx.databinding.ViewDataBinding.safeUnbox(isOn);
            // These extra bits only record which branch was taken in the local copy; none of them
            // overlap 0x1 or 0x4, so they change no later test in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(isOnSafeUnboxIsOn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                if(isOnSafeUnboxIsOn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isOn ? @drawable/shape_manage_dialog_title_enabled : @drawable/shape_manage_dialog_title_disabled
                titleBg = isOnSafeUnboxIsOn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_manage_dialog_title_enabled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_manage_dialog_title_disabled);

                // read isOn ? @drawable/walking_block_icon_on : @drawable/walking_block_icon_off
                isOnMboundView2AndroidDrawableWalkingBlockIconOnMboundView2AndroidDrawableWalkingBlockIconOff = isOnSafeUnboxIsOn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.walking_block_icon_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.walking_block_icon_off);

                // read isOn ? @color/Btn_Cancel_Pressed : @color/xkOrange
                titleButtonBgColor = isOnSafeUnboxIsOn ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.Btn_Cancel_Pressed) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.xkOrange);

                // read isOn ? @string/Popup_BlockWalking_Title_ON : @string/Popup_BlockWalking_Title_OFF
                alarmBlockEmployeeTitleVmIsBlockedIsOnMboundView3AndroidStringPopupBlockWalkingTitleONMboundView3AndroidStringPopupBlockWalkingTitleOFF = isOnSafeUnboxIsOn ? mboundView3.getResources().getString(R.string.Popup_BlockWalking_Title_ON) : mboundView3.getResources().getString(R.string.Popup_BlockWalking_Title_OFF);

                // read isOn ? @string/Popup_Block_OFF : @string/Popup_Block_ON
                mboundView4textViewAndroidStringBtnBlockOFFViewAndroidStringBtnBlockON = isOnSafeUnboxIsOn ? mboundView4.getResources().getString(R.string.Popup_Block_OFF) : mboundView4.getResources().getString(R.string.Popup_Block_ON);
            // read Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            sdkIsGE21 = androidx.databinding.ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP;
        }
        // The resources chosen above are applied together, so the title, icon and button always
        // reflect the same isOn value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, titleBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isOnMboundView2AndroidDrawableWalkingBlockIconOnMboundView2AndroidDrawableWalkingBlockIconOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, alarmBlockEmployeeTitleVmIsBlockedIsOnMboundView3AndroidStringPopupBlockWalkingTitleONMboundView3AndroidStringPopupBlockWalkingTitleOFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4textViewAndroidStringBtnBlockOFFViewAndroidStringBtnBlockON);
            // setBackgroundTintList exists from API 21 (LOLLIPOP); on older devices the tint step
            // is skipped and the button keeps its existing tint.
            if (sdkIsGE21) {
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(titleButtonBgColor));
            }
        }
        // Only invalidateAll sets 0x4, so the click listener is attached at construction and on
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback233);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog frag = mFrag;


        // A click that arrives while frag is null is ignored. sourceId is not checked, because
        // this layout has a single click callback.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickChange();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOn
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
}
