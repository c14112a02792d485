/*
 * PC variant of SupportActivity. It inflates the PC side-menu layout into the binding's
 * contentsLayout, like the mobile variant. Its initSideMenu runs the superclass version before
 * readySideMenu.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBinding

class PCSupportActivity : SupportActivity() {

    override fun initSideMenu() {
        super.initSideMenu()
        readySideMenu()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // attachToRoot is false, so the root is added by hand below and not twice.
        val binding = SidemenuPcBinding.inflate(
            layoutInflater,
            this.binding.contentsLayout,
            false
        )
        this.binding.contentsLayout.addView(binding.root)
        initSideMenu(binding.sideMenu, binding.sideMenuBackground)
    }
}
