/*
 * Turns incoming push messages into either an immediately launched message screen or a system
 * notification, and registers the notification channels those notifications post to.
 * onMessageReceived reads the "Type" field and offers it first to handleSpecialType, which
 * consumes five dialog-style types. Unless the notification mode is 0, it then routes the
 * remaining types through nullSafeCaller to one notify method per type. Each notify or show method
 * wraps a PushData in an Intent for Activity_NotiMessage and sends it at once when the application
 * reports itself in the foreground. Otherwise it posts a notification whose id is also the
 * PendingIntent request code. buildNotification maps that id to a channel base and appends
 * "_SOUND" or "_VIBRATE", so the ids here and the channel ids created in onCreate have to stay in
 * step.
 */
package com.zenrarex.xkeeperMobile.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.e_2
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenrarex.xk.util.xkUtil
import com.zenrarex.xkeeperMobile.AppSession
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.UnreadCounter
import com.zenrarex.xkeeperMobile.noti.Activity_NotiMessage
import com.zenrarex.xkeeperMobile.noti.PushData
import com.zenrarex.xkeeperMobile.service.MessagingTokenSyncService
import com.zenrarex.xkeeperMobile.xkMan

/**
 * The platform creates and drives the service. Its only own state is the lazily fetched
 * NotificationManager. All notify and show methods run synchronously inside the onMessageReceived
 * call that chose them, and none of them keeps anything between messages.
 */
class MessagingService : FirebaseMessagingService() {

    //-------------------------------------------------------
    // Member variables
    private val notificationManagerLazy = lazy {
        // The lookup is deferred to first access rather than done at construction, because a
        // service has no base context yet while its fields are initialised. The first access
        // happens in onCreate on Android 8.0+, or at the first posted notification on older
        // versions.
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    // 새 토큰을 MessagingTokenSyncService로 전달
    override fun b(token: String?) {
        super.b(token)

        // The token travels as the "EXTRA_TOKEN" extra under the action "ACTION_SYNC_TOKEN". A
        // null token is put as it is, and the sync service is started anyway.
        val i = Intent(this, MessagingTokenSyncService::class.java)
        i.action = "ACTION_SYNC_TOKEN"
        i.putExtra("EXTRA_TOKEN", token)
        startService(i)
    }

    override fun onCreate() {
        // Ten channel pairs, twenty channels in all, are created on every creation of this
        // service. createNotificationChannel with an id that already exists only refreshes the
        // name and description. The sound and vibration the channel first got, and any user
        // changes, are kept, so edits to those settings below do not reach installed channels.
        super.onCreate()

        // 안드로이드 8.0+ 이상 버젼에서는 Notification Channel 지정 필요
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //공지사항
            createNoticeChannels(getNotificationManager())
            //업데이트
            createUpdateChannels(getNotificationManager())
            //차단
            createBlockChannels(getNotificationManager())
            //부팅
            createBootupChannels(getNotificationManager())
            //모바일 비활성화
            createMobileDeactiveChannels(getNotificationManager())
            //오버타임 (잠금시간)
            createOvertimeChannels(getNotificationManager())
            //위치정보 요청 응답
            createLocationResponseChannels(getNotificationManager())
            //임시허가
            createRequestPermitChannels(getNotificationManager())
            //앱삭제
            createDeleteAppChannels(getNotificationManager())
            //신규메세지 피드
            createNewsfeedChannels(getNotificationManager())
        }
    }

