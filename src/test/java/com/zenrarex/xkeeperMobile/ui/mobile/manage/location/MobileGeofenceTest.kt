package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.MobileGeofenceActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list.*
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogFragment
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogVM
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MobileGeofenceTest : ServerTest() {
    private lateinit var geofence: MobileGeofenceActivity
    private val list get() = geofence.supportFragmentManager.fragments.filterIsInstance<MobileGeofenceListFragment>().first()
    private fun items() = ViewModelProvider(list)[MobileGeofenceListVM::class.java].geofenceList.value!!.map { it.geofenceItem }
    private fun labels() = items().map { it.label }

    private fun start() { selectProduct(101); geofence = open(MobileGeofenceActivity::class.java).also { settle(40) } }

    @Test fun geofenceCreatedEditedAndDeleted() {
        start()
        assertEquals(3, labels().size)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.NETWORK_PROVIDER)
            .apply { latitude = 37.5665; longitude = 126.978; time = System.currentTimeMillis() })
        list.onClickAdd()
        val add = shadowOf(geofence).nextStartedActivity
        val category = open(MobileGeofenceCategoryActivity::class.java, add)
        category.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // "other", not yet named
        val edit = open(MobileGeofenceEditActivity::class.java, shadowOf(category).nextStartedActivity)
        val form = edit.supportFragmentManager.findFragmentById(R.id.content) as MobileGeofenceEditFragment
        form.onClickLocation()
        val where = shadowOf(edit).nextStartedActivity
        val settings = open(MobileGeofenceLocationSettingsActivity::class.java, where)
        settings.supportFragmentManager.fragments.filterIsInstance<MobileGeofenceLocationSettingsFragment>().first().onClickConfirm(); settle()
        shadowOf(edit).receiveResult(where, Activity.RESULT_OK, shadowOf(settings).resultIntent); settle()
        ViewModelProvider(form)[MobileGeofenceEditVM::class.java]._label.value = "도서관"
        form.onClickSave()
        shadowOf(geofence).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).resultIntent); settle(40)
        assertEquals(37.5665, items().first { it.label == "도서관" }.latitude, 1e-6)

        val school = items().first { it.label == "학교" }
        val rows = list.binding.recyclerView
        val at = (rows.adapter as MobileGeofenceListFragment.GeofenceModelListAdapter).currentList.indexOfFirst { it.geofenceItem.label == "학교" }
        rows.scrollToPosition(at); settle(2)
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val change = shadowOf(geofence).nextStartedActivity
        val editor = open(MobileGeofenceEditActivity::class.java, change)
        val editorForm = editor.supportFragmentManager.findFragmentById(R.id.content) as MobileGeofenceEditFragment
        ViewModelProvider(editorForm)[MobileGeofenceEditVM::class.java]._label.value = "중학교"
        editorForm.onClickSave()
        shadowOf(geofence).receiveResult(change, Activity.RESULT_OK, shadowOf(editor).resultIntent); settle(40)
        assertTrue(labels().contains("중학교") && !labels().contains("학교"))

        list.onItemDelete(school); answerDialog(true); settle(20)
        assertTrue(!labels().contains("중학교"))
    }

    @Test fun geofenceLogFromTheServer() {
        start()
        geofence.binding.viewPager.currentItem = 1; settle(40)
        val log = geofence.supportFragmentManager.fragments.filterIsInstance<MobileGeofenceLogFragment>().first()
        assertTrue(ViewModelProvider(log)[MobileGeofenceLogVM::class.java].geofenceLogs.value!!.any { it.place?.label == "학교" })
        assertTrue(log.binding.recyclerView.height > log.binding.container.height) // the snackbar container leaves the page to the log
        log.binding.recyclerView.getChildAt(0).performClick()
        val detail = open(MobileGeofenceLogDetailActivity::class.java, shadowOf(geofence).nextStartedActivity)
        assertNotNull(detail.supportFragmentManager.findFragmentById(R.id.itemFrame))
    }
}
