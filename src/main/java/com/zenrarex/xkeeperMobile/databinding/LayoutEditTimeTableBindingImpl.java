/*
 * Binds the schedule-editing layout to an EditScheduleDialog and a title string. The constructor
 * pulls 25 views from the bindings array, clears their tags, builds seventeen OnClickListener
 * wrappers with source ids 1 to 17 and marks the binding dirty. executeBindings attaches the
 * wrappers on a full refresh and sets the title text whenever the title or a full refresh is
 * pending. Each click returns through _internalCallbackOnClick, which routes the source id to one
 * dialog handler. mDirtyFlags is read and written under synchronized(this) by the setters,
 * invalidateAll and executeBindings.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog;
import com.zenrarex.xkeeperMobile.widget.NumberPicker;

public class LayoutEditTimeTableBindingImpl extends LayoutEditTimeTableBinding implements OnClickListener.Listener {

    /**
     * Keys map to bindings slots 19 to 24, which fill layoutTitle, editLabel and the four pickers
     * in the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231076, 19);
        sViewsWithIds.put(2131230930, 20);
        sViewsWithIds.put(2131231213, 21);
        sViewsWithIds.put(2131231214, 22);
        sViewsWithIds.put(2131231209, 23);
        sViewsWithIds.put(2131231210, 24);
    }
    /**
     * Bit 0x1 is title, 0x2 is frag and 0x4 is the full refresh; starting at -1 makes
     * hasPendingBindings true from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageButton mboundView10;
    @NonNull
    public final ImageButton mboundView11;
    @NonNull
    public final ImageButton mboundView12;
    @NonNull
    public final ImageButton mboundView13;
    @NonNull
    public final ImageButton mboundView14;
    @NonNull
    public final ImageButton mboundView15;
    @NonNull
    public final ImageButton mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final ImageButton mboundView9;
    // listeners
    public final View.OnClickListener mCallback269;
    public final View.OnClickListener mCallback259;
    public final View.OnClickListener mCallback267;
    public final View.OnClickListener mCallback257;
    public final View.OnClickListener mCallback265;
    public final View.OnClickListener mCallback255;
    public final View.OnClickListener mCallback263;
    public final View.OnClickListener mCallback253;
    public final View.OnClickListener mCallback261;
    public final View.OnClickListener mCallback258;
    public final View.OnClickListener mCallback256;
    public final View.OnClickListener mCallback268;
    public final View.OnClickListener mCallback254;
    public final View.OnClickListener mCallback266;
    public final View.OnClickListener mCallback264;
    public final View.OnClickListener mCallback262;
    public final View.OnClickListener mCallback260;

    public LayoutEditTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    public LayoutEditTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8 hold the day frames in the order Mon, Tue, Wed, Thu, Fri, Sat, Sun, while
        // the parameters are alphabetical; slot 1 is the title TextView.
        super(bindingComponent, root, 0
            , (EditText) bindings[20]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[19]
            , (NumberPicker) bindings[23]
            , (NumberPicker) bindings[24]
            , (NumberPicker) bindings[21]
            , (NumberPicker) bindings[22]
            , (TextView) bindings[1]
            );
        this.frameFri.setTag(null);
        this.frameMon.setTag(null);
        this.frameSat.setTag(null);
        this.frameSun.setTag(null);
        this.frameThu.setTag(null);
        this.frameTue.setTag(null);
        this.frameWed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView9 = (ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 17);
        mCallback259 = new OnClickListener(this, 7);
        mCallback267 = new OnClickListener(this, 15);
        mCallback257 = new OnClickListener(this, 5);
        mCallback265 = new OnClickListener(this, 13);
        mCallback255 = new OnClickListener(this, 3);
        mCallback263 = new OnClickListener(this, 11);
        mCallback253 = new OnClickListener(this, 1);
        mCallback261 = new OnClickListener(this, 9);
        mCallback258 = new OnClickListener(this, 6);
        mCallback256 = new OnClickListener(this, 4);
        mCallback268 = new OnClickListener(this, 16);
        mCallback254 = new OnClickListener(this, 2);
        mCallback266 = new OnClickListener(this, 14);
        mCallback264 = new OnClickListener(this, 12);
        mCallback262 = new OnClickListener(this, 10);
        mCallback260 = new OnClickListener(this, 8);
        // Called last, so the first bind sees every listener already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set. The 0x5 test in executeBindings still
                // picks it up, so the title is applied as well.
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

    // 77 is the binding id of "title", 19 the one of "frag"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 selects title and 19 selects frag; any other id returns false, and a value of the
        // wrong type fails in the cast.
        if (77 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setFrag((EditScheduleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 on its own triggers only the title branch (0x1 & 0x5 is nonzero), not the
            // listener pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable EditScheduleDialog Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests; the frag is read when a click
            // happens, not at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a title set after this point sets bit 0x1 again and is
        // shown on the next pass.
        String title = mTitle;
        // Runs only on a full refresh. The frames Mon to Sun get sources 1 to 7. The ImageButtons
        // in slots 9 to 16 get sources 8 to 15, alternating up and down for start hour, start
        // minute, end hour and end minute. The LinearLayouts in slots 17 and 18 get 16 (dismiss)
        // and 17 (confirm).
        if ((dirtyFlags & 0x4L) != 0) {
            this.frameFri.setOnClickListener(mCallback257);
            this.frameMon.setOnClickListener(mCallback253);
            this.frameSat.setOnClickListener(mCallback258);
            this.frameSun.setOnClickListener(mCallback259);
            this.frameThu.setOnClickListener(mCallback256);
            this.frameTue.setOnClickListener(mCallback254);
            this.frameWed.setOnClickListener(mCallback255);
            this.mboundView10.setOnClickListener(mCallback261);
            this.mboundView11.setOnClickListener(mCallback262);
            this.mboundView12.setOnClickListener(mCallback263);
            this.mboundView13.setOnClickListener(mCallback264);
            this.mboundView14.setOnClickListener(mCallback265);
            this.mboundView15.setOnClickListener(mCallback266);
            this.mboundView16.setOnClickListener(mCallback267);
            this.mboundView17.setOnClickListener(mCallback268);
            this.mboundView18.setOnClickListener(mCallback269);
            this.mboundView9.setOnClickListener(mCallback260);
        }
        // Mask 0x5 means title (0x1) or a full refresh (0x4). For example, flags of 0x2 from
        // setFrag alone skip this branch, while 0x4 from invalidateAll sets the text, null title
        // included.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvDialogTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditScheduleDialog frag = mFrag;
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frag) != (null);
        // A null frag makes every click a no-op, and the switch has no default case, so an unknown
        // source id also does nothing.
        if (fragJavaLangObjectNull) {

            switch(sourceId) {
                // Cases follow the listener-field order, not id order. For example, a tap on the
                // slot-16 ImageButton carries source 15 and calls onClickDownCountEndMin.
                case 17: {
                    frag.onClickConfirm();
                    break;
                }
                case 7: {
                    frag.onClickSun();
                    break;
                }
                case 15: {
                    frag.onClickDownCountEndMin();
                    break;
                }
                case 5: {
                    frag.onClickFri();
                    break;
                }
                case 13: {
                    frag.onClickDownCountEndHour();
                    break;
                }
                case 3: {
                    frag.onClickWed();
                    break;
                }
                case 11: {
                    frag.onClickDownCountStartMin();
                    break;
                }
                case 1: {
                    frag.onClickMon();
                    break;
                }
                case 9: {
                    frag.onClickDownCountStartHour();
                    break;
                }
                case 6: {
                    frag.onClickSat();
                    break;
                }
                case 4: {
                    frag.onClickThu();
                    break;
                }
                case 16: {
                    frag.onClickDismiss();
                    break;
                }
                case 2: {
                    frag.onClickTue();
                    break;
                }
                case 14: {
                    frag.onClickUpCountEndMin();
                    break;
                }
                case 12: {
                    frag.onClickUpCountEndHour();
                    break;
                }
                case 10: {
                    frag.onClickUpCountStartMin();
                    break;
                }
                case 8: {
                    frag.onClickUpCountStartHour();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
    flag mapping end*/
}
