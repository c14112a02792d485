/*
 * Supplies one page fragment per live screen item, building each from that item's url alone; the
 * list is fixed when the adapter is created.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveScreenDetailPageAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
    val items: List<LiveScreenVM.LiveScreenItem>
)  : FragmentStateAdapter(fm, lifeCycle) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val url = items[position].url

        return LiveScreenDetailPageFragment.newInstance(url)
    }
}
