package com.zenrarex.xkeeperMobile.ui.pc

import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityScreencaptureBindingImpl
import com.zenrarex.xkeeperMobile.service.MessagingService
import com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PCScreenCaptureActivityTest : PCTest() {
    @Test fun captureArrivesByPush() {
        selectPC()
        val act = open(PCScreenCaptureActivity::class.java)
        act.onClickScreenCapture(); settle(40)
        assertEquals(1, server.commands.size)
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage("xk", mapOf("Type" to "Snapshot"),
            RemoteMessage.Notification("", "", "com.zenrarex.xkeeperMobile.android.PCScreenCaptureActivity", null)))
        settle(40)
        assertEquals(true, act.obsHasBeenCapture.get())
        val buttons = act.binding as ActivityScreencaptureBindingImpl
        assertTrue(buttons.mboundView7.isShown && buttons.mboundView8.isShown && buttons.mboundView9.isShown)
    }

    @Test fun captureWithoutPushTimesOut() {
        selectPC()
        val act = open(PCScreenCaptureActivity::class.java)
        act.onClickScreenCapture(); settle(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        settle(40)
        assertEquals(act.getString(R.string.LiveScreenRequestFailed), alertMessage())
        assertEquals(false, act.obsHasBeenCapture.get())
    }
}
