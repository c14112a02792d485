/*
 * Runs queued intents on the IntentService worker thread. For ACTION_SYNC_TOKEN intents it reads
 * the new push token from EXTRA_TOKEN and uploads it through TokenSyncApi, then records it in
 * AppSession.
 */
package com.zenrarex.xkeeperMobile.service

import android.app.IntentService
import android.content.Intent
import com.zenrarex.xkeeperMobile.AppSession
import com.zenrarex.xkeeperMobile.api.TokenSyncApi

class MessagingTokenSyncService : IntentService("MessagingTokenSyncService") {

    companion object {
        const val ACTION_SYNC_TOKEN = "ACTION_SYNC_TOKEN"
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
    }

    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_SYNC_TOKEN -> {
                // If the token extra is missing, handling ends without any network call.
                val newToken = intent?.getStringExtra(EXTRA_TOKEN) ?: return
                val oldToken = AppSession.getPushToken()
                val authKey = AppSession.getAuthKey()

                // Upload only when signed in and the token actually changed
                if (authKey != null && authKey.isNotEmpty() && newToken != oldToken) {
                    val response = TokenSyncApi.syncToken(authKey, newToken)
                    if(response.a()) {
                        if(response?.b()?.isSuccess() ?: false) {
                            // The token is saved only after a successful upload. A failed upload
                            // leaves the stored token different, so the next sync intent with the
                            // same token tries again.
                            AppSession.setPushToken(newToken)
                        }
                    }
                }
            }
        }
    }
}
