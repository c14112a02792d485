/*
 * Fills the now-holder's address view from a location report item. Google geocoding is used only
 * when isDomestic is false; true or null goes to Kakao. For Google, the first result's formatted
 * address is shown only on a successful response with a non-empty result list. Otherwise the view
 * keeps whatever text it had before.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi

suspend fun MobileLocationHistoryTab.Adapter.NowHolder.lookupAddress(item: LocationReportItem?) {
    if (item == null) {
        this.binding.tvAddress.text = KakaoLocalApi.fetchGeoCoordToAddress(item?.latitude ?: 0.0, item?.longitude ?: 0.0)
        return
    }

    if (item.isDomestic == false) {
        // 국외일 때 구글 지도 API 호출
        val response = GoogleMapsApi.fetchGeocoding(latitude = item.latitude, longitude = item.longitude)
        if (response.isSuccessful) {
            val result = response.body()

            if (result != null) {
                result.results?.let {
                    it.firstOrNull()?.let { first -> binding.tvAddress.text = first.formattedAddress }
                }
            }
        }
    } else {
        // 국내일 때 카카오 지도 API 호출
        binding.tvAddress.text = KakaoLocalApi.fetchGeoCoordToAddress(item?.latitude ?: 0.0, item?.longitude ?: 0.0)
    }
}
