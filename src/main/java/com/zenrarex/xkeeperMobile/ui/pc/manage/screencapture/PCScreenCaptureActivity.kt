package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.response.PCScreenshotSettingsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityScreencaptureBinding
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenViewerActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Captures the selected PC's screen on request. The request subscribes to the product's snapshot
 * topic; the push comes back as a local broadcast, and the capture is then fetched into a file
 * and shown. Without a push within 60 seconds the request fails.
 */
class PCScreenCaptureActivity : Act() {

    lateinit var binding: ActivityScreencaptureBinding

    val obsWaiting = ObservableField<Boolean>(false)
    val obsScreenCaptureItem = ObservableField<String>()
    val obsScreenCaptureDate = ObservableField<String>()
    val obsHasBeenCapture = ObservableField<Boolean>(false)

    var screenCaptureReceiver: BroadcastReceiver? = null
    var screenCaptureRequestJob: Job? = null

    // Automatic capture interval in minutes from the server settings; 0 means off.
    private var interval = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screencapture)
        binding.setAct(this)
        readySideMenu()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val app = applicationContext as App
        binding.setTitle(app.products?.firstOrNull { it is PCProduct && it.id == app.selectedProductId }?.label)
        ApiInstance.pcScreenshotSettings(this, app.selectedProductId).enqueue(SettingsCallback())
    }

    override fun onDestroy() {
        screenCaptureReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        screenCaptureRequestJob?.cancel()
        super.onDestroy()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // The stub is null once inflated, so the side menu is set up only once.
        binding.viewStubSidemenuPc.viewStub?.inflate()?.apply {
            initSideMenu(findViewById<LinearLayout>(R.id.sideMenu), findViewById<LinearLayout>(R.id.sideMenuBackground))
        }
    }

    fun onClickScreenCapture() {
        val app = applicationContext as App
        val platform = app.selectedProductPlatform ?: return
        launch(UnsubscribeExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
            // The request is sent only once the topic is subscribed and the receiver registered.
            subscribeSelectedProduct(this@PCScreenCaptureActivity, platform, app.selectedProductId, this@PCScreenCaptureActivity) { subscribed ->
                if (subscribed) {
                    ApiInstance.pcScreenshotRequest(this@PCScreenCaptureActivity, app.selectedProductId).enqueue(RequestCallback())
                }
            }
        }
    }

    fun onClickSettings() {
        val dlg = PCLiveScreenSettingsDlg.newInstance(interval > 0, interval)
        supportFragmentManager.beginTransaction().add(dlg, "settings").commitAllowingStateLoss()
    }

    fun onClickScreenCaptureFullScreen() {
        val path = obsScreenCaptureItem.get() ?: return
        startActivity(Intent(this, PCLiveScreenViewerActivity::class.java).putStringArrayListExtra("EXTRA_FILES", arrayListOf(path)))
    }

    fun onSettingsResult(isOn: Boolean, interval: Int) {
        val settings = PCScreenshotSettingsResponse.Item().apply { term = if (isOn) interval else 0 }
        showLoading()
        ApiInstance.pcScreenshotSettings(this, (applicationContext as App).selectedProductId, settings).enqueue(SaveSettingsCallback(settings))
    }

    fun showCurrentSettings(term: Int) {
        interval = term
        binding.tvCurrentSettings.text =
            if (term > 0) getString(R.string.PC_LiveScreen_Dialog_ListItem, term) else getString(R.string.PC_LiveScreen_Dialog_ListItem00)
    }

    /**
     * Unsubscribes the topic, unregisters the receiver and ends the wait and its timeout.
     */
    fun unsubscribeScreenCaptureMessaging() {
        val app = applicationContext as App
        val platform = app.selectedProductPlatform ?: return
        launch(UnsubscribeExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
            UnsubscribeScreenCaptureMessagingBlock(this@PCScreenCaptureActivity, platform, app.selectedProductId, this@PCScreenCaptureActivity)
        }
    }

    /**
     * The push only tells that the capture is ready; the picture itself is fetched.
     */
    inner class ScreenCaptureReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            screenCaptureRequestJob?.cancel()
            ApiInstance.pcScreenshot(this@PCScreenCaptureActivity, (applicationContext as App).selectedProductId).enqueue(ScreenshotCallback())
        }
    }

    inner class ScreenshotCallback : XKManagerApiCallback<ResponseBody>(this@PCScreenCaptureActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            // A new file per capture, so the image view reloads even when the path field is set again.
            val file = File(cacheDir, "screencapture_${System.currentTimeMillis()}.webp")
            file.writeBytes(response.bytes())
            obsScreenCaptureItem.set(file.absolutePath)
            obsScreenCaptureDate.set(SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(file.lastModified()))
            obsHasBeenCapture.set(true)
            unsubscribeScreenCaptureMessaging()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            unsubscribeScreenCaptureMessaging()
            showAlert(t.errorMessage)
        }
    }

    inner class RequestCallback : XKManagerApiCallback<ResponseBody>(this@PCScreenCaptureActivity) {
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            unsubscribeScreenCaptureMessaging()
            showAlert(t.errorMessage)
        }
    }

    inner class SettingsCallback : XKManagerApiCallback<PCScreenshotSettingsResponse>(this@PCScreenCaptureActivity) {
        override fun onSuccessful(call: Call<PCScreenshotSettingsResponse>, response: PCScreenshotSettingsResponse) {
            showCurrentSettings(response.data?.term ?: 0)
        }

        override fun onFailure(call: Call<PCScreenshotSettingsResponse>, t: ApiException) {
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    inner class SaveSettingsCallback(private val settings: PCScreenshotSettingsResponse.Item) :
        XKManagerApiCallback<ResponseBody>(this@PCScreenCaptureActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            dismissLoading()
            showCurrentSettings(settings.term ?: 0)
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }
}
