package com.zenrarex.xkeeperMobile.ui.mobile

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xk.rest.ApiPaths
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.service.MessagingService
import com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.LiveScreenSettingsDlg
import com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.MobileScreenCaptureActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.ScreenCaptureDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MobileScreenCaptureTest : PhoneTest() {
    @Test fun aCaptureArrivesByPush() {
        val screen = phone(MobileScreenCaptureActivity::class.java)
        screen.binding.btnScreenCapture.performClick(); settle()
        assertTrue(server.commands.any { it.get("path").asString == ApiPaths.MOBILE_SNAPSHOT_CURRENT })
        val push = RemoteMessage("/topics/from_xk_mobile_current_snapshot_101", mapOf("Type" to "Mobile Snapshot", "Product" to "101"),
            RemoteMessage.Notification(null, null, "com.zenrarex.xkeeperMobile.android.MobileScreenCaptureActivity", null))
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(push); settle()
        assertEquals(true, screen.vm.hasBeenSnapshot.value)
        assertEquals(false, screen.vm.isWaiting.value)
        assertTrue(screen.binding.btnScreenCapture.isShown && screen.binding.btnScreenCaptureDetail.isShown)
        screen.binding.btnScreenCaptureDetail.performClick(); settle()
        val detail = screen.supportFragmentManager.findFragmentById(R.id.layoutSnapshot) as ScreenCaptureDetailFragment
        assertNotNull((detail.binding.photoView.drawable as BitmapDrawable).bitmap)
    }

    @Test fun aCaptureWithoutPushTimesOut() {
        val screen = phone(MobileScreenCaptureActivity::class.java)
        screen.binding.btnScreenCapture.performClick(); settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); settle(2)
        assertEquals(screen.getString(R.string.LiveScreenRequestFailed), alertMessage())
        assertEquals(false, screen.vm.isWaiting.value)
    }

    @Test fun anIntervalPickedIsStored() {
        val screen = phone(MobileScreenCaptureActivity::class.java)
        screen.binding.btnSettings.performClick(); settle()
        val dlg = screen.supportFragmentManager.findFragmentByTag("settings") as LiveScreenSettingsDlg
        dlg.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dlg.binding.btnConfirm.performClick(); settle()
        assertEquals(screen.getString(R.string.PC_LiveScreen_Dialog_ListItem, 10L), text(open(MobileScreenCaptureActivity::class.java), R.id.tvCurrentSettings))
    }
}
