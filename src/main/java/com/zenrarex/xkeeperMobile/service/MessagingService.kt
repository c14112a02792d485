/*
 * Receives Firebase Cloud Messaging pushes and turns each one into either a local broadcast or a
 * system notification that opens a screen in this app. When the service is created it registers a
 * fixed set of notification channels on Android O and later. Each incoming message is then handled
 * in four steps: its "Type" data value picks a numeric request code and a default activity action;
 * its data pairs are copied into the intent; the intent is wrapped in a PendingIntent; and
 * getNotification builds the notification. The request code links these steps, because it chooses
 * the channel and also serves as the PendingIntent request code and the notification id.
 */
package com.zenrarex.xkeeperMobile.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class MessagingService : FirebaseMessagingService() {
    /**
     * Looked up on first access and then reused, so the channel setup in onCreate and every notify
     * call share one manager.
     */
    val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate() {
        super.onCreate()

        // Channels exist only from API 26 onward, and NotificationChannel is not available below
        // that, so creation is gated here. Creating a channel whose id already exists does not add
        // a duplicate, so running this on every service start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNoticeChannel(notificationManager)
            createUpdateChannel(notificationManager)
            createBlockChannel(notificationManager)
            createBootupChannel(notificationManager)
            createMobileDeactiveChannel(notificationManager)
            createOvertimeChannel(notificationManager)
            createLocationResponseChannel(notificationManager)
            createRequestPermitChannel(notificationManager)
            createDeleteAppChannel(notificationManager)
            createNewsfeedChannel(notificationManager)
            createGeofenceChannel(notificationManager)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored through Preference so that other code can read it later; this method
        // only saves the latest value.
        Preference.setFirebaseInstanceId(this, token)
    }

    /**
     * Downloads an image over HTTP and decodes it, returning null on any IOException or when the
     * data is not a decodable image. The download blocks the calling thread until it finishes or
     * fails.
     */
    fun getBitmapFromUri(uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A null uri turns into the text "null", which is not a valid URL; the resulting
            // MalformedURLException is an IOException, so the method returns null rather than
            // throwing.
            val url = URL(uri.toString())
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream even if decoding throws, and decodeStream returns null for
                // data it cannot read as an image.
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs whether or not reading succeeded, so the connection is released before any
                // caught exception reaches the outer handler.
                connection.disconnect()
            }
        } catch (e: IOException) {
        }

        return bitmap
    }

    /**
     * The image is fetched before the type is examined, so the message may be broadcast and
     * dropped further down even after the image has been downloaded. The intent starts with the
     * server's click action, which every branch below keeps when it is present.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val clickAction = message.notification?.clickAction
        val bigImageUrl = message.notification?.imageUrl
        val bigImage = getBitmapFromUri(bigImageUrl)
        val intent = Intent()
        val sender = message.from
        intent.action = clickAction
        // Sent with the pending intent so that, if the target activity is already in the back
        // stack, the activities above it are cleared instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every data pair, including "Type" and "Message", becomes a string extra, so the opened
        // activity receives the whole payload.
        message.data.keys.forEach { key ->
            intent.putExtra(key, message.data[key])
        }

        // Maps the type to a request code and, only when the server sent no click action, to a
        // default activity action. Example: type "Mobile Block App" with no click action gives the
        // MobileBlockReportActivity action and code 101. An unknown or missing type gives 115 and
        // leaves the action as it was, which may be null.
        val requestCode = when (message.data["Type"]) {
            //정책
            "Block Program" -> {
                // Each branch uses this guard, so a server-supplied click action always takes
                // precedence over the built-in default.
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity"
                }
                215
            }
            "Block Site" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity"
                }
                216
            }
            "Block Movie" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity"
                }
                217
            }
            "Block UCC" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity"
                }
                218
            }
            "Block Keyword" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity"
                }
                219
            }
            "Boot Alarm" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCPolicyLogActivity"
                }
                220
            }
            "Overtime Computer" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCPolicyLogActivity"
                }
                // "Overtime Computer", "Overtime Internet" and "Overtime" all map to 108. Because
                // 108 is also the notify id and the PendingIntent request code, a new overtime
                // push replaces the one already shown.
                108
            }
            "Overtime Internet" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCPolicyLogActivity"
                }
                108
            }
            //신청결재
            "TempPermit Computer Time" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCNewsfeedActivity"
                }
                223
            }
            "TempPermit Internet Time" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PCNewsfeedActivity"
                }
                224
            }
            //공지사항
            "Notice" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.NoticeActivity"
                }
                115
            }
            "LinkDialog" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.LinkActivity"
                }
                114
            }
            "Dialog" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.PushDialog"
                }
                113
            }
            "Mobile Block Movie" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileBlockReportActivity"
                }
                103
            }
            "Mobile Block Site" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileBlockReportActivity"
                }
                102
            }
            "Mobile Block App" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileBlockReportActivity"
                }
                101
            }
            "Mobile Block IAP" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileBlockReportActivity"
                }
                104
            }
            "Mobile Boot Alarm" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobilePolicyLogActivity"
                }
                105
            }
            "Overtime" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobilePolicyLogActivity"
                }
                108

            }
            "Location" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.LocationResponseActivity"
                }
                107
            }
            "Deactivate DeviceAdmin" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobilePolicyLogActivity"
                }
                106
            }
            "TempPermit Time" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileNewsfeedActivity"
                }
                109
            }
            "TempPermit App" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileNewsfeedActivity"
                }
                110
            }
            "Delete" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobilePolicyLogActivity"
                }
                111
            }
            "NewsFeed Message" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileNewsfeedActivity"
                }
                112
            }
            "Mobile Geofence Log" -> {
                if (clickAction == null) {
                    intent.action = "com.zenrarex.xkeeperMobile.android.MobileGeofenceActivity"
                }
                301
            }
            else -> 115
        }

        // These three click actions are delivered only inside the app through
        // LocalBroadcastManager, and the early return means no notification is shown for them. The
        // match uses the raw click action, not the type.
        when (clickAction) {
            "com.zenrarex.xkeeperMobile.android.MobileScreenCaptureActivity",
            "com.zenrarex.xkeeperMobile.android.MobileLocationActivity",
            "com.zenrarex.xkeeperMobile.android.PCScreenCaptureActivity" -> {
                // The intent, together with all the copied data extras, reaches only receivers
                // registered in this process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                return
            }
        }

        // FLAG_CANCEL_CURRENT cancels an earlier PendingIntent that has the same request code and
        // an equal intent, so the latest extras are the ones used. FLAG_IMMUTABLE is added from
        // API 31, where a mutability flag must be given.
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Data-only messages carry their text under "Message"; the notification body is used first
        // when it is present.
        val body = message.notification?.body ?: message.data["Message"]

        // When neither source supplies text, nothing is shown, even though the intent and
        // PendingIntent have already been built.
        if (body != null) {
            // A missing title falls back to the app's default notification title string.
            val title =
                message.notification?.title ?: getString(R.string.Notification_Title)
            val notification =
                getNotification(requestCode, title, body, bigImage, pendingIntent)
            // Using the request code as the notification id means each type code keeps at most one
            // visible notification. For example, two "Notice" pushes both use id 115, so the
            // second one replaces the first.
            notificationManager.notify(requestCode, notification)
        }
    }

    /**
     * All channel creators follow the same pattern: a fixed id from the companion object, a
     * localized name and description, and IMPORTANCE_HIGH. After a channel exists, the user's
     * settings override its importance, so changing the value here does not affect devices where
     * the channel is already registered.
     */
    fun createBlockChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_BLOCK,
            getString(R.string.NotificationChannelNameBlock),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescBlock)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Used for codes 113, 114 and 115, which also covers every message whose type is unknown.
     */
    fun createNoticeChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_NOTICE,
            getString(R.string.NotificationChannelNameNotice),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescNotice)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * No type in onMessageReceived maps to the update code 116, so this channel is used only if
     * that code reaches getNotification from somewhere else.
     */
    fun createUpdateChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_UPDATE,
            getString(R.string.NotificationChannelNameUpdate),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescUpdate)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    fun createBootupChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_BOOTUP,
            getString(R.string.NotificationChannelNameBootup),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescBootup)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    fun createMobileDeactiveChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_MOBILE_DEACTIVE,
            getString(R.string.NotificationChannelNameMobileDeactive),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescMobileDeactive)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Shared by every overtime type through code 108.
     */
    fun createOvertimeChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_OVERTIME,
            getString(R.string.NotificationChannelNameOvertime),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescOvertime)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Receives "Location" pushes through code 107.
     */
    fun createLocationResponseChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_LOCATION_RESPONSE,
            getString(R.string.NotificationChannelNameLocationResponse),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescLocationResponse)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Covers both the PC and the mobile temporary-permit request codes.
     */
    fun createRequestPermitChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_REQUEST_PERMIT,
            getString(R.string.NotificationChannelNameRequestPermit),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescRequestPermit)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    fun createDeleteAppChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_DELETE_APP,
            getString(R.string.NotificationChannelNameDeleteApp),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescDeleteApp)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    fun createNewsfeedChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_NEWSFEED,
            getString(R.string.NotificationChannelNameNewsfeed),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescNewsfeed)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Used only for "Mobile Geofence Log" pushes, code 301.
     */
    fun createGeofenceChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_GEOFENCE_EVENT,
            getString(R.string.NotificationChannelNameGeofenceEvent),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description =
            getString(R.string.NotificationChannelDescGeofenceEvent)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Chooses the channel from the request code, then applies the same content, icons, auto-cancel
     * and style to every notification. The title and body are placed in both the collapsed and the
     * expanded views.
     */
    fun getNotification(
        requestCode: Int,
        title: String,
        body: String,
        bigImage: Bitmap?,
        pendingIntent: PendingIntent
    ): Notification {
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The request code is the only input used to pick the channel. Codes not listed,
                // including any not produced by onMessageReceived, fall to the builder that has no
                // channel id. Below API 26 the builder is always created without a channel.
                when (requestCode) {
                    101, 102, 103, 104, 215, 216, 217, 218, 219 -> NotificationCompat.Builder(
                        this, CHANNEL_ID_BLOCK
                    )
                    112 -> NotificationCompat.Builder(this, CHANNEL_ID_NEWSFEED)
                    109, 110, 223, 224 -> NotificationCompat.Builder(
                        this, CHANNEL_ID_REQUEST_PERMIT
                    )
                    108, 221, 222 -> NotificationCompat.Builder(this, CHANNEL_ID_OVERTIME)
                    220, 105 -> NotificationCompat.Builder(this, CHANNEL_ID_BOOTUP)
                    107 -> NotificationCompat.Builder(this, CHANNEL_ID_LOCATION_RESPONSE)
                    111 -> NotificationCompat.Builder(this, CHANNEL_ID_DELETE_APP)
                    106 -> NotificationCompat.Builder(this, CHANNEL_ID_MOBILE_DEACTIVE)
                    116 -> NotificationCompat.Builder(this, CHANNEL_ID_UPDATE)
                    301 -> NotificationCompat.Builder(this, CHANNEL_ID_GEOFENCE_EVENT)
                    113, 114, 115 -> NotificationCompat.Builder(this, CHANNEL_ID_NOTICE)
                    else -> NotificationCompat.Builder(this)
                }
            } else NotificationCompat.Builder(this)

        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setTicker(body)
        // Auto-cancel removes the notification when the user taps it and opens the activity.
        notificationBuilder.setAutoCancel(true)
        // The launcher icon is decoded again from resources every time a notification is built.
        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher
            )
        )
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setSmallIcon(R.mipmap.ic_stat_noti_white)
        // Priority matters only below API 26; from API 26 onward the channel importance set in the
        // create methods controls how the notification is presented.
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX

        // A downloaded image switches to the big-picture layout, with the body as its summary
        // line. Without one, the big-text layout shows the whole body instead of a single
        // truncated line.
        if (bigImage != null) {
            notificationBuilder.setStyle(
                NotificationCompat
                    .BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(body)
                    .bigPicture(bigImage)
            )
        } else {
            notificationBuilder.setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .bigText(body)
                    .setBigContentTitle(title)
            )
        }

        return notificationBuilder.build()
    }

    /**
     * Channel ids are permanent keys on the device. Changing one registers a separate channel, and
     * the channel under the old id stays in the system settings.
     */
    companion object {
        private const val CHANNEL_ID_NOTICE =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NOTICE_SOUND"

        private const val CHANNEL_ID_BLOCK =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BLOCK_SOUND"

        private const val CHANNEL_ID_UPDATE =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_UPDATE_SOUND"

        private const val CHANNEL_ID_BOOTUP =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BOOTUP_SOUND"

        private const val CHANNEL_ID_MOBILE_DEACTIVE =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_MOBILE_DEACTIVE_SOUND"

        private const val CHANNEL_ID_OVERTIME =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_OVERTIME_SOUND"

        private const val CHANNEL_ID_LOCATION_RESPONSE =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_LOCATION_RESPONSE_SOUND"

        private const val CHANNEL_ID_DELETE_APP =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_DELETE_APP_SOUND"

        private const val CHANNEL_ID_REQUEST_PERMIT =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_REQUEST_PERMIT_SOUND"

        private const val CHANNEL_ID_NEWSFEED =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NEWSFEED_SOUND"

        private const val CHANNEL_ID_GEOFENCE_EVENT =
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_GEOFENCE_EVENT"
    }
}
