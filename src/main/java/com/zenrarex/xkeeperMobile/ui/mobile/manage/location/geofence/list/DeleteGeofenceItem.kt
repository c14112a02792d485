/*
 * Deletes a geofence on the server. On success it drops the matching model from the view model's
 * set, writes the set back and stops the fragment's refresh spinner. A failed response is passed
 * to the view model's REST failure path.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import java.util.TreeSet

internal suspend fun deleteGeofenceItem(
    app: App, productId: Int, item: GeofenceItem, vm: MobileGeofenceListVM, fragment: MobileGeofenceListFragment
) {
    // An item with a null id is sent with -1 as its id.
    val response = ApiInstance.fetchDeleteGeofence(app, productId, item.id ?: -1L)

    if (response.isSuccessful) {
        val list = vm._geofenceList.value ?: TreeSet()
        val model = list.find { it.geofenceItem.id == item.id }
        model?.let { list.remove(it) }
        vm._geofenceList.value = list

        fragment.binding.swipeRefreshLayout.isRefreshing = false
        (fragment.activity as? Act)?.let {
            fragment.showSnack(fragment.binding.container, null, 0)
        }
    } else {
        vm.throwRestApiFailure(response)
    }
}
