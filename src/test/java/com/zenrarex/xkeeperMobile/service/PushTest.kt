package com.zenrarex.xkeeperMobile.service

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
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
}
