/*
 * Declares the binding type for the guide layout. It holds the three views a caller reaches
 * directly and the title, message and fragment variables, whose setters a subclass supplies so
 * that setting a value updates the screen. Callers get an instance through inflate, which inflates
 * layout_guide and returns the binding tied to it.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.guide.GuideActivity;

public abstract class LayoutGuideBinding extends ViewDataBinding {

    public String mTitle;
    public GuideActivity.GuideFragment mFrag;
    public String mMessage;

    /**
     * Receives the views already found in the layout and keeps them as final fields;
     * localFieldCount is the number of observed fields the subclass tracks.
     */
    public LayoutGuideBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btn, ImageView image, TextView tvGuideInfo2) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.image = image;
        this.tvGuideInfo2 = tvGuideInfo2;
    }
    public abstract void setFrag(GuideActivity.GuideFragment Frag);

    public GuideActivity.GuideFragment getFrag() {
        return mFrag;
    }
    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(String Message);

    public String getMessage() {
        return mMessage;
    }

    public final AppCompatButton btn;
    public final ImageView image;
    public final TextView tvGuideInfo2;

    public static LayoutGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutGuideBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_guide, root, attachToRoot, bindingComponent);
    }

}
