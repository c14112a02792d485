/*
 * Declares the views and the ManageChildSendLinkDialog variable of the send-link dialog layout,
 * leaving setFrag to the concrete binding that also wires the cancel and confirm clicks. The
 * inflate methods build the layout through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildSendLinkDialog;

public abstract class LayoutManageChildSendLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editPhoneNumber;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
    /**
     * Read back by getFrag; the concrete setFrag assigns it and schedules a rebind.
     */
    public ManageChildSendLinkDialog mFrag;

    public LayoutManageChildSendLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editPhoneNumber
        , android.widget.LinearLayout layoutTitle
        , android.widget.TextView tvDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhoneNumber = editPhoneNumber;
        this.layoutTitle = layoutTitle;
        this.tvDialogTitle = tvDialogTitle;
    }
    public abstract void setFrag(@Nullable ManageChildSendLinkDialog Frag);

    public ManageChildSendLinkDialog getFrag() {
        return mFrag;
    }

    @NonNull
    public static LayoutManageChildSendLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutManageChildSendLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the binding created for this layout is not a subclass of this type.
        return (LayoutManageChildSendLinkBinding) ViewDataBinding.inflateInternal(inflater, com.zenrarex.xkeeperMobile.R.layout.layout_manage_child_send_link, root, attachToRoot, component);
    }
}
