/*
 * Binds a Q&A detail layout to a QnADetailActivity, showing the activity's obsCategoryName and
 * obsTitle observable fields in two TextViews. Setting act, or a full invalidation, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * rereads only the fields whose bits are set, re-registers observers on them and writes the text.
 * A later change to either field comes back through onFieldChange, which sets only that field's
 * bit, so only its TextView is refreshed on the next pass.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQnaDetailBindingImpl extends ActivityQnaDetailBinding {

    /**
     * Maps view IDs to indexes in the array that mapBindings fills; the view at index 3 is handed
     * up as the Toolbar and the one at index 4 as the TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231374, 3);
        sViewsWithIds.put(2131231412, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityQnaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers indexes 0 to 4: the LinearLayout at 0, the two bound TextViews at 1
        // and 2, and the two views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ActivityQnaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both TextViews are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 lies inside both masks
                // 0xd and 0xe, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setAct, an observed field or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is accepted; any other ID leaves the binding unchanged and returns
        // false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAct((com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new activity causes both observable fields to
            // be reread, re-registered and written out.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for obsCategoryName and 1 for
        // obsTitle; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActObsCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActObsCategoryName(androidx.databinding.ObservableField<java.lang.String> ActObsCategoryName, int fieldId) {
        // Only a change reported with field ID 0 marks the view dirty; other IDs return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActObsTitle(androidx.databinding.ObservableField<java.lang.String> ActObsTitle, int fieldId) {
        // Same rule, but sets bit 0x2, so only the title TextView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actObjTitleGet = null;
        com.zenrarex.xkeeperMobile.ui.select.support.QnADetailActivity act = mAct;
        java.lang.String actObsCategoryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> actObsCategoryName = null;
        androidx.databinding.ObservableField<java.lang.String> actObsTitle = null;

        // Example: if only obsTitle changed, dirtyFlags is 0x2; it passes 0xf and 0xe but not 0xd,
        // so the category name is neither reread nor rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (act != null) {
                    // read act.obsCategoryName
                    actObsCategoryName = act.getObsCategoryName();
                }
                // Runs even when act is null; slot 0 then holds null and no longer tracks the
                // field of an earlier activity.
                updateRegistration(0, actObsCategoryName);


                if (actObsCategoryName != null) {
                    // read act.obsCategoryName.get()
                    actObsCategoryNameGet = actObsCategoryName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (act != null) {
                        // read act.obsTitle
                        actObsTitle = act.getObsTitle();
                    }
                    updateRegistration(1, actObsTitle);


                    if (actObsTitle != null) {
                        // read act.obsTitle.get()
                        actObjTitleGet = actObsTitle.get();
                    }
            }
        }
        // When act or its field is null, the local stays null and the TextView receives null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actObsCategoryNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actObjTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act.obsCategoryName
        flag 1 (0x2L): act.obsTitle
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}
