/*
 * Builds a paged newsfeed stream and feeds it to a list adapter; bindNewsfeedFlow must be called
 * from the screen before any items appear.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn

import com.zenrarex.xkeeperMobile.VM

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewsfeedViewModel(application: Application) : VM(application) {
    /**
     * pageSize 1 requests a single item per load, and cachedIn shares the loaded pages across
     * collectors for the life of viewModelScope.
     */
    val newsfeedFlow: Flow<PagingData<NewsfeedItem>> = Pager(
        config = PagingConfig(pageSize = 1),
        pagingSourceFactory = { NewsfeedPagingSource(getApplication()) }
    ).flow.cachedIn(viewModelScope)

    fun bindNewsfeedFlow(lifecycleOwner: LifecycleOwner, pagingDataAdapter: PagingDataAdapter<NewsfeedItem, *>) {
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            newsfeedFlow.collectLatest {
                pagingDataAdapter.submitData(it)
            }
        }
    }
}
