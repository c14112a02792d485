/*
 * Holds profile form state as pairs of fields: a mutable backing LiveData and a read-only view of
 * it, filled from a ProfileResponse by initProfile. Two forever-observers keep the male and female
 * flags from both being true. onCleared removes them and cancels the view model's coroutines.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.cancel

class MyInfoVM(application: Application) : VM(application) {

    private val _birth: MutableLiveData<String> = MutableLiveData()
    val _email: MutableLiveData<String> = MutableLiveData()
    val _phone: MutableLiveData<String> = MutableLiveData()
    val _isMale: MutableLiveData<Boolean> = MutableLiveData()
    val _isFemale: MutableLiveData<Boolean> = MutableLiveData()
    val _isRcvNotice: MutableLiveData<Boolean> = MutableLiveData()
    val _isRcvEvent: MutableLiveData<Boolean> = MutableLiveData()
    val _isRcvReport: MutableLiveData<Boolean> = MutableLiveData()
    val _isRcvNews: MutableLiveData<Boolean> = MutableLiveData()

    val birth: LiveData<String> get() = _birth
    val email: LiveData<String> get() = _email
    val phone: LiveData<String> get() = _phone
    val isMale: LiveData<Boolean> get() = _isMale
    val isFemale: LiveData<Boolean> get() = _isFemale
    val isRcvNotice: LiveData<Boolean> get() = _isRcvNotice
    val isRcvEvent: LiveData<Boolean> get() = _isRcvEvent
    val isRcvReport: LiveData<Boolean> get() = _isRcvReport
    val isRcvNews: LiveData<Boolean> get() = _isRcvNews

    /**
     * Setting one flag to true clears the other; setting false changes nothing, so both flags can
     * be false. The cleared flag's false value does not start another change.
     */
    private val isMaleObserver = Observer { value: Boolean -> if (value) _isFemale.value = false }
    private val isFemaleObserver = Observer { value: Boolean -> if (value) _isMale.value = false }

    fun setBirth(year: Int, month: Int, day: Int) {
        // setBirth(1990, 3, 7) gives "19900307", the same digits-only form that initProfile
        // produces.
        _birth.value = "%4d%02d%02d".format(year, month, day)

    }

    init {
        // observeForever is not tied to a lifecycle owner, so these observers stay until onCleared
        // removes them.
        _isMale.observeForever(isMaleObserver)
        _isFemale.observeForever(isFemaleObserver)
    }

    override fun onCleared() {
        super.onCleared()
        _isMale.removeObserver(isMaleObserver)
        _isFemale.removeObserver(isFemaleObserver)
        cancel()
    }

    fun initProfile(response: ProfileResponse?) {
        // Dashes are stripped, so "1990-03-07" becomes "19900307"; a null response sets these
        // fields to null.
        _birth.value = response?.birthday?.replace("-", "")
        _email.value = response?.email
        _phone.value = response?.mobile?.replace("-", "")

        // Gender matches "m" or "f" in either case; any other value leaves both flags as they
        // were.
        when {
            response?.gender?.equals("m", ignoreCase = true) == true -> _isMale.value = true
            response?.gender?.equals("f", ignoreCase = true) == true -> _isFemale.value = true
        }

        // The notice, event, report and news flags change only when receiveClass is present, and
        // each is true when it contains the matching word.
        response?.receiveClass?.let { rcv ->
            _isRcvNotice.value = rcv.contains("notice")
            _isRcvEvent.value = rcv.contains("event")
            _isRcvReport.value = rcv.contains("report")
            _isRcvNews.value = rcv.contains("news")
        }
    }
}
