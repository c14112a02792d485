/*
 * Declares the binding for layout_screencapture_detail, with handles to a PhotoView, an info row
 * and a created-at text view. It has no bound variables, so callers fill these views directly
 * through the public fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

public abstract class LayoutScreencaptureDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutInfo;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    @NonNull
    public final android.widget.TextView tvSnapshotCreatedAt;

    public LayoutScreencaptureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutInfo
        , com.github.chrisbanes.photoview.PhotoView photoView
        , android.widget.TextView tvSnapshotCreatedAt
    ) {
        // No observable slots are used, so _localFieldCount is expected to be 0, which is what the
        // subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfo = layoutInfo;
        this.photoView = photoView;
        this.tvSnapshotCreatedAt = tvSnapshotCreatedAt;
    }
    @NonNull
    public static LayoutScreencaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutScreencaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_screencapture_detail and casts the result to this binding type.
        return (LayoutScreencaptureDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_screencapture_detail, root, attachToRoot, component);
    }
}
