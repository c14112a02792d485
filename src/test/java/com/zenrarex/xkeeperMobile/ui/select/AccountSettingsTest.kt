package com.zenrarex.xkeeperMobile.ui.select

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.MobileProduct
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
import org.robolectric.Robolectric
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
        // A small screen: the fourth answer is not on it.
        list.measure(0, 0); list.layout(0, 0, 1000, 60)
        (list.adapter as RejectServiceActivity.SurveyAdapter).tracker!!.apply { select(0L); select(3L) }
        reject.onClickSubmit(); settle()
        assertEquals("[1,4]", server.commands.last().getAsJsonObject("body").get("answers").toString())
        assertEquals(reject.getString(R.string.RejectServiceResult), alertMessage())
        pressOk()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(signIn())
    }

    @Test fun recreatedWhileLeavingShowsNoAlertOnTheOldScreen() {
        signIn()
        val controller = Robolectric.buildActivity(RejectServiceActivity::class.java).setup().also { settle() }
        val reject = controller.get()
        (reject.findViewById<RecyclerView>(R.id.recyclerView).adapter as RejectServiceActivity.SurveyAdapter).tracker!!.select(0L)
        reject.onClickSubmit(); controller.recreate(); settle()
        assertNull(alertMessage())
    }

    @Test fun childIsEditedThenDeleted() {
        signIn()
        val manage = open(ManageChildActivity::class.java)
        val position = manage.obsItems.indexOfFirst { it is PCProduct && it.id == 201 }
        manage.onClickItemModify(position); settle()
        val modify = manage.supportFragmentManager.findFragmentByTag("modify") as ManageChildModifyDialog
        modify.binding.editName.setText("둘째 PC"); modify.onClickFemale()
        val ok = ArrayList<View>().also { modify.binding.root.findViewsWithText(it, manage.getString(R.string.Message_OK), View.FIND_VIEWS_WITH_TEXT) }
        (ok.single().parent as View).performClick(); settle()
        assertEquals("둘째 PC", open(ManageChildActivity::class.java).obsItems.first { it.id == 201 }.label)
        // A row that showed a phone shows no number once it holds a PC.
        val adapter = manage.binding.recyclerView.adapter as ManageChildActivity.Adapter
        val row = adapter.createViewHolder(manage.binding.recyclerView, 0)
        adapter.bindViewHolder(row, manage.obsItems.indexOfFirst { it is MobileProduct })
        adapter.bindViewHolder(row, position)
        assertNull(row.binding.phoneNumber)
        manage.onClickItemDelete(manage.obsItems.indexOfFirst { it.id == 201 }); pressOk(); settle()
        assertFalse(open(ManageChildActivity::class.java).obsItems.any { it.id == 201 })
    }
}
