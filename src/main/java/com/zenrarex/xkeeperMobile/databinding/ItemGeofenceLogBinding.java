/*
 * Declares the binding for the geofence log row layout. It exposes that layout's header and root
 * layouts, its three images and its three text views, and it holds five bound values: content,
 * icon and tag resources, a time string and a label. A concrete subclass implements the setters
 * and maps each value onto its views, and the getters return the stored fields. Instances come
 * from inflate, which inflates R.layout.item_geofence_log.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemGeofenceLogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ConstraintLayout layoutHead;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTimeStamp;

    @Bindable
    public String mContent;

    /**
     * Boxed so that null can mean no icon. The implementation hides ivIcon when this is null.
     */
    @Bindable
    public Integer mIconRes;

    /**
     * Boxed for the same reason as mIconRes. A null value hides ivTag.
     */
    @Bindable
    public Integer mTagRes;

    /**
     * Shown in tvTimeStamp by the implementation.
     */
    @Bindable
    public String mAt;

    @Bindable
    public String mLabel;

    /**
     * The views are passed in a fixed order. The subclass supplies them from fixed indices of its
     * bindings array, so reordering these parameters would assign views to the wrong fields.
     */
    public ItemGeofenceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, ImageView ivIcon, ImageView ivTag, ConstraintLayout layoutHead,
        ConstraintLayout layoutRoot, TextView tvContent, TextView tvLabel, TextView tvTimeStamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.layoutHead = layoutHead;
        this.layoutRoot = layoutRoot;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvTimeStamp = tvTimeStamp;
    }

    public abstract void setContent(@Nullable String content);

    public String getContent() {
        return mContent;
    }

    public abstract void setIconRes(@Nullable Integer iconRes);

    public Integer getIconRes() {
        return mIconRes;
    }

    public abstract void setTagRes(@Nullable Integer tagRes);

    public Integer getTagRes() {
        return mTagRes;
    }

    public abstract void setAt(@Nullable String at);

    public String getAt() {
        return mAt;
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemGeofenceLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeofenceLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.item_geofence_log resolving to a subclass of this type. With
        // attachToRoot false, attaching the view is left to the caller.
        return (ItemGeofenceLogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_geofence_log, root, attachToRoot, component);
    }
}
