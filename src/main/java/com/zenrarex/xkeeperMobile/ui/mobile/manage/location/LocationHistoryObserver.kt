/*
 * Feeds each observed value to the adapter as a copied list.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import androidx.lifecycle.Observer

/**
 * <T>는 [ArrayList]<LocationHistory> 이다.
 */
class LocationHistoryObserver<T>(private val adapter: LocationHistoryAdapter) : Observer<T> {
	override fun onChanged(t: T) {
		// Values that are not an ArrayList throw on the cast.
		@Suppress("UNCHECKED_CAST")
		adapter.submitList((t as ArrayList<LocationHistory>).toList())
	}
}
