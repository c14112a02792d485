package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zenrarex.xk.rest.ApiPaths
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileLocationTest : ServerTest() {
    private fun location() = open(MobileLocationActivity::class.java).also { settle(40) }

    @Test fun domesticHistoryFromTheServer() {
        selectProduct(101)
        val activity = location()
        assertTrue(activity.isDomestic && activity.response.isNotEmpty())
        assertTrue(activity.supportFragmentManager.fragments.any { it is MobileLocationHistoryKorTab })
        activity.binding.viewPager.currentItem = 2; settle()
        activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationNowTab>().first().onClickSend(); settle()
        val request = server.commands.last()
        assertEquals(ApiPaths.MOBILE_LOCATION_REQUEST, request.get("path").asString)
        assertEquals(activity.getString(R.string.Location_Request_DefaultMessage), request.getAsJsonObject("body").get("message").asString)
        activity.binding.viewPager.currentItem = 3; settle()
        assertEquals(activity.response.size, ViewModelProvider(activity)[MobileLocationStatVM::class.java].selectStatistics.value?.size)
    }

    @Test fun abroadHistoryOnTheGoogleMap() {
        selectProduct(101)
        // The child's phone reports a location from Tokyo to the server.
        (java.net.URL("${server.baseUrl}/v4/users/1001/mobile/101/locations").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Authorization", "Bearer ${app.accessToken}")
            outputStream.use { it.write("""{"product":101,"provider":"gps","latitude":35.6586,"longitude":139.7454,"accuracy":20.0,"domestic":false}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val activity = location()
        assertTrue(!activity.isDomestic)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationHistoryTab>().first()
        var map: GoogleMap? = null
        (tab.childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment).getMapAsync { map = it }; settle()
        assertEquals(activity.response.size, map!!.markers.size)
        assertTrue(map!!.markers.any { it.position.latitude == 35.6586 })
        assertTrue(tab.binding.recyclerView.height > 0) // the map leaves room for the history list
        activity.binding.viewPager.currentItem = 3; settle()
        val stat = activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationStatTab>().first()
        assertTrue(stat.binding.viewPager.height > stat.binding.root.height / 3) // the map shares the page with the week
    }

    @Test fun allHoursToggleStaysOffWhenOnlyTheShownHoursAreSelected() {
        selectProduct(101)
        (java.net.URL("${server.baseUrl}/v4/users/1001/mobile/101/locations").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Authorization", "Bearer ${app.accessToken}")
            outputStream.use { it.write("""{"product":101,"provider":"gps","latitude":35.6586,"longitude":139.7454,"accuracy":20.0,"domestic":false}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val activity = location()
        activity.binding.viewPager.currentItem = 3; settle()
        val stat = activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationStatTab>().first()
        stat.onClickAll(); settle()
        val pages = stat.binding.viewPager.run { (0 until childCount).map { getChildAt(it) } }
        assertTrue(pages.size in 1 until 24)
        pages.forEach { it.performClick() }; settle()
        assertEquals(false, stat.obsIsSelectAll.get())
    }

    @Test fun alarmScheduleCreatedAfterItsChecks() {
        selectProduct(101)
        val activity = location()
        activity.binding.viewPager.currentItem = 1; settle()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MobileLocationAlarmTab>().first()
        assertEquals(2, tab.obsItems.size)
        tab.onClickAdd(); settle()
        val dialog = tab.childFragmentManager.findFragmentByTag("edit") as MobileLocationScheduleDialog
        dialog.onClickConfirm()
        assertEquals(activity.getString(R.string.LocationAlarmErrorLabelEmpty), alertMessage())
        dialog.binding.editLabel.setText("하교")
        dialog.onClickConfirm()
        assertEquals(activity.getString(R.string.LocationAlarmErrorDayEmpty), alertMessage())
        dialog.onClickTue(); dialog.onClickConfirm(); settle()
        assertTrue(tab.obsItems.any { it.label == "하교" && it.week?.toList() == listOf("tue") })
    }
}
