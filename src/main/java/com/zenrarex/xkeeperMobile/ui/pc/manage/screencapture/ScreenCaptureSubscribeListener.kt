package com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture

import android.content.IntentFilter
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zenrarex.xkeeperMobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A failed subscription registers no receiver, ends the wait with the failure alert and reports false.
 */
class ScreenCaptureSubscribeListener<TResult>(private val activity: PCScreenCaptureActivity, private val callback: ((Boolean) -> Unit)?) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            activity.obsWaiting.set(false)
            activity.showAlert(R.string.LiveScreenRequestFailed)
            callback?.invoke(false)
            return
        }
        activity.screenCaptureReceiver = activity.ScreenCaptureReceiver()
        val screenCaptureViewIntentFilter = IntentFilter().also {
            it.addAction("com.zenrarex.xkeeperMobile.android.PCScreenCaptureActivity")
        }
        activity.screenCaptureReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, screenCaptureViewIntentFilter)
        }
        callback?.invoke(true)
        activity.screenCaptureRequestJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            // The capture request times out after 60 seconds.
            val startTime = SystemClock.elapsedRealtime()
            // Measured with elapsedRealtime, so wall-clock changes cannot shorten or stretch the
            // wait; each 500 ms delay is a point where cancelling the job stops it before the
            // alert.
            while(SystemClock.elapsedRealtime() < startTime + 60000) {
                delay(500)
            }
            // The alert touches the UI, so it leaves the IO dispatcher for Main.
            withContext(Dispatchers.Main) {
                activity.showAlert(R.string.LiveScreenRequestFailed)
            }
            activity.unsubscribeScreenCaptureMessaging()
        }
    }
}
