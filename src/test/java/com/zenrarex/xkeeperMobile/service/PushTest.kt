package com.zenrarex.xkeeperMobile.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : ServerTest() {
    @Test fun eachTypeOpensItsAction() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val a = "com.zenrarex.xkeeperMobile.android."
        val targets = mapOf(
            "PCBlockReportActivity" to listOf("Block Program", "Block Site", "Block Movie", "Block UCC", "Block Keyword"),
            "PCPolicyLogActivity" to listOf("Boot Alarm", "Overtime Computer", "Overtime Internet"),
            "PCNewsfeedActivity" to listOf("TempPermit Computer Time", "TempPermit Internet Time"),
            "NoticeActivity" to listOf("Notice"),
            "LinkActivity" to listOf("LinkDialog"), "PushDialog" to listOf("Dialog"),
            "MobileBlockReportActivity" to listOf("Mobile Block Movie", "Mobile Block Site", "Mobile Block App", "Mobile Block IAP"),
            "MobilePolicyLogActivity" to listOf("Mobile Boot Alarm", "Overtime", "Deactivate DeviceAdmin", "Delete"),
            "LocationResponseActivity" to listOf("Location"),
            "MobileNewsfeedActivity" to listOf("TempPermit Time", "TempPermit App", "NewsFeed Message"),
            "MobileGeofenceActivity" to listOf("Mobile Geofence Log"))
        targets.forEach { (action, types) ->
            types.forEach { type ->
                (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                service.onMessageReceived(RemoteMessage("server", mapOf("Type" to type, "Message" to "m"), null))
                val intent = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
                assertEquals(type, a + action, intent.action)
                assertEquals("m", intent.getStringExtra("Message"))
            }
        }
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        service.onMessageReceived(RemoteMessage("server", mapOf("Type" to "Location"),
            RemoteMessage.Notification(null, null, a + "MobileLocationActivity", null)))
        assertTrue(manager.allNotifications.isEmpty())
        service.onNewToken("token-2")
        assertEquals("token-2", Preference.getFirebaseInstanceId(app))
    }

    @Test fun dialogPushesShowTheirMessageOnTheActivityTheyOpen() {
        signIn()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val roots = listOf("Dialog", "LinkDialog").map { type ->
            (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            service.onMessageReceived(RemoteMessage("server",
                mapOf("Type" to type, "Message" to "Hello $type", "Link" to "https://example.com/news"), null))
            val intent = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
            @Suppress("UNCHECKED_CAST")
            val target = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Act>
            val dialog = open(target, intent).supportFragmentManager.findFragmentByTag(type) as DialogFragment
            assertTrue(type, dialog.dialog!!.isShowing)
            val root = dialog.requireView()
            assertEquals(type, 1, ArrayList<View>().also { root.findViewsWithText(it, "Hello $type", View.FIND_VIEWS_WITH_TEXT) }.size)
            root
        }
        val label = ArrayList<View>().also { roots[1].findViewsWithText(it, app.getString(R.string.Message_Link_Connect), View.FIND_VIEWS_WITH_TEXT) }
        (label.single().parent as View).performClick()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/news", opened.dataString)
    }

    @Test fun sessionSubscribesProductTopicsAndUnsubscribesStaleOnes() {
        signIn()
        val topics = listOf("from_xk_mobile_101", "from_xk_mobile_102", "from_xk_pc_201", "from_xk_pc_202")
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(topics))
        app.setSession(app.lastId, ArrayList(app.products!!.filter { it.id != 202 }))
        settle()
        val after = FirebaseMessaging.getInstance().subscribedTopics
        assertFalse("from_xk_pc_202" in after)
        assertTrue(after.containsAll(topics - "from_xk_pc_202"))
    }
}
