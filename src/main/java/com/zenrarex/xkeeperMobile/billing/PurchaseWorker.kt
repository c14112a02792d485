/*
 * Runs a purchase registration in the background under WorkManager: doWork reads a product id, a
 * purchase token and an optional user product id from its input data, sends them through
 * ApiInstance.purchase and turns the outcome into a WorkManager result. A 409, whether thrown or
 * returned as a response, ends the work as a failure, and any other error asks for a retry. On
 * success the output data carries the returned agent id and expiry, together with the token and
 * product id.
 */
package com.zenrarex.xkeeperMobile.billing

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.App

class PurchaseWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Keys shared by input and output data; EXTRA_EXPIRE_AT is only ever written to the output.
     */
    companion object {
        const val EXTRA_EXPIRE_AT           = "EXTRA_EXPIRE_AT"
        const val EXTRA_PRODUCT_ID          = "EXTRA_PRODUCT_ID"
        const val EXTRA_PURCHASE_TOKEN      = "EXTRA_PURCHASE_TOKEN"
        const val EXTRA_USER_PRODUCT_ID     = "EXTRA_USER_PRODUCT_ID"
    }

    override suspend fun doWork(): Result {

        // The default of -1 marks an absent id, and any negative value is sent as null.
        val userProductId = inputData.getInt(EXTRA_USER_PRODUCT_ID, -1)
        // Without a product id or token a retry could not help, so the work fails at once.
        val productId = inputData.getString(EXTRA_PRODUCT_ID) ?: return Result.failure()
        val purchaseToken = inputData.getString(EXTRA_PURCHASE_TOKEN) ?: return Result.failure()

        val response = try {
            ApiInstance.purchase(
                applicationContext as App,
                productId,
                purchaseToken,
                if (userProductId < 0) null else userProductId
            )
        } catch (ex: Exception) {
            // The app's interceptor throws any unsuccessful answer as an ApiException, so a 409
            // arrives here and ends the work. Any other exception is treated as temporary, so
            // WorkManager schedules another attempt.
            return if ((ex as? ApiException)?.code == 409) Result.failure() else Result.retry()
        }

        return try {
            if (response.isSuccessful) {
                val responseBody = response.body()
                // The agent id and expiry are null when the body or its agent is missing.
                val output = workDataOf(
                    EXTRA_USER_PRODUCT_ID to responseBody?.agent?.id,
                    EXTRA_EXPIRE_AT to responseBody?.agent?.expireAt,
                    EXTRA_PURCHASE_TOKEN to purchaseToken,
                    EXTRA_PRODUCT_ID to productId
                )
                Result.success(output)
            }
            else {
                when (response.code()) {
                    409 -> { Result.failure() }
                    else -> { Result.retry() }
                }
            }
        } catch (ex: Exception) {
            // An exception while reading the response is treated like a temporary error.
            Result.retry()
        }
    }
}
