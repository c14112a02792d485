/*
 * Binds a report layout to a view model's report list and two strings. Each string is shown in its
 * own text view, and one inner layout is hidden while the list has entries. Each setter, and each
 * change to the observed list, sets one bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. invalidateAll sets a single bit that every check in executeBindings includes, so it
 * forces a full pass. The constructor must store the views in their fields before it calls
 * invalidateAll, because executeBindings writes to those fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarex.xkeeperMobile.R;

public class LayoutReportUseMobileKeywordBindingImpl extends LayoutReportUseMobileKeywordBinding {

    /**
     * Slots 4 to 6 of the bindings array are found by view id here, and slots 0 to 3 hold the
     * other bound views. The casts in the constructor rely on this numbering, so the two must
     * change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnDeleteAll, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public LayoutReportUseMobileKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public LayoutReportUseMobileKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the view model's report
        // list, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone already matches every mask in
                // executeBindings (0x13, 0x18, 0x14 and 0x10), so other pending bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. executeBindings clears all bits at the start of
            // its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (83 == variableId) {
            setVm((com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM) variable);
        }
        else if (60 == variableId) {
            setStrCount((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setStrFromDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM Vm) {
        // Bit 0x2 makes the next pass call vm.getReports() again and move the list registration to
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setStrCount(@Nullable java.lang.String StrCount) {
        // Bit 0x4 refreshes only mboundView2's text.
        this.mStrCount = StrCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setStrFromDate(@Nullable java.lang.String StrFromDate) {
        // Bit 0x8 refreshes only mboundView1's text.
        this.mStrFromDate = StrFromDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReports((androidx.lifecycle.MutableLiveData<java.util.List<com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM.ReportItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmReports(androidx.lifecycle.MutableLiveData<java.util.List<com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM.ReportItem>> VmReports, int fieldId) {
        // Only fieldId 0 counts as a change. It marks bit 0x1 and returns true so that a rebind
        // follows.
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
            // The flags are read and zeroed under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM vm = mVm;
        java.lang.String strCount = mStrCount;
        java.lang.String strFromDate = mStrFromDate;
        int vmReportsSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM.ReportItem>> vmReports = null;
        java.util.List<com.zenrarex.xkeeperMobile.ui.mobile.report.use.UseReportKeywordVM.ReportItem> vmReportsGetValue = null;
        boolean vmReportsSizeInt0 = false;
        int vmReportsSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x13 covers a list change (0x1), a new view model (0x2) and a full refresh (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.reports
                    vmReports = vm.getReports();
                }
                // Registers field 0 again on every such pass, with null when vm is null, so the
                // observed list always follows the current view model.
                updateLiveDataRegistration(0, vmReports);


                if (vmReports != null) {
                    // read vm.reports.getValue()
                    vmReportsGetValue = vmReports.getValue();
                }


                // A null vm, a null LiveData or a null list value each leave the size at 0.
                // Example: a list of 3 gives GONE, while a null vm gives VISIBLE.
                if (vmReportsGetValue != null) {
                    // read vm.reports.getValue().size()
                    vmReportsSize = vmReportsGetValue.size();
                }
                // read vm.reports.getValue().size() > 0
                vmReportsSizeInt0 = (vmReportsSize) > (0);
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmReportsSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (vm.reports.getValue().size() > 0) ? View.GONE : View.VISIBLE
                vmReportsSizeInt0ViewGONEViewVISIBLE = ((vmReportsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            if ((dirtyFlags & 0x13L) != 0) {

                // mboundView3 stays visible only while there are no reports.
                this.mboundView3.setVisibility(vmReportsSizeInt0ViewGONEViewVISIBLE);
            }
        if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, strFromDate);
        }
        // Example: after setStrCount alone, the flags are 0x4. 0x4 & 0x13 and 0x4 & 0x18 are both
        // 0, while 0x4 & 0x14 is 0x4, so only mboundView2's text is written.
        if ((dirtyFlags & 0x14L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, strCount);
        }
        // Runs only on a full refresh, never on a pass started by a setter.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setSelected(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
