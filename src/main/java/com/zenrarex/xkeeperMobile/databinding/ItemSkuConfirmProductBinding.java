/*
 * Abstract binding for a product choice row used when confirming an SKU. It exposes the radio
 * button and its ConstraintLayout container as final fields and holds two variables: an isChecked
 * flag and a SkuViewModel.ProductItem. Subclasses implement the setters, the getters return the
 * stored fields, and inflate builds the binding from R.layout.item_sku_confirm_product.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel;

public abstract class ItemSkuConfirmProductBinding extends ViewDataBinding {
    /**
     * Set once by the constructor. ItemSkuConfirmProductBindingImpl passes bindings[1] here and
     * bindings[0] as the container.
     */
    public final MaterialRadioButton radioBtnNewProduct;
    public final ConstraintLayout radioNewProduct;
    public Boolean mIsChecked;
    public SkuViewModel.ProductItem mProduct;
    /**
     * Takes views the subclass has already located and only stores them; finding them happens
     * before this runs.
     */
    public ItemSkuConfirmProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRadioButton radioBtnNewProduct, ConstraintLayout radioNewProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtnNewProduct = radioBtnNewProduct;
        this.radioNewProduct = radioNewProduct;
    }
    public abstract void setIsChecked(Boolean isChecked);

    public Boolean getIsChecked() {
        return mIsChecked;
    }
    public abstract void setProduct(SkuViewModel.ProductItem product);

    public SkuViewModel.ProductItem getProduct() {
        return mProduct;
    }
    public static ItemSkuConfirmProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSkuConfirmProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ItemSkuConfirmProductBinding>inflateInternal(inflater, R.layout.item_sku_confirm_product, parent, attachToParent, component);
    }
}
