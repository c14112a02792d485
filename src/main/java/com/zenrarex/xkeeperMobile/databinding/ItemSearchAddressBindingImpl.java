/*
 * Fills a search result row with a category label, a name and an address, each in its own
 * TextView. The category is hidden with GONE when it is null. Each setter stores its value, sets
 * one dirty bit (category 0x1, address 0x2, name 0x4) and requests a rebind. executeBindings
 * clears the bits under a lock and rewrites only the views whose bit, or the full-refresh bit 0x8,
 * is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchAddressBindingImpl extends ItemSearchAddressBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemSearchAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: 0 is the root LinearLayout, 1 shows the category, 2 the name and 3
        // the address, as the writes in executeBindings show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemSearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits and is included in every mask, so it
                // forces all three text views to refresh.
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
     * Ids map as 6 to category, 2 to address and 45 to name. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setCategory((String) variable);
            }
            else if (2 == variableId) {
                setAddress((String) variable);
            }
            else if (45 == variableId) {
                setName((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCategory(String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAddress(String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together means a setter that runs later in this pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String category = mCategory;
        String address = mAddress;
        String name = mName;
        int categoryVisibility = 0;

        // Mask 0x9 is category's bit plus full refresh. A null category gives GONE, which removes
        // the row's space, while an empty string is not null and stays VISIBLE with blank text.
        if ((dirtyFlags & 0x9L) != 0) {
                // read category != null
                boolean categoryNotNull = category != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(categoryNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read category != null ? View.VISIBLE : View.GONE
                categoryVisibility = categoryNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are applied together, so a null category both clears the text
            // and hides the view.
            TextViewBindingAdapter.setText(this.mboundView1, category);
            this.mboundView1.setVisibility(categoryVisibility);
        }
        // Mask 0xc is name's bit 0x4 plus full refresh 0x8. The name goes to mboundView2, ahead of
        // the address in mboundView3.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Mask 0xa is address's bit 0x2 plus full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, address);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
