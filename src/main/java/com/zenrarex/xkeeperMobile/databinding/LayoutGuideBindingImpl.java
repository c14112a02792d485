/*
 * Fills the guide layout from the title and message variables and sends clicks on its button to
 * the fragment's onClickDismiss. Each setter stores its value, sets its own bit in mDirtyFlags
 * (0x1 title, 0x2 frag, 0x4 message) and requests a rebind. executeBindings then updates only the
 * text views whose bit, or the full-invalidation bit 0x8, is set. The click listener is attached
 * only on a full pass, and the fragment is read when the click happens, not at bind time.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import com.zenrarex.xkeeperMobile.BR;
import com.zenrarex.xkeeperMobile.R;

public class LayoutGuideBindingImpl extends LayoutGuideBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no expression, so it is found by id and placed in slot 4; slots
        // 0 to 3 are the root, the title text, the message text and the button.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    // listeners
    public final View.OnClickListener mCallback313;

    public LayoutGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LayoutGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGuideInfo2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback313 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 alone, which lies in every mask of executeBindings,
                // so the listener and both texts are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.guide.GuideActivity.GuideFragment) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setFrag(com.zenrarex.xkeeperMobile.ui.guide.GuideActivity.GuideFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // The frag bit selects no view update, because the fragment is only looked up when the
            // button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so every call returns false.
        switch (localFieldId) {
        }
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
        java.lang.String message = mMessage;

        // The listener object never changes, so it is set only on a full invalidation, such as the
        // first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn.setOnClickListener(mCallback313);
        }
        // 0x9 is the title bit plus full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0xc is the message bit plus full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuideInfo2, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fragment at click time, so with no fragment set the click is ignored;
        // sourceId is not checked, as this layout has a single click listener.
        com.zenrarex.xkeeperMobile.ui.guide.GuideActivity.GuideFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = ((frag) != (null));
        if (fragJavaLangObjectNull) {

            frag.onClickDismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
