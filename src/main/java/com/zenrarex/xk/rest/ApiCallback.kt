package com.zenrarex.xk.rest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sorts a call's outcome: a 2xx body goes to onSuccessful; 402 to onLicenseExpired, 412 to
 * onTokenExpired, an unknown host to onUnknownHost, everything else to onFailure as ApiException.
 */
abstract class ApiCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            onSuccessful(call, response.body() as T)
            return
        }
        val err = response.errorBody()?.string()
        when (response.code()) {
            402 -> onLicenseExpired(call, ApiException.LicenseExpiredException(response.code(), err))
            412 -> onTokenExpired(call, ApiException.TokenExpiredException(response.code(), err))
            else -> onFailure(call, ApiException(response.code(), err))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (t) {
            is ApiException.UnknownHostException -> onUnknownHost(call, t)
            is java.net.UnknownHostException -> onUnknownHost(call, ApiException.UnknownHostException(-1, t.message))
            is ApiException.LicenseExpiredException -> onLicenseExpired(call, t)
            is ApiException.TokenExpiredException -> onTokenExpired(call, t)
            is ApiException -> onFailure(call, t)
            else -> onFailure(call, ApiException(-1, t.message))
        }
    }

    abstract fun onSuccessful(call: Call<T>, response: T)

    abstract fun onFailure(call: Call<T>, t: ApiException)

    abstract fun onUnknownHost(call: Call<T>, t: ApiException)

    abstract fun onLicenseExpired(call: Call<T>, t: ApiException.LicenseExpiredException)

    abstract fun onTokenExpired(call: Call<T>, t: ApiException.TokenExpiredException)
}
