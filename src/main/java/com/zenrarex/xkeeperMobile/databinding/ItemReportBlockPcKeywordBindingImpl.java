/*
 * Shows a keyword, a count and a creation time in three TextViews under a LinearLayout. The
 * setters store their value, raise one bit in mDirtyFlags and ask for a rebind. executeBindings
 * consumes the bits and rewrites only the matching views, or all of them when 0x8 is set. This
 * class orders its bits differently from its sibling bindings: the keyword is 0x1 and the creation
 * time is 0x2.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReportBlockPcKeywordBindingImpl extends ItemReportBlockPcKeywordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of the pending changes, following the flag mapping at the end of the class. It is
     * accessed only inside a block synchronized on this object.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemReportBlockPcKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by their binding index. sViewsWithIds is null, so no view
        // is gathered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemReportBlockPcKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8; because every mask below contains it, all three views are
                // rewritten.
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
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // ORs in 0x1, so this keeps earlier pending bits rather than replacing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCreatedAt(@Nullable String Created_at) {
        this.mCreatedAt = Created_at;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCnt(@Nullable String Cnt) {
        this.mCnt = Cnt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock; a later setter marks its bit afresh for
            // the next pass.
            mDirtyFlags = 0;
        }
        String keyword = mKeyword;
        String createdAt = mCreatedAt;
        String cnt = mCnt;

        // Here 0x9 is the keyword, 0xc the count and 0xa the creation time. Example: after only
        // setKeyword, dirtyFlags is 0x1, so only 0x1 & 0x9 is nonzero and only the keyword view is
        // written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, keyword);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cnt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, createdAt);
        }
    }

    /**
     * Returns false because no observable fields were registered, so there is nothing to rebind
     * for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): createdAt
        flag 2 (0x4L): cnt
        flag 3 (0x8L): null
    flag mapping end*/
}
