/*
 * Connects a layout holding a toolbar, a title text and a frame container to this binding, passing
 * the views found at inflation to the parent class's fields. The constructor maps the view tree
 * into a four-slot array, gives three slots to the parent and keeps the root LinearLayout itself.
 * No variable is pushed to any view: setAct only stores the activity, and executeBindings just
 * clears the dirty flags that the field initializer and invalidateAll set.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity;

public class ActivityWebviewVoucherBindingImpl extends ActivityWebviewVoucherBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills. These slot numbers must match the
     * indexes the second constructor casts; for example, the toolbar's id goes to slot 1, which is
     * read back as bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131230979, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityWebviewVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count: index 0 for the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActivityWebviewVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, so the rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
    public void setAct(@Nullable VoucherActivity Act) {
        // Only stores the reference. executeBindings reads no variables, so no dirty bit is set
        // and no rebind is requested here.
        this.mAct = Act;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes a count of 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. Zeroing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
