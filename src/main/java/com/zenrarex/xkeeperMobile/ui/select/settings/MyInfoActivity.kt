/*
 * Shows and edits the user's profile. It loads the profile from the server into MyInfoVM on create
 * and on swipe-to-refresh, and it sends an edited profile back on submit. Both calls run through
 * vm.launch with a CoroutineExceptionHandler that clears the refresh spinner and reports the error
 * in a snackbar or an alert. The spinner's isRefreshing flag also acts as a busy flag that blocks
 * a second submit. Each ViewModelProvider(this) lookup returns the same MyInfoVM instance that was
 * created in onCreate.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.ActThrowHandle
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityMyInfoBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Implements OnRefreshListener, so the swipe gesture and onCreate both load the profile through
 * onRefresh.
 */
class MyInfoActivity : Act(), SwipeRefreshLayout.OnRefreshListener
{
    // Assigned in onCreate. Any method that touches it before then throws.
    lateinit var binding: ActivityMyInfoBinding
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info)
        // Setting a lifecycle owner lets LiveData in the view model update the bound layout.
        binding.lifecycleOwner = this

        val application = this.application
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        val vm = ViewModelProvider(this, factory).get(MyInfoVM::class.java)
        binding.vm = vm
        // Exposes this activity to the layout as a binding variable, next to the view model.
        binding.act = this
        binding.title = getString(R.string.MyInfo)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loads the profile once at startup, through the same path as a manual refresh.
        onRefresh()
    }
    override fun onRefresh()
    {
        val activity = this@MyInfoActivity
        // Every branch of the handler and the success path set this back to false.
        binding.swipeRefreshLayout.isRefreshing = true

        val vm = ViewModelProvider(this).get(MyInfoVM::class.java)
        val handler = CoroutineExceptionHandler { _, throwable ->
            when(throwable) {
                is ApiException.UnknownHostException ->
                {
                    val errFormat = vm.getString(R.string.ErrorMessage_NetworkConnect)
                    ApiException.UnknownHostException(-1, errFormat)
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.showSnackBar(getString(R.string.ErrorMessage_NetworkConnect))
                }
                is ApiException.TokenExpiredException ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(activity))
                }
                is ApiException.LicenseExpiredException, is ApiException ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    val errorMsg = if(throwable is ApiException) throwable.errorMessage else null
                    activity.showSnackBar(errorMsg)
                }
                else ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    val errorMsg = throwable.message
                    activity.showSnackBar(errorMsg)
                }
            }
        }
        vm.launch(handler) {
            val app = vm.getApplication<App>()
            val response = ApiInstance.fetchProfile(app)

            if(response.isSuccessful)
            {
                val profile = response.body()
                vm.initProfile(profile)
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }
            else
            {
                // The spinner is cleared here only if this call ends in an exception that reaches
                // the handler.
                vm.throwRestApiFailure(response)
            }
        }
    }
    fun onClickSubmit()
    {
        // While a load or submit is running, taps are ignored, so only one request is in flight.
        if(binding.swipeRefreshLayout.isRefreshing)
            return

        val activity = this@MyInfoActivity
        binding.swipeRefreshLayout.isRefreshing = true

        val vm = ViewModelProvider(this).get(MyInfoVM::class.java)
        val handler = CoroutineExceptionHandler { _, throwable ->
            when(throwable) {
                is ApiException.UnknownHostException ->
                {
                    val errFormat = vm.getString(R.string.ErrorMessage_NetworkConnect)
                    ApiException.UnknownHostException(-1, errFormat)
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.showSnackBar(getString(R.string.ErrorMessage_NetworkConnect))
                }
                is ApiException.TokenExpiredException ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(activity))
                }
                is ApiException.LicenseExpiredException, is ApiException ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    val errorMsg = if(throwable is ApiException) throwable.errorMessage else null
                    activity.showSnackBar(errorMsg)
                }
                else ->
                {
                    activity.binding.swipeRefreshLayout.isRefreshing = false
                    activity.showSnackBar(throwable.message)
                }
            }
        }
        vm.launch(handler) {
            // Starts from an empty profile and sets only the fields below before sending it.
            val newProfile = ProfileResponse()

            val date = vm.birth.value
            if(null != date)
            {
                // The view model holds the birth date as yyyyMMdd. It is sent as yyyy-MM-dd, so
                // "19900305" becomes "1990-03-05". Locale.US keeps the output digits ASCII. A
                // value that does not parse makes parse throw, and the handler then shows the
                // message.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val conv = dateFormat.parse(date)
                if(null != conv)
                {
                    val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    newProfile.birthday = dateFormat2.format(conv)
                }
            }
            // These checks throw plain Exceptions carrying localized text, and the handler's else
            // branch shows that text. Birth date, email and phone are required, and an empty
            // string counts as missing.
            if(null == newProfile.birthday)
                throw Exception(vm.getString(R.string.ErrorNoBirth))
            val email = vm.email.value?.takeIf { it.isNotEmpty() } ?: throw Exception(vm.getString(R.string.ErrorNoEmail))
            newProfile.email = email
            val phone = vm.phone.value?.takeIf { it.isNotEmpty() } ?: throw Exception(vm.getString(R.string.ErrorNoPhone))
            newProfile.mobile = phone

            // If neither flag is true, gender stays unset on the request.
            if(true == vm.isMale.value)
                newProfile.gender = "M"
            else if(true == vm.isFemale.value)
                newProfile.gender = "F"

            // A set keeps each category once, but the order of the resulting array is not fixed.
            val rcvs = HashSet<String>()
            if(true == vm.isRcvNotice.value)
                rcvs.add("notice")
            if(true == vm.isRcvEvent.value)
                rcvs.add("event")
            if(true == vm.isRcvReport.value)
                rcvs.add("report")
            if(true == vm.isRcvNews.value)
                rcvs.add("news")
            newProfile.receiveClass = rcvs.toTypedArray()

            val app = vm.getApplication<App>()
            // The overload that takes a profile sends the edited values; the one-argument call in
            // onRefresh only reads them.
            val response = ApiInstance.fetchProfile(app, newProfile)

            if(response.isSuccessful)
            {
                // On success the fields are kept as entered, because the profile is not reloaded.
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.showSnackBar(getString(R.string.Message_Setting_Success))
            }
            else
            {
                vm.throwRestApiFailure(response)
            }
        }
    }
    fun showSnackBar(message: String?)
    {
        val layoutTop = binding.coordinator
        // Anchors the snackbar to the coordinator layout.
        showSnack(layoutTop, message, 0)
    }
    fun onClickRejectService()
    {
        // Opens RejectServiceActivity on top of this screen.
        val intent = Intent(this, RejectServiceActivity::class.java)
        startActivity(intent)
    }

    fun showBirthSettingsDialog()
    {
        // The dialog opens on the stored birth date. If it is missing or unparseable, it opens on
        // today.
        val beforeDate = try
        {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val gotson = ViewModelProvider(this).get(MyInfoVM::class.java).birth.value
            val get = if(null == gotson) null else sdf.parse(gotson)
            get ?: Date()
        }
        catch(ex: Exception)
        {

            Date()
        }

        val calendar = Calendar.getInstance()
        calendar.time = beforeDate

        // DatePickerDialog months run from 0 to 11, while setBirth takes 1 to 12. Picking March
        // passes month 2, so setBirth receives 3.
        val dialog = DatePickerDialog(this, R.style.Theme_XKeeperManager_DatePicker,
            DatePickerDialog.OnDateSetListener {
                    _, year, month, dayOfMonth ->

                ViewModelProvider(this).get(MyInfoVM::class.java).setBirth(year, month + 1, dayOfMonth)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
    }
}
