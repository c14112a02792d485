/*
 * Newsfeed screen variant that adds the PC side-menu layout to the contents area and wires it up.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBinding

class PCNewsfeedActivity : NewsfeedActivity() {
    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // Inflated without attaching, then added to contentsLayout explicitly.
        val view = SidemenuPcBinding.inflate(layoutInflater, binding.contentsLayout, false).also {
            binding.contentsLayout.addView(it.root)
        }
        initSideMenu(view.sideMenu, view.sideMenuBackground)
    }

    override fun initSideMenu() {
        readySideMenu()
    }
}
