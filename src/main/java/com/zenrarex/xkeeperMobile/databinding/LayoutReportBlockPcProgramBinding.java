/*
 * Declares the typed binding for the PC program report layout. It carries a tab and two strings as
 * binding variables and exposes the RecyclerView and SwipeRefreshLayout views. The setters are
 * abstract and left to a subclass that records changes and rebinds, while the getters return the
 * fields as stored. The static inflate methods build the binding from the layout resource.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportProgramTab;

public abstract class LayoutReportBlockPcProgramBinding extends ViewDataBinding {

    public String mStrCount;
    public PCBlockReportProgramTab mFrag;
    public String mStrFromDate;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is handed to the base class unchanged; the two views are passed in already
     * found.
     */
    public LayoutReportBlockPcProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFrag(@Nullable PCBlockReportProgramTab Frag);

    public PCBlockReportProgramTab getFrag() {
        return mFrag;
    }

    public static LayoutReportBlockPcProgramBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReportBlockPcProgramBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast
        // assumes that layout maps to this class.
        return (LayoutReportBlockPcProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_block_pc_program, root, attachToRoot, _bindingComponent);
    }

    public abstract void setStrCount(@Nullable String StrCount);

    public String getStrCount() {
        return mStrCount;
    }
    public abstract void setStrFromDate(@Nullable String StrFromDate);

    public String getStrFromDate() {
        return mStrFromDate;
    }
}
