/*
 * Binds the location history layout to a MobileLocationHistoryTab. Five observables on the tab
 * each own a registration slot and a dirty bit from 0x1 to 0x10: the item list, the show-history
 * flag, the latest location, the descending flag and the request-in-progress flag. A new tab sets
 * 0x20 and invalidateAll sets 0x40. Setters and change callbacks only mark bits and request a
 * rebind. executeBindings then re-reads each observable whose bit, 0x20 or 0x40 is set, recomputes
 * visibilities, sort selection and the request label, and writes only those views. Four buttons
 * route clicks back to the tab by source id.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenrarex.xk.rest.param.LocationReportItem;
import com.zenrarex.xkeeperMobile.BindingAdapter;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.generated.callback.OnClickListener;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationHistoryTab;

public class LayoutLocationMobileHistoryBindingImpl extends LayoutLocationMobileHistoryBinding implements OnClickListener.Listener {

    // views without bindings, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one unbound view id maps to slot 13, which the constructor passes to the superclass
        // as contentsLayout.
        sViewsWithIds.put(2131230884, 13);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout btnSortAsc;
    public final ImageView imgSortAsc;
    public final LinearLayout btnRequestLocation;
    public final ImageView imgRequestLocation;
    public final CircularProgressIndicator progressRequest;
    public final TextView labelRequest;
    public final ImageButton btnShowHistory;
    public final LinearLayout layoutHistory;
    public final FrameLayout btnSortDesc;
    public final ImageView imgSortDesc;
    // listeners
    public final View.OnClickListener mCallbackSortDesc;
    public final View.OnClickListener mCallbackRequestLocation;
    public final View.OnClickListener mCallbackSortAsc;
    public final View.OnClickListener mCallbackShowHistory;

    public LayoutLocationMobileHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indexes 0 to 13, cover every index the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    public LayoutLocationMobileHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange and the
        // updateRegistration slots in executeBindings.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[12]
            );
        this.layoutEmpty.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSortAsc = (FrameLayout) bindings[10];
        this.btnSortAsc.setTag(null);
        this.imgSortAsc = (ImageView) bindings[11];
        this.imgSortAsc.setTag(null);
        this.btnRequestLocation = (LinearLayout) bindings[2];
        this.btnRequestLocation.setTag(null);
        this.imgRequestLocation = (ImageView) bindings[3];
        this.imgRequestLocation.setTag(null);
        this.progressRequest = (CircularProgressIndicator) bindings[4];
        this.progressRequest.setTag(null);
        this.labelRequest = (TextView) bindings[5];
        this.labelRequest.setTag(null);
        this.btnShowHistory = (ImageButton) bindings[6];
        this.btnShowHistory.setTag(null);
        this.layoutHistory = (LinearLayout) bindings[7];
        this.layoutHistory.setTag(null);
        this.btnSortDesc = (FrameLayout) bindings[8];
        this.btnSortDesc.setTag(null);
        this.imgSortDesc = (ImageView) bindings[9];
        this.imgSortDesc.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSortDesc = new OnClickListener(this, 3);
        mCallbackRequestLocation = new OnClickListener(this, 1);
        mCallbackSortAsc = new OnClickListener(this, 4);
        mCallbackShowHistory = new OnClickListener(this, 2);
        // Bit 0x40 is inside every mask executeBindings checks, so the first pass computes all
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them; 0x40 alone already triggers
                // every update block.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 19, the id setFrag announces through notifyPropertyChanged, is accepted; other
        // ids report false.
        if (19 == variableId) {
            setFrag((MobileLocationHistoryTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(MobileLocationHistoryTab Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // 0x20 is inside masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new tab re-reads all five
            // observables. The listener block, which needs 0x40, is skipped because clicks read
            // mFrag when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets only its own bit, so a change to one observable reruns only the blocks
        // whose mask includes that bit; for example an isDesc change (0x8) touches just the two
        // sort icons.
        switch (localFieldId) {
            case 0 :
                return onChangeFragObsItems((ObservableArrayList<LocationReportItem>) object, fieldId);
            case 1 :
                return onChangeFragObsIsShowHistory((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFragObsLatestLocation((ObservableField<LocationReportItem>) object, fieldId);
            case 3 :
                return onChangeFragObsIsDesc((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFragObsIsRequest((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragObsItems(ObservableArrayList<LocationReportItem> FragObsItems, int fieldId) {
        // Field id 0 is the only id handled; returning true asks the base class for a rebind. The
        // four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsShowHistory(ObservableField<Boolean> FragObsIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsLatestLocation(ObservableField<LocationReportItem> FragObsLatestLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsDesc(ObservableField<Boolean> FragObsIsDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragObsIsRequest(ObservableField<Boolean> FragObsIsRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a callback during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileLocationHistoryTab frag = mFrag;
        int recyclerViewVisibility;
        boolean isDesc;
        boolean isAsc;
        int progressVisibility;
        String requestLabel;
        int requestIconVisibility;
        int historyVisibility;
        int emptyVisibility;

        // 0x7f is the union of all seven input bits; when none is set, the else branch only gives
        // the locals defaults.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 matches an item list change (0x1), a new tab (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableArrayList<LocationReportItem> fragObsItems = null;
                    if (frag != null) {
                        // read frag.obsItems
                        fragObsItems = frag.getObsItems();
                    }
                    // Points slot 0 at the current list, or at null when there is no tab, so later
                    // list edits arrive as local field 0 in onFieldChange; a missing tab or list
                    // then counts as zero items.
                    updateRegistration(0, fragObsItems);

                    // read (frag.obsItems.size()) > (0)
                    boolean hasItems = (fragObsItems != null ? fragObsItems.size() : 0) > 0;
                    if(hasItems) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    // Example: zero items show the empty frame and hide the list, one or more
                    // items do the reverse, so exactly one of the two is VISIBLE.
                    emptyVisibility = hasItems ? View.GONE : View.VISIBLE;
                    recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
            } else {
                    // Placeholders only: the block that writes these two views uses the same 0x61
                    // mask, so they are never applied from this branch.
                    recyclerViewVisibility = 0;
                    emptyVisibility = 0;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<Boolean> fragObsIsShowHistory = null;
                    if (frag != null) {
                        // read frag.obsIsShowHistory
                        fragObsIsShowHistory = frag.getObsIsShowHistory();
                    }
                    updateRegistration(1, fragObsIsShowHistory);

                    // safeUnbox turns a null Boolean into false, so with no tab or no value the
                    // history layout is GONE.
                    boolean isShowHistory = ViewDataBinding.safeUnbox(fragObsIsShowHistory != null ? fragObsIsShowHistory.get() : null);
                    if(isShowHistory) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    historyVisibility = isShowHistory ? View.VISIBLE : View.GONE;
            } else {
                    historyVisibility = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<LocationReportItem> fragObsLatestLocation = null;
                    if (frag != null) {
                        // read frag.obsLatestLocation
                        fragObsLatestLocation = frag.getObsLatestLocation();
                    }
                    updateRegistration(2, fragObsLatestLocation);

                    // read (frag.obsLatestLocation.get()) == (null)
                    boolean noLatestLocation = (fragObsLatestLocation != null ? fragObsLatestLocation.get() : null) == null;
                    // noLatestLocation is also true when the tab or the field is null. In that
                    // case the label uses Location_Find; once a location is set it uses
                    // Location_Find_Retry.
                    if(noLatestLocation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    requestLabel = labelRequest.getResources().getString(noLatestLocation ? R.string.Location_Find : R.string.Location_Find_Retry);
            } else {
                    requestLabel = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<Boolean> fragObsIsDesc = null;
                    if (frag != null) {
                        // read frag.obsIsDesc
                        fragObsIsDesc = frag.getObsIsDesc();
                    }
                    updateRegistration(3, fragObsIsDesc);

                    // A null flag unboxes to false, so the ascending icon is the one marked
                    // selected.
                    isDesc = ViewDataBinding.safeUnbox(fragObsIsDesc != null ? fragObsIsDesc.get() : null);
                    // isAsc is always the inverse of isDesc here, so exactly one sort icon gets
                    // selected = true.
                    isAsc = !isDesc;
            } else {
                    isDesc = false;
                    isAsc = false;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Boolean> fragObsIsRequest = null;
                    if (frag != null) {
                        // read frag.obsIsRequest
                        fragObsIsRequest = frag.getObsIsRequest();
                    }
                    updateRegistration(4, fragObsIsRequest);

                    boolean isRequest = ViewDataBinding.safeUnbox(fragObsIsRequest != null ? fragObsIsRequest.get() : null);
                    if(isRequest) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    // INVISIBLE keeps each view's layout space while hidden. Example: while a
                    // request runs the spinner shows and the location icon hides; otherwise the
                    // reverse.
                    progressVisibility = isRequest ? View.VISIBLE : View.INVISIBLE;
                    requestIconVisibility = isRequest ? View.INVISIBLE : View.VISIBLE;
            } else {
                    requestIconVisibility = 0;
                    progressVisibility = 0;
            }
        } else {
            // None of these defaults reaches a view: every write block below needs a bit inside
            // 0x7f.
            requestLabel = null;
            requestIconVisibility = 0;
            recyclerViewVisibility = 0;
            historyVisibility = 0;
            emptyVisibility = 0;
            isDesc = false;
            progressVisibility = 0;
            isAsc = false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.layoutEmpty.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Only a full invalidation attaches the listeners; they stay attached across later passes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSortAsc.setOnClickListener(mCallbackSortAsc);
            this.btnRequestLocation.setOnClickListener(mCallbackRequestLocation);
            this.btnShowHistory.setOnClickListener(mCallbackShowHistory);
            this.btnSortDesc.setOnClickListener(mCallbackSortDesc);
        }
        // Runs on a sort-flag change, a new tab or a full invalidation, handing each icon its own
        // selected value through BindingAdapter.selected.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapter.selected(this.imgSortAsc, isAsc);
            BindingAdapter.selected(this.imgSortDesc, isDesc);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.imgRequestLocation.setVisibility(requestIconVisibility);
            this.progressRequest.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelRequest, requestLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutHistory.setVisibility(historyVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        MobileLocationHistoryTab frag = mFrag;
        // With no tab set a click does nothing; otherwise each source id calls the matching tab
        // handler.
        boolean fragNotNull = false;

        switch(sourceId) {
            case 3: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickSortDesc();
                }
                break;
            }
            case 1: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickRequestLocation();
                }
                break;
            }
            case 4: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickSortAsc();
                }
                break;
            }
            case 2: {
                fragNotNull = (frag) != (null);
                if (fragNotNull) {
                    frag.onClickShowHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
