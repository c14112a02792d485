/*
 * Mobile favorites screen. After the base onCreate it calls readySideMenu. Its shouldInitSideMenu
 * runs the base setup, inflates the mobile side-menu layout into contentsLayout and passes its
 * menu and background views to initSideMenu.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.os.Bundle
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBinding

class MobileFavoriteActivity : MainFavoriteActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readySideMenu()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // Inflated with attachToRoot false and then added by hand, so the menu is added to
        // contentsLayout once.
        val sideMenuBinding = SidemenuMobileBinding.inflate(layoutInflater, binding.contentsLayout, false)
        binding.contentsLayout.addView(sideMenuBinding.root)

        val sideMenu = sideMenuBinding.sideMenu
        val sideMenuBackground = sideMenuBinding.sideMenuBackground

        initSideMenu(sideMenu, sideMenuBackground)
    }
}
