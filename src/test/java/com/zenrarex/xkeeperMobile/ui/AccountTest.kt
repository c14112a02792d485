package com.zenrarex.xkeeperMobile.ui

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.findaccount.FindAccountActivity
import com.zenrarex.xkeeperMobile.ui.findaccount.FindIdFragment
import com.zenrarex.xkeeperMobile.ui.findaccount.FindPasswordFragment
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : ServerTest() {
    @Test fun signUpStopsAtFirstFailingCheckThenRegisters() {
        val act = open(SignUpActivity::class.java)
        val vm = ViewModelProvider(act)[SignUpVM::class.java]
        act.onClickConfirm(); settle()
        assertEquals(app.getString(R.string.ErrorNoId), alertMessage())
        vm._id.value = "parent09"; vm._password.value = "pass9999!"; vm._passwordConfirm.value = "pass9999!"
        vm._name.value = "이수민"; vm._birth.value = "1985"
        act.onClickConfirm(); settle()
        assertEquals(app.getString(R.string.ErrorNoBirth), alertMessage())
        vm._birth.value = "19850304"; vm._phoneNumber.value = "010-5550-0909"; vm._email.value = "p9@mail.example"
        vm._isFemale.value = true
        listOf(vm._isUpperThenKids, vm._isAgreeTerms, vm._isAgreePrivacy, vm._isAgreeLocation, vm._isAgreeNotice).forEach { it.value = true }
        act.onClickConfirm(); settle(40)
        assertEquals(app.getString(R.string.SuccessSignUp), alertMessage())
        assertEquals(SelectActivity::class.java.name, signIn("parent09", "pass9999!")?.component?.className)
    }

    private inline fun <reified F : Fragment> FindAccountActivity.page(vararg fields: Pair<Int, String>): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single().also { f ->
            fields.forEach { (id, value) -> f.requireView().findViewById<EditText>(id).setText(value) }
        }

    @Test fun findIdAndResetPassword() {
        val act = open(FindAccountActivity::class.java)
        act.page<FindIdFragment>(R.id.etName to "김지영", R.id.etBirth to "19830520").onClickConfirm()
        settle()
        assertEquals(app.getString(R.string.ErrorNoEmail), alertMessage())
        act.page<FindIdFragment>(R.id.etEmail to "parent01@mail.example").onClickConfirm()
        settle(40)
        assertTrue(alertMessage()!!.startsWith("parent01(가입 "))
        act.page<FindPasswordFragment>(R.id.etName to "김지영", R.id.etBirth to "19830520", R.id.etId to "parent01").onClickConfirm()
        settle(40)
        assertEquals(app.getString(R.string.SuccessResetPasswordFormat, "parent01@mail.example"), alertMessage())
    }
}
