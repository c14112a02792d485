package com.zenrarex.xkeeperMobile.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.guide.GuideActivity
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : ServerTest() {
    private fun splashGoesTo(): String? {
        open(SplashActivity::class.java)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test fun splashRoutesByStoredState() {
        assertEquals(GuideActivity::class.java.name, splashGoesTo())
        app.isShowGuide = false
        assertEquals(LoginActivity::class.java.name, splashGoesTo())
        signIn()
        app.setAutoLogin(true)
        assertEquals(SelectActivity::class.java.name, splashGoesTo())
    }

    @Test fun guidePagesEndInLogin() {
        val guide = open(GuideActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.count)
        pager.currentItem = 3
        settle()
        val button = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.btn) }.single { it.visibility == View.VISIBLE }
        button.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertFalse(app.isShowGuide)
    }
}
