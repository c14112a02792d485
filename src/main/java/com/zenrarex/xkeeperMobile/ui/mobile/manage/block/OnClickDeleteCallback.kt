/*
 * Handles a yes/no result: on true, it sets the app's action to Time and rebuilds the tab's list.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.block

import com.zenrarex.xk.rest.param.MobileApp

class OnClickDeleteCallback(private val item: MobileApp, private val tab: MobileBlockAppTab) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            item.appAction = MobileApp.Action.Time
            // The matching allItems entry is found by hash because it may be a different object
            // from item.
            tab.allItems.find { mob -> mob.hash == item.hash }?.let { m -> m.appAction = MobileApp.Action.Time }
            tab.initAppList()
        }
    }
}
