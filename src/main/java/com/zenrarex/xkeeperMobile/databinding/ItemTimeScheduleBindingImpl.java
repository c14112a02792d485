/*
 * Binds a time-schedule list item to a TimeTableModel and to title and time strings. Each setter
 * records a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the object lock and updates only the views whose bits are set. The model's isDeletable LiveData
 * is watched through local field slot 0, so a change in it sets bit 0x1 through onFieldChange and
 * reruns the delete button's visibility step. Views are taken once in the constructor from the
 * array that mapBindings fills, and invalidateAll there forces the first full bind.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarex.xkeeperMobile.R;

public class ItemTimeScheduleBindingImpl extends ItemTimeScheduleBinding  {

    /**
     * Maps view ids that have no expression to their slot in the bindings array, for mapBindings
     * to use while it walks the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDayOfWeek has no expression but still needs an index in the bindings array (4), so the
        // base class can receive it as a field.
        sViewsWithIds.put(R.id.tvDayOfWeek, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemTimeScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: indices 0 to 3 from bound views and 4 from the id map above. The
        // filled array then goes to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemTimeScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model's isDeletable LiveData is observed.
        // bindings[3] becomes btnDelete and bindings[4] becomes tvDayOfWeek in the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.btnDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can later be found again from the
        // view.
        setRootTag(root);
        // Starts with the rebind-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x23, 0x24, 0x30) includes it.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44, 77 and 70 are the ids that setModel, setTitle and setTime announce. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (44 == variableId) {
            setModel((com.zenrarex.xkeeperMobile.model.TimeTableModel) variable);
        }
        else if (77 == variableId) {
            setTitle((String) variable);
        }
        else if (70 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenrarex.xkeeperMobile.model.TimeTableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits from earlier changes that have not yet been bound.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isDeletable LiveData, is the only registered observable. Any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsDeletable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelIsDeletable(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsDeletable, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true lets the base class
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.model.TimeTableModel model = mModel;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsDeletable = null;
        java.lang.Boolean modelIsDeletableGetValue = null;

        // Mask 0x23 covers isDeletable (0x1), model (0x2) and rebind-all (0x20). For example,
        // after setModel alone dirtyFlags is 0x2, and 0x2 & 0x23 is nonzero, so the LiveData is
        // read again and registered again.
        if ((dirtyFlags & 0x23L) != 0) {



                if (model != null) {
                    // read model.isDeletable()
                    modelIsDeletable = model.isDeletable();
                }
                // Registering the current LiveData, even a null one, moves the observer off any
                // earlier model's LiveData.
                updateLiveDataRegistration(0, modelIsDeletable);


                if (modelIsDeletable != null) {
                    // read model.isDeletable().getValue()
                    modelIsDeletableGetValue = modelIsDeletable.getValue();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null model, null LiveData or unset
            // value hides the button with GONE.
            this.btnDelete.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelIsDeletableGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x24 is title or rebind-all; for example, setTitle alone gives 0x4 & 0x24, which is
        // nonzero, and the time view is left alone.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x30 is time or rebind-all, so a title-only change (0x4) skips this step.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, time);
        }
    }
    // dirty flags: 0x1 model.isDeletable, 0x2 model, 0x4 title, 0x10 time, 0x20 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
