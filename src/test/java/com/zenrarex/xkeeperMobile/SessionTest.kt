package com.zenrarex.xkeeperMobile

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import android.os.Looper
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.policylog.MobilePolicyLogActivity
import java.util.Date

class SessionTest : ServerTest() {
    /** Moves the app's estimate of the server clock by the given minutes. */
    private fun clockShift(minutes: Long) {
        ApiInstance.setServerDate(app, Date(System.currentTimeMillis() + minutes * 60_000))
    }

    /** Runs a call off the main thread while the main looper delivers Retrofit's callbacks. */
    private fun <T> offMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        val worker = thread { result = runCatching { runBlocking { block() } } }
        while (worker.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return result!!.getOrThrow()
    }

    @Test fun expiredTokenIsRefreshedBeforeTheRequest() {
        signIn()
        val before = app.accessToken
        clockShift(120)
        assertTrue(offMain { ApiInstance.fetchProducts(app, false) }.isSuccessful)
        assertNotEquals(before, app.accessToken)
        // The server's Date header replaced the shifted clock.
        assertTrue(Math.abs(ApiInstance.getServerDate(app)!!.time - System.currentTimeMillis()) < 60_000)
    }

    @Test fun refusedRefreshLogsInAgainWithStoredIdAndPassword() {
        signIn()
        app.setAutoLogin(true)
        val before = app.accessToken
        server.endSessions()
        clockShift(120)
        assertTrue(offMain { ApiInstance.fetchProducts(app, false) }.isSuccessful)
        assertNotEquals(before, app.accessToken)
    }

    @Test fun serverSide412IsRefreshedAndRetriedOnce() {
        server.tokenSeconds = 1
        signIn()
        Thread.sleep(1500)
        clockShift(-60)
        val before = app.accessToken
        assertTrue(offMain { ApiInstance.fetchProducts(app, false) }.isSuccessful)
        assertNotEquals(before, app.accessToken)
    }

    @Test fun restFailuresBecomeTheirExceptions() {
        signIn()
        val licence = runCatching { offMain { ApiInstance.fetchMobileBlockReports(app, 102) } }.exceptionOrNull()
        assertTrue(licence is ApiException.LicenseExpiredException)
        val other = runCatching { offMain { app.getLoginCall("nobody", "x", "t").execute() } }.exceptionOrNull() as ApiException
        assertEquals(404, other.code)
        assertEquals("등록되지 않은 아이디입니다.", other.errorMessage)
    }

    @Test fun endedSessionWithoutAutoLoginReturnsToSplash() {
        signIn()
        app.selectedProductId = 101; app.selectedProductPlatform = ProductPlatform.Mobile; app.setAutoLogin(false)
        server.endSessions(); clockShift(120)
        open(MobilePolicyLogActivity::class.java); settle(40)
        assertEquals(app.getString(R.string.Message_Error_Data_Empty), alertMessage())
        shadowOf(app).clearNextStartedActivities(); answerDialog(true)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
