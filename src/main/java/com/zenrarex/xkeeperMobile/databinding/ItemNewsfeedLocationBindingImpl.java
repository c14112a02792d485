/*
 * Binds date, icon, arrow, message and color from the base class's public fields to the location
 * newsfeed item's views. executeBindings copies and clears mDirtyFlags, then writes each view only
 * if its bit or the invalidate-all bit 0x20 is set. The icon is hidden when its value is null;
 * otherwise it is shown and loaded through BindingAdapter.src. setVariable accepts no id and no
 * setter marks a bit, so field values are applied on a pass after invalidateAll.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewsfeedLocationBindingImpl extends ItemNewsfeedLocationBinding {

    // ids of views without bound expressions, mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are found by view id. The views at slots 0 to 4 carry bound expressions and
        // have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231065, 5);
        sViewsWithIds.put(2131230832, 6);
        sViewsWithIds.put(2131230831, 7);
        sViewsWithIds.put(2131230837, 8);
        sViewsWithIds.put(2131230823, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemNewsfeedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public ItemNewsfeedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the same slot-to-view mapping as the plain newsfeed item. Here ivIcon (slot 3) and
        // tvMessage (slot 4) are bound as well.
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
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask tested (0x21, 0x22, 0x24, 0x28 and 0x30), so one call reapplies
     * all five values from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Returns false for every id, so none of the five values can be set by id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads all five fields once after taking the flags, so one pass uses a consistent set of
     * values even if a field is reassigned while it runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Integer icon = mIcon;
        java.lang.Integer arrow = mArrow;
        java.lang.Integer color = mColor;
        java.lang.String message = mMessage;
        int colorSafeUnbox = 0;
        int arrowSafeUnbox = 0;
        boolean iconIsNull = false;
        int iconVisibility = 0;
        int iconSafeUnbox = 0;

        // Example: icon = null gives GONE, and src still receives 0. A non-null icon gives
        // VISIBLE, and src receives its int value.
        if ((dirtyFlags & 0x22L) != 0) {


                    // read safeUnbox(icon)
                    iconSafeUnbox = safeUnbox(icon);
                    // read icon == null
                    iconIsNull = icon == null;
                if((dirtyFlags & 0x22L) != 0) {
                    if(iconIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read icon == null ? GONE : VISIBLE
                    iconVisibility = ((iconIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                arrowSafeUnbox = safeUnbox(arrow);
        }
        // Color has its own bit, 0x10, apart from date's 0x1, so the text and its color can be
        // rewritten separately.
        if ((dirtyFlags & 0x30L) != 0) {

                colorSafeUnbox = safeUnbox(color);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivArrow, arrowSafeUnbox);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility and image are both set from the same icon value.
            this.ivIcon.setVisibility(iconVisibility);
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivIcon, iconSafeUnbox);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.textColor(this.tvDate, colorSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): icon
        flag 2 (0x4L): arrow
        flag 3 (0x8L): message
        flag 4 (0x10L): color
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): icon == null is false
        flag 7 (0x80L): icon == null is true
    flag mapping end*/
}
