/*
 * Sends an edited geofence to the server. On success it swaps the old model in the view model's
 * set for a new GeofenceModel built from the edited item, writes the set back and stops the
 * refresh spinner. A failed response is passed to the view model's REST failure path.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import java.util.TreeSet

internal suspend fun updateGeofenceItem(
    app: App, productId: Int, item: GeofenceItem, vm: MobileGeofenceListVM, fragment: MobileGeofenceListFragment
) {
    val response = ApiInstance.fetchUpdateGeofence(app, productId, item.id ?: -1L, item)

    if (response.isSuccessful) {
        val list = vm._geofenceList.value ?: TreeSet()
        val model = list.find { it.geofenceItem.id == item.id }
        // The old model is found by id and removed before the new one is added, so the set holds
        // only the edited version.
        if (model != null) list.remove(model)
        list.add(GeofenceModel(item).apply {
            // The new model takes the view model's current isDeletable flag.
            isDeletable = vm.isDeletable
        })

        vm._geofenceList.value = list

        fragment.binding.swipeRefreshLayout.isRefreshing = false
        (fragment.activity as? Act)?.let {
            fragment.showSnack(fragment.binding.container, null, 0)
        }
    } else {
        vm.throwRestApiFailure(response)
    }
}
