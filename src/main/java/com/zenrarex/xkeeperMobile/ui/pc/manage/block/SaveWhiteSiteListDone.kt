package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeperMobile.R

// Runs after the white site list has been saved: refreshes the list and reports success.
fun PCBlockSiteTab.onWhiteSiteListSaved() {
    // Hide the loading indicator before refetching, which may show its own indicator.
    dismissLoading()
    requestSiteList()
    showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
}
