/*
 * Implements the newsfeed item binding with three values: arrow, color and date. Each setter marks
 * one dirty bit and requests a rebind. executeBindings then sets the arrow image through the app's
 * BindingAdapter.src, the date text, and the date text color through BindingAdapter.textColor. Bit
 * 0x8 means invalidate all and is part of every mask. The views at slots 3 to 9 are found by id
 * through sViewsWithIds, and null Integer values reach the adapters as 0.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding {

    // ids of views without bound expressions, mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array and covers slots 3 to 9.
        // Slots 0, 1 and 2 are resolved without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231029, 3);
        sViewsWithIds.put(2131231402, 4);
        sViewsWithIds.put(2131231065, 5);
        sViewsWithIds.put(2131230832, 6);
        sViewsWithIds.put(2131230831, 7);
        sViewsWithIds.put(2131230837, 8);
        sViewsWithIds.put(2131230823, 9);
    }
    /**
     * Root container at slot 0, which the base class does not expose.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemNewsfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public ItemNewsfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the base parameter order. btnExtra receives slot 9, btnRequestAccept
        // 7, btnRequestRefuse 6, btnUpdate 8, ivArrow 1, ivIcon 3, layoutRequest 5, tvDate 2 and
        // tvMessage 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of the masks 0x9, 0xa and 0xc, so the arrow image, the date text and the date
     * color are all rewritten.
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
     * Ids 4, 8 and 13 map to arrow, color and date. Any other id returns false and leaves every
     * value unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setArrow((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern for all three setters: store the value, OR the bit under the lock, notify with
     * the id that setVariable uses, and request a rebind.
     */
    @Override
    public void setArrow(@Nullable java.lang.Integer Arrow) {
        this.mArrow = Arrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then acts per bit. Example: after setColor alone
     * only 0x2 is set, so only color is unboxed and textColor is called, and the arrow and date
     * text are untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer arrow = mArrow;
        java.lang.Integer color = mColor;
        java.lang.String date = mDate;
        int arrowSafeUnbox = 0;
        int colorSafeUnbox = 0;


        // A null arrow unboxes to 0, and that 0 is still passed to src.
        if ((dirtyFlags & 0x9L) != 0) {

                arrowSafeUnbox = safeUnbox(arrow);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                colorSafeUnbox = safeUnbox(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivArrow, arrowSafeUnbox);
        }
        // Date text (0x4) and date color (0x2) use separate bits, so either can be rewritten
        // without the other.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.textColor(this.tvDate, colorSafeUnbox);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrow
        flag 1 (0x2L): color
        flag 2 (0x4L): date
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
