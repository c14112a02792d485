/*
 * Binds the select-app dialog layout. A title string goes into tvDialogTitle, edits in editLabel
 * go to the dialog's onInputLabelChangedListener, and two container views call onClickCancel and
 * onClickApply. Listeners are attached once, on the first full bind. Each callback reads mFrag
 * when the event fires, so a dialog set later, or none at all, needs no re-binding. No LiveData or
 * observable is watched, so only setTitle, setFrag and invalidateAll schedule work.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged;

public class LayoutSelectAppBindingImpl extends LayoutSelectAppBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, AfterTextChanged.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are located by view id; slots 0 to 4 come from the views' tags.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback52;
    public final android.view.View.OnClickListener mCallback53;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback51;

    public long mDirtyFlags = -1L;



    public LayoutSelectAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutSelectAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared, so nothing is registered for observation and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.editLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 1);
        // The listeners exist before this call, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and 0x5 checks in executeBindings, so the first bind
                // attaches listeners and sets the title.
                mDirtyFlags = 0x4L;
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
        // 77: title, 19: frag
        if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 passes only the 0x5 check, so the rebind just resets the tvDialogTitle text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // No check in executeBindings matches 0x2 alone, so a new frag causes no view work;
            // callbacks read mFrag at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text callback is given. With no inverse listener, edits do not flow
            // back into any bound variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback51, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null title is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 2 is the mboundView3 listener (cancel) and source 3 is mboundView4 (apply). With
        // no frag, the click does nothing.
        switch(sourceId) {
            case 2: {
                // frag
                com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog frag1 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull1 = false;

                fragJavaLangObjectNull1 = (frag1) != (null);
                if (fragJavaLangObjectNull1) {

                    // frag.onClickCancel()
                    frag1.onClickCancel();
                }
                break;
            }
            case 3: {
                // frag
                com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog frag2 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull2 = false;

                fragJavaLangObjectNull2 = (frag2) != (null);
                if (fragJavaLangObjectNull2) {

                    // frag.onClickApply()
                    frag2.onClickApply();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // Source 1 is editLabel's watcher. The Editable goes to frag as is, or nowhere when frag
        // is null.
        switch(sourceId) {
            case 1: {
                // frag
                com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog frag1 = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull1 = false;

                fragJavaLangObjectNull1 = (frag1) != (null);
                if (fragJavaLangObjectNull1) {

                    // frag.onInputLabelChangedListener(editable)
                    frag1.onInputLabelChangedListener(editable);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): frag
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
