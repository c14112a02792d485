/*
 * Fills the three TextViews of a program report row from the name, Cnt and running-time strings.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites each view only when that view's bit or the
 * invalidateAll bit 0x8 is set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReportUsePcProgramBindingImpl extends ItemReportUsePcProgramBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemReportUsePcProgramBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The row has four bound views: the root LinearLayout at index 0 and TextViews at 1 to 3,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemReportUsePcProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located each view by its layout tag. The tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then leaves mDirtyFlags
        // at exactly 0x8, so the first pass writes all three texts.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setRunningTime(String RunningTime) {
        this.mRunningTime = RunningTime;
        synchronized(this) {
            // Bit 0x1 is the running-time bit. It appears only in mask 0x9, which guards
            // mboundView3, so the name view is left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        String runningTime = mRunningTime;
        String name = mName;
        String cnt = mCnt;

        // Mask 0xa is the name bit 0x2 plus 0x8. Example: setName followed by setCnt gives 0x6, so
        // mboundView1 and mboundView2 are rewritten, while 0x6 & 0x9 is 0 and mboundView3 keeps
        // its text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cnt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, runningTime);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runningTime
        flag 1 (0x2L): name
        flag 2 (0x4L): cnt
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
