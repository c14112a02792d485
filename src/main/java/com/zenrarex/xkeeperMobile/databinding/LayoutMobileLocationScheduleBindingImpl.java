/*
 * Wires the location schedule layout to a MobileLocationScheduleDialog through seven weekday
 * frames, four ImageButtons that step the hour and minute up and down, and two LinearLayouts that
 * dismiss and confirm. The constructor pulls 19 views from the array that mapBindings fills, hands
 * twelve of them to the base class and keeps the other seven in mboundView fields. It then creates
 * thirteen click listeners, each carrying a source id from 1 to 13. invalidateAll sets the flag
 * that makes executeBindings attach all thirteen listeners. On a click, _internalCallbackOnClick
 * switches on the source id and calls the matching dialog method on whatever mFrag holds at that
 * moment.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class LayoutMobileLocationScheduleBindingImpl extends LayoutMobileLocationScheduleBinding implements com.zenrarex.xkeeperMobile.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no click wiring are located through this table, which maps each
        // view id to its slot in the bindings array: slots 14 to 18, after slots 0 to 13 used by
        // the wired views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 14);
        sViewsWithIds.put(R.id.tv_dialogTitle, 15);
        sViewsWithIds.put(R.id.editLabel, 16);
        sViewsWithIds.put(R.id.pickerHour, 17);
        sViewsWithIds.put(R.id.pickerMin, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton mboundView10;
    @NonNull
    public final android.widget.ImageButton mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.ImageButton mboundView8;
    @NonNull
    public final android.widget.ImageButton mboundView9;
    // listeners
    public final View.OnClickListener mCallback69;
    public final View.OnClickListener mCallback67;
    public final View.OnClickListener mCallback65;
    public final View.OnClickListener mCallback64;
    public final View.OnClickListener mCallback72;
    public final View.OnClickListener mCallback62;
    public final View.OnClickListener mCallback70;
    public final View.OnClickListener mCallback68;
    public final View.OnClickListener mCallback66;
    public final View.OnClickListener mCallback63;
    public final View.OnClickListener mCallback61;
    public final View.OnClickListener mCallback73;
    public final View.OnClickListener mCallback71;

    public LayoutMobileLocationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, 0 through 18, so it covers index 18, the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    public LayoutMobileLocationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: editLabel
        // comes first from slot 16, and the frames sit in slots 1 to 7 from frameMon through
        // frameSun.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenrarex.xkeeperMobile.widget.NumberPicker) bindings[17]
            , (com.zenrarex.xkeeperMobile.widget.NumberPicker) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each wired view; views reached only through sViewsWithIds keep theirs.
        this.frameFri.setTag(null);
        this.frameMon.setTag(null);
        this.frameSat.setTag(null);
        this.frameSun.setTag(null);
        this.frameThu.setTag(null);
        this.frameTue.setTag(null);
        this.frameWed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 9);
        mCallback67 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 12);
        mCallback62 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 8);
        mCallback66 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 13);
        mCallback71 = new com.zenrarex.xkeeperMobile.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2 rather than ORing it in, and 0x2 is the only
                // bit executeBindings tests, so the constructor's call overwrites the all-ones
                // starting value and schedules the listener wiring.
                mDirtyFlags = 0x2L;
        }
        // The views are not touched here; the listeners are attached later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setFrag, even though that bit
            // alone makes executeBindings do nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, by casting to the dialog type, so a value of another
        // type under this id throws ClassCastException; any other id returns false.
        if (19 == variableId) {
            setFrag((com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Marks bit 0x1. With flags 0x1 alone, 0x1 & 0x2 is 0 and executeBindings changes
            // nothing, which is enough because each callback fetches mFrag when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 19 that setVariable accepts, to any callback
        // registered on this binding.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were passed to the base class, so no observed field
        // change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setFrag or invalidateAll that
            // races with this pass sets its bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit matters. With flags 0x3, 0x3 & 0x2 is 2, so all thirteen
        // listeners are set; a later pass only replaces each listener with the same object.
        if ((dirtyFlags & 0x2L) != 0) {
            // The weekday frames take source ids 1 to 7 in order from Monday to Sunday, so
            // frameFri gets mCallback65 (id 5) even though it is set first.
            this.frameFri.setOnClickListener(mCallback65);
            this.frameMon.setOnClickListener(mCallback61);
            this.frameSat.setOnClickListener(mCallback66);
            this.frameSun.setOnClickListener(mCallback67);
            this.frameThu.setOnClickListener(mCallback64);
            this.frameTue.setOnClickListener(mCallback62);
            this.frameWed.setOnClickListener(mCallback63);
            // mboundView8 to 11 step the hour up, the hour down, the minute up and the minute down
            // (ids 8 to 11); mboundView12 dismisses and mboundView13 confirms (ids 12 and 13).
            this.mboundView10.setOnClickListener(mCallback70);
            this.mboundView11.setOnClickListener(mCallback71);
            this.mboundView12.setOnClickListener(mCallback72);
            this.mboundView13.setOnClickListener(mCallback73);
            this.mboundView8.setOnClickListener(mCallback68);
            this.mboundView9.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping frameThu fires mCallback64, whose source id 4 selects case 4 and calls
        // onClickThu.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                // With no dialog set, the click is dropped instead of throwing, and every case
                // below repeats this guard.
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickMon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickTue();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickWed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickThu();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickFri();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickSat();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickSun();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    // No arithmetic or range check happens here: the dialog receives only the
                    // click, and the pickers are not read.
                    Frag.onClickUpCountHour();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickDownCountHour();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickUpCountMin();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickDownCountMin();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickDismiss();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // frag
                com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationScheduleDialog Frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;
                fragJavaLangObjectNull = (Frag) != (null);
                if (fragJavaLangObjectNull) {
                    Frag.onClickConfirm();
                }
                break;
            }
            // An id outside 1 to 13 ends here and does nothing.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
