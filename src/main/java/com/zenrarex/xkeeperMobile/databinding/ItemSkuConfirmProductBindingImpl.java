/*
 * Keeps the radio button's checked state in step with isChecked; the product is stored but drives
 * no view. setIsChecked sets bit 0x2 and requests a rebind. executeBindings applies the state when
 * that bit or the full-refresh bit 0x4 is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel;

public class ItemSkuConfirmProductBindingImpl extends ItemSkuConfirmProductBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemSkuConfirmProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 is the ConstraintLayout container and root, and 1 is the radio
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemSkuConfirmProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Both views come through the superclass constructor, so their tags are cleared through
        // the inherited fields.
        this.radioBtnNewProduct.setTag(null);
        this.radioNewProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the checked state to be applied on the first pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The product is matched through BR.product, while isChecked uses the literal id 32.
            if (BR.product == variableId) {
                setProduct((SkuViewModel.ProductItem) variable);
            }
            else if (32 == variableId) {
                setIsChecked((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProduct(SkuViewModel.ProductItem Product) {
        // This only stores the field, with no dirty bit, notification or rebind, so changing the
        // product updates no view.
        this.mProduct = Product;
    }
    @Override
    public void setIsChecked(Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isChecked = mIsChecked;
        boolean isCheckedUnbox = false;

        // Mask 0x6 is isChecked's bit 0x2 plus full refresh 0x4. safeUnbox turns null into false,
        // so an unset flag leaves the button unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isChecked
                isCheckedUnbox = ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioBtnNewProduct, isCheckedUnbox);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
