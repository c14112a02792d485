/*
 * Searches for places near a stored coordinate through KakaoLocalApi and loads the results page by
 * page into the inherited result set. setCurrentLocation must be called first, because queryPlace
 * and nextPage return without doing anything until both coordinates are set. queryPlace clears the
 * results and fetches page one. nextPage appends the next page until the last metadata reports the
 * end.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.app.Application
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.api.kakao.SearchPlace
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class SearchKakaoPlaceVM(application: Application) : SearchAddressVM(application) {
    /**
     * The single running request. queryPlace cancels it, and nextPage does nothing while it is
     * active.
     */
    private var queryRun: Job? = null
    /**
     * The page number of the next fetch. It is reset to 1 when a query starts and goes up after
     * each successful response, so after the first page nextPage asks for page 2.
     */
    private var currentPage: Int = 1
    /**
     * The meta of the last successful response. While it is null, nextPage does nothing.
     */
    private var lastMetaData: SearchPlace.Metadata? = null

    private var latitude: Double? = null
    private var longitude: Double? = null

    fun setCurrentLocation(lat: Double, lng: Double) {
        latitude = lat
        longitude = lng
    }

    override fun queryPlace(query: String) {
        val oLatitude = latitude ?: return
        val oLongitude = longitude ?: return

        // Clears the existing set in place and assigns it again so observers see it empty. If
        // there is no set yet, a new sorted set is created.
        _searchResult.value = _searchResult.value?.apply {
            clear()
        } ?: sortedSetOf()

        // Cancelling first stops a slower earlier query from adding its places to the new results.
        queryRun?.cancel()
        // A thrown exception skips the final loading reset in the body, so the handler resets the
        // flag itself. Only an unknown-host failure shows a message to the user.
        queryRun = launch(CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException.UnknownHostException -> {
                    setMessage(getString(R.string.ErrorMessage_NetworkConnect))
                }

                is ApiException.TokenExpiredException,
                is ApiException.LicenseExpiredException -> {}

                is ApiException -> {}

                else -> {}
            }
            _loadingState.value = false
        }) {
            currentPage = 1

            _loadingState.value = true
            with(KakaoLocalApi.fetchSearchPlace(query, currentPage, oLatitude, oLongitude)) {
                if (!isSuccessful) {
                    // A failed response returns here, before currentPage or lastMetaData change.
                    throwRestApiFailure(this)
                    return@launch
                }

                body()?.documents?.let { documents ->
                    with(_searchResult.value ?: sortedSetOf()) {
                        // Each document becomes a PlaceInfo with its category and coordinates,
                        // added to the current set.
                        documents.asFlow().collect { document ->
                            PlaceInfo(document.addressName, document.placeName).also { placeInfo ->
                                placeInfo.category = document.categoryName
                                placeInfo.latitude = document.latitude
                                placeInfo.longitude = document.longitude
                            }.also {
                                add(it)
                            }
                        }
                        _searchResult.value = this
                    }
                }
                // The meta is stored even when the body has no documents.
                lastMetaData = body()?.meta
                currentPage++
            }

            _loadingState.value = false
        }
    }

    fun nextPage() {
        // Skips the call while a request is running, so repeated triggers do not fetch the same
        // page twice.
        if (queryRun != null && queryRun!!.isActive) return
        if (lastMetaData == null || lastMetaData!!.isEnd) return

        val oLatitude = latitude ?: return
        val oLongitude = longitude ?: return

        // Reuses the superclass's currentQuery. If it is null, no page is fetched.
        val query = currentQuery ?: return
        queryRun = launch(CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException.UnknownHostException -> {
                    setMessage(getString(R.string.ErrorMessage_NetworkConnect))
                }

                is ApiException.TokenExpiredException,
                is ApiException.LicenseExpiredException -> {}

                is ApiException -> {}

                else -> {}
            }
            _loadingState.value = false
        }) {
            _loadingState.value = true

            with(KakaoLocalApi.fetchSearchPlace(query, currentPage, oLatitude, oLongitude)) {
                if (!isSuccessful) {
                    throwRestApiFailure(this)
                    return@launch
                }

                // These places are added to the existing set, not to a cleared one.
                body()?.documents?.let { documents ->
                    with(_searchResult.value ?: sortedSetOf()) {
                        documents.asFlow().collect { document ->
                            PlaceInfo(document.addressName, document.placeName).also { placeInfo ->
                                placeInfo.category = document.categoryName
                                placeInfo.latitude = document.latitude
                                placeInfo.longitude = document.longitude
                            }.also {
                                add(it)
                            }
                        }
                        _searchResult.value = this
                    }
                }
                lastMetaData = body()?.meta
                currentPage++
            }

            _loadingState.value = false
        }
    }
}
