package com.zenrarex.xkeeperMobile.ui.mobile

import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xkeeperMobile.ui.dialog.SelectAppDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileWhitelistAppActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileWhitelistAppTest : PhoneTest() {
    @Test fun anAllowedAppIsAddedAndSaved() {
        val screen = phone(MobileWhitelistAppActivity::class.java)
        screen.onClickRegistApp(); settle(2)
        val dialog = screen.supportFragmentManager.findFragmentByTag("selectApp") as SelectAppDialog
        val pick = dialog.appItems.value!!.first { !it.isSelected && !it.isDisabled }
        pick.obsIsSelected.set(true); dialog.onClickApply()
        screen.onClickSave(); settle()
        val reopened = open(MobileWhitelistAppActivity::class.java).also { settle() }
        assertTrue(reopened.items.value!!.any { it.packageName == pick.item.packageName && it.appAction == MobileApp.Action.None })
    }

    @Test fun aListedAppDeselectedInTheDialogIsRemoved() {
        val screen = phone(MobileWhitelistAppActivity::class.java)
        screen.onClickRegistApp(); settle(2)
        val dialog = screen.supportFragmentManager.findFragmentByTag("selectApp") as SelectAppDialog
        val pick = dialog.appItems.value!!.first { it.isSelected && !it.isDisabled }
        pick.obsIsSelected.set(false); dialog.onClickApply()
        screen.onClickSave(); settle()
        val reopened = open(MobileWhitelistAppActivity::class.java).also { settle() }
        assertTrue(reopened.items.value!!.none { it.packageName == pick.item.packageName })
    }
}
