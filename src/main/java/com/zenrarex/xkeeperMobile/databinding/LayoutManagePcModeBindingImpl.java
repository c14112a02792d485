/*
 * Connects a mode string and a PCModeDialog to a layout with an icon, a title, a message and two
 * buttons. setMode and setFrag set dirty bits and request a rebind. executeBindings then compares
 * the mode with "parent", "use", "block", "standby" and "off" as a chain, where each result sets
 * bits that decide whether the next comparison runs, and from that it chooses the icon, the texts,
 * the first button's label and whether the second button is visible. Clicks on the two buttons
 * reach onClickCancel or onClickConfirm through listeners with ids 1 and 2. Nothing observable is
 * registered, so only the setters start a rebind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

/**
 * Implements the callback Listener so that the two id-tagged click listeners can call into
 * _internalCallbackOnClick.
 */
public class LayoutManagePcModeBindingImpl extends LayoutManagePcModeBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the parents icon in parent mode and the children icon in every other mode, including a
     * null mode.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * mboundView2 and mboundView3 receive the title and message chosen by the mode chain in
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Labelled Cancel in parent mode and OK otherwise, but a click always runs onClickCancel (id
     * 1).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Visible only in parent mode and gone otherwise; a click runs onClickConfirm (id 2).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;

    // OnClickListener
    public final android.view.View.OnClickListener mCallback104;
    public final android.view.View.OnClickListener mCallback105;

    /*
    Initializes this binding.

    @param bindingComponent - The binding component to associate with this binding.
    @param root - The root view for this binding.
     */
    public LayoutManagePcModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, null, sViewsWithIds));
    }
    public LayoutManagePcModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        // Without this first pass no icon, text or listener would be set until setMode was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x5 and in the listener check, so the next pass computes every
                // view.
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
    public void setMode(@Nullable java.lang.String Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x1 is in mask 0x5, so each new mode recomputes the icon, both texts, the button
            // label and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x2 is in none of the masks in executeBindings, so a new fragment changes no view;
            // the click handler reads mFrag when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 sets the mode and id 19 the fragment; any other id returns false and changes
        // nothing.
        if (43 == variableId) {
            setMode((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mode = mMode;
        boolean modeEqualsParent = false;
        boolean modeEqualsUse = false;
        boolean modeEqualsBlock = false;
        boolean modeIsChild = false;
        boolean modeEqualsStandby = false;
        boolean modeEqualsOff = false;
        int mboundView5Visibility = 0;
        android.graphics.drawable.Drawable mboundView1Drawable = null;
        java.lang.String mboundView4Text = null;
        java.lang.String statusTitle = null;
        java.lang.String statusMessage = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read Mode.equals("parent")
                if (mode != null) {
                    modeEqualsParent = mode.equals("parent");
                }
                // The parent result picks between the parent-true bits and the parent-false bits;
                // only the false bits 0x200 and 0x800 go on to start the child, standby and off
                // checks.
                if(modeEqualsParent) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // read Mode.equals("parent") ? View.VISIBLE : View.GONE
                mboundView5Visibility = ((modeEqualsParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppCompatResources.getDrawable(mboundView1.getContext(), Mode.equals("parent") ? R.drawable.parents_icon : R.drawable.children_icon)
                mboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((modeEqualsParent) ? (R.drawable.parents_icon) : (R.drawable.children_icon)));
                // The label comes from string resources on each pass that has 0x5 set, and is
                // never cached.
                mboundView4Text = ((modeEqualsParent) ? (mboundView4.getResources().getString(R.string.Message_Cancel)) : (mboundView4.getResources().getString(R.string.Message_OK)));
        }
        // 0xa00 is set only when the mode is not "parent".
        if ((dirtyFlags & 0xa00L) != 0) {
                // read Mode.equals("use")
                if (mode != null) {
                    modeEqualsUse = mode.equals("use");
                }
                if(modeEqualsUse) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
        }
        // "block" is checked only when "use" failed, and never for a null mode.
        if ((dirtyFlags & 0x2000000L) != 0 && mode != null) {
                // read Mode.equals("block")
                modeEqualsBlock = mode.equals("block");
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // Either "use" or "block" counts as child mode; a child result sets 0x10 and
                // 0x400000, which end the chain, while a non-child result sets 0x8 and 0x200000 to
                // go on to the "standby" check.
                modeIsChild = modeEqualsUse || modeEqualsBlock;
            if((dirtyFlags & 0x800L) != 0) {
                if(modeIsChild) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(modeIsChild) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x200008 is set only when the mode is not parent and not child.
        if ((dirtyFlags & 0x200008L) != 0) {
                // read Mode.equals("standby")
                if (mode != null) {
                    modeEqualsStandby = mode.equals("standby");
                }
            if((dirtyFlags & 0x8L) != 0) {
                if(modeEqualsStandby) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(modeEqualsStandby) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reached only when the mode is also not "standby"; the Off texts below are chosen without
        // looking at modeEqualsOff, so "off", an unlisted string and a null mode all show the
        // StatusOff title and message.
        if ((dirtyFlags & 0xa0000L) != 0) {
                // read Mode.equals("off")
                if (mode != null) {
                    modeEqualsOff = mode.equals("off");
                }
            if((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= modeEqualsOff ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= modeEqualsOff ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x80000L) != 0) {
                statusTitle = mboundView2.getResources().getString(R.string.PC_Setting_ChildMode_StatusOff_Title);
            }
            if((dirtyFlags & 0x20000L) != 0) {
                statusMessage = mboundView3.getResources().getString(R.string.PC_Setting_ChildMode_StatusOff_Message);
            }
        }
        // On a pass where 0x8 is not set, such as a "use" pass, the message is reset to null here
        // before the child branch below fills it in.
        if ((dirtyFlags & 0x8L) != 0) {
            if (modeEqualsStandby) {
                statusMessage = mboundView3.getResources().getString(R.string.PC_Setting_ChildMode_StatusGate_Message);
            }
        }
        else {
            statusMessage = null;
        }
        // Example: for "standby", 0x200000 is set and the Gate title is chosen; the child checks
        // that follow leave it alone because modeIsChild is false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (modeEqualsStandby) {
                statusTitle = mboundView2.getResources().getString(R.string.PC_Setting_ChildMode_StatusGate_Title);
            }
        }
        else {
            statusTitle = null;
        }
        // 0x800 is set on every pass where the mode is not parent, but the message changes here
        // only when modeIsChild is true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (modeIsChild) {
                statusMessage = mboundView3.getResources().getString(R.string.PC_Setting_ChildMode_StatusChild_Message);
            }
        }
        else {
            statusMessage = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (modeIsChild) {
                statusTitle = mboundView2.getResources().getString(R.string.PC_Setting_ChildMode_StatusChild_Title);
            }
        }
        else {
            statusTitle = null;
        }
        // In parent mode, the parent title and message replace whatever the chain produced; in
        // that mode both of those values are null here.
        if ((dirtyFlags & 0x5L) != 0) {
                mboundView2Text = ((modeEqualsParent) ? (mboundView2.getResources().getString(R.string.PC_Setting_ChildMode_StatusParent_Title)) : (statusTitle));
                mboundView3Text = ((modeEqualsParent) ? (mboundView3.getResources().getString(R.string.PC_Setting_ChildMode_StatusParent_Message)) : (statusMessage));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // 0x4 comes only from invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback104);
            this.mboundView5.setOnClickListener(mCallback105);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag
        com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog frag = mFrag;



        // A click while no dialog is set does nothing; ids other than 1 and 2 fall through with no
        // action.
        switch(sourceId) {
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickCancel();
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {



                    frag.onClickConfirm();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mode
        flag 1 (0x2L): Frag
        flag 2 (0x4L): null
        flags 3, 4 (0x8L, 0x10L): Mode is "use" or "block" (message), false / true
        flags 5, 6 (0x20L, 0x40L): Mode.equals("off") (title), false / true
        flags 7-16 (0x80L-0x10000L): Mode.equals("parent"), false / true pairs
        flags 17, 18 (0x20000L, 0x40000L): Mode.equals("standby") (message), false / true
        flags 19, 20 (0x80000L, 0x100000L): Mode.equals("standby") (title), false / true
        flags 21, 22 (0x200000L, 0x400000L): Mode is "use" or "block" (title), false / true
        flags 23, 24 (0x800000L, 0x1000000L): Mode.equals("off") (message), false / true
        flags 25, 26 (0x2000000L, 0x4000000L): Mode.equals("use"), false / true
    flag mapping end*/
}
