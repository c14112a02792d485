/*
 * Turns each emitted geofence item into a model with the view model's deletable state, and adds
 * the model to a sorted set that the caller owns.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.model.GeofenceModel

import java.util.TreeSet

import kotlinx.coroutines.flow.FlowCollector

class GeofenceCollector(
    private val viewModel: MobileGeofenceListVM,
    private val set: TreeSet<GeofenceModel>
): FlowCollector<GeofenceItem> {
    override suspend fun emit(value: GeofenceItem) {
        GeofenceModel(value).apply {
            isDeletable = viewModel.isDeletable
            // A model that compares equal to one already in the set is not added.
            set.add(this)
        }
    }
}
