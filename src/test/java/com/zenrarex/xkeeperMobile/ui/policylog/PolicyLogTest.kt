package com.zenrarex.xkeeperMobile.ui.policylog

import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PolicyLogTest : ServerTest() {
    private fun log(type: Class<out PolicyLogActivity>) = open(type).also { settle(40) }.getPagingDataAdapter().let { a -> (0 until a.itemCount).mapNotNull { a.peek(it)?.content } }

    @Test fun mobileAndPcPolicyLogs() {
        selectProduct(101)
        assertTrue(log(MobilePolicyLogActivity::class.java).contains("관리 앱 삭제를 시도했습니다."))
        selectProduct(201)
        val pc = log(PCPolicyLogActivity::class.java)
        assertTrue(pc.contains("인터넷 사용 시간을 초과했습니다."))
        assertTrue(pc.none { it == "관리 앱 삭제를 시도했습니다." })
    }

    @Test fun expiredPhoneShowsTheServersMessage() {
        selectProduct(102)
        open(MobilePolicyLogActivity::class.java); settle(40)
        assertEquals("사용 기간이 만료된 제품입니다.", alertMessage())
    }
}
