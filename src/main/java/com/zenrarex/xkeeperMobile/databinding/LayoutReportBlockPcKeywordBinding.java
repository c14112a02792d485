/*
 * Declares the typed binding for the PC keyword report layout. It holds a tab and two strings as
 * variables and exposes the RecyclerView and SwipeRefreshLayout. Its setters are abstract so that
 * a subclass can track which value changed and schedule a rebind, while the getters return the
 * stored fields unchanged. The static inflate methods create it from the layout resource.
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
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportKeywordTab;

public abstract class LayoutReportBlockPcKeywordBinding extends ViewDataBinding {

    public String mStrCount;
    public PCBlockReportKeywordTab mFrag;
    public String mStrFromDate;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The two views come in already located; _localFieldCount is passed unchanged to the base
     * class.
     */
    public LayoutReportBlockPcKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFrag(@Nullable PCBlockReportKeywordTab Frag);

    public PCBlockReportKeywordTab getFrag() {
        return mFrag;
    }

    public static LayoutReportBlockPcKeywordBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReportBlockPcKeywordBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Inflates the layout through the data binding library; the cast holds only because that
        // layout maps to this binding class.
        return (LayoutReportBlockPcKeywordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_report_block_pc_keyword, root, attachToRoot, _bindingComponent);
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
