package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.model.GeofenceModel

import java.util.TreeSet

import kotlinx.coroutines.flow.asFlow

/**
 * Writes LiveData through value, so it must run on the main thread.
 */
suspend fun requestGeofenceList(
    app: App,
    productId: Int,
    viewModel: MobileGeofenceListVM,
    fragment: MobileGeofenceListFragment
) {
    // REST API 실행 코루틴
    when (val response = ApiInstance.fetchGeofenceList(app, productId)) {
        // 전송 성공 시
        response.takeIf { it.isSuccessful } -> {
            // A fresh set per call replaces the old list. A missing body or data publishes an
            // empty set.
            TreeSet<GeofenceModel>().apply set@{
                // 조회 결과 반영 처리
                response.body()?.apply {
                    // 국내 여부 반영
                    viewModel._isDomestic.value = metadata?.isDomestic() ?: false
                    // 조회 결과를 순회하며 데이터 수집
                    data?.asFlow()?.apply {
                        // collect runs inline, so the set is complete before it is published.
                        collect(GeofenceCollector(viewModel, this@set))
                    }
                }
            }.apply {
                // 조회 결과 반영
                viewModel._geofenceList.value = this
            }
            // 갱신 중지
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            // The activity lookup result is not used further
            fragment.activity as? Act
        }
        // 전송 실패 시
        else -> {
            // The refresh spinner is not cleared on this path.
            viewModel.throwRestApiFailure(response)
        }
    }
}
