/*
 * Wires the select-program dialog layout to a SelectProgramDialog. Edits in editLabel reach
 * onInputLabelChangedListener, and two container views call onClickCancel and onClickApply. All
 * listeners are attached only on a full invalidation. Each callback reads mFrag when the event
 * fires, so setting frag later needs no re-binding. No observable data is watched, and no view
 * content is set from variables.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged;

public class LayoutSelectProgramBindingImpl extends LayoutSelectProgramBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener, AfterTextChanged.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 are located by view id. tvDialogTitle is slot 5, and nothing here ever
        // sets its text.
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.tv_dialog_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback173;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback171;
    public final android.view.View.OnClickListener mCallback172;

    public long mDirtyFlags = -1L;



    public LayoutSelectProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutSelectProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. editLabel is slot 1, while slots 2 and 3 are the cancel and
        // apply containers.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // tvDialogTitle is not among these calls because it was located by id, not tag.
        this.editLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.zenrarex.xkeeperMobile.generated.callback.AfterTextChanged(this, 1);
        mCallback172 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so only a full invalidation attaches
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: frag
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x1 matches no check in executeBindings, so a new frag does no view work.
            mDirtyFlags |= 0x1L;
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

        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text callback is attached; there is no inverse listener, so edits are
            // not written back to a variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback171, (androidx.databinding.InverseBindingListener)null);
            // mboundView2 leads to onClickCancel via source 2 and mboundView3 to onClickApply via
            // source 3.
            this.mboundView2.setOnClickListener(mCallback172);
            this.mboundView3.setOnClickListener(mCallback173);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // With no frag set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog frag1 = mFrag;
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
                com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog frag2 = mFrag;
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
        // Only source 1 exists; the Editable goes to frag unchanged, or nowhere when frag is null.
        switch(sourceId) {
            case 1: {
                // frag
                com.zenrarex.xkeeperMobile.ui.pc.manage.block.SelectProgramDialog frag1 = mFrag;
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
        flag 0 (0x1L): frag
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
