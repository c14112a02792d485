/*
 * Base view model that is also a coroutine scope on the main dispatcher, and exposes a message and
 * a running flag as read-only LiveData. Its HTTP helpers turn a failed Retrofit response into a
 * thrown ApiException.
 */
package com.zenrarex.xkeeperMobile

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiException
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response

abstract class VM(application: Application)
    : AndroidViewModel(application), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others launched in
     * this scope.
     */
    val supervisorJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private val _message = MutableLiveData<String>()
    val message: LiveData<String>
        get() = _message

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun setMessage(value: String?) {
        this._message.value = value
    }

    private val _isRunning = MutableLiveData<Boolean>(false)
    val isRunning: LiveData<Boolean>
        get() = _isRunning

    fun setRunning(v: Boolean) {
        this._isRunning.value = v
    }

    fun getString(@StringRes resId: Int) : String {
        return getApplication<App>().getString(resId)
    }

    fun responseFailed(response: Response<*>) : Nothing {
        return throwRestApiFailure(response)
    }

    /**
     * Reads the error body as text and throws a subtype chosen by status: 412 gives
     * TokenExpiredException, 402 gives LicenseExpiredException, and any other code a plain
     * ApiException. The Nothing return type lets callers use it where a value is expected, for
     * example after an elvis operator.
     */
    fun throwRestApiFailure(response: Response<*>) : Nothing {
        val code = response.code()
        val contents = response.errorBody()?.string()

        throw when(code) {
            HttpURLConnection.HTTP_PRECON_FAILED -> ApiException.TokenExpiredException(code, contents)
            HttpURLConnection.HTTP_PAYMENT_REQUIRED -> ApiException.LicenseExpiredException(code, contents)
            else -> ApiException(code, contents)
        }
    }
}
