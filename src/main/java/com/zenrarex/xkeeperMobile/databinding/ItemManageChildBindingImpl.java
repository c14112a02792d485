/*
 * Binds eight nullable values (gender, expire day, product number, name, remaining days, age,
 * phone number and type) to the views of a managed-child list item. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears all flags at once and writes only the views whose value
 * bit, or the invalidate-all bit 0x100, is set. remainDay alone drives visibility: a non-negative
 * count shows the modify button and hides the delete and expiry buttons, and a negative count does
 * the reverse. Values arrive either through the typed setters or by numeric id through
 * setVariable.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManageChildBindingImpl extends ItemManageChildBinding {

    /**
     * Null, so mapBindings gets no id-to-slot pairs for this layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views at binding slots 0, 10 and 3 to 7 that are kept here rather than in the base class;
     * executeBindings writes name to slot 3, phone number to 4, age to 5, gender to 6, product
     * number to 7 and type to 10.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * mapBindings fills an array of 11 slots (indices 0 to 10) from the root, and the second
     * constructor reads every index in that range.
     */
    public ItemManageChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Four of the slots go to the base class and the rest to the fields below, so each index here
     * must match the view the layout places in that slot.
     */
    public ItemManageChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.btnChildInfoExpire.setTag(null);
        this.btnDelete.setTag(null);
        this.btnModify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChildInfoExpireDay.setTag(null);
        // The tags are cleared before this root tag is set and before invalidateAll runs, so the
        // first binding pass sees the final view setup.
        setRootTag(root);
        // invalidateAll sets only bit 0x100. That bit is in every mask executeBindings tests, so
        // the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of ORing it is enough: every mask in executeBindings includes 0x100,
     * so all eight values and the button visibility are reapplied whatever other bits were
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the moment a setter or invalidateAll sets a bit until the next
     * executeBindings clears the flags.
     */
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
     * Routes a variable id to its typed setter and returns false for any other id. For example,
     * setVariable(54, 5) calls setRemainDay(5). A wrong object type fails the cast with
     * ClassCastException, as an Integer passed for id 20 would.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setGender((String) variable);
        }
        else if (18 == variableId) {
            setExpireDay((String) variable);
        }
        else if (53 == variableId) {
            setProductNumber((String) variable);
        }
        else if (45 == variableId) {
            setName((String) variable);
        }
        else if (54 == variableId) {
            setRemainDay((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setAge((String) variable);
        }
        else if (48 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (78 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern with its own bit. It stores the value, ORs the bit in
     * under the lock so that two setters cannot lose each other's bits, notifies listeners with
     * the same id that setVariable maps to it, and then requests a rebind.
     */
    @Override
    public void setGender(@Nullable String Gender) {
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setExpireDay(@Nullable String ExpireDay) {
        this.mExpireDay = ExpireDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setProductNumber(@Nullable String ProductNumber) {
        this.mProductNumber = ProductNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is the only bit that affects button visibility as well as text.
     */
    @Override
    public void setRemainDay(@Nullable Integer RemainDay) {
        this.mRemainDay = RemainDay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAge(@Nullable String Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * The base was given zero local fields, so no observed field ever triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter that runs during this pass
     * therefore marks a fresh bit for the next pass, and its change is not lost. Each view below
     * is written only when its own mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gender = mGender;
        java.lang.String expireDay = mExpireDay;
        java.lang.String productNumber = mProductNumber;
        java.lang.String name = mName;
        java.lang.Integer remainDay = mRemainDay;
        java.lang.String age = mAge;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String type = mType;
        int remainDayBtnChildInfoExpire1Btno = 0;
        int remainDayBtnChildInfoExpire2Btno = 0;
        boolean remainDayInt3 = false;

        // Example: remainDay = 3 makes the modify button VISIBLE and the other two GONE, and
        // remainDay = -1 flips them. A null remainDay unboxes to 0 through safeUnbox, so it counts
        // as non-negative.
        if ((dirtyFlags & 0x110L) != 0) {



                    // read remainDay >= 0
                    remainDayInt3 = safeUnbox(remainDay) >= 0;
                if((dirtyFlags & 0x110L) != 0) {
                    if(remainDayInt3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read remainDay >= 0 ? VISIBLE : GONE
                    remainDayBtnChildInfoExpire1Btno = ((remainDayInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read remainDay >= 0 ? GONE : VISIBLE
                    remainDayBtnChildInfoExpire2Btno = ((remainDayInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each mask pairs one value bit with 0x100. Here 0x108 means name (0x8) changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, type);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneNumber);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gender);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, age);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildInfoExpireDay, expireDay);
        }
        // The delete and expiry buttons share one visibility and the modify button takes the
        // opposite, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0x110L) != 0) {

            this.btnChildInfoExpire.setVisibility(remainDayBtnChildInfoExpire2Btno);
            this.btnDelete.setVisibility(remainDayBtnChildInfoExpire2Btno);
            this.btnModify.setVisibility(remainDayBtnChildInfoExpire1Btno);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productNumber);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x100.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): expireDay
        flag 2 (0x4L): productNumber
        flag 3 (0x8L): name
        flag 4 (0x10L): remainDay
        flag 5 (0x20L): age
        flag 6 (0x40L): phoneNumber
        flag 7 (0x80L): type
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): remainDay >= 0 is false
        flag 10 (0x400L): remainDay >= 0 is true
        flag 11 (0x800L): remainDay >= 0 is false
        flag 12 (0x1000L): remainDay >= 0 is true
    flag mapping end*/
}
