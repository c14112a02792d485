/*
 * Renders the payment block dialog in one of two looks chosen by the isOn flag, and forwards taps
 * on its button to the fragment's onClickChange. setIsOn and setFrag mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock. When the flag has
 * changed or a full refresh is due, it picks a header background, icon, title, button text and
 * button tint for that state. Bit 0x1 is the flag, 0x2 the fragment, and 0x4 a full refresh that
 * also attaches the click listener.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;

public class LayoutManageMobilePurchaseBindingImpl extends LayoutManageMobilePurchaseBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view needs an id lookup; mapBindings places each bound view by its slot
        // alone.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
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
    public final android.view.View.OnClickListener mCallback206;

    public LayoutManageMobilePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view, from the root linear layout to the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutManageMobilePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, since neither variable is LiveData or observable data
        // watched by this binding.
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
        // The single listener reports source id 1, which _internalCallbackOnClick does not check.
        mCallback206 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks that executeBindings tests, so assigning it covers any
                // earlier bits.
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

    @Override
    public void setIsOn(@Nullable Boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            // Bit 0x1 falls within the 0x5 mask, so a new flag value redraws every view that
            // depends on the state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests, so a new fragment
            // redraws nothing. The click handler picks it up by reading mFrag when the button is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the related setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (35 == variableId) {
            setIsOn((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOn = mIsOn;
        boolean isOnSafeUnbox = false;
        int isOnMboundView4ColorBtnCancelPressedMboundView4ColorXkOrange = 0;
        java.lang.String isOnMboundView3AndroidStringPopupPaymentTitleOnMboundView3AndroidStringPopupPaymentTitleOff = null;
        java.lang.String isOnMboundView4AndroidStringPopupBlockOffMboundView4AndroidStringPopupBlockPaymentOn = null;
        android.graphics.drawable.Drawable isOnMboundView1AndroidDrawableShapeManageDialogTitleEnabledMboundView1AndroidDrawableShapeManageDialogTitleDisabled = null;
        android.graphics.drawable.Drawable isOnMboundView2AndroidDrawablePaymentBlockIconOnMboundView2AndroidDrawablePaymentBlockIconOff = null;

        // Example: with isOn true, the header gets the enabled shape, the icon the on drawable,
        // the title Popup_Payment_Title_ON, the button Popup_Block_OFF and the Btn_Cancel_Pressed
        // tint. With false or null, it uses the off title, Popup_Block_Payment_ON, the disabled
        // shape, the off icon and xkOrange.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isOn
                isOnSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isOn);
            if((dirtyFlags & 0x5L) != 0) {
                if(isOnSafeUnbox) {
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


                // read isOn ? @color/Btn_Cancel_Pressed : @color/xkOrange
                isOnMboundView4ColorBtnCancelPressedMboundView4ColorXkOrange = isOnSafeUnbox ? getColorFromResource(mboundView4, R.color.Btn_Cancel_Pressed) : getColorFromResource(mboundView4, R.color.xkOrange);
                // read isOn ? @string/Popup_Payment_Title_ON : @string/Popup_Payment_Title_OFF
                isOnMboundView3AndroidStringPopupPaymentTitleOnMboundView3AndroidStringPopupPaymentTitleOff = isOnSafeUnbox ? mboundView3.getResources().getString(R.string.Popup_Payment_Title_ON) : mboundView3.getResources().getString(R.string.Popup_Payment_Title_OFF);
                // read isOn ? @string/Popup_Block_OFF : @string/Popup_Block_Payment_ON
                isOnMboundView4AndroidStringPopupBlockOffMboundView4AndroidStringPopupBlockPaymentOn = isOnSafeUnbox ? mboundView4.getResources().getString(R.string.Popup_Block_OFF) : mboundView4.getResources().getString(R.string.Popup_Block_Payment_ON);
                // read isOn ? @drawable/shape_manage_dialog_title_enabled : @drawable/shape_manage_dialog_title_disabled
                isOnMboundView1AndroidDrawableShapeManageDialogTitleEnabledMboundView1AndroidDrawableShapeManageDialogTitleDisabled = isOnSafeUnbox ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_manage_dialog_title_enabled) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_manage_dialog_title_disabled);
                // read isOn ? @drawable/payment_block_icon_on : @drawable/payment_block_icon_off
                isOnMboundView2AndroidDrawablePaymentBlockIconOnMboundView2AndroidDrawablePaymentBlockIconOff = isOnSafeUnbox ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.payment_block_icon_on) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.payment_block_icon_off);
        }
        // Only a full refresh, such as the constructor's, attaches the listener; setIsOn and
        // setFrag never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback206);
        }
        // Uses the same 0x5 test as the lookups above, so views are written only when fresh values
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isOnMboundView1AndroidDrawableShapeManageDialogTitleEnabledMboundView1AndroidDrawableShapeManageDialogTitleDisabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isOnMboundView2AndroidDrawablePaymentBlockIconOnMboundView2AndroidDrawablePaymentBlockIconOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isOnMboundView3AndroidStringPopupPaymentTitleOnMboundView3AndroidStringPopupPaymentTitleOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isOnMboundView4AndroidStringPopupBlockOffMboundView4AndroidStringPopupBlockPaymentOn);
            int androidLollipop = android.os.Build.VERSION_CODES.LOLLIPOP;
            // View.setBackgroundTintList exists only from API 21, so on older devices the button
            // keeps its default tint while its text still follows isOn.
            if (getBuildSdkInt() >= androidLollipop) {
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isOnMboundView4ColorBtnCancelPressedMboundView4ColorXkOrange));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fragment is read at tap time, so a setFrag after binding takes effect without a
        // rebind. With no fragment set, the tap does nothing.
        com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog frag = mFrag;
        // frag != null
        boolean fragNotNull = false;



        fragNotNull = (frag) != (null);
        if (fragNotNull) {



            frag.onClickChange();
        }
    }
}
