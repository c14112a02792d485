/*
 * Pushes three string variables, keyword, cnt and createdAt, into three TextViews under a
 * LinearLayout root. Each setter stores its string, ORs in its own dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits, then tests one mask per TextView,
 * so only the views whose variable changed are rewritten. No views are looked up by id and no
 * fields are observed.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReportBlockMobileKeywordBindingImpl extends ItemReportBlockMobileKeywordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemReportBlockMobileKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemReportBlockMobileKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapped view's tag; the same is done for each TextView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and is part of all three masks, so it refreshes every
                // TextView.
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
     * Routes id 38 to setKeyword, id 11 to setCreatedAt and id 7 to setCnt; other ids return
     * false. A value that is not a String throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCreatedAt((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCnt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x1 tracks keyword, set under the lock so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCreatedAt(@Nullable java.lang.String CreatedAt) {
        this.mCreatedAt = CreatedAt;
        synchronized(this) {
            // Bit 0x2 tracks createdAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCnt(@Nullable java.lang.String Cnt) {
        this.mCnt = Cnt;
        synchronized(this) {
            // Bit 0x4 tracks cnt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.String createdAt = mCreatedAt;
        java.lang.String cnt = mCnt;

        // Each TextView has its own mask: its variable's bit plus 0x8. Example: if setKeyword and
        // setCnt ran, the flags are 0x5. 0x5 & 0x9 and 0x5 & 0xc are nonzero, so the keyword and
        // count update, while 0x5 & 0xa = 0 leaves createdAt untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keyword);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cnt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createdAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): createdAt
        flag 2 (0x4L): cnt
        flag 3 (0x8L): null
    flag mapping end*/
}
