/*
 * PC favorites screen, built like the mobile one. After the base onCreate it calls readySideMenu.
 * Its shouldInitSideMenu runs the base setup and then attaches the PC side-menu layout to
 * contentsLayout. The menu and background views go to initSideMenu.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.os.Bundle
import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBinding

class PCFavoriteActivity : MainFavoriteActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readySideMenu()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // PC 화면에서 보여질 사이드메뉴를 따로 inflate 시켜줌
        val sideMenuBinding = SidemenuPcBinding.inflate(layoutInflater, binding.contentsLayout, false)
        // The binding was inflated unattached, so adding it here is what makes the menu visible.
        binding.contentsLayout.addView(sideMenuBinding.root)

        val sideMenu = sideMenuBinding.sideMenu
        val sideMenuBackground = sideMenuBinding.sideMenuBackground

        initSideMenu(sideMenu, sideMenuBackground)
    }
}
