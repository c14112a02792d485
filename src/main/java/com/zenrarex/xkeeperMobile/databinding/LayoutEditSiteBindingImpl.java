/*
 * Binds an edit-site dialog layout to an EditSiteDialog. The constructor collects the views from
 * the bindings array, wraps two click sources in OnClickListener objects and marks everything
 * dirty. executeBindings then attaches those listeners to two LinearLayouts. Each click comes back
 * through _internalCallbackOnClick, which reads the current frag and calls its cancel or register
 * handler. mDirtyFlags is state shared under synchronized(this): the setters and invalidateAll set
 * bits, and executeBindings takes and clears them.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.dialog.EditSiteDialog;

public class LayoutEditSiteBindingImpl extends LayoutEditSiteBinding implements OnClickListener.Listener {

    /**
     * Maps each key to a slot in the seven-element bindings array that mapBindings fills; slots 3
     * to 6 feed the superclass fields, while slots 0 to 2 are taken directly by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231076, 3);
        sViewsWithIds.put(2131231430, 4);
        sViewsWithIds.put(2131230930, 5);
        sViewsWithIds.put(2131230939, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; bit 0x1 marks frag and bit 0x2 marks the listener setup.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback58;
    public final View.OnClickListener mCallback59;

    public LayoutEditSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested because the highest index read below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutEditSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags on the bound views are cleared, and setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        // Runs last, because the first executeBindings attaches the listeners that must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, the bit that makes executeBindings attach the click listeners;
                // frag needs no bit here because clicks read mFrag when they happen.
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

    // 19 is the binding id of "frag"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and any other id returns false. A value of the wrong type for 19
        // fails in the cast with ClassCastException.
        if (19 == variableId) {
            setFrag((EditSiteDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable EditSiteDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // The new frag takes effect on the next click, since _internalCallbackOnClick reads
            // mFrag at click time rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running at the same time sets
        // bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh: mboundView1 gets source 1 and mboundView2 gets source 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView2.setOnClickListener(mCallback59);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditSiteDialog frag = mFrag;
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        // With a null frag a click does nothing. For example, a tap on mboundView2 arrives as
        // source 2 and calls onClickRegist only once a frag is set.
        if (fragJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    frag.onClickCancel();
                    break;
                }
                case 2: {
                    frag.onClickRegist();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
