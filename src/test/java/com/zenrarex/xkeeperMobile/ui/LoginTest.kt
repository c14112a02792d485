package com.zenrarex.xkeeperMobile.ui

import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginTest : ServerTest() {
    @Test fun goodCredentialsOpenTheProductList() {
        val next = signIn()
        assertEquals(SelectActivity::class.java.name, next?.component?.className)
        assertEquals("parent01", app.lastId)
    }

    @Test fun wrongPasswordStaysWithTheServersMessage() {
        assertNull(signIn(password = "wrong"))
        assertEquals("비밀번호가 일치하지 않습니다.", alertMessage())
    }
}
