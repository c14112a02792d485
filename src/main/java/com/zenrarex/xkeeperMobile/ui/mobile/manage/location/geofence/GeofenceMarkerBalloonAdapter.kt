/*
 * Shows a map marker's callout balloon. One balloon layout is inflated when the adapter is built
 * and then reused; each call writes the item's name into its label. The normal and pressed
 * balloons return that same view.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenrarex.xkeeperMobile.R

import net.daum.mf.map.api.CalloutBalloonAdapter
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapView

class GeofenceMarkerBalloonAdapter(val mapView: MapView?): CalloutBalloonAdapter {
    var root: View? = null
    var label: TextView? = null
    init {
        // Passing false keeps the balloon from being attached; the map's parent only supplies
        // layout params.
        root = LayoutInflater.from(mapView?.context).inflate(R.layout.item_marker_balloon, mapView?.parent as? ViewGroup, false)
        label = root?.findViewById(R.id.label)
    }

    override fun getCalloutBalloon(item: MapPOIItem?): View? {
        label?.text = item?.itemName
        return root
    }

    override fun getPressedCalloutBalloon(item: MapPOIItem?): View? {
        label?.text = item?.itemName
        return root
    }
}
