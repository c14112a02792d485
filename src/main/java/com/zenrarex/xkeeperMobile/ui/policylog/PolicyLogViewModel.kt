/*
 * Base view model for policy log screens. Subclasses supply a paging source, a Pager turns it into
 * a PagingData stream cached in the view model's scope, and bindPolicyLogFlow feeds that stream to
 * a list adapter.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataAdapter
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class PolicyLogViewModel(application: Application) : VM(application) {

    abstract fun createPagingSource(): PolicyLogPagingSource

    /**
     * pageSize 1 asks for one item per page. The factory lambda runs each time the Pager needs a
     * fresh source, such as after invalidation. cachedIn lets a recreated screen reuse pages
     * already loaded.
     */
    val policyLogFlow: Flow<PagingData<PolicyLogItem>> = Pager(
        PagingConfig(
            pageSize = 1)
    ) {
        createPagingSource()
    }.flow.cachedIn(viewModelScope)

    fun bindPolicyLogFlow(lifecycleOwner: LifecycleOwner, pagingDataAdapter: PagingDataAdapter<PolicyLogItem, *>) {
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, and
            // collection stops when the owner's lifecycle scope ends.
            policyLogFlow.collectLatest {
                pagingDataAdapter.submitData(it)
            }
        }
    }

}
