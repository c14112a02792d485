package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedProgressBinding

class NewsfeedProgressAdapter : LoadStateAdapter<NewsfeedProgressAdapter.NewsfeedProgressViewHolder>() {

    class NewsfeedProgressViewHolder(val binding: ItemNewsfeedProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(loadState: LoadState) {
            // Only the end of the feed (two empty windows in a row) counts as empty; every other
            // state keeps isLoading true.
            val isEmpty = loadState is LoadState.Error &&
                loadState.error is NewsfeedPagingSource.EmptyNewsfeedException
            binding.setIsLoading(!isEmpty)
            binding.btnConfirm.setOnClickListener {
                (binding.root.context as? NewsfeedActivity)?.retry()
            }
        }
    }

    override fun onBindViewHolder(holder: NewsfeedProgressViewHolder, loadState: LoadState) {
        holder.onBind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NewsfeedProgressViewHolder {
        return NewsfeedProgressViewHolder(ItemNewsfeedProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
