/*
 * Settings screen whose layout gets this activity as `act` through data binding, calling its click
 * handlers and reading the ObservableFields for version text, update availability, auto-login and
 * purchase availability. On creation it fills the version state from package info and a Play
 * in-app update check, then repeats that after remote config fetching completes. Purchase and the
 * immediate update flow share request code 10, and returning with that code refetches the product
 * list in a coroutine and stores it on the App with the session. Logout and password change are
 * enqueued Retrofit calls answered by the inner callback classes, each pairing showLoading before
 * the call with dismissLoading in both outcomes.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivitySettingsBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.purchase.PurchaseActivity
import java.util.ArrayList
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Also receives the old, new and confirmed passwords from SetPasswordDialog through
 * OnSetPasswordListener.
 */
class SettingsActivity : Act(), SetPasswordDialog.OnSetPasswordListener {

    lateinit var binding: ActivitySettingsBinding
    /**
     * Holds the installed versionName, and is emptied when an immediate update is available.
     */
    val obsLatestVersion = ObservableField<String>("")
    val obsIsUpdatable = ObservableField<Boolean>(false)
    val obsAutoLogin = ObservableField<Boolean>(false)
    val obsCanPurchase = ObservableField<Boolean>(false)
    /**
     * Set only by the success listener in initLatestVersion; while it is null, onClickUpdate goes
     * straight to goToUpdate.
     */
    var appUpdateInfo: AppUpdateInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_settings
            )
        // Layout expressions reach the handlers and observable fields through this variable.
        binding.act = this

        initLatestVersion()
        // The listener runs whether the fetch succeeds or fails, so the version state is always
        // rebuilt a second time.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            initLatestVersion()
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val app: App? = applicationContext as? App
        val isAutoLogin = app?.isAutoLoginChecked()
        // isAutoLogin is a nullable Boolean, so null is stored if the application context is not
        // an App.
        obsAutoLogin.set(isAutoLogin)
        obsCanPurchase.set(app?.canProductPurchase() ?: false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so the refetch runs after both purchase and update
        // flows, including when they are cancelled.
        if (requestCode == 10) {
            // Reload the product list after returning from the purchase or update screen
            val app: App? = applicationContext as? App
            app?.products = null

            showLoading()

            if (app?.products != null) {
                dismissLoading()
                return
            }

            // Most branches show a message and then reach dismissLoading; the token-expired branch
            // returns before it and instead offers a restart from SplashActivity.
            val handler = CoroutineExceptionHandler { _, exception ->
                when (exception) {
                    is ApiException.UnknownHostException -> {
                        val errorMessage = getString(R.string.ErrorMessage_NetworkConnect)
                        showAlert(errorMessage)

                        app?.products
                    }
                    is ApiException.TokenExpiredException -> {
                        showAlert(R.string.Message_Error_Data_Empty) {
                            val xkApp = this@SettingsActivity.applicationContext as? App
                            xkApp?.products = null

                            val intent =
                                Intent(this@SettingsActivity, SplashActivity::class.java)
                            // CLEAR_TASK with NEW_TASK removes every activity in the task, so
                            // SplashActivity becomes the only screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException,
                    is ApiException -> {
                        // LicenseExpiredException is matched together with any other ApiException,
                        // and all of them show getErrorMessage.
                        val apiException = exception as? ApiException
                        showAlert(apiException?.getErrorMessage())

                        app?.products
                    }
                    else -> {
                        showAlert(exception.message)

                        app?.products
                    }
                }
                dismissLoading()
            }

            // Exceptions thrown in this block, including a null body hit by the `!!` below, go to
            // the handler above.
            launch(handler) {
                val response = ApiInstance.fetchProducts(this@SettingsActivity, true)
                // A failed HTTP status is passed to throwRestApiFailure and the coroutine stops
                // without building a list.
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val xkApp: App? = applicationContext as? App

                // The set orders items by Product's own ordering and keeps one of any items that
                // compare equal, so a product present in both the mobile and pc lists is stored
                // once.
                val array = TreeSet<Product>()
                var defaultProduct: Product? = null
                val selectedProductPlatform: ProductPlatform? = null
                val selectedProductId: Int? = null

                // A null mobile or pc list is skipped by the safe calls rather than failing.
                response.body()!!.mobile?.asFlow()?.collect {
                    if (selectedProductPlatform == ProductPlatform.Mobile && selectedProductId != null && it.id == selectedProductId) {
                        defaultProduct = it
                    }
                    array.add(it)
                }

                response.body()!!.pc?.asFlow()?.collect {
                    if (selectedProductPlatform == ProductPlatform.PC && selectedProductId != null && it.id == selectedProductId) {
                        defaultProduct = it
                    }
                    array.add(it)
                }

                // The ArrayList copy keeps the sorted order of the set, and the same list is saved
                // into the session with lastId.
                xkApp?.products = ArrayList(array)
                xkApp?.setSession(xkApp.lastId, xkApp.products)

                app?.products

                dismissLoading()
            }
        }
    }

    /**
     * Resets the state to the installed version and not updatable before asking Play for update
     * info, so a later failed check leaves that reset state.
     */
    fun initLatestVersion() {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        binding.currentVersion = packageInfo.versionName
        obsLatestVersion.set(packageInfo.versionName)
        obsIsUpdatable.set(false)
        // Any exception from creating the manager or getting the task is swallowed, leaving task
        // null and no listener attached.
        val task = try {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager.appUpdateInfo
        } catch (e: Exception) {
            null
        }
        task?.addOnSuccessListener { info ->
            appUpdateInfo = info
            // Only an available update that allows the IMMEDIATE type counts; an update allowing
            // only FLEXIBLE leaves obsIsUpdatable false.
            val isAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            obsIsUpdatable.set(isAvailable)
            if (isAvailable) {
                obsLatestVersion.set("")
            }
        }
    }

    fun onClickMyInfo() {
        val intent = Intent(this, MyInfoActivity::class.java)
        startActivity(intent)
    }

    fun onClickManageChild() {
        val intent = Intent(this, ManageChildActivity::class.java)
        startActivity(intent)
    }

    fun onClickSwipeCache() {
        // Deletes each entry inside cacheDir recursively but keeps the directory itself; a null
        // listing does nothing.
        showConfirm(R.string.Config_Delete_Cache_Info) { ok ->
            if (ok) cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    fun onClickAutoLogin() {
        // A null value counts as off, so the first tap turns it on, and the new value is stored on
        // the App.
        obsAutoLogin.set(obsAutoLogin.get() != true)
        val app: App? = applicationContext as? App
        app?.setAutoLogin(obsAutoLogin.get() == true)
    }

    fun onClickLogout() {
        showLoading()

        // LogoutCallback dismisses the loading indicator in both outcomes.
        val call = ApiInstance.logout(this)
        call.enqueue(LogoutCallback())
    }

    fun onClickDelete() {
        showConfirm(R.string.Config_Delete_App_Info) { ok ->
            if (ok) {
                // ACTION_DELETE with this app's package URI asks the system to uninstall the app.
                val intent = Intent(Intent.ACTION_DELETE).apply {
                    data = Uri.parse("package:$packageName")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    fun onClickChangePassword() {
        val dialog = SetPasswordDialog.newInstance(this)
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(dialog, "SetPasswordDialog")
            .commitAllowingStateLoss()
    }

    fun onClickTerms() {
        val intent = Intent(this, TermsActivity::class.java)
        // TermsActivity receives "service", "privacy" or "location" under EXTRA_TYPE from these
        // three handlers.
        intent.putExtra("EXTRA_TYPE", "service")
        startActivity(intent)
    }

    fun onClickPrivacyPolicy() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "privacy")
        startActivity(intent)
    }

    fun onClickLocationTerms() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "location")
        startActivity(intent)
    }

    fun onClickPurchase() {
        val intent = Intent(this, PurchaseActivity::class.java)
        // Request code 10 makes onActivityResult reload the product list on return.
        startActivityForResult(intent, 10)
    }

    fun onClickRegist() {
        val intent = Intent(this, VoucherActivity::class.java)
        startActivity(intent)
    }

    fun onClickCoupon() {
        val intent = Intent(this, CouponActivity::class.java)
        startActivity(intent)
    }

    fun onClickUpdate() {
        showConfirm(R.string.AppUpdateConfirmMessage) { ok ->
            if (ok) {
                // If starting the Play flow throws, goToUpdate is tried, and
                // ActivityNotFoundException from it shows ErrorActionView; when no update info was
                // received the same fallback runs directly.
                appUpdateInfo?.let { appUpdateInfo ->
                    try {
                        val appUpdateManager = AppUpdateManagerFactory.create(this)
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 10)
                    } catch (e: Exception) {
                        try {
                            (applicationContext as App).goToUpdate()
                        } catch (e: ActivityNotFoundException) {
                            showAlert(R.string.ErrorActionView)
                        }
                    }
                } ?: try {
                    val app = applicationContext as App
                    app.goToUpdate()
                } catch (e: ActivityNotFoundException) {
                    showAlert(R.string.ErrorActionView)
                }
            }
        }
    }

    /**
     * Forwards all three strings to the profile API; SetPasswordCallback keeps only newPassword.
     */
    override fun onSetPassword(password: String, newPassword: String, newPasswordConfirm: String) {
        showLoading()

        val call = ApiInstance.profile(
            this,
            password,
            newPassword,
            newPasswordConfirm
        )
        call.enqueue(SetPasswordCallback(newPassword))
    }

    /**
     * On success it marks the App logged out, drops cached products and restarts the task at
     * SplashActivity; on failure it only shows the error.
     */
    inner class LogoutCallback : XKManagerApiCallback<ResponseBody>(this@SettingsActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            val app: App? = applicationContext as? App
            app?.loggedOut()
            app?.products = null

            val intent = Intent(this@SettingsActivity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.getErrorMessage())
        }
    }

    /**
     * Saves the new password as lastPassword only after the server accepts the change, then shows
     * a short snackbar.
     */
    inner class SetPasswordCallback(val password: String) : XKManagerApiCallback<ResponseBody>(this@SettingsActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            (applicationContext as App).lastPassword = password
            showSnack(
                binding.root,
                getString(R.string.AlertSuccessChangePassword),
                Snackbar.LENGTH_SHORT
            )
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.getErrorMessage())
        }
    }

    companion object {
    }
}
