/*
 * Declares the typed view handles and the bindable values for the newsfeed item layout, plus the
 * entry points that inflate it. The nine view references are fixed at construction. Arrow, color
 * and date live in public fields: their setters are abstract and left to a subclass, while the
 * getters read the fields directly. Both inflate overloads end in inflateInternal with
 * R.layout.item_newsfeed, and the three-argument form supplies the default binding component from
 * DataBindingUtil.
 */
package com.zenrarex.xkeeperMobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenrarex.xkeeperMobile.R;

public abstract class ItemNewsfeedBinding extends androidx.databinding.ViewDataBinding {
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
    public java.lang.Integer mArrow;
    public java.lang.Integer mColor;
    public java.lang.String mDate;
    /**
     * Passes DataBindingUtil's default component so that callers need not supply one. attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static ItemNewsfeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives views that the subclass has already pulled out of its binding array and stores them
     * unchanged. _localFieldCount goes to the base class for observed fields.
     */
    public ItemNewsfeedBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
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
    /**
     * Setters are abstract so that the implementation can mark its own dirty bit and request a
     * rebind. Each getter returns the last stored value, which is null until set.
     */
    public abstract void setArrow(@Nullable java.lang.Integer Arrow);

    public java.lang.Integer getArrow() {
        return mArrow;
    }
    public abstract void setColor(@Nullable java.lang.Integer Color);

    public java.lang.Integer getColor() {
        return mColor;
    }
    public abstract void setDate(@Nullable java.lang.String Date);

    public java.lang.String getDate() {
        return mDate;
    }
    /**
     * Hands the untyped component straight to inflateInternal together with the item_newsfeed
     * layout resource.
     */
    @NonNull
    @Deprecated
    public static ItemNewsfeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, R.layout.item_newsfeed, root, attachToRoot, component);
    }
}
