/*
 * Implements the live-screen binding. On construction it maps the layout's views into an array,
 * keeps references to them, and marks everything dirty so the first pass fills every view. Each
 * setter records its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose mask matches.
 * The view model's item list is observed as LiveData in local slot 0, so a change in it arrives
 * through onFieldChange and re-runs the visibility step.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.LiveScreenVM;

import java.util.ArrayList;

public class ActivityLivescreenMobileBindingImpl extends ActivityLivescreenMobileBinding  {

    /**
     * Maps layout view ids to positions in the array that mapBindings fills. Positions 5 to 12
     * here are the views the constructor casts to the app bar, toolbar, list and other fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230800, 5);
        sViewsWithIds.put(2131231374, 6);
        sViewsWithIds.put(2131231047, 7);
        sViewsWithIds.put(2131231056, 8);
        sViewsWithIds.put(2131230820, 9);
        sViewsWithIds.put(2131231327, 10);
        sViewsWithIds.put(2131231253, 11);
        sViewsWithIds.put(2131231457, 12);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.LinearLayout mboundView4;

    public ActivityLivescreenMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: slots 0 to 4 are found by their binding tags, and
        // slots 5 to 12 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public ActivityLivescreenMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base class there is one observable slot, the LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (ImageButton) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
            , (Toolbar) bindings[6]
            , (TextView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[12])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate the view while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the stub's binding, once inflated, to this one, so its bindings run at the end of
        // executeBindings below.
        this.viewStubSidemenuMobile.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x20 is in every mask in
                // executeBindings (0x31, 0x28, 0x24, 0x22), so all views are refreshed whatever
                // other bits were set.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (77 == variableId) {
            setTitle((String) variable);
        }
        else if (60 == variableId) {
            setStrCount((String) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((String) variable);
        }
        else if (82 == variableId) {
            setViewModel((LiveScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 matches only the 0x22 mask, so changing the title alone rewrites tvTitle and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setStrCount(String strCount) {
        this.mStrCount = strCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(String strFromDate) {
        this.mStrFromDate = strFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LiveScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveScreenItems((MutableLiveData<ArrayList<LiveScreenVM.LiveScreenItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveScreenItems(MutableLiveData<ArrayList<LiveScreenVM.LiveScreenItem>> ViewModelLiveScreenItems, int fieldId) {
        // Field id 0 stands for the whole value changing, which is what a LiveData update reports.
        // Returning true makes the base class schedule a rebind.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String strCount = mStrCount;
        java.lang.String strFromDate = mStrFromDate;
        com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.LiveScreenVM viewModel = mViewModel;
        boolean viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0OInt0 = false;
        int liveScreenItemsVisibility = View.VISIBLE;
        LiveData<ArrayList<LiveScreenVM.LiveScreenItem>> viewModelLiveScreenItems = null;
        java.util.ArrayList<LiveScreenVM.LiveScreenItem> viewModelLiveScreenItemsGetValue = null;
        int viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0 = 0;

        // 0x31 covers invalidate-all, a new view model and a change inside its item list, the
        // three cases that can change the list size.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveScreenItems
                    viewModelLiveScreenItems = viewModel.getLiveScreenItems();
                }
            // Re-registers slot 0 on the current LiveData on each pass. With a null view model it
            // passes null, which drops any observer on an earlier list.
            updateLiveDataRegistration(0, viewModelLiveScreenItems);

                if (viewModelLiveScreenItems != null) {
                    // read viewModel.liveScreenItems.getValue()
                    viewModelLiveScreenItemsGetValue = viewModelLiveScreenItems.getValue();
                }

                // A null view model, LiveData or list leaves the size at 0, so the LinearLayout in
                // slot 4 stays VISIBLE. For example, a list of 3 items gives 3 > 0, so that layout
                // is set to GONE.
                if (viewModelLiveScreenItemsGetValue != null) {
                    // read viewModel.liveScreenItems.getValue().size()
                    viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0 = viewModelLiveScreenItemsGetValue.size();
                }

                // read viewModel.liveScreenItems.size() > 0
                viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0OInt0 = (viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0) > (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0OInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the info layout is shown only while there are no items
                liveScreenItemsVisibility = ((viewModelLiveScreenItemsSizeJavaLangObjectNullUtilsGet0OInt0) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x28 is invalidate-all or strFromDate. For example, after only setStrCount, dirtyFlags
        // is 0x4, which fails this test and the 0x31 test and passes only the 0x24 one.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, strFromDate);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, strCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView4.setVisibility(liveScreenItemsVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The side-menu binding exists only after its stub is inflated, so before that there is
        // nothing to refresh.
        if (viewStubSidemenuMobile.getBinding() != null) {
            executeBindingsOn(viewStubSidemenuMobile.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveScreenItems
        flag 1 (0x2L): title
        flag 2 (0x4L): strCount
        flag 3 (0x8L): strFromDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.liveScreenItems.size() > 0 is false
        flag 7 (0x80L): viewModel.liveScreenItems.size() > 0 is true
    flag mapping end*/
}
