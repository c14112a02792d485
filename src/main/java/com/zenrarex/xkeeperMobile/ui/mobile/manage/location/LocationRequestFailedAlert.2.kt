package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xkeeperMobile.R

/**
 * Lets a caller holding the tab raise this alert.
 */
fun MobileLocationHistoryTab.showLocationRequestFailedAlert() {
    showAlert(R.string.LocationRequestFailed)
}
