/*
 * Base activity that drives a TabLayout and a ViewPager2 from four abstract hooks supplied by
 * subclasses: tab count, icon, title and fragment. initTabLayout sets up an adapter and a
 * TabLayoutMediator and then calls reloadTabLayout, which rebuilds both and chooses the page,
 * using an index from the launching intent when one is given. Each tab shows a custom view whose
 * icon and text color are swapped by the selection callbacks, and every selection change hides the
 * soft keyboard. Fragments created by the current adapter are remembered by position so that
 * getFragment can return them.
 */
package com.zenrarex.xkeeperMobile

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrarex.xkeeperMobile.databinding.LayoutTabBinding
import java.util.Hashtable

abstract class TabAct : Act(), TabLayout.OnTabSelectedListener {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var mediator: TabLayoutMediator? = null

    inner class TabAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Holds each fragment this adapter has created, keyed by position. It starts empty for
         * every new adapter, so lookups return null until the pager has requested that page.
         */
        private val table = Hashtable<Int, Fragment>()

        override fun getItemCount(): Int {
            return getTabCount()
        }

        /**
         * Stores the new fragment so it can be looked up later; a later call for the same position
         * replaces the entry.
         */
        override fun createFragment(position: Int): Fragment {
            val tab = getTab(position)

            table[position] = tab
            return tab
        }

        fun getCurrentItem(i : Int) : Fragment? {
            return table.get(i)
        }
    }

    abstract fun getTabCount(): Int
    abstract fun getTabIcon(index: Int, selected: Boolean): Int
    abstract fun getTabTitle(index: Int): CharSequence
    abstract fun getTab(position: Int): Frag

    /**
     * The adapter must be set before attach, because TabLayoutMediator refuses to attach to a
     * ViewPager2 that has no adapter. The cast throws ClassCastException if the view is not a
     * ViewPager2. The intent extra defaults to -1, which makes reloadTabLayout keep the current
     * page.
     */
    fun initTabLayout(tabLayout: TabLayout, viewPager: ViewGroup) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager as ViewPager2

        this.viewPager!!.adapter = TabAdapter(supportFragmentManager, lifecycle)

        mediator = TabLayoutMediator(tabLayout, this.viewPager!!) { tab: TabLayout.Tab, i: Int ->
            init(tab, i)
        }.also { it.attach() }

        tabLayout.addOnTabSelectedListener(this)

        val intent = this.intent
        val n = intent?.getIntExtra(EXTRA_TAB_INDEX, -1) ?: -1

        reloadTabLayout(n)
    }

    /**
     * Builds the tab's custom view in its unselected state; executePendingBindings applies the
     * bound label, color and icon at once rather than on the next frame.
     */
    fun init(tab: TabLayout.Tab, i: Int) {
        val tabItem = LayoutTabBinding.inflate(layoutInflater)
        tabItem.label = getTabTitle(i).toString()
        tabItem.textColor = color(R.color.Setting_Time_Txt_Btns)
        tabItem.icon = getTabIcon(i, false)
        tabItem.executePendingBindings()
        tab.customView = tabItem.root
    }

    fun color(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(this, colorId)
    }

    /**
     * Replaces the mediator so the tabs are rebuilt, then on the next frame swaps in a fresh
     * adapter, which also empties the fragment table. With n = 2, page 2 is selected; with n = -1
     * and page 1 showing, page 1 is restored if the new adapter moved away from it.
     */
    fun reloadTabLayout(n: Int = -1) {
        val l = this.viewPager ?: return

        mediator?.detach()
        mediator = TabLayoutMediator(tabLayout!!, l){ tab: TabLayout.Tab, i: Int ->
            init(tab, i)
        }.also { it.attach() }

        // Saved before the posted block runs, because replacing the adapter may change
        // currentItem.
        val current = l.currentItem

        l.post{
            l.adapter = TabAdapter(supportFragmentManager, lifecycle)

            if (n >= 0) {
                l.currentItem = n
            } else if (l.currentItem != current) {
                l.currentItem = current
            }
        }
    }

    /**
     * Returns -1 until initTabLayout has set the pager.
     */
    fun getSelectedTabIndex(): Int {
        val viewPager = this.viewPager ?: return -1
        return viewPager.currentItem
    }

    /**
     * Swaps in the selected icon and the pressed text color. When the custom view is missing, the
     * safe calls skip evaluating their arguments, so tab!! only runs when tab is known to be
     * non-null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            val imageView =
                if (customView != null)
                    customView.findViewById<ImageView>(R.id.imgTabs) else null
            imageView?.setImageResource(getTabIcon(tab!!.position, true))
            val textView =
                if (customView != null)
                    customView.findViewById<TextView>(R.id.lblTabs) else null
            textView?.setTextColor(ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns_Pressed))
            val currentFocus = this.currentFocus
            if (currentFocus != null) {
                this.hideSoftKeyboard(currentFocus)
            }    }

    /**
     * Mirrors onTabSelected, restoring the unselected icon and the normal text color.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val imageView =
            if (customView != null)
                customView.findViewById<ImageView>(R.id.imgTabs) else null
        imageView?.setImageResource(getTabIcon(tab!!.position, false))
        val textView =
            if (customView != null)
                customView.findViewById<TextView>(R.id.lblTabs) else null
        textView?.setTextColor(ContextCompat.getColor(this, R.color.Setting_Time_Txt_Btns))
        val currentFocus = this.currentFocus
        if (currentFocus != null) {
            this.hideSoftKeyboard(currentFocus)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val currentFocus = this.currentFocus
        if (currentFocus != null) {
            this.hideSoftKeyboard(currentFocus)
        }
    }

    fun hideSoftKeyboard(view: View) {
        // Looks up the input method service by its name string; if it is not available, nothing is
        // hidden.
        val inputMethodManager: InputMethodManager? =
            this.getSystemService("input_method") as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns null before initTabLayout, when the pager uses a different adapter type, or when the
     * current adapter has not yet created the fragment for that position.
     */
    public fun getFragment(i : Int) : Fragment? {
        return (viewPager?.adapter as? TabAdapter)?.getCurrentItem(i)
    }

    companion object {
        const val EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX"
    }
}
