/*
 * Shows the selected SKU's name and price and checks one of two radio buttons depending on whether
 * the model's appendTo LiveData holds a product. It observes two LiveData values from
 * SkuViewModel, in local slots 0 (select) and 1 (appendTo). setSkuViewModel, invalidateAll and the
 * two change callbacks set bits in mDirtyFlags, and executeBindings reads and clears them so that
 * only the affected views are updated. LiveData changes reach onFieldChange only while the binding
 * has a lifecycle owner.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutSkuConfirmBindingImpl extends LayoutSkuConfirmBinding  {

    /**
     * Pairs each listed view id with its slot, 5 through 16, in the array mapBindings fills; slots
     * 0 to 4 hold the root, the two product text views and the two radio buttons this binding
     * writes to.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.product_info_label, 6);
        sViewsWithIds.put(R.id.purchase_type_label, 7);
        sViewsWithIds.put(R.id.radio_new_product, 8);
        sViewsWithIds.put(R.id.radio_append_product, 9);
        sViewsWithIds.put(R.id.product_list, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.checkbox_agree, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.confirm, 14);
        sViewsWithIds.put(R.id.agreement_service, 15);
        sViewsWithIds.put(R.id.agreement_location, 16);
    }
    /**
     * Bits: 0x1 means select changed, 0x2 means appendTo changed, 0x4 means a new model was set
     * and 0x8 means invalidateAll. The all-ones start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves 17 view slots (indices 0 to 16) and hands them to the main constructor.
     */
    public LayoutSkuConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    public LayoutSkuConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1 used by
        // updateLiveDataRegistration; the views follow the superclass's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 is the root and has no superclass field; tags are cleared on the five views this
        // binding writes to.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.radioBtnAppendProduct.setTag(null);
        this.radioBtnNewProduct.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x8 falls inside both masks, 0xd and 0xe, so the next pass refreshes both the product
     * texts and the radio buttons.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.skuViewModel and returns false for other ids; a value of another type fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.skuViewModel == variableId) {
            setSkuViewModel((com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new model refreshes both LiveData registrations and every
     * bound view.
     */
    @Override
    public void setSkuViewModel(@Nullable com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel SkuViewModel) {
        this.mSkuViewModel = SkuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.skuViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is select and slot 1 is appendTo; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkuViewModelSelect((androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuItem>) object, fieldId);
            case 1 :
                return onChangeSkuViewModelAppendTo((androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel.ProductItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x1 and return true.
     */
    public final boolean onChangeSkuViewModelSelect(androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuItem> SkuViewModelSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x2 and return true.
     */
    public final boolean onChangeSkuViewModelAppendTo(androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel.ProductItem> SkuViewModelAppendTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change during the pass schedules another one
     * instead of being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuViewModelSelectGetName = null;
        boolean skuViewModelAppendToNullable2 = false;
        com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel.ProductItem skuViewModelAppendToValue = null;
        androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel.ProductItem> skuViewModelAppendTo = null;
        androidx.lifecycle.LiveData<com.zenrarex.xkeeperMobile.ui.purchase.SkuItem> skuViewModelSelect = null;
        com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel skuViewModel = mSkuViewModel;
        com.zenrarex.xkeeperMobile.ui.purchase.SkuItem skuViewModelSelectValue = null;
        boolean skuViewModelAppendToNullable3 = false;
        java.lang.String skuViewModelSelectGetPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0x1, 0x4 and 0x8. Example: an appendTo change alone sets 0x2,
            // and 0x2 & 0xd is 0, so the name and price are not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (skuViewModel != null) {
                        // read skuViewModel.select
                        skuViewModelSelect = skuViewModel.getSelect();
                    }
                // Registering again each pass follows the LiveData the current model returns and
                // drops observation of an earlier one.
                updateLiveDataRegistration(0, skuViewModelSelect);

                    if (skuViewModelSelect != null) {
                        // read skuViewModel.select.getValue()
                        skuViewModelSelectValue = skuViewModelSelect.getValue();
                    }

                    // When the model, its LiveData or the selected value is null, both strings
                    // stay null and are handed to setText as null.
                    if (skuViewModelSelectValue != null) {
                        // read skuViewModel.select.getValue().getName()
                        skuViewModelSelectGetName = skuViewModelSelectValue.getName();
                        // read skuViewModel.select.getValue().getPrice()
                        skuViewModelSelectGetPrice = skuViewModelSelectValue.getPrice();
                    }
            }
            // Mask 0xe covers bits 0x2, 0x4 and 0x8, so a select change alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (skuViewModel != null) {
                        // read skuViewModel.appendTo
                        skuViewModelAppendTo = skuViewModel.getAppendTo();
                    }

                updateLiveDataRegistration(1, skuViewModelAppendTo);

                    // A null model, null LiveData or null value all give Nullable2 false and
                    // Nullable3 true, so the new-product button ends checked and the append button
                    // cleared.
                    if (skuViewModelAppendTo != null) {
                        // read skuViewModel.appendTo.getValue()
                        skuViewModelAppendToValue = skuViewModelAppendTo.getValue();
                    }

                    // read skuViewModel.appendTo.getValue() != null
                    skuViewModelAppendToNullable2 = (skuViewModelAppendToValue) != (null);
                    // read !(skuViewModel.appendTo.getValue() != null)
                    skuViewModelAppendToNullable3 = !skuViewModelAppendToNullable2;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, skuViewModelSelectGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, skuViewModelSelectGetPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two flags are negations of each other, so exactly one of the two buttons is set
            // checked on each update.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnAppendProduct, skuViewModelAppendToNullable2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnNewProduct, skuViewModelAppendToNullable3);
        }
    }
}