    /**
     * Builds two channels for one category and registers each in its also block. "_SOUND" keeps
     * the platform default sound. "_VIBRATE" has no sound and the pattern {0, 1000}, which means
     * no delay and then one 1000 ms buzz. The expression's value is the second channel, and
     * onCreate ignores it. Both ids must equal a base in buildNotification plus a suffix from
     * isSoundEnabled, e.g. the NOTICE base plus "_VIBRATE". The NOTICE pair serves ids 113, 114
     * and 115.
     */
    private fun createNoticeChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NOTICE_SOUND",
        getString(R.string.NotificationChannelNameNotice),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        // Both channels of a pair share this name and description, so in the system settings the
        // two appear under the same label.
        this.description = getString(R.string.NotificationChannelDescNotice)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NOTICE_VIBRATE",
            getString(R.string.NotificationChannelNameNotice),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescNotice)
            this.enableVibration(true)
            // A null sound and null attributes leave this channel silent, so vibration alone
            // signals its notifications.
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * Same two-channel layout for the UPDATE base. Only id 116 from showAppUpdateNotification
     * lands here.
     */
    private fun createUpdateChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_UPDATE_SOUND",
        getString(R.string.NotificationChannelNameUpdate),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescUpdate)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_UPDATE_VIBRATE",
            getString(R.string.NotificationChannelNameUpdate),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescUpdate)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * BLOCK pair, the target of ids 101 to 104 (mobile blocks) and 215 to 219 (PC blocks).
     */
    private fun createBlockChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BLOCK_SOUND",
        getString(R.string.NotificationChannelNameBlock),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescBlock)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BLOCK_VIBRATE",
            getString(R.string.NotificationChannelNameBlock),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescBlock)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * BOOTUP pair, reached by ids 105 (mobile boot alarm) and 220 (PC boot alarm).
     */
    private fun createBootupChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BOOTUP_SOUND",
        getString(R.string.NotificationChannelNameBootup),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescBootup)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BOOTUP_VIBRATE",
            getString(R.string.NotificationChannelNameBootup),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescBootup)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * MOBILE_DEACTIVE pair, reached only by id 106 from notifyDeactivateDeviceAdmin.
     */
    private fun createMobileDeactiveChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_MOBILE_DEACTIVE_SOUND",
        getString(R.string.NotificationChannelNameMobileDeactive),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescMobileDeactive)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_MOBILE_DEACTIVE_VIBRATE",
            getString(R.string.NotificationChannelNameMobileDeactive),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescMobileDeactive)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * OVERTIME pair, reached by ids 108, 221 and 222.
     */
    private fun createOvertimeChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_OVERTIME_SOUND",
        getString(R.string.NotificationChannelNameOvertime),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescOvertime)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_OVERTIME_VIBRATE",
            getString(R.string.NotificationChannelNameOvertime),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescOvertime)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * LOCATION_RESPONSE pair, reached only by id 107 from notifyLocation.
     */
    private fun createLocationResponseChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_LOCATION_RESPONSE_SOUND",
        getString(R.string.NotificationChannelNameLocationResponse),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescLocationResponse)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_LOCATION_RESPONSE_VIBRATE",
            getString(R.string.NotificationChannelNameLocationResponse),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescLocationResponse)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * REQUEST_PERMIT pair, reached by the temporary-permit ids 109, 110, 223 and 224.
     */
    private fun createRequestPermitChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_REQUEST_PERMIT_SOUND",
        getString(R.string.NotificationChannelNameRequestPermit),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescRequestPermit)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_REQUEST_PERMIT_VIBRATE",
            getString(R.string.NotificationChannelNameRequestPermit),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescRequestPermit)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * DELETE_APP pair, reached only by id 111 from notifyDelete.
     */
    private fun createDeleteAppChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_DELETE_APP_SOUND",
        getString(R.string.NotificationChannelNameDeleteApp),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescDeleteApp)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_DELETE_APP_VIBRATE",
            getString(R.string.NotificationChannelNameDeleteApp),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescDeleteApp)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    /**
     * NEWSFEED pair, reached only by id 112 from notifyNewsFeed.
     */
    private fun createNewsfeedChannels(nm: NotificationManager) = NotificationChannel(
        "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NEWSFEED_SOUND",
        getString(R.string.NotificationChannelNameNewsfeed),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        this.description = getString(R.string.NotificationChannelDescNewsfeed)
    }.also {
        nm.createNotificationChannel(it)
    }.run {
        NotificationChannel(
            "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NEWSFEED_VIBRATE",
            getString(R.string.NotificationChannelNameNewsfeed),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            this.description = getString(R.string.NotificationChannelDescNewsfeed)
            this.enableVibration(true)
            this.setSound(null, null)
            this.vibrationPattern = longArrayOf(0, 1000)
        }
    }.also {
        nm.createNotificationChannel(it)
    }

    override fun onMessageReceived(msg: RemoteMessage?) {
        // A null message, null data or a missing "Type" key each end handling silently. Nothing is
        // logged and no screen or notification appears.
        if(msg == null) return
        val data = msg.data ?: return
        val cmdType = data["Type"] ?: return
        // 아래 함수가 true를 리턴하면 바로 종료 (false이면 계속 처리)
        if(handleSpecialType(cmdType, data)) return
        // 알림사용이 꺼져있는 경우는 바로 종료
        if(AppSession.getNotificationMode() == 0) return
        // 대부분의 타입은 여기서 처리함
        when (cmdType) {
            "Mobile Block App" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        // Each branch below needs Product, Name and Message. If any of them is
                        // absent, nullSafeCaller skips the call and the message is dropped without
                        // trace. A type that matches no branch also falls through the when and
                        // does nothing.
                        product, name, message -> notifyMobileBlockApp(product, name, message)
                }
            "Mobile Block Site" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyMobileBlockSite(product, name, message)
                }
            "Mobile Block Movie" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyMobileBlockMovie(product, name, message)
                }
            "Mobile Block IAP" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyMobileBlockIap(product, name, message)
                }
            "Block Program" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBlockProgram(product, name, message)
                }
            "Block Site" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBlockSite(product, name, message)
                }
            "Block Movie" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBlockMovie(product, name, message)
                }
            "Block UCC" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBlockUcc(product, name, message)
                }
            "Block Keyword" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBlockKeyword(product, name, message)
                }
            "Mobile Boot Alarm" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyMobileBootAlarm(product, name, message)
                }
            "Boot Alarm" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyBootAlarm(product, name, message)
                }
            "Deactivate DeviceAdmin" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyDeactivateDeviceAdmin(product, name, message)
                }
            "Overtime" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyOvertime(product, name, message)
                }
            "Overtime Computer" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyOvertimeComputer(product, name, message)
                }
            "Overtime Internet" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyOvertimeInternet(product, name, message)
                }
            "Location" -> {
                val latitude = data["Latitude"]?.toDoubleOrNull() ?: 0.0
                val longitude = data["Longitude"]?.toDoubleOrNull() ?: 0.0
                val accuracy = data["Accuracy"]?.toFloatOrNull() ?: 0.0f
                val time =  data["Time"]?.toLongOrNull() ?: 0L
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                    product, name, message ->
                    notifyLocation(product, name, message, latitude, longitude, accuracy, time)
                }
            }
            "TempPermit App" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyTempPermitApp(product, name, message)
                }
            "TempPermit Time" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyTempPermitTime(product, name, message)
                }
            "TempPermit Computer Time" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyTempPermitComputerTime(product, name, message)
                }
            "TempPermit Internet Time" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyTempPermitInternetTime(product, name, message)
                }
            "Delete" ->
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyDelete(product, name, message)
                }
            "NewsFeed Message" -> {
                // A missing or empty "Platform" becomes "Mobile": null gives "Mobile", "" gives
                // "Mobile", and "PC" stays "PC". The result ends up as PushData.extra.
                var platform = data["Platform"] ?: "Mobile"
                if (platform.isEmpty()) platform = "Mobile"
                nullSafeCaller(data["Product"], data["Name"], data["Message"]) {
                        product, name, message -> notifyNewsFeed(product, name, message, platform)
                }
            }
            //디버그
            "Debug" -> {
                // Reached only when the notification mode is not 0, and it needs none of Product,
                // Name or Message. It builds a map under the keys as written in the code: app
                // version, OS, OS version, model, the token when present, network operator,
                // session token, and a server-side timestamp placeholder under "upload". Any
                // exception raised while collecting or sending is caught and only printed, so a
                // failed debug report never breaks message handling.
                try {
                    val eventName = xkUtil.getLogDocument()
                    val schoolId = AppSession.getUserId()
                    val map = HashMap<String, Any>()
                    //앱 버전
                    map["앱 버전"] = xkUtil.GetAppVersion()
                    //OS
                    map["OS"] = "Android"
                    //OS 버전
                    map["OS 버전"] = xkUtil.GetOSVersion()
                    //모델
                    map["모델"] = xkUtil.GetDeviceModel()
                    //FCM 인증키
                    val instanceId = FirebaseInstanceId.getInstance()
                    // The key is added only when this call returns non-null. Otherwise the map
                    // simply lacks it.
                    instanceId.f()?.let {
                        map["FCM 인증키"] = it
                    }
                    //모바일 네트워크
                    map["모바일 네트워크"] = xkUtil.GetNetworkOperatorName()
                    //SESSION-TOKEN
                    map["SESSION-TOKEN"] = xkMan.GetSessionToken()
                    //upload
                    map["upload"] = FieldValue.serverTimestamp()

                    // Firestore에 디버그 정보 업로드
                    e_2.a().a("debugLogParent").a(schoolId).a(eventName).a().a(map)

                } catch(e: Exception) {
                   e.printStackTrace()
                }

            }
        }
    }

    //>>Methods for Handling Special Types
    private fun handleSpecialType(cmdType: String, data: Map<String, String>) = when (cmdType) {
        "Notice" -> {
            // handleSpecialType returns true for the five dialog-style types even when a required
            // field is missing, so those types never reach the per-type when. It runs before the
            // mode check, so these types are shown even when the notification mode is 0. Any other
            // type returns false.
            data["Message"]?.let { message ->
                showNoticeNotification(message)
            }
            true
        }
        "App Update" -> {
            data["Message"]?.let { message ->
                showAppUpdateNotification(message)
            }
            true
        }
        "Dialog" -> {
            data["Message"]?.let { message ->
                showDialogNotification(message)
            }
            true
        }
        "LinkDialog" -> {
            // LinkDialog needs both Message and Link. PictureDialog below also needs Picture. A
            // missing field drops the message but still counts as handled.
            nullSafeCaller(data["Message"], data["Link"]) { message, link ->
                showLinkDialogNotification(message, link)
            }
            true
        }
        "PictureDialog" -> {
           nullSafeCaller(data["Message"], data["Link"], data["Picture"]) {
                message, link, picture -> showPictureDialogNotification(message, link, picture)
            }
            true
        }
        else ->
            false
    }

    private fun showDialogNotification(message: String) {
        // The three-argument PushData form takes type, message and link, and the link is empty for
        // a plain dialog. In the foreground the activity opens at once. In the background,
        // notification 113 goes to the NOTICE channel.
        val data = PushData("Dialog", message, "")
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            // NEW_TASK is required to start an activity from a service context. SINGLE_TOP
            // together with CLEAR_TOP reuses an existing Activity_NotiMessage on top of its task
            // and delivers the new intent to it, instead of stacking another copy.
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // With FLAG_UPDATE_CURRENT and a fixed request code, a later Dialog push rewrites the
        // extras of the pending intent an earlier notification already holds. Tapping the older
        // notification therefore opens the newest message, and notify with the same id replaces
        // the older notification.
        val pi = PendingIntent.getActivity(this, 113, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        // The safe cast gives null when the application object is of another class. In that case
        // neither the activity nor a notification is shown.
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(113, message, pi)
                getNotificationManager().notify(113, n)
            }
        }
    }

    private fun showLinkDialogNotification(message: String, link: String) {
        // LinkDialog carries its link in the PushData and uses id 114 on the NOTICE channel.
        val data = PushData("LinkDialog", message, link)
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pi = PendingIntent.getActivity(this, 114, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(114, message, pi)
                getNotificationManager().notify(114, n)
            }
        }

    }

    private fun showPictureDialogNotification(message: String, link: String, picture: String) {
        // The picture string is set on the PushData after construction, because the three-argument
        // form has no slot for it.
        val data = PushData("PictureDialog", message, link).apply {
            this.picture = picture
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Request code and notification id 114 are the same as for LinkDialog. A picture dialog
        // and a link dialog therefore replace each other's pending intent and notification.
        val pi = PendingIntent.getActivity(this, 114, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                // The picture is loaded only on the background path. A null bitmap makes
                // buildNotification fall back to the big-text style instead of the big-picture
                // one.
                val bitmap = xkUtil.loadBitmap(this, picture)
                val n = buildNotification(114, message, bitmap, pi)
                getNotificationManager().notify(114, n)
            }
        }
    }

    private fun showNoticeNotification(message: String) {
        // Notice uses id 115 on the NOTICE channel and otherwise follows the same
        // foreground-or-notify path as the dialogs.
        val data = PushData("Notice", message, "")
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pi = PendingIntent.getActivity(this, 115, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(115, message, pi)
                getNotificationManager().notify(115, n)
            }
        }
    }

    private fun showAppUpdateNotification(message: String) {
        com.google.firebase.f.a_2.a().b()
        // The update URL comes from the application object. Unlike the other handlers, this one
        // never checks isForeground and always posts notification 116, whether or not the app is
        // in front.
        val updateData = (applicationContext as xkMan).getUpdateUrl()
        // The view intent carries the URL as its data, so tapping the notification opens whichever
        // app handles that URL. It does not open Activity_NotiMessage.
        val i = Intent(Intent.ACTION_VIEW)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse(updateData)
        i.addFlags(FLAG_ACTIVITY_NEW_TASK or
                FLAG_ACTIVITY_SINGLE_TOP or
                FLAG_ACTIVITY_CLEAR_TOP)
        val pi = PendingIntent.getActivity(this, 116, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val n = buildNotification(116, message, pi)
        getNotificationManager().notify(116, n)
    }

    private fun notifyMobileBlockApp(product: String, name: String, message: String) {
        // The mobile block handlers use the four-flag overload of increment, with exactly one flag
        // set. This one sets the first. The counter is bumped before the xkMan check, so it rises
        // even when nothing ends up displayed.
        UnreadCounter.increment(product, true, false, false, false)

        // The four-argument PushData form takes product, type, name and message, and extra marks
        // the source as "Mobile".
        val data = PushData(product, "Mobile Block App", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 101 maps to the BLOCK channel in buildNotification.
        val pi = PendingIntent.getActivity(this, 101, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(101, message, pi)
                getNotificationManager().notify(101, n)
            }
        }
    }

    private fun notifyMobileBlockSite(product: String, name: String, message: String) {
        // This handler sets the second of the four mobile flags.
        UnreadCounter.increment(product, false, true, false, false)

        val data = PushData(product, "Mobile Block Site", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 102 also maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 102, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(102, message, pi)
                getNotificationManager().notify(102, n)
            }
        }
    }

    private fun notifyMobileBlockMovie(product: String, name: String, message: String) {
        // This handler sets the third of the four mobile flags.
        UnreadCounter.increment(product, false, false, true, false)

        val data = PushData(product, "Mobile Block Movie", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 103 also maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 103, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(103, message, pi)
                getNotificationManager().notify(103, n)
            }
        }
    }

    private fun notifyMobileBlockIap(product: String, name: String, message: String) {
        // This handler sets the fourth of the four mobile flags.
        UnreadCounter.increment(product, false, false, false, true)

        val data = PushData(product, "Mobile Block IAP", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 104 also maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 104, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(104, message, pi)
                getNotificationManager().notify(104, n)
            }
        }
    }

    private fun notifyBlockProgram(product: String, name: String, message: String) {
        // The PC block handlers use the five-flag overload, again with exactly one flag set. This
        // one sets the first. Their PushData extra is "PC" instead of "Mobile".
        UnreadCounter.increment(product, true, false, false, false, false)

        val data = PushData(product, "Block Program", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The PC block ids 215 to 219 share the BLOCK channel with the mobile ids 101 to 104.
        val pi = PendingIntent.getActivity(this, 215, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(215, message, pi)
                getNotificationManager().notify(215, n)
            }
        }
    }

    private fun notifyBlockSite(product: String, name: String, message: String) {
        // This handler sets the second of the five PC flags.
        UnreadCounter.increment(product, false, true, false, false, false)

        val data = PushData(product, "Block Site", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 216 maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 216, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(216, message, pi)
                getNotificationManager().notify(216, n)
            }
        }
    }

    private fun notifyBlockMovie(product: String, name: String, message: String) {
        // This handler sets the third of the five PC flags.
        UnreadCounter.increment(product, false, false, true, false, false)

        val data = PushData(product, "Block Movie", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 217 maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 217, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(217, message, pi)
                getNotificationManager().notify(217, n)
            }
        }
    }

    private fun notifyBlockUcc(product: String, name: String, message: String) {
        // This handler sets the fourth of the five PC flags.
        UnreadCounter.increment(product, false, false, false, true, false)

        val data = PushData(product, "Block UCC", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 218 maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 218, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(218, message, pi)
                getNotificationManager().notify(218, n)
            }
        }
    }

    private fun notifyBlockKeyword(product: String, name: String, message: String) {
        // This handler sets the fifth of the five PC flags.
        UnreadCounter.increment(product, false, false, false, false, true)

        val data = PushData(product, "Block Keyword", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 219 maps to the BLOCK channel.
        val pi = PendingIntent.getActivity(this, 219, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(219, message, pi)
                getNotificationManager().notify(219, n)
            }
        }
    }

    private fun notifyMobileBootAlarm(product: String, name: String, message: String) {
        // Boot alarms, and every handler after them, leave UnreadCounter untouched. Only the block
        // types count as unread here.
        val data = PushData(product, "Mobile Boot Alarm", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 105 maps to the BOOTUP channel.
        val pi = PendingIntent.getActivity(this, 105, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(105, message, pi)
                getNotificationManager().notify(105, n)
            }
        }
    }

    private fun notifyBootAlarm(product: String, name: String, message: String) {
        // The PC boot alarm is tagged "PC" and pairs with id 220 on the same BOOTUP channel.
        val data = PushData(product, "Boot Alarm", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pi = PendingIntent.getActivity(this, 220, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(220, message, pi)
                getNotificationManager().notify(220, n)
            }
        }
    }

    private fun notifyDeactivateDeviceAdmin(product: String, name: String, message: String) {
        // The device-admin deactivation push is tagged "Mobile".
        val data = PushData(product, "Deactivate DeviceAdmin", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 106 is the only id mapped to MOBILE_DEACTIVE.
        val pi = PendingIntent.getActivity(this, 106, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(106, message, pi)
                getNotificationManager().notify(106, n)
            }
        }
    }

    private fun notifyOvertime(product: String, name: String, message: String) {
        // The mobile lock-time push is tagged "Mobile".
        val data = PushData(product, "Overtime", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 108 maps to OVERTIME.
        val pi = PendingIntent.getActivity(this, 108, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(108, message, pi)
                getNotificationManager().notify(108, n)
            }
        }
    }

    private fun notifyOvertimeComputer(product: String, name: String, message: String) {
        // The computer variant is tagged "PC".
        val data = PushData(product, "Overtime Computer", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 221 maps to OVERTIME.
        val pi = PendingIntent.getActivity(this, 221, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(221, message, pi)
                getNotificationManager().notify(221, n)
            }
        }
    }

    private fun notifyOvertimeInternet(product: String, name: String, message: String) {
        // The internet variant is tagged "PC".
        val data = PushData(product, "Overtime Internet", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 222 maps to OVERTIME.
        val pi = PendingIntent.getActivity(this, 222, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(222, message, pi)
                getNotificationManager().notify(222, n)
            }
        }
    }

    private fun notifyLocation(product: String, name: String, message: String,
                               latitude: Double, longitude: Double, accuracy: Float, time: Long) {
        // The format string receives name first and product second. The formatted text goes into
        // the PushData for the activity, while the notification body still shows the incoming
        // message.
        val fmt = getString(R.string.Notification_Location_Message_Format)
        val locationMessage = String.format(fmt, name, product)
        // The eight-argument PushData form also carries latitude, longitude, accuracy and time,
        // any of which may be the zero fallbacks from onMessageReceived.
        val data = PushData(product, "Location", name, locationMessage, latitude, longitude, accuracy, time).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 107 is the only id mapped to LOCATION_RESPONSE.
        val pi = PendingIntent.getActivity(this, 107, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(107, message, pi)
                getNotificationManager().notify(107, n)
            }
        }
    }

    private fun notifyTempPermitApp(product: String, name: String, message: String) {
        // The mobile app permit is tagged "Mobile".
        val data = PushData(product, "TempPermit App", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 110 maps to REQUEST_PERMIT.
        val pi = PendingIntent.getActivity(this, 110, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(110, message, pi)
                getNotificationManager().notify(110, n)
            }
        }
    }

    private fun notifyTempPermitTime(product: String, name: String, message: String) {
        // The mobile time permit is tagged "Mobile".
        val data = PushData(product, "TempPermit Time", name, message).apply {
            this.extra = "Mobile"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 109 maps to REQUEST_PERMIT.
        val pi = PendingIntent.getActivity(this, 109, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(109, message, pi)
                getNotificationManager().notify(109, n)
            }
        }
    }

    private fun notifyTempPermitComputerTime(product: String, name: String, message: String) {
        // The computer time permit is tagged "PC".
        val data = PushData(product, "TempPermit Computer Time", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 223 maps to REQUEST_PERMIT.
        val pi = PendingIntent.getActivity(this, 223, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(223, message, pi)
                getNotificationManager().notify(223, n)
            }
        }
    }

    private fun notifyTempPermitInternetTime(product: String, name: String, message: String) {
        // The internet time permit is tagged "PC".
        val data = PushData(product, "TempPermit Internet Time", name, message).apply {
            this.extra = "PC"
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 224 maps to REQUEST_PERMIT.
        val pi = PendingIntent.getActivity(this, 224, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(224, message, pi)
                getNotificationManager().notify(224, n)
            }
        }
    }

    private fun notifyDelete(product: String, name: String, message: String) {
        // No extra is set here, so the PushData keeps whatever default its constructor gives.
        val data = PushData(product, "Delete", name, message)
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 111 is the only id mapped to DELETE_APP.
        val pi = PendingIntent.getActivity(this, 111, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(111, message, pi)
                getNotificationManager().notify(111, n)
            }
        }
    }

    private fun notifyNewsFeed(product: String, name: String, message: String, platform: String) {
        // The platform value picked in onMessageReceived becomes the extra, "Mobile" unless the
        // push named another platform.
        val data = PushData(product, "NewsFeed Message", name, message).apply {
            this.extra = platform
        }
        val i = Intent(this, Activity_NotiMessage::class.java).apply {
            putExtra("PushData", data)
            addFlags(FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Id 112 is the only id mapped to NEWSFEED.
        val pi = PendingIntent.getActivity(this, 112, i,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val mgr = applicationContext as? xkMan
        if(mgr != null) {
            if (mgr.isForeground)
                pi.send()
            else {
                val n = buildNotification(112, message, pi)
                getNotificationManager().notify(112, n)
            }
        }
    }

    /**
     * This overload passes a null bitmap, which selects the big-text style below.
     */
    private fun buildNotification(id: Int, message: String, intent: PendingIntent): Notification {
        return buildNotification(id, message, null, intent)
    }
    private fun buildNotification(id: Int, message: String, bitmap: Bitmap?, intent: PendingIntent): Notification {

        // Maps the notification id to a channel base. Every id passed in by this class matches one
        // branch. An unknown id would give null, which means a builder without a channel, and on
        // Android 8.0+ the platform does not display a notification that has no channel.
        val channel = when(id) {
            /* 차단 */
            in arrayOf(
                    215,
                    216,
                    217,
                    218,
                    101,
                    102,
                    103,
                    104,
                    219
            ) -> "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BLOCK"

            /* 부팅 */
            in arrayOf(
                    220,
                    105
            ) -> "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_BOOTUP"

            /* 모바일 비활성화 */
            106 ->
                "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_MOBILE_DEACTIVE"

            /* 위치정보 응답 */
            107 ->
                "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_LOCATION_RESPONSE"

            /* 오버타임(잠금) */
            in arrayOf(
                108,
                221,
                222
            ) -> "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_OVERTIME"

            /* 임시허가 */
            in arrayOf(
                110,
                109,
                223,
                224
            ) -> "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_REQUEST_PERMIT"

            /* 앱삭제 */
            111 ->
                "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_DELETE_APP"

            /* 신규메세지 피드 */
            112 ->
                "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NEWSFEED"

            /* 공지사항 */
            in arrayOf(
                113,
                114,
                115
            ) -> "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_NOTICE"

            /* 앱 업데이트 */
            116 ->
                "com.zenrarex.xkeeperMobile.NOTIFICATION_CHANNEL_UPDATE"
            else ->
                null
        }

        // 사운드, 진동 체크 후 플래그 활용
        @Suppress("DEPRECATION")
        val builder = when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) ->
                NotificationCompat.Builder(this, channel + if (isSoundEnabled()) "_SOUND" else "_VIBRATE")
            else ->
                NotificationCompat.Builder(this)
        }

        // The channel id is the base plus a suffix from isSoundEnabled, and it is used only on
        // Android 8.0+. Example: id 216 with mode 1 and a normal ringer gives the BLOCK base plus
        // "_SOUND". The same id with the ringer on vibrate gives "_VIBRATE". Below Android 8.0 the
        // builder has no channel.
        val title = getString(R.string.Notification_Title)
        val text = message

        with(builder) {
            a(title)
            b(text)
            c(text)
            a(true)
            // The launcher icon is decoded again for every notification built.
            setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
            a(intent)
            // Lollipop and later get the white status drawable, and earlier versions get the other
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                a(R.drawable.ic_stat_noti_white)
            else
                a(R.drawable.ic_stat_noti)

            // From Jelly Bean on, a non-null bitmap selects the big-picture style with the title
            // and text, and no bitmap selects the big-text style. Below Jelly Bean no style is
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if(bitmap != null)
                    setStyle(NotificationCompat.BigPictureStyle().a(title).b(text).a(bitmap))
                else
                    setStyle(NotificationCompat.BigTextStyle().b(text).a(title))
            }

            // On Android 8.0+ with a channel, the channel's settings override these
            // per-notification sound and vibration calls, so the calls matter only on older
            // versions. Mode 1 adds the default notification sound, plus the {0, 1000} vibration
            // when the ringer is on vibrate. Mode 2 vibrates when the ringer is normal or vibrate.
            // Any other mode adds neither, and mode 0 reaches here only through the special types.
            when(AppSession.getNotificationMode()) {
                // 소리
                1 -> {
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    val mgr = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    if(mgr != null && mgr.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                        setVibrate(longArrayOf(0, 1000))
                    }
                }
                // 진동
                2 -> {
                    val mgr = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    if(mgr != null && (mgr.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
                                mgr.ringerMode == AudioManager.RINGER_MODE_NORMAL)) {
                        setVibrate(longArrayOf(0, 1000))
                    }
                }
            }
        }
        return builder.build()
    }

    /**
     * Chooses between the "_SOUND" and "_VIBRATE" channel ids. Mode 1 gives true unless the ringer
     * is on vibrate, and it also gives true when no AudioManager is available. Mode 2 gives false
     * when the ringer is normal or vibrate. Every other mode, 0 included, gives false and so
     * selects "_VIBRATE".
     */
    private fun isSoundEnabled() : Boolean {
        return when(AppSession.getNotificationMode()) {
            1 -> {
                val mgr = (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                !(mgr != null && mgr.ringerMode == AudioManager.RINGER_MODE_VIBRATE)
            }
            2 -> {
                val mgr = (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                !(mgr != null && (mgr.ringerMode == AudioManager.RINGER_MODE_NORMAL ||
                        mgr.ringerMode == AudioManager.RINGER_MODE_VIBRATE))
            }
            else ->
                false
        }
    }

    /**
     * Every caller goes through this accessor, so the system-service lookup happens at most once
     * per service instance.
     */
    private fun getNotificationManager(): NotificationManager {
        return notificationManagerLazy.value
    }

    companion object {
        /**
         * nullSafeCaller runs the block only when both arguments are non-null and returns its
         * result, otherwise null. A null from a skipped call cannot be told apart from a block
         * that returns null, and the callers here ignore the result anyway.
         */
        fun <T1, T2, R> nullSafeCaller(p1: T1?, p2: T2?, block: (T1, T2) -> R) : R? {
            return if(p1 != null && p2 != null)
                block.invoke(p1, p2) else null
        }
        /**
         * The three-argument form follows the same rule. For example, ("p", null, "m") skips the
         * block and returns null.
         */
        fun <T1, T2, T3, R> nullSafeCaller(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R) : R? {
            return if(p1 != null && p2 != null && p3 != null)
                block.invoke(p1, p2, p3) else null
        }
    }
}
