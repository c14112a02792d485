/*
 * Binds a detail dialog layout to six variables: an Integer symbol shown as an image, a title,
 * three header strings and a dialog object whose onClickDismiss runs on a click. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * swaps out the bits under the lock and updates only the views whose mask overlaps them. Bit 0x40
 * stands for a full refresh. No observable fields are registered, so only setter calls lead to
 * updates. The third header drives both the text and the visibility of its view.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportDetailBindingImpl extends LayoutReportDetailBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    /**
     * The title row, count text and recycler view carry no binding expression, so they are placed
     * by id into slots 7, 8 and 9 of the ten-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Listener with source id 1. It is attached to mboundView6 only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback106;

    public LayoutReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the dialog title, slots 2 to 6 the bound views below and
        // slots 7 to 9 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public LayoutReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The parent's layoutTitle, recyclerView, tvCount and
        // tvDialogTitle come from slots 7, 9, 8 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set. Every mask in executeBindings includes 0x40, so the first pass
        // writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (63 == variableId) {
            setSymbol((java.lang.Integer) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog) variable);
        }
        else if (24 == variableId) {
            setHeader2((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHeader1((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setHeader3((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setSymbol alone gives dirtyFlags 0x1, which matches only the 0x41 mask, so only
     * the image adapter runs on the next pass.
     */
    public void setSymbol(@Nullable java.lang.Integer Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set here, but no mask in executeBindings tests it. The stored dialog object
     * matters only when the click handler reads mFrag.
     */
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setHeader2(@Nullable java.lang.String Header2) {
        this.mHeader2 = Header2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHeader1(@Nullable java.lang.String Header1) {
        this.mHeader1 = Header1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHeader3(@Nullable java.lang.String Header3) {
        this.mHeader3 = Header3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setter that runs during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer symbol = mSymbol;
        java.lang.String title = mTitle;
        java.lang.String header2 = mHeader2;
        java.lang.String header1 = mHeader1;
        java.lang.String header3 = mHeader3;
        int header3IsEmptyViewGONEViewVISIBLE = 0;
        boolean header3IsEmpty = false;
        int header3Length = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSymbol = 0;

        // safeUnbox turns a null symbol into 0, so the adapter always receives an int.
        if ((dirtyFlags & 0x41L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(symbol)
            androidxDatabindingViewDataBindingSafeUnboxSymbol = androidx.databinding.ViewDataBinding.safeUnbox(symbol);
        }
        // A null or empty header3 gives length 0, which makes mboundView5 GONE. "ab" gives length
        // 2, which makes it VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {


                if (header3 != null) {
                    // read header3.length()
                    header3Length = header3.length();
                }


                // read header3.length() == 0
                header3IsEmpty = (header3Length) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(header3IsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read header3.length() == 0 ? View.GONE : View.VISIBLE
                header3IsEmptyViewGONEViewVISIBLE = ((header3IsEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The 0x41 mask matches a symbol change or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

            com.zenrarex.xkeeperMobile.BindingAdapter.src(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSymbol);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, header1);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, header2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The text and the visibility both come from the same header3 value read at the start
            // of the pass, so they stay consistent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, header3);
            this.mboundView5.setVisibility(header3IsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback106);
        }
        // The 0x42 mask matches a title change or a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.report.detail.DetailDialog frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // mFrag is read once, so the null check and the call use the same object. With no dialog
        // object the click is ignored, and sourceId is not checked because callback id 1 is the
        // only one.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {



            frag.onClickDismiss();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symbol
        flag 1 (0x2L): title
        flag 2 (0x4L): frag
        flag 3 (0x8L): header2
        flag 4 (0x10L): header1
        flag 5 (0x20L): header3
        flag 6 (0x40L): null
        flag 7 (0x80L): header3.length() == 0 is false
        flag 8 (0x100L): header3.length() == 0 is true
    flag mapping end*/
}
