package com.zenrarex.xkeeperMobile.ui.select

import android.view.MotionEvent
import android.webkit.WebView
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.CouponActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.SetPasswordDialog
import com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : ServerTest() {
    @Test fun passwordDialogChecksThenChangesAndLogoutReturnsToSplash() {
        signIn()
        val settings = open(SettingsActivity::class.java)
        settings.onClickChangePassword(); settle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("SetPasswordDialog") as SetPasswordDialog
        fun confirm(current: String, new: String, again: String): String? {
            dialog.binding.etCurrentPassword.setText(current); dialog.binding.etPassword.setText(new)
            dialog.binding.etPasswordConfirm.setText(again); dialog.onClickConfirm(); settle(); return alertMessage()
        }
        assertEquals(settings.getString(R.string.AlertNoCurrentPassword), confirm("", "a", "a"))
        assertEquals(settings.getString(R.string.AlertNoNewPassword), confirm("pass1234!", "", ""))
        assertEquals(settings.getString(R.string.AlertNoEqualPassword), confirm("pass1234!", "new5678!", "other"))
        assertEquals(settings.getString(R.string.AlertEqualNewPassword), confirm("pass1234!", "pass1234!", "pass1234!"))
        confirm("pass1234!", "new5678!", "new5678!"); settle(20)
        assertTrue(signIn(password = "new5678!") != null)

        settings.onClickAutoLogin()
        val auto = app.isAutoLoginChecked()
        // A finger on the box: the stored setting follows the box.
        val box = settings.binding.cbAutoLogin
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (box.parent as android.view.View).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.left + 1f, box.top + 1f, 0))
        settle()
        assertEquals(!auto, box.isChecked)
        assertEquals(!auto, app.isAutoLoginChecked())

        settings.onClickLogout(); settle(20)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test fun cacheIsDeletedOnOkOnly() {
        val settings = open(SettingsActivity::class.java)
        val cached = java.io.File(settings.cacheDir, "page").apply { writeText("x") }
        settings.onClickSwipeCache(); answerDialog(false)
        assertTrue(cached.exists())
        settings.onClickSwipeCache(); answerDialog()
        assertFalse(cached.exists())
    }

    private fun webViewIn(view: android.view.View): WebView? = view as? WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test fun webPagesLoadTheirUrl() {
        signIn()
        val settings = open(SettingsActivity::class.java)
        settings.onClickPrivacyPolicy()
        val terms = Robolectric.buildActivity(TermsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        val pages = listOf(terms to "/v4/webview/terms/privacy", open(CouponActivity::class.java) to "/v4/webview/coupons",
            open(VoucherActivity::class.java) to "/v4/webview/coupons/register")
        for ((page, path) in pages) {
            val shadow = shadowOf(webViewIn(page.window.decorView)!!)
            assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.contains(path))
            // The terms are public; the coupon pages go through the token checker.
            if (page !is TermsActivity) assertEquals("Bearer ${app.accessToken}", shadow.lastAdditionalHttpHeaders["Authorization"])
        }
    }
}
