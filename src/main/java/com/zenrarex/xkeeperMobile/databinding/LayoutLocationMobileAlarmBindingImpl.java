/*
 * Binds a layout listing location schedule settings to a MobileLocationAlarmTab. It shows an
 * empty-state layout when the tab's observable item list is empty, wires the add and delete
 * buttons to the tab, and passes the swipe-refresh view to BindingAdapter.initWith. setFrag,
 * list-change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. Clicks come back through _internalCallbackOnClick, keyed by source id.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xk.rest.param.LocationScheduleSettings;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationAlarmTab;

public class LayoutLocationMobileAlarmBindingImpl extends LayoutLocationMobileAlarmBinding implements OnClickListener.Listener {

    // views without bindings, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 that mapBindings fills here are only handed to the superclass constructor;
        // no expression in this class reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231253, 5);
        sViewsWithIds.put(2131231424, 6);
        sViewsWithIds.put(2131231070, 7);
        sViewsWithIds.put(2131231425, 8);
    }
    // views
    public final LinearLayout rootLayout;
    public final ImageButton btnAdd;
    public final LinearLayout layoutEmpty;
    // listeners
    public final View.OnClickListener mCallbackAdd;
    public final View.OnClickListener mCallbackDelete;

    public LayoutLocationMobileAlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, cover every index the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public LayoutLocationMobileAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the tab's item list, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.btnDelete.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnAdd = (ImageButton) bindings[2];
        this.btnAdd.setTag(null);
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.layoutEmpty.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAdd = new OnClickListener(this, 2);
        mCallbackDelete = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the click listeners and computes
        // every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4, which falls
                // inside every mask executeBindings tests (0x7, 0x4, 0x6), so the next pass
                // refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the same id setFrag passes to notifyPropertyChanged, is accepted;
        // any other id returns false so the caller knows it was not handled.
        if (19 == variableId) {
            setFrag((MobileLocationAlarmTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(MobileLocationAlarmTab Frag) {
        // Bit 0x2 makes the next pass re-read the item list and call initWith again, but not
        // re-attach the click listeners, which read mFrag only when a click happens.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item list registered in executeBindings; this binding observes no
        // other slot, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((ObservableArrayList<LocationScheduleSettings>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(ObservableArrayList<LocationScheduleSettings> FragObsItems, int fieldId) {
        // Only field id 0 marks the list dirty (bit 0x1); returning true lets the base class
        // schedule a rebind, false leaves the views alone.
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
        // Reading and clearing under the lock means a change recorded while views are updating
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyVisibility = 0;
        MobileLocationAlarmTab frag = mFrag;
        ObservableArrayList<LocationScheduleSettings> fragObsItems = null;
        boolean hasItems = false;
        int itemCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (frag != null) {
                    // read frag.obsItems
                    fragObsItems = frag.getObsItems();
                }
                // Re-points observation slot 0 at the current list, or at null when there is no
                // tab, so later list edits arrive in onFieldChange as local field 0.
                updateRegistration(0, fragObsItems);

                // A null tab or null list leaves itemCount at 0, so hasItems is false and the
                // empty layout shows.
                if (fragObsItems != null) {
                    // read frag.obsItems.size()
                    itemCount = fragObsItems.size();
                }

                // read (frag.obsItems.size()) > (0)
                hasItems = (itemCount) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !(frag.obsItems.size() > 0)
                emptyVisibility = ((!hasItems) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: zero items give VISIBLE for the empty layout; three items give GONE.
            this.layoutEmpty.setVisibility(emptyVisibility);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnDelete.setOnClickListener(mCallbackDelete);
            this.btnAdd.setOnClickListener(mCallbackAdd);
        }
        // 0x6 matches a new tab (0x2) or a full invalidation (0x4) but not a list change (0x1), so
        // initWith is not repeated when items change.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapter.initWith(this.swipeRefreshLayout, frag);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        MobileLocationAlarmTab frag = mFrag;
        boolean fragNotNull = false;

        // With no tab set a click does nothing; source 2 calls onClickAdd and source 1 calls
        // onClickDelete.
        switch(sourceId) {
            case 2: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickAdd();
                }
                break;
            }
            case 1: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
