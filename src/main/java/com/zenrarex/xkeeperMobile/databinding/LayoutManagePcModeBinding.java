package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * Base binding for layout_manage_pc_mode. It has two variables: the mode string that picks the
 * icon and texts, and the PCModeDialog that receives the button clicks. The subclass implements
 * the setters.
 */
public abstract class LayoutManagePcModeBinding extends ViewDataBinding {
    // variables
    @Bindable
    public java.lang.String mMode;
    @Bindable
    public com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog mFrag;

    /*
    Initializes this binding.

    @param bindingComponent - The binding component to associate with this binding.
    @param root - The root view for this binding.
    @param localFieldCount - The number of fields.
     */
    public LayoutManagePcModeBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable slots the subclass tracks. The mode layout
        // passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setMode(@Nullable java.lang.String Mode);

    public java.lang.String getMode() {
        return mMode;
    }

    public abstract void setFrag(@Nullable com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog Frag);

    public com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog getFrag() {
        return mFrag;
    }

    //Static Methods
    /**
     * Inflates the layout using the default DataBindingComponent.
     *
     * @param inflater - The LayoutInflater used to inflate the view hierarchy.
     * @param parent - The ViewGroup the data-bound View hierarchy will be attached to.
     * @param attachToParent - Whether the inflated hierarchy should be attached to the parent parameter.
     * @return - The binding for the inflated hierarchy.
     */
    @NonNull
    public static LayoutManagePcModeBinding inflate
                                                        (
                                                            @NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent
                                                        ) {
        // Delegates to the four-argument form with the default component registered through
        // DataBindingUtil.
        return inflate( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater - The LayoutInflater used to inflate the view hierarchy.
     * @param parent - The ViewGroup the data-bound View hierarchy will be attached to.
     * @param attachToParent - Whether the inflated hierarchy should be attached to the parent parameter.
     * @param bindingComponent - The binding component to use.
     * @return - The binding for the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static LayoutManagePcModeBinding inflate
                                                        (
                                                            @NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent,
                                                            @Nullable Object bindingComponent
                                                        ) {
        // The cast holds because inflateInternal returns the binding that is mapped to
        // R.layout.layout_manage_pc_mode.
        return (LayoutManagePcModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_pc_mode, parent, attachToParent, bindingComponent);
    }
}
