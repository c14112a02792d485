package com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xkeeperMobile.VM

/**
 * State of the phone screen capture that its layout shows: the saved capture file and its time, and
 * whether a requested capture is still awaited.
 */
class ScreenCaptureVM(application: Application) : VM(application) {
    val snapshotFilePath = MutableLiveData<String?>()
    val snapshotFileDate = MutableLiveData<String?>()
    val hasBeenSnapshot = MutableLiveData(false)
    val isWaiting = MutableLiveData(false)
}
