/*
 * Concrete binding that shows an icon, a formatted grade and a name for the layout_topapp5 layout.
 * The three setters store their value, set bit 0x1, 0x2 or 0x4 under the lock, notify listeners
 * and request a rebind. executeBindings snapshots and clears the bits, computes only the derived
 * values whose bits are set, and then updates the matching views. Bit 0x8 from invalidateAll is in
 * every mask.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutTopapp5BindingImpl extends LayoutTopapp5Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTopapp5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at 0, then the icon, index and name views at 1 to 3. All are
        // found by binding tag, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public LayoutTopapp5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTopApp5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopApp5Index.setTag(null);
        this.tvTopApp5Name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setLabel((String) variable);
        }
        else if (29 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (21 == variableId) {
            setGrade((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIconResId(@Nullable Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setGrade(@Nullable Integer Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLabel = this.mLabel;
        java.lang.Integer mIconResId = this.mIconResId;
        java.lang.String tvTopApp5IndexAndroidStringStringGradeFormatMGrade = null;
        int ivTopApp5IconResIdInt = 0;
        java.lang.Integer mGrade = this.mGrade;

        // A null iconResId unboxes to 0 before it reaches BindingAdapter.src.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(iconResId)
                ivTopApp5IconResIdInt = androidx.databinding.ViewDataBinding.safeUnbox(mIconResId);
        }
                // The index text comes from the GradeFormat string resource, with the boxed grade
                // as its single format argument, read through the index view's Resources. It is
                // rebuilt only when grade or the full-refresh bit is dirty.
                if ((dirtyFlags & 0xcL) != 0) {
                    tvTopApp5IndexAndroidStringStringGradeFormatMGrade = this.tvTopApp5Index.getResources().getString(R.string.GradeFormat, mGrade);
                }
        // Example: setGrade alone gives 0x4. 0x4 & 0xc is nonzero, so the index text is rebuilt
        // and set. 0x4 & 0xa and 0x4 & 0x9 are zero, so the icon and name stay as they are. After
        // invalidateAll, 0x8 meets all three masks.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.ivTopApp5, ivTopApp5IconResIdInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopApp5Index, tvTopApp5IndexAndroidStringStringGradeFormatMGrade);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopApp5Name, mLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): grade
        flag 3 (0x8L): null
    flag mapping end*/
}
