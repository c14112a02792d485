package com.zenrarex.xkeeperMobile.ui.select

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.ManageChildModifyDialog
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.MyInfoVM
import com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.RejectServiceVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountSettingsTest : ServerTest() {
    private fun pressOk() { ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick(); settle() }

    @Test fun myInfoChecksThenSavesTheProfile() {
        signIn()
        val info = open(MyInfoActivity::class.java)
        val vm = ViewModelProvider(info).get(MyInfoVM::class.java)
        vm._email.value = ""
        info.onClickSubmit(); settle(8)
        assertTrue(shows(info, info.getString(R.string.ErrorNoEmail)))
        vm.setBirth(1980, 3, 4); vm._email.value = "new@example.com"; vm._phone.value = "01012345678"
        info.onClickSubmit(); settle(8)
        assertTrue(shows(info, info.getString(R.string.Message_Setting_Success)))
        val again = ViewModelProvider(open(MyInfoActivity::class.java)).get(MyInfoVM::class.java)
        assertEquals("19800304", again.birth.value)
        assertEquals("new@example.com", again.email.value)
    }

    @Test fun leavingTheServiceAnswersTheSurveyAndLogsOut() {
        signIn()
        val reject = open(RejectServiceActivity::class.java)
        assertTrue(ViewModelProvider(reject).get(RejectServiceVM::class.java).surveyList.value!!.isNotEmpty())
        val list = reject.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (list.adapter as RejectServiceActivity.SurveyAdapter).tracker!!.select(0L)
        reject.onClickSubmit(); settle()
        assertEquals(reject.getString(R.string.RejectServiceResult), alertMessage())
        pressOk()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(signIn())
    }

    @Test fun childIsEditedThenDeleted() {
        signIn()
        val manage = open(ManageChildActivity::class.java)
        val position = manage.obsItems.indexOfFirst { it is PCProduct && it.id == 201 }
        manage.onClickItemModify(position); settle()
        val modify = manage.supportFragmentManager.findFragmentByTag("modify") as ManageChildModifyDialog
        modify.binding.editName.setText("둘째 PC"); modify.onClickFemale(); modify.onClickConfirm(); settle()
        assertEquals("둘째 PC", open(ManageChildActivity::class.java).obsItems.first { it.id == 201 }.label)
        manage.onClickItemDelete(manage.obsItems.indexOfFirst { it.id == 201 }); pressOk(); settle()
        assertFalse(open(ManageChildActivity::class.java).obsItems.any { it.id == 201 })
    }
}
