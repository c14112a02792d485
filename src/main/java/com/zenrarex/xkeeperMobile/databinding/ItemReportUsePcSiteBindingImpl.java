/*
 * Fills the three TextViews of a site report row from the url, Cnt and last-time strings. Each
 * setter stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears the bits under the object lock and rewrites only the views whose bit or the
 * invalidateAll bit 0x8 is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReportUsePcSiteBindingImpl extends ItemReportUsePcSiteBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemReportUsePcSiteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers the root LinearLayout and three TextViews, placed at indexes 0 to
        // 3 for the casts that follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemReportUsePcSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under its numeric property id before the rebind request. Only
        // mUrl and bit 0x1 change here.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setLastTime(String LastTime) {
        this.mLastTime = LastTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCnt(String Cnt) {
        this.mCnt = Cnt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so there is no field change to handle and
     * false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        String lastTime = mLastTime;
        String cnt = mCnt;

        // Mask 0x9 joins the url bit with invalidateAll. Example: setUrl alone leaves 0x1, so only
        // mboundView1 is rewritten. After invalidateAll, the value 0x8 matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, url);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cnt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, lastTime);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): lastTime
        flag 2 (0x4L): cnt
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
