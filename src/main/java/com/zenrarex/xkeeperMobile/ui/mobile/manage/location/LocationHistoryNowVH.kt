/*
 * Binds the current-location row. It shows the date and a placeholder address, then resolves the
 * coordinates to an address in a coroutine on the main dispatcher and writes the result into the
 * binding. Domestic entries use KakaoLocalApi; other entries use Google geocoding and take the
 * first result's formatted address. Every failure path ends with the NoAddress string, including
 * an exception caught by the scope's handler. The launched job is exposed so the adapter can
 * cancel it when the row is recycled.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.googlemaps.response.Geocode
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryNowBinding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationHistoryNowVH(val binding: ItemLocationHistoryNowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the job of the latest lookup started by bind; only this class assigns it.
     */
    var addressRequestJob: Job? = null
        private set

    fun bind(item: LocationHistory) {
        binding.date = item.dateString

        val context: Context = binding.root.context

        binding.address = context.getString(R.string.Location_Address_Init)

        // A fresh scope is built on every bind. Its handler catches any exception the lookup
        // throws and replaces the placeholder with NoAddress.
        val scope = CoroutineScope(
            Dispatchers.Main + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(
                    handlerContext: CoroutineContext,
                    exception: Throwable
                ) {
                    binding.address = context.getString(R.string.NoAddress)
                }
            }
        )

        addressRequestJob = scope.launch {
            if (!item.isDomestic) {
                val geocodingResponse = GoogleMapsApi.fetchGeocoding(
                    latitude = item.latitude,
                    longitude = item.longitude
                )

                // A non-successful response, or a body with null results, shows NoAddress.
                if (geocodingResponse.isSuccessful) {
                    val geocoding: Geocode? = geocodingResponse.body()
                    val results = geocoding?.results

                    if (results != null) {
                        // Only the first result is used. An empty list makes this index throw, and
                        // the scope's handler then shows NoAddress.
                        binding.address = results[0].formattedAddress
                    } else {
                        binding.address = context.getString(R.string.NoAddress)
                    }
                } else {
                    binding.address = context.getString(R.string.NoAddress)
                }
            } else {
                // A null from the Kakao lookup falls back to NoAddress.
                binding.address = KakaoLocalApi.fetchGeoCoordToAddress(
                        item.latitude,
                        item.longitude
                    ) ?: context.getString(R.string.NoAddress)
            }
        }
    }
}
