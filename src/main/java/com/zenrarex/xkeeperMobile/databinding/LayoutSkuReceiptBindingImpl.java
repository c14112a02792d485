/*
 * Binds an expiry string, a SKU item, a product string and a term string onto four text views of a
 * receipt layout, using dirty bits. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the object lock, notifies property listeners and requests a rebind. setVariable routes
 * numeric ids to those setters. executeBindings later takes and clears the bits in one locked step
 * and updates only the views whose mask matches. invalidateAll sets bit 0x10, which every mask
 * includes, to force a full pass; the constructor calls it once after wiring the views.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSkuReceiptBindingImpl extends LayoutSkuReceiptBinding  {

    /**
     * Maps raw view ids to slots 5 through 13 of the bindings array so mapBindings can place views
     * that carry no binding expression. Slot 0 holds the root and slots 1 to 4 hold the four bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231376, 5);
        sViewsWithIds.put(2131230913, 6);
        sViewsWithIds.put(2131231016, 7);
        sViewsWithIds.put(2131231227, 8);
        sViewsWithIds.put(2131230914, 9);
        sViewsWithIds.put(2131231233, 10);
        sViewsWithIds.put(2131230915, 11);
        sViewsWithIds.put(2131230962, 12);
        sViewsWithIds.put(2131230879, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSkuReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are filled from the inflated hierarchy and handed to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    public LayoutSkuReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false. Each cast must match what mapBindings put in that slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tag on each bound view and on the root; mapBindings read these tags to locate
        // them.
        this.expireDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productNumber.setTag(null);
        this.productTerm.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes every value, including
        // values that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (16 == variableId) {
            setExpire((String) variable);
        }
        else if (57 == variableId) {
            setSkuItem((com.zenrarex.xkeeperMobile.ui.purchase.SkuItem) variable);
        }
        else if (51 == variableId) {
            setProduct((String) variable);
        }
        else if (65 == variableId) {
            setTerm((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpire(@Nullable String Expire) {
        // The value is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // string. The bit is ORed in so that other pending changes are kept.
        this.mExpire = Expire;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSkuItem(@Nullable com.zenrarex.xkeeperMobile.ui.purchase.SkuItem skuItem) {
        this.mSkuItem = skuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setProduct(@Nullable String Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setTerm(@Nullable String Term) {
        this.mTerm = Term;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // its bit again afterwards and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mExpire = this.mExpire;
        java.lang.String skuItemName = null;
        com.zenrarex.xkeeperMobile.ui.purchase.SkuItem mSkuItem = this.mSkuItem;
        java.lang.String mProduct = this.mProduct;
        java.lang.String mTerm = this.mTerm;

        // Example: after setSkuItem alone the flags are 0x2. 0x2 & 0x12 is nonzero, so the name is
        // read here and productName is updated below. 0x2 & 0x11 is zero, so the expiry view is
        // left alone. A null item leaves skuItemName null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (mSkuItem != null) {
                    // read skuItem.name
                    skuItemName = mSkuItem.getName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, mExpire);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, skuItemName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNumber, mProduct);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTerm, mTerm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expire
        flag 1 (0x2L): skuItem
        flag 2 (0x4L): product
        flag 3 (0x8L): term
        flag 4 (0x10L): null
    flag mapping end*/
}
