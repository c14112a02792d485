/*
 * Holds the view handles and five value fields (arrow, color, date, icon and message) for the
 * location variant of the newsfeed item. The constructor only stores the nine views passed in. The
 * class declares no setters and no inflate helpers, so the public value fields are written
 * directly and read by the subclass when it binds.
 */
package com.zenrarex.xkeeperMobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNewsfeedLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnExtra;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRequestAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRequestRefuse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout layoutRequest;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Public and not final, and read by the subclass in executeBindings. Each is null until
     * assigned.
     */
    public java.lang.Integer mArrow;
    public java.lang.Integer mColor;
    public java.lang.String mDate;
    public java.lang.Integer mIcon;
    public java.lang.String mMessage;
    /**
     * Takes the same nine views in the same order as the plain newsfeed item binding.
     */
    public ItemNewsfeedLocationBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnExtra
        , androidx.appcompat.widget.AppCompatButton btnRequestAccept
        , androidx.appcompat.widget.AppCompatButton btnRequestRefuse
        , androidx.appcompat.widget.AppCompatButton btnUpdate
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout layoutRequest
        , android.widget.TextView tvDate
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExtra = btnExtra;
        this.btnRequestAccept = btnRequestAccept;
        this.btnRequestRefuse = btnRequestRefuse;
        this.btnUpdate = btnUpdate;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.layoutRequest = layoutRequest;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }
}
