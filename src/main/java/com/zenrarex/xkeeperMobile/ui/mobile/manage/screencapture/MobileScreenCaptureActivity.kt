package com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.response.MobileSnapshotSettingsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityScreencaptureMobileBinding
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Captures the selected phone's screen on request. The request subscribes to the product's snapshot
 * topic; the push comes back as a local broadcast, and the newest snapshot is then fetched into a
 * file and shown. Without a push within 60 seconds the request fails.
 */
class MobileScreenCaptureActivity : Act() {

    lateinit var binding: ActivityScreencaptureMobileBinding
    lateinit var vm: ScreenCaptureVM

    var screenCaptureReceiver: BroadcastReceiver? = null
    var screenCaptureRequestJob: Job? = null

    // Automatic capture settings from the server; term is the interval in minutes.
    private var settings: MobileSnapshotSettingsResponse.Settings? = null
    private val settingsResultReceiver = SettingsResultReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screencapture_mobile)
        binding.lifecycleOwner = this
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[ScreenCaptureVM::class.java]
        binding.setViewModel(vm)
        readySideMenu()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnScreenCapture.setOnClickListener { onClickScreenCapture() }
        binding.btnScreenCaptureDetail.setOnClickListener { onClickScreenCaptureDetail() }
        binding.btnSettings.setOnClickListener { onClickSettings() }
        // LiveScreenSettingsDlg hands its choice back as this local broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(settingsResultReceiver, IntentFilter("ACTION_RESULT"))

        val app = applicationContext as App
        binding.setTitle(app.products?.firstOrNull { it is MobileProduct && it.id == app.selectedProductId }?.label)
        launch(CoroutineExceptionHandler { _, throwable -> throwHandle(throwable) }) {
            val response = ApiInstance.fetchMobileSnapshotSettings(this@MobileScreenCaptureActivity, app.selectedProductId)
            if (!response.isSuccessful) app.throwRestApiFailure(response)
            showCurrentSettings(response.body()?.data)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingsResultReceiver)
        screenCaptureReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        screenCaptureRequestJob?.cancel()
        super.onDestroy()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // The stub is null once inflated, so the side menu is set up only once.
        binding.viewStubSidemenuMobile.viewStub?.inflate()?.apply {
            initSideMenu(findViewById<LinearLayout>(R.id.sideMenu), findViewById<LinearLayout>(R.id.sideMenuBackground))
        }
    }

    fun onClickScreenCapture() {
        val app = applicationContext as App
        val productId = app.selectedProductId
        // The request is sent only once the topic is subscribed and the receiver registered.
        FirebaseMessaging.getInstance().subscribeToTopic("from_xk_mobile_current_snapshot_$productId")
        screenCaptureReceiver = ScreenCaptureReceiver().also {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("com.zenrarex.xkeeperMobile.android.MobileScreenCaptureActivity"))
        }
        vm.isWaiting.value = true
        screenCaptureRequestJob = launch {
            // The capture request times out after 60 seconds.
            delay(60000)
            showAlert(R.string.LiveScreenRequestFailed)
            unsubscribeScreenCaptureMessaging()
        }
        launch(CoroutineExceptionHandler { _, throwable ->
            unsubscribeScreenCaptureMessaging()
            throwHandle(throwable)
        }) {
            val response = ApiInstance.fetchMobileSnapshotCurrent(this@MobileScreenCaptureActivity, productId)
            if (!response.isSuccessful) app.throwRestApiFailure(response)
        }
    }

    fun onClickScreenCaptureDetail() {
        val path = vm.snapshotFilePath.value ?: return
        supportFragmentManager.beginTransaction().replace(R.id.layoutSnapshot, ScreenCaptureDetailFragment.newInstance(path))
            .addToBackStack(null).commitAllowingStateLoss()
    }

    fun onClickSettings() {
        val interval = if (settings?.module == true) settings?.term ?: 0L else 0L
        val dlg = LiveScreenSettingsDlg.newInstance(interval, longArrayOf(10, 20, 30, 40, 50, 60))
        supportFragmentManager.beginTransaction().add(dlg, "settings").commitAllowingStateLoss()
    }

    fun showCurrentSettings(settings: MobileSnapshotSettingsResponse.Settings?) {
        this.settings = settings
        val term = settings?.term
        binding.tvCurrentSettings.text = if (settings?.module == true && term != null)
            getString(R.string.PC_LiveScreen_Dialog_ListItem, term) else getString(R.string.PC_LiveScreen_Dialog_ListItem00)
    }

    /**
     * Unsubscribes the topic, unregisters the receiver and ends the wait and its timeout.
     */
    fun unsubscribeScreenCaptureMessaging() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("from_xk_mobile_current_snapshot_${(applicationContext as App).selectedProductId}")
        screenCaptureReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        screenCaptureReceiver = null
        vm.isWaiting.value = false
        screenCaptureRequestJob?.cancel()
        screenCaptureRequestJob = null
    }

    /**
     * The push only tells that the capture is ready; the newest of today's snapshots is fetched
     * into a new file, so the image view reloads even when a capture was shown before.
     */
    inner class ScreenCaptureReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            screenCaptureRequestJob?.cancel()
            val app = applicationContext as App
            launch(CoroutineExceptionHandler { _, throwable ->
                unsubscribeScreenCaptureMessaging()
                throwHandle(throwable)
            }) {
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val start = calendar.time
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val response = ApiInstance.fetchMobileSnapshots(this@MobileScreenCaptureActivity, app.selectedProductId, start, calendar.time)
                if (!response.isSuccessful) app.throwRestApiFailure(response)
                response.body()?.data?.maxByOrNull { it.createdAt?.time ?: 0L }?.url?.let { url ->
                    val file = File(cacheDir, "screencapture_${System.currentTimeMillis()}.png")
                    withContext(Dispatchers.IO) { file.writeBytes(URL(url).readBytes()) }
                    vm.snapshotFilePath.value = file.absolutePath
                    vm.snapshotFileDate.value = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(file.lastModified())
                    vm.hasBeenSnapshot.value = true
                }
                unsubscribeScreenCaptureMessaging()
            }
        }
    }

    /**
     * The interval chosen in LiveScreenSettingsDlg; 0 turns automatic capture off and keeps the
     * stored interval.
     */
    inner class SettingsResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val interval = intent?.getLongExtra("EXTRA_INTERVAL", 0L) ?: 0L
            val newSettings = MobileSnapshotSettingsResponse.Settings().apply {
                module = interval > 0
                term = if (interval > 0) interval else settings?.term
                width = settings?.width
            }
            val app = applicationContext as App
            showLoading()
            launch(CoroutineExceptionHandler { _, throwable ->
                dismissLoading()
                throwHandle(throwable)
            }) {
                val response = ApiInstance.fetchMobileSnapshotSettings(this@MobileScreenCaptureActivity, app.selectedProductId, newSettings)
                if (!response.isSuccessful) app.throwRestApiFailure(response)
                dismissLoading()
                showCurrentSettings(newSettings)
                getString(R.string.Message_Setting_Success).showSnackbar(binding.root)
            }
        }
    }
}
