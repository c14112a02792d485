/*
 * Declares the typed view fields and bound variables of a schedule-editing layout, and offers the
 * entry points that inflate it. The constructor takes each view already looked up by a subclass
 * and stores it in a final field, while mFrag and mTitle are left for the subclass setters to
 * fill. Callers inflate through the static methods, which hand the layout resource to
 * ViewDataBinding.inflateInternal and return the concrete binding for that layout.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog;
import com.zenrarex.xkeeperMobile.widget.NumberPicker;

public abstract class LayoutEditTimeTableBinding extends ViewDataBinding {
    @NonNull
    public final EditText editLabel;
    @NonNull
    public final FrameLayout frameFri;
    @NonNull
    public final FrameLayout frameMon;
    @NonNull
    public final FrameLayout frameSat;
    @NonNull
    public final FrameLayout frameSun;
    @NonNull
    public final FrameLayout frameThu;
    @NonNull
    public final FrameLayout frameTue;
    @NonNull
    public final FrameLayout frameWed;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final NumberPicker pickerEndHour;
    @NonNull
    public final NumberPicker pickerEndMin;
    @NonNull
    public final NumberPicker pickerStartHour;
    @NonNull
    public final NumberPicker pickerStartMin;
    @NonNull
    public final TextView tvDialogTitle;
    /**
     * The dialog whose click handlers the views invoke; it stays null until setFrag is called.
     */
    public EditScheduleDialog mFrag;
    /**
     * Text shown in tvDialogTitle; it stays null until setTitle is called.
     */
    public String mTitle;

    /**
     * The argument order must match the subclass's casts. The seven day frames and the four
     * pickers share types, so a swap would compile but bind the wrong view.
     */
    public LayoutEditTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText editLabel, FrameLayout frameFri, FrameLayout frameMon, FrameLayout frameSat,
                                         FrameLayout frameSun, FrameLayout frameThu, FrameLayout frameTue, FrameLayout frameWed,
                                         LinearLayout layoutTitle, NumberPicker pickerEndHour, NumberPicker pickerEndMin,
                                         NumberPicker pickerStartHour, NumberPicker pickerStartMin, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.frameFri = frameFri;
        this.frameMon = frameMon;
        this.frameSat = frameSat;
        this.frameSun = frameSun;
        this.frameThu = frameThu;
        this.frameTue = frameTue;
        this.frameWed = frameWed;
        this.layoutTitle = layoutTitle;
        this.pickerEndHour = pickerEndHour;
        this.pickerEndMin = pickerEndMin;
        this.pickerStartHour = pickerStartHour;
        this.pickerStartMin = pickerStartMin;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * The implementation stores the frag, sets its dirty bit, notifies and requests a rebind.
     */
    public abstract void setFrag(@Nullable EditScheduleDialog frag);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static LayoutEditTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the component through untouched; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<LayoutEditTimeTableBinding>inflateInternal(inflater, R.layout.layout_edit_time_table, root, attachToRoot, component);
    }

}
