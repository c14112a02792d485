/*
 * Shows the LocationRequestFailed alert string either through a suspend function object bound to a
 * MobileLocationHistoryKorTab or through an extension on MobileLocationHistoryTab.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xkeeperMobile.R

import kotlinx.coroutines.CoroutineScope

class LocationRequestFailedAlert(private val tab: MobileLocationHistoryKorTab) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		tab.run {
			showAlert(R.string.LocationRequestFailed)
		}
	}
}

fun MobileLocationHistoryTab.showLocationRequestFailedAlert() {
	showAlert(R.string.LocationRequestFailed)
}
