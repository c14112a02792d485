/*
 * Builds the info window for a Google Maps marker. It inflates the balloon layout again on every
 * call and shows the marker's title in the label.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zenrarex.xkeeperMobile.R

class GeofenceMarkerInfoWindowAdapter(val ctx: Context?, val parent: ViewGroup): GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        val root = LayoutInflater.from(ctx).inflate(R.layout.item_marker_balloon, parent, false)
        val label = root?.findViewById<TextView>(R.id.label)
        label?.text = marker.title
        return root
    }


    /**
     * Maps calls this only when getInfoWindow returns null, so the layout above always supplies
     * the whole window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
