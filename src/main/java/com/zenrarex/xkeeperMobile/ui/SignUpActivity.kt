/*
 * Sign-up screen that binds a SignUpVM to the layout, checks the form when confirm is tapped, and
 * sends a registration request. onCreate must run first: it sets up the binding, creates the view
 * model and links its progressing flag to the loading indicator. onClickConfirm reads the view
 * model's LiveData fields in a fixed order and throws at the first empty or unchecked one; its
 * coroutine exception handler turns that into an alert or passes it to throwHandle. Back, Up and
 * the success alert all go through onBackPressed, which rebuilds the parent task stack when a
 * parent activity is declared.
 */
package com.zenrarex.xkeeperMobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivitySignupBinding
import com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// 회원가입
class SignUpActivity : Act() {

    lateinit var binding: ActivitySignupBinding

    /**
     * The AndroidViewModelFactory lets SignUpVM be built with the Application, and the provider
     * scoped to this activity returns the same instance after recreation.
     */
    private fun getVM(): SignUpVM {
        val app = application
        val factory = ViewModelProvider.AndroidViewModelFactory(app)
        return ViewModelProvider(this, factory)[SignUpVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        val vm = getVM()
        binding.vm = vm

        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // the form fields would not update.
        binding.lifecycleOwner = this
        binding.act = this

        // toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        vm.progressing.observe(this) {
            if (it) showLoading()
            else dismissLoading()
        }
    }

    override fun onBackPressed() {
        // Up 버튼과 동일하게 동작하도록...
        val upIntent = NavUtils.getParentActivityIntent(this)
        // A null parent intent means no parent activity is declared, so the default back behaviour
        // is used instead.
        if (upIntent != null) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities()
        } else {
            super.onBackPressed()
        }
    }

    fun onClickConfirm() {
        // This uses the default factory, which works only because onCreate has already stored the
        // instance; the provider then returns that stored view model.
        val vm = ViewModelProvider(this)[SignUpVM::class.java]
        // Validation failures thrown below and network or API failures all end up in this handler.
        val exceptionHandler = CoroutineExceptionHandler() { coroutineContext, ex ->
            if (ex is ApiException.UnknownHostException) {
                ApiException.UnknownHostException(-1, vm.getString(R.string.ErrorMessage_NetworkConnect))
                vm._progressing.value = false
                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
            } else {
                // The progressing flag is cleared here because an exception after it was set to
                // true skips the reset that follows the request.
                vm._progressing.value = false
                if (ex != null) {
                    throwHandle(ex)
                } else {
                    // 회원가입 성공
                    showAlert(R.string.SuccessSignUp) {
                        onBackPressed()
                    }
                }
            }
        }
        vm.launch(exceptionHandler) {
            val app = vm.getApplication<App>()
            val id = vm._id.value ?: ""
            // Checks run in order and stop at the first failure, so an empty id and an empty
            // password report only ErrorNoId.
            if (id.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoId))
            val password = vm._password.value ?: ""
            if (password.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoPassword))
            val passwordRetype = vm._passwordConfirm.value ?: ""
            if (passwordRetype.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoPasswordRetype))
            val name = vm._name.value ?: ""
            if (name.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoName))
            var birth = vm._birth.value ?: ""
            // Birth must be exactly eight characters, for example "19900131", which the next lines
            // turn into "1990-01-31".
            if (birth.length != 8) throw Exception(vm.getString(R.string.ErrorNoBirth))
            // convert
            val sdfBirth = SimpleDateFormat("yyyyMMdd", Locale.US)
            // SimpleDateFormat is lenient by default, so "19901301" rolls over to 1991-01-01
            // instead of failing, while non-numeric input throws a ParseException that reaches the
            // handler.
            val birthDate = sdfBirth.parse(birth)
            if (birthDate != null) {
                birth = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthDate)
            }
            val phone = vm._phoneNumber.value ?: ""
            if (phone.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoPhone))
            val email = vm._email.value ?: ""
            if (email.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoEmail))
            // If both gender flags are set, male wins.
            val gender = if (vm._isMale.value == true) "M" else if (vm._isFemale.value == true) "F" else ""
            if (gender.isEmpty()) throw Exception(vm.getString(R.string.ErrorNoGender))

            // All five consent flags must be true, and a null value counts as not agreed.
            val isUpperThenKids = vm._isUpperThenKids.value ?: false
            if (isUpperThenKids == false) throw Exception(vm.getString(R.string.ErrorNotAgreeUpperAge))
            val isAgreeTerms = vm._isAgreeTerms.value ?: false
            if (isAgreeTerms == false) throw Exception(vm.getString(R.string.ErrorNotAgreeTerms))
            val isAgreePrivacy = vm._isAgreePrivacy.value ?: false
            if (isAgreePrivacy == false) throw Exception(vm.getString(R.string.ErrorNotAgreePrivacy))
            val isAgreeLocation = vm._isAgreeLocation.value ?: false
            if (isAgreeLocation == false) throw Exception(vm.getString(R.string.ErrorNotAgreeLocation))
            val isAgreeNotice = vm._isAgreeNotice.value ?: false
            if (isAgreeNotice == false) throw Exception(vm.getString(R.string.ErrorNotAgreeNotice))

            // The loading indicator is shown only after every local check has passed.
            vm._progressing.value = true
            val response =
                ApiInstance.fetchRegister(
                    app,
                    userId = id,
                    password = password,
                    passwordConfirm = passwordRetype,
                    userName = name,
                    gender = gender,
                    birthday = birth,
                    phone = phone,
                    email = email
                )
            vm._progressing.value = false
            // On success the alert returns to the parent screen when dismissed; any other response
            // goes to throwRestApiFailure.
            if (response.isSuccessful) {
                // 회원가입 성공
                showAlert(R.string.SuccessSignUp) {
                    onBackPressed()
                }
                return@launch
            }
            vm.throwRestApiFailure(response)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar Up button is routed through onBackPressed so that Up and Back behave the
            // same.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // 이용약관 보기
    fun onClickShowTerms() {
        val intent = Intent(this, TermsActivity::class.java)
        // Each terms button opens TermsActivity and differs only in the EXTRA_TYPE string it
        // passes.
        intent.putExtra("EXTRA_TYPE", "service")
        startActivity(intent)
    }

    // 개인정보 수집 및 이용 동의
    fun onClickShowPrivacyAgreement() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "privacy")
        startActivity(intent)
    }

    // 위치기반 서비스
    fun onClickShowLocationAgreement() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "location")
        startActivity(intent)
    }
}
