/*
 * Builds the new geofence list one item at a time: each incoming GeofenceItem may have the address
 * of the previous list's entry at the same latitude and longitude written onto it, then is wrapped
 * in a GeofenceModel flagged with the view model's isDeletable and added to a TreeSet.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector

class GeofenceItemCollector<T>(
    private val lastTreeSet: TreeSet<*>?,
    private val vm: MobileGeofenceListVM,
    private val set: TreeSet<GeofenceModel>
    ): FlowCollector<GeofenceItem> {

    override suspend fun emit(fence: GeofenceItem) {

        // Reuse the address already known for the same coordinates
        val lastAddress = lastTreeSet?.firstOrNull {
            (it as GeofenceModel).run {
                (geofenceItem.latitude == fence.latitude) && (geofenceItem.longitude == fence.longitude)
            }
        }

        if(lastAddress != null) {
            fence.address = (lastAddress as GeofenceModel).geofenceItem.address
        }

        val fenceModel = GeofenceModel(fence)
        fenceModel.isDeletable = vm.isDeletable
        set.add(fenceModel)

    }

}
