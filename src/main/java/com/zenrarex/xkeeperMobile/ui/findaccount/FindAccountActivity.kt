/*
 * Hosts a two-page pager for recovering an account, with ID lookup on page 0 and password reset on
 * page 1. onCreate binds the layout, sets the toolbar as the action bar with an up arrow, attaches
 * the adapter, lets the TabLayout build its tabs from the adapter titles, and then swaps in custom
 * label views. The tab listener recolors the labels as the selection moves, and both the back key
 * and the up arrow go through onBackPressed.
 */
package com.zenrarex.xkeeperMobile.ui.findaccount

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityFindaccountBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutTabFindaccountBinding

class FindAccountActivity : Act(), TabLayout.OnTabSelectedListener {

    private val adapter = PagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFindaccountBinding>(this, R.layout.activity_findaccount).apply {
            act = this@FindAccountActivity
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(this)
        // Must follow setupWithViewPager, since tabCount is zero before that. The listener is
        // added after setup, so the first tab's color comes from isSelected in setCustomTabs
        // rather than from onTabSelected.
        setCustomTabs(binding.tabLayout, adapter)
    }


    inner class PagerAdapter : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * getCount limits positions to 0 and 1, so the else branch only covers out-of-range
         * positions.
         */
        override fun getItem(position: Int): Fragment = when(position) {
            0 -> FindIdFragment()
            1 -> FindPasswordFragment()
            else -> FindIdFragment()
        }

        override fun getPageTitle(position: Int) = when(position) {
            0 -> getString(R.string.FindId)
            1 -> getString(R.string.FindPassword)
            else -> ""
        }

        override fun getCount() = 2
    }

    override fun onBackPressed() {
        // Non-null only when a parent activity is declared. In that case a new task stack ending
        // at that parent is started instead of the default back behavior.
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Gives each existing tab an inflated label with the adapter title, colored as pressed when
     * that tab is already selected. executePendingBindings applies both values before the view
     * becomes the tab's customView.
     */
    fun setCustomTabs(tabLayout: TabLayout, adapter: FragmentStatePagerAdapter) {
        for (i in 0 until tabLayout.tabCount) {
            val binding = LayoutTabFindaccountBinding.inflate(layoutInflater)
            binding.label = adapter.getPageTitle(i).toString()
            val tab = tabLayout.getTabAt(i)
            val selected = tab?.isSelected ?: false
            if (selected) {
                binding.textColor = ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns_Pressed)
            } else {
                binding.textColor = ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns)
            }

            binding.executePendingBindings()
            tab?.customView = binding.root
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view yields null here, and the ?. chain then skips the recolor.
        val tv = tab?.customView?.findViewById<TextView>(R.id.label)
        tv?.setTextColor(ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns_Pressed))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tv = tab?.customView?.findViewById<TextView>(R.id.label)
        tv?.setTextColor(ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) { Log.d("a", "a") }

}
