package com.zenrarex.xkeeperMobile

import android.view.View
import android.widget.CheckBox
import com.zenrarex.xkeeperMobile.ui.LoginActivity
import com.zenrarex.xkeeperMobile.ui.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BindingTest : ServerTest() {
    @Test fun boundValueFollowsItsObservableAndClickReachesItsHandler() {
        val login = open(LoginActivity::class.java)
        val box = login.findViewById<CheckBox>(R.id.cbAutoLogin)
        login.obsAutoLogin.set(false); settle(2)
        assertFalse(box.isChecked)
        login.obsAutoLogin.set(true); settle(2)
        assertTrue(box.isChecked)
        login.findViewById<View>(R.id.layoutLoginRegist).performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
