/*
 * Fills a geofence list row: the geofence label, a formatted radius and an address go into three
 * text views, and the delete button is swapped with a second image according to the model's
 * isDeletable LiveData. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose inputs changed. The isDeletable LiveData is registered as local field 0, so its
 * changes arrive through onFieldChange and set bit 0x1.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

@SuppressWarnings("unchecked")
public class ItemGeofenceListBindingImpl extends ItemGeofenceListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivIcon is located by id, at index 6 of the bindings array. The other indices are
        // filled from view tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.ivIcon, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ItemGeofenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 hold the tagged views and index 6 holds ivIcon from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ItemGeofenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, used to observe model.isDeletable(). Index 4 becomes btnDelete
        // and index 6 becomes ivIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.btnDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every value as changed, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xb, 0xa and
                // 0xc) contains it, so all three view blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings swaps the flags to zero. The initial all-ones
            // value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.zenrarex.xkeeperMobile.model.GeofenceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is part of both 0xb and 0xa, so a new model refreshes the two visibilities as
            // well as the label and radius texts, and it re-registers the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // 0x4 is tested only through mask 0xc, so a new address updates just the address text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isDeletable LiveData registered in executeBindings; any
                // other id is not handled and returns false.
                return onChangeModelIsDeletable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelIsDeletable(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsDeletable, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which falls inside mask 0xb but not 0xa,
        // so the next pass refreshes the two visibilities and leaves the texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits and triggers another rebind instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsDeletableGetValue = null;
        int model_isDeletable_boolean_false_int_0_8 = 0;
        int model_isDeletable_boolean_false_int_0_8_1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsDeletable = null;
        com.zenrarex.xkeeperMobile.model.GeofenceModel model = mModel;
        java.lang.String address = mAddress;
        java.lang.String modelGeofenceItemLabel = null;
        com.zenrarex.xk.rest.param.GeofenceItem modelGeofenceItem = null;
        int modelGeofenceItemRadius = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsDeletableGetValue1 = false;
        java.lang.String mboundView3AndroidStringGeofenceRadiusFormatModelGeofenceItemRadius = null;

        // Runs when the LiveData value, the model or the full-refresh bit changed. All three
        // values depend on the model.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.isDeletable()
                    modelIsDeletable = model.isDeletable();
                }
            // Re-points local field 0 at the current LiveData, or at null when there is no model.
            // When the model is replaced, observation moves to the new instance.
            updateLiveDataRegistration(0, modelIsDeletable);


                if (modelIsDeletable != null) {
                    // read model.isDeletable().getValue()
                    modelIsDeletableGetValue = modelIsDeletable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDeletable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsDeletableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsDeletableGetValue);
            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsDeletableGetValue1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDeletable().getValue()) ? 0 : 8
                model_isDeletable_boolean_false_int_0_8 = ((androidxDatabindingViewDataBindingSafeUnboxModelIsDeletableGetValue1) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDeletable().getValue()) ? 8 : 0
                model_isDeletable_boolean_false_int_0_8_1 = ((androidxDatabindingViewDataBindingSafeUnboxModelIsDeletableGetValue1) ? (8) : (0));
            // The label and radius depend only on the model, so a change that only sets 0x1 skips
            // this block.
            if ((dirtyFlags & 0xaL) != 0) {


                    if (model != null) {
                        // read model.getGeofenceItem()
                        modelGeofenceItem = model.getGeofenceItem();
                    }


                    // A null model or item leaves the label null and the radius 0, so the radius
                    // string is formatted with 0.
                    if (modelGeofenceItem != null) {
                        // read model.getGeofenceItem().getRadius()
                        modelGeofenceItemRadius = modelGeofenceItem.getRadius();
                        // read model.getGeofenceItem().getLabel()
                        modelGeofenceItemLabel = modelGeofenceItem.getLabel();
                    }

                // read @string/GeofenceRadiusFormat
                mboundView3AndroidStringGeofenceRadiusFormatModelGeofenceItemRadius = mboundView3.getResources().getString(R.string.GeofenceRadiusFormat, modelGeofenceItemRadius);
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE. When isDeletable holds true, btnDelete shows and
        // mboundView5 hides; a null model, LiveData or value unboxes to false and gives the
        // reverse.
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnDelete.setVisibility(model_isDeletable_boolean_false_int_0_8);
            this.mboundView5.setVisibility(model_isDeletable_boolean_false_int_0_8_1);
        }
        // The label and the formatted radius are written together because both come from the
        // model's geofence item.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGeofenceItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringGeofenceRadiusFormatModelGeofenceItemRadius);
        }
        // Only an address change or a full refresh rewrites this text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, address);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isDeletable()
        flag 1 (0x2L): model
        flag 2 (0x4L): address
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isDeletable() ? 0 : 8
        flag 5 (0x20L): model.isDeletable() ? 8 : 0
        flag 6 (0x40L): model.isDeletable() ? 0 : 8
        flag 7 (0x80L): model.isDeletable() ? 8 : 0
    flag mapping end*/
}
