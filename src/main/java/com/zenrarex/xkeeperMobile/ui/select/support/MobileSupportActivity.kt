/*
 * Mobile variant of SupportActivity. It inflates the mobile side-menu layout, adds it to
 * contentsLayout and passes its menu and background views to initSideMenu. Its initSideMenu
 * override calls only readySideMenu, without the superclass version.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.widget.FrameLayout
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBinding

class MobileSupportActivity : SupportActivity() {

    override fun initSideMenu() {
        readySideMenu()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // contentsLayout is passed so the layout gets parent parameters, but attachToRoot is
        // false, so the view is added explicitly on the next line.
        val binding = SidemenuMobileBinding.inflate(
            layoutInflater,
            findViewById<FrameLayout>(R.id.contentsLayout),
            false
        )
        findViewById<FrameLayout>(R.id.contentsLayout).addView(binding.root)
        initSideMenu(binding.sideMenu, binding.sideMenuBackground)
    }
}
