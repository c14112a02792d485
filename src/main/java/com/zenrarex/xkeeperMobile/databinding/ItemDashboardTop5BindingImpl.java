/*
 * Fills a top-apps dashboard row from a report item. The icon goes to an image view through the
 * app's src adapter, the label goes to a text view, and the count goes to another text view after
 * formatting with a string resource. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the item's fields once and writes all three views together.
 * The number, used-time and rate views are mapped so callers can reach them, but nothing is
 * written to them here.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainVM;

public class ItemDashboardTop5BindingImpl extends ItemDashboardTop5Binding {

    /**
     * Slots 4 to 6 are reached only by id; the constructor passes them on as tvTopApp5No,
     * tvTopApp5Rate and tvTopApp5UsedTime.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_app5_no, 4);
        sViewsWithIds.put(R.id.tv_top_app5_used_time, 5);
        sViewsWithIds.put(R.id.tv_top_app5_rate, 6);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public ItemDashboardTop5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ItemDashboardTop5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered: the item is a plain object, so changes inside it do
        // not refresh the row until setItem is called again.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTopApp5Count.setTag(null);
        this.tvTopApp5Label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in mask 0x3, so the first pass binds even if no item has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MobileMainVM.AppReportItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting the same item again still marks it dirty and triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIcon = null;
        String itemLabel = null;
        MobileMainVM.AppReportItem item = mItem;
        // itemCnt defaults to 0. With no item, the count view shows the format applied to 0, while
        // the icon and label receive null.
        int itemCnt = 0;
        String tvTopApp5CountAndroidStringNumberFormatItemCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.icon
                itemIcon = item.getIcon();
                // read item.label
                itemLabel = item.getLabel();
                // read item.cnt
                itemCnt = item.getCnt();
            }

            // read @string/NumberFormat(item.cnt)
            tvTopApp5CountAndroidStringNumberFormatItemCnt = tvTopApp5Count.getResources().getString(R.string.NumberFormat, itemCnt);
        }
        // All three writes share one mask, so every pass refreshes the icon, count and label
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.src(this.mboundView1, itemIcon);
            TextViewBindingAdapter.setText(this.tvTopApp5Count, tvTopApp5CountAndroidStringNumberFormatItemCnt);
            TextViewBindingAdapter.setText(this.tvTopApp5Label, itemLabel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
