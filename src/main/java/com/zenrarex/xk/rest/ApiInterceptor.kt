package com.zenrarex.xk.rest

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request with the adapter's access token (Authorization: Bearer) and user agent.
 * Subclasses act before the request (onPreRequest) and on its response (onPostRequest); request()
 * re-issues the original request with a given token.
 */
open class ApiInterceptor(private val apiRequestAdapter: ApiRequestAdapter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        onPreRequest(chain)
        val response = request(apiRequestAdapter.context, chain, apiRequestAdapter.accessToken)
        return onPostRequest(chain, response)
    }

    open fun onPreRequest(chain: Interceptor.Chain) {
    }

    /**
     * 402 and 412 become LicenseExpiredException and TokenExpiredException; any other response is
     * handed on as it is.
     */
    open fun onPostRequest(chain: Interceptor.Chain, response: Response): Response {
        when (response.code) {
            402 -> throw ApiException.LicenseExpiredException(response.code, response.body?.string())
            412 -> throw ApiException.TokenExpiredException(response.code, response.body?.string())
        }
        return response
    }

    /**
     * The response's Date header is saved as the server time (ApiInstance.setServerDate). A host
     * that cannot be resolved is reported as ApiException.UnknownHostException.
     */
    fun request(context: Context, chain: Interceptor.Chain, token: String?): Response {
        val builder = chain.request().newBuilder()
        if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
        apiRequestAdapter.userAgent?.let {
            builder.header("User-Agent", it)
        }
        try {
            return chain.proceed(builder.build()).also { response ->
                response.headers.getDate("Date")?.let { ApiInstance.setServerDate(context, it) }
            }
        } catch (e: java.net.UnknownHostException) {
            throw ApiException.UnknownHostException(-1, e.message)
        }
    }
}
