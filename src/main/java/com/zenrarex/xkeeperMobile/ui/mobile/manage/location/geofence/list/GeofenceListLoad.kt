/*
 * Calls fetchGeofence with the given fence and, only if that succeeds, fetches the product's whole
 * geofence list. Its items pass through GeofenceItemCollector into a fresh TreeSet that replaces
 * the view model's list before the spinner stops and a snackbar shows. A failed response from
 * either call goes to vm.throwRestApiFailure and this function publishes nothing.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import java.util.TreeSet
import kotlinx.coroutines.flow.asFlow

suspend fun loadGeofenceList(
    app: App,
    productId: Int,
    fence: GeofenceItem,
    vm: MobileGeofenceListVM,
    fragment: MobileGeofenceListFragment
) {

    val rsFetchGeofence = ApiInstance.fetchGeofence(app, productId, fence)

    if (rsFetchGeofence.isSuccessful) {

        val rsFetchGeofenceList = ApiInstance.fetchGeofenceList(app, productId)
        if (rsFetchGeofenceList.isSuccessful) {

            val set = TreeSet<GeofenceModel>()
            // Read before the assignment below, so the collector can still copy addresses from the
            // old entries.
            val lastTreeSet = vm._geofenceList.value
            // A null body or data list skips collection, and the empty set is then published.
            rsFetchGeofenceList.body()?.data?.asFlow()?.collect(
                GeofenceItemCollector<Any>(lastTreeSet, vm, set)
            )

            vm._geofenceList.value = set
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            if(fragment.activity is Act) {
                fragment.showSnack(fragment.binding.container, null, Snackbar.LENGTH_LONG)
            }
        } else {
            vm.throwRestApiFailure(rsFetchGeofenceList)
        }

    } else {
        vm.throwRestApiFailure(rsFetchGeofence)
    }

}
