/*
 * Turns the app's backend calls into Retrofit requests. Each public method converts Kotlin
 * arguments into JSON bodies, formatted date strings or query values, passes them to an ApiRequest
 * built by request(), and returns either a Call for the caller to run or, for suspend methods, the
 * finished Response. The shared state is apiRequestAdapter, which supplies the host, the signed-in
 * user id placed in most paths, and the interceptor added to each client. A second strand keeps an
 * estimate of server time in the default shared preferences: setServerDate records it and
 * getServerDate extrapolates it, so checkValidToken can test a JWT's exp claim without trusting
 * the device clock. The helpers at the end build clients, Retrofit instances and JSON bodies,
 * parse dates and hash strings.
 */
package com.zenrarex.xk.rest

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.bind.util.ISO8601Utils
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xk.rest.param.LocationScheduleSettings
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProductModule
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProductModule
import com.zenrarex.xk.rest.param.PCProgram
import com.zenrarex.xk.rest.param.SurveyAnswer
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xk.rest.param.TimeSettings
import com.zenrarex.xk.rest.param.UserSite
import com.zenrarex.xk.rest.response.AuditsReportResponse
import com.zenrarex.xk.rest.response.FAQResponse
import com.zenrarex.xk.rest.response.FindIdResponse
import com.zenrarex.xk.rest.response.GeofenceListResponse
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xk.rest.response.InquiryResponse
import com.zenrarex.xk.rest.response.LocationScheduleListResponse
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.MobileAppListResponse
import com.zenrarex.xk.rest.response.MobileBlockReportResponse
import com.zenrarex.xk.rest.response.MobileBlockSettingsResponse
import com.zenrarex.xk.rest.response.MobileLocationReportResponse
import com.zenrarex.xk.rest.response.MobileProductModuleResponse
import com.zenrarex.xk.rest.response.MobileSnapshotReportsResponse
import com.zenrarex.xk.rest.response.MobileSnapshotSettingsResponse
import com.zenrarex.xk.rest.response.MobileTimeSettingsResponse
import com.zenrarex.xk.rest.response.MonitorReportResponse
import com.zenrarex.xk.rest.response.NewsfeedResponse
import com.zenrarex.xk.rest.response.PCBlockReportResponse
import com.zenrarex.xk.rest.response.PCBlockSettingsResponse
import com.zenrarex.xk.rest.response.PCProductResponse
import com.zenrarex.xk.rest.response.PCProgramListResponse
import com.zenrarex.xk.rest.response.PCScreenshotResponse
import com.zenrarex.xk.rest.response.PCScreenshotSettingsResponse
import com.zenrarex.xk.rest.response.PCTimeSettingsResponse
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xk.rest.response.PurchaseResponse
import com.zenrarex.xk.rest.response.ResetPasswordResponse
import com.zenrarex.xk.rest.response.SurveyResponse
import com.zenrarex.xk.rest.response.TimeScheduleIdResponse
import com.zenrarex.xk.rest.response.TimeScheduleListResponse
import com.zenrarex.xk.rest.response.TimeZoneResponse
import com.zenrarex.xk.rest.response.UserSiteListResponse
import io.jsonwebtoken.UnsupportedJwtException
import java.math.BigInteger
import java.security.MessageDigest
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 1. 로그인, 로그아웃
 * 2. 타겐 등록, 삭제, 수정
 */
object ApiInstance {
    /**
     * Session adapter read by every request: request() takes its host and interceptor from it, and
     * userId takes its user id. While it is null, requests go to the fallback host with no
     * interceptor, and userId reads as -1.
     */
    var apiRequestAdapter: ApiRequestAdapter? = null
    /**
     * Computed on every read, so replacing apiRequestAdapter affects the next call built.
     * User-scoped endpoints below receive this value as their first argument, so a missing adapter
     * sends -1 to the server.
     */
    val userId: Int get() = apiRequestAdapter?.userId ?: -1
    var errServerResponse: String = ""

    /**
     * Splits the token on dots, Base64-decodes the second segment (the claims) and flattens its
     * top-level members into a map; the signature is not checked here. A JSON null becomes "", a
     * primitive becomes an Int when asInt succeeds and its string form otherwise, and nested
     * objects and arrays are skipped. Any failure inside, such as bad Base64 or claims that are
     * not a JSON object, is rethrown as UnsupportedJwtException, as is a token with fewer than
     * three segments.
     */
    fun decodeJWT(token: String): Map<String, Any> {
        // Maps URL-safe Base64 back to the standard alphabet that Base64.decode expects: '-'
        // becomes '+' and '_' becomes '/'. A space, which a '+' can turn into after URL decoding,
        // also becomes '+' again.
        val s = token.replace(" ", "+").replace("_", "/").replace("-", "+")
        val jwts: MutableMap<String, Any> = HashMap()
        val splitToken: List<String> = s.split( "." )
        // Needs header, claims and signature: "h.c.s" splits into 3 parts and passes, while "h.c"
        // splits into 2 and throws "token fragment size error".
        if ( splitToken.size > 2 ) {
            try {
                val headerString = String(Base64.decode(splitToken[0], Base64.NO_WRAP))
                val claimsString = String(Base64.decode(splitToken[1], Base64.NO_WRAP))
                // asJsonObject throws when the claims are not a JSON object, and the catch below
                // turns that into UnsupportedJwtException.
                val obj = JsonParser().parse(claimsString).asJsonObject
                for (prop in obj.keySet()) {
                    val jsonElement: JsonElement = obj.get(prop as String)
                    if ( jsonElement.isJsonNull ) {
                        jwts[prop] = ""
                    } else if ( jsonElement.isJsonPrimitive ) {
                        var v: Any
                        try {
                            // For "exp": 1700000000 asInt succeeds and an Int is stored; for
                            // "sub": "abc" or a boolean it throws, and the string "abc" or "true"
                            // is stored instead.
                            v = jsonElement.asInt
                        } catch (e: java.lang.Exception) {
                            v = jsonElement.asString
                        }
                        jwts[prop] = v
                    }
                }
            } catch (e: Exception) {
                // Callers see only this exception type, which is what checkValidToken catches.
                throw UnsupportedJwtException(e.message)
            }
        } else throw UnsupportedJwtException("token fragment size error")
        return jwts
    }

    /**
     * Returns false only when the estimated server time is later than the token's exp. A token
     * whose exp is still ahead returns true, and so does a token that decodeJWT rejects, through
     * the catch below.
     */
    fun checkValidToken(context: Context, token: String): Boolean {
        return try {
            val expDate = decodeJWT(token)["exp"].toString().toDouble().toLong() * 1000
            // When no usable server time is stored (never recorded, or the device rebooted), the
            // device clock is used instead.
            val serverDate = getServerDate(context)?: Date()
            if ( serverDate > Date(expDate) ) {
                return false
            }
            true
        } catch ( e: UnsupportedJwtException ) {
            return true
        }
    }

    /**
     * Estimates the current server time as the last recorded server time plus the uptime that has
     * passed since it was recorded. Because it uses the monotonic elapsedRealtime clock, changes
     * to the device's wall clock do not shift the result. It returns null whenever the stored
     * values cannot be trusted.
     */
    fun getServerDate(context: Context): Date? {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val lastServerTimeStamp = sp.getLong("com.zenrarex.xk.rest.lastServerTimeStamp", -1L)
        val nowUpTimeMillis  = SystemClock.elapsedRealtime()
        val lastUpTimeMillis = sp.getLong("com.zenrarex.xk.rest.lastUpTimeMillis", -1L)
        // Either key still at its -1 default means setServerDate has not run with these
        // preferences.
        if (lastServerTimeStamp < 0L)
            return null
        if (lastUpTimeMillis < 0L)
            return null
        // elapsedRealtime restarts from zero at boot. On API 24 and later, a boot count that
        // differs from the stored one means the stored uptime belongs to an earlier boot. This
        // includes the -1 default when the count was never saved.
        if ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT) != sp.getInt("com.zenrarex.xk.rest.lastBootCnt", -1) ) )
            return null
        // Below API 24 there is no boot count, so an uptime that has not grown since recording is
        // taken as a reboot. A reboot after which uptime has already passed the stored value is
        // not detected here.
        if ( (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) && (lastUpTimeMillis >= nowUpTimeMillis) )
            return null
        val cal     = Calendar.getInstance()
        // Example: stored server time 1,000,000 ms, stored uptime 5,000 ms and current uptime
        // 8,000 ms give 1,000,000 + (8,000 − 5,000) = 1,003,000 ms.
        val date    = lastServerTimeStamp + (nowUpTimeMillis - lastUpTimeMillis)
        cal.setTimeInMillis(date)
        return cal.time
    }

    /**
     * Records a server time together with the current uptime and, on API 24 and later, the boot
     * count. getServerDate needs all three to match a single moment, so they are written in one
     * editor batch.
     */
    fun setServerDate(context: Context, date: Date) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sp.edit()
        editor.putLong("com.zenrarex.xk.rest.lastServerTimeStamp", date.time)
        editor.putLong("com.zenrarex.xk.rest.lastUpTimeMillis", SystemClock.elapsedRealtime())
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            editor.putInt("com.zenrarex.xk.rest.lastBootCnt", Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT))
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getServerDate already sees the new values.
        editor.apply()
    }

    fun findId(context: Context, name: String?, email: String?, birthday: String?): Call<FindIdResponse> {
        return request(context).findId(name, email, birthday)
    }

    /**
     * Builds
     * {"id","password","site","device":{"id","model","push_token","carrier","version":{"app","os"}}}
     * and posts it. The response type is LoginResponse; the same type is returned by refreshToken.
     */
    fun login(context: Context, id: String, pw: String, site: String, deviceId: String, model: String, pushToken: String?, carrier: String, appVersionName: String, osVersionName: String ): Call<LoginResponse> {
        val obj = JsonObject() // 1
        obj.addProperty("id", id)
        obj.addProperty("password", pw)
        obj.addProperty("site", site)

        val obj2 = JsonObject() // device
        obj2.addProperty("id", deviceId)
        obj2.addProperty("model", model)
        // A null push token becomes a JSON null, which Gson leaves out of the serialized body by
        // default.
        obj2.addProperty("push_token", pushToken)
        obj2.addProperty("carrier", carrier)

        val obj3 = JsonObject() // version
        // The app version is cut to at most 200 characters by substringVersionName before it is
        // sent.
        obj3.addProperty("app", substringVersionName(appVersionName))
        obj3.addProperty("os", osVersionName)
        obj2.add("version", obj3)
        obj.add("device", obj2)

        val request = createRequestBody(obj)
        return request(context).login(request)
    }

    fun logout(context: Context): Call<ResponseBody> {
        return request(context).logout()
    }

    fun profile(context: Context): Call<ProfileResponse> {
        return request(context).profile()
    }

    suspend fun fetchProfile(context: Context): Response<ProfileResponse> {
        return request(context).fetchProfile()
    }

    /**
     * Sends the old password, the new one and its confirmation unchanged; this method does not
     * compare newPassword with newPasswordRetype.
     */
    fun profile(context: Context, password: String, newPassword: String, newPasswordRetype: String): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("old_password", password)
        obj.addProperty("new_password", newPassword)
        obj.addProperty("new_password_confirmation", newPasswordRetype)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).profile(request)
    }

    /**
     * Serializes the whole ProfileResponse with Gson and sends it as the body, so every field of
     * the object, edited or not, goes in the update.
     */
    suspend fun fetchProfile(context: Context, response: ProfileResponse): Response<ResponseBody> {
        val obj = Gson().toJson(response)
        return request(context).fetchProfile(createRequestBody(obj))
    }

    /**
     * Builds its own client with the given adapter's interceptor instead of using request(). The
     * host still comes from the stored apiRequestAdapter, with the same fallback host as
     * request().
     */
    fun refreshToken(apiRequestAdapter: ApiRequestAdapter): Call<LoginResponse> {
        val builder = ApiInstance.getOkHttpClientBuilder(true)
        builder.addInterceptor( ApiInterceptor(apiRequestAdapter) )
        return retrofit( HostSetting.host(ApiInstance.apiRequestAdapter?.host ?: "https://api.service.example"), builder.build()).create(ApiRequest::class.java).refreshToken()
    }

    /**
     * Only non-empty fields are sent, so a partial update leaves the other fields unchanged. sex
     * (gender) is the exception: it is sent whenever it is not null, even when empty.
     */
    suspend fun fetchRegister(context: Context, userId: String?, password: String?, passwordConfirm: String?, userName: String?, gender: String?, birthday: String?, phone: String?, email: String?): Response<ResponseBody> {
        val obj = JsonObject()
        if (!userId.isNullOrEmpty()) {
            obj.addProperty("id", userId)
        }
        if ( !password.isNullOrEmpty() ) {
            obj.addProperty("password", password)
        }
        if ( !passwordConfirm.isNullOrEmpty() ) {
            obj.addProperty("password_confirmation", passwordConfirm)
        }
        if ( !userName.isNullOrEmpty() ) {
            obj.addProperty("name", userName)
        }
        if ( gender != null ) {
            obj.addProperty("sex", gender)
        }
        if ( !birthday.isNullOrEmpty() ) {
            obj.addProperty("birthday", birthday)
        }
        if ( !phone.isNullOrEmpty() ) {
            obj.addProperty("mobile", phone)
        }
        if ( !email.isNullOrEmpty() ) {
            obj.addProperty("email", email)
        }
        return request(context).fetchRegister(createRequestBody(obj))
    }

    /**
     * A null id, name or birthday becomes a JSON null and is therefore left out of the body.
     */
    fun resetPassword(context: Context, id: String?, name: String?, birthday: String?): Call<ResetPasswordResponse> {
        val obj = JsonObject()
        obj.addProperty("id", id)
        obj.addProperty("name", name)
        obj.addProperty("birthday", birthday)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).resetPassword(request)
    }

    /**
     * The user id goes in as the only argument; there is no body.
     */
    suspend fun fetchRejectService(context: Context): Response<ResponseBody> {
        return  request(context).fetchRejectService( userId )
    }

    fun timezone(context: Context): Call<TimeZoneResponse> {
        return request(context).timezone()
    }

    suspend fun fetchProducts(context: Context, withModules: Boolean): Response<ProductsResponse> {
        // With modules, a one-element list ["modules"] is passed as an extra argument; without it,
        // the one-argument overload is called.
        return if (withModules) {
            val array = ArrayList<String>()
            array.add("modules")
            request(context).fetchProducts( userId, array)
        } else {
            request(context).fetchProducts(userId)
        }
    }

    // region 함수 - 모바일

    fun substringVersionName( versionName: String ): String {
        // Caps the name at 200 characters: substring(0, 200) throws for shorter strings, and the
        // empty catch then keeps the name unchanged. A 10-character name comes back whole, while a
        // 250-character name comes back as its first 200 characters.
        var name = versionName
        try {
            name = versionName.substring(0, 200)
        } catch (e: StringIndexOutOfBoundsException) {
        }
        return name
    }

    /**
     * Sends {"items":[{"package_name","action"},…]} with one entry per app; a null array sends an
     * empty items list.
     */
    fun modifyMobileAppList(context: Context, targetId: Int, apps: Array<MobileApp>?): Call<ResponseBody> {
        val obj = JsonObject()
        val array = JsonArray()
        if ( apps != null ) {
            for ( app in apps ) {
                val appObj = JsonObject()
                appObj.addProperty("package_name", app.packageName)
                appObj.addProperty("action", app.strAction)
                array.add(appObj)
            }
        }
        obj.add("items", array)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).modifyMobileAppList( userId, targetId, request)
    }

    fun mobileAppList(context: Context, targetId: Int, action: MobileApp.Action? = null): Call<MobileAppListResponse> {
        // With no action given, null is passed in place of a filter value.
        return request(context).mobileAppList( userId, targetId, action?.raw)
    }

    fun mobileLocationRequest(context: Context, targetId: Int): Call<ResponseBody> {
        // This overload sends no body; the overload below sends a message with the request.
        return request(context).mobileLocationRequestImmediate( userId, targetId )
    }

    /**
     * Suspend counterpart of the no-message location request above.
     */
    suspend fun fetchMobileLocationRequest(context: Context, targetId: Int): Response<ResponseBody> {
        return request(context).fetchMobileLocationRequestImmediate( userId, targetId )
    }

    fun mobileLocationRequest(context: Context, targetId: Int, message: String): Call<ResponseBody> {
        // Wraps the message as {"message": …} for the location request.
        val obj = JsonObject()
        obj.addProperty("message", message)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobileLocationRequest( userId, targetId, request)
    }

    /**
     * Selects which report endpoint the delete methods below call.
     */
    enum class MobileReportType {
        App, InApp, Site, Video, Keyword
    }

    /**
     * Each report type maps to its own deletion endpoint. Both dates are formatted as
     * yyyy-MM-dd'T'HH:mm:ss followed by the device's numeric zone offset, for example +0900, and
     * must not be null, because SimpleDateFormat.format rejects null.
     */
    fun deleteMobileBlockReport(context: Context, targetId: Int, type: MobileReportType, start: Date?, end: Date?): Call<ResponseBody> {
        // A new formatter is created on every call because SimpleDateFormat is not thread-safe,
        // and these methods can run on different threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            MobileReportType.App -> request(context).deleteMobileBlockApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.InApp -> request(context).deleteMobileBlockInApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Keyword ->request(context).deleteMobileBlockSearchKeyword(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Site -> request(context).deleteMobileBlockSite(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Video -> request(context).deleteMobileBlockVideo(userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * Same mapping as deleteMobileBlockReport, but the request is awaited and its Response
     * returned.
     */
    suspend fun fetchDeleteMobileBlockReport(context: Context, targetId: Int, type: MobileReportType, start: Date?, end: Date?): Response<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            MobileReportType.App -> request(context).fetchDeleteMobileBlockApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.InApp -> request(context).fetchDeleteMobileBlockInApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Keyword ->request(context).fetchDeleteMobileBlockSearchKeyword(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Site -> request(context).fetchDeleteMobileBlockSite(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Video -> request(context).fetchDeleteMobileBlockVideo(userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * Only App, Site and Video have their own log endpoint here. InApp and Keyword reach the else
     * branch and call the app-log deletion; keyword logs are deleted through
     * fetchDeleteMobileLogKeyword.
     */
    fun deleteMobileMonitorReport(context: Context, targetId: Int, type: MobileReportType,  start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            MobileReportType.App -> request(context).deleteMobileLogApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Site -> request(context).deleteMobileLogSite(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Video -> request(context).deleteMobileLogVideo(userId, targetId, dateBegin, dateEnd)
            else -> request(context).deleteMobileLogApp(userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * Same mapping as deleteMobileMonitorReport, including the else branch, as a suspend call.
     */
    suspend fun fetchDeleteMobileMonitorReport(context: Context, targetId: Int, type: MobileReportType,  start: Date?, end: Date?): Response<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            MobileReportType.App -> request(context).fetchDeleteMobileLogApp(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Site -> request(context).fetchDeleteMobileLogSite(userId, targetId, dateBegin, dateEnd)
            MobileReportType.Video -> request(context).fetchDeleteMobileLogVideo(userId, targetId, dateBegin, dateEnd)
            else -> request(context).fetchDeleteMobileLogApp(userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * The Int birthday is sent as a string through the template, so 20100101 goes out as
     * "20100101".
     */
    fun mobileProfile(context: Context, targetId: Int, label: String, gender: String, birthday: Int): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("label", label)
        obj.addProperty("sex", gender)
        obj.addProperty("birthday", "$birthday")
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobileProfile( userId, targetId, request)
    }

    fun deleteMobileProfile(context: Context, targetId: Int): Call<ResponseBody> {
        return request(context).deleteMobileProfile( userId, targetId)
    }

    /**
     * Fetches the app usage report between start and end, both formatted the same way as in the
     * delete methods.
     */
    suspend fun fetchMobileAppMonitorReport(context: Context, targetId: Int, start: Date?, end: Date?): Response<MonitorReport.App> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchMobileAppMonitorReport( userId, targetId, dateBegin, dateEnd)
    }
    /**
     * Covers today in the device's time zone. Called at 15:30, it begins at 00:00 today and ends
     * at 00:00 tomorrow, and Calendar.add rolls over month and year ends.
     */
    suspend fun fetchMobileAppMonitorReport(context: Context, targetId: Int): Response<MonitorReport.App> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0 )
        cal.set(Calendar.MINUTE, 0 )
        cal.set(Calendar.SECOND, 0 )
        cal.set(Calendar.MILLISECOND, 0 )
        val dateBegin = cal.time
        cal.add(Calendar.DATE, 1)
        val dateEnd = cal.time
        return fetchMobileAppMonitorReport(context, targetId, dateBegin, dateEnd)
    }

    /**
     * Fetches the audits report for the given range; both dates must be non-null.
     */
    suspend fun fetchMobileAuditsReport(context: Context, targetId: Int, start: Date?, end: Date?): Response<AuditsReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchMobileAuditsReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Call-based block report for a range; the suspend version follows.
     */
    fun mobileBlockReports(context: Context, targetId: Int, start: Date, end: Date): Call<MobileBlockReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).mobileBlockReports( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * The first date parameter is named args here, but it is the start of the range.
     */
    suspend fun fetchMobileBlockReports(context: Context, targetId: Int, args: Date?, end: Date?): Response<MobileBlockReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(args)
        val dateEnd = format.format(end)
        return request(context).fetchMobileBlockReports( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Same midnight-to-midnight window as the app report overload, passed to the range version
     * above.
     */
    suspend fun fetchMobileBlockReports(context: Context, targetId: Int): Response<MobileBlockReportResponse> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0 )
        cal.set(Calendar.MINUTE, 0 )
        cal.set(Calendar.SECOND, 0 )
        cal.set(Calendar.MILLISECOND, 0 )
        val dateBegin = cal.time
        cal.add(Calendar.DATE, 1)
        val dateEnd = cal.time
        return fetchMobileBlockReports(context, targetId, dateBegin, dateEnd)
    }

    /**
     * Location history for the range, formatted like the other report calls.
     */
    fun mobileLocationReports(context: Context, targetId: Int, start: Date, end: Date): Call<MobileLocationReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).mobileLocationReports( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Site report, returned grouped as MonitorReport.Site.GroupItem entries.
     */
    fun mobileSiteMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Site.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).mobileSiteMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * The day window is computed in the device's default zone, while timeZone is only sent along
     * by its ID, such as "UTC". The server receives both the offset-stamped range and the zone
     * name.
     */
    suspend fun fetchMobileTimeReport(context: Context, targetId: Int, timeZone: TimeZone): Response<TimeReport.Mobile> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0 )
        cal.set(Calendar.MINUTE, 0 )
        cal.set(Calendar.SECOND, 0 )
        cal.set(Calendar.MILLISECOND, 0 )
        val dateBegin = cal.time
        cal.add(Calendar.DATE, 1)
        val dateEnd = cal.time
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val begin = format.format(dateBegin)
        val end = format.format(dateEnd)
        return request(context).fetchMobileTimeReport( userId, targetId, begin, end, timeZone.id)
    }

    /**
     * When timeZone is omitted, its id is null and only the range is sent.
     */
    fun mobileTimeReport(context: Context, targetId: Int, start: Date, end: Date, timeZone: TimeZone? = null): Call<TimeReport.Mobile> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val begin = format.format(start)
        val end = format.format(end)
        return request(context).mobileTimeReport( userId, targetId, begin, end, timeZone?.id)
    }

    /**
     * Keyword report for the range; the first date parameter is the start.
     */
    suspend fun fetchMobileSearchKeywordMonitorReport(context: Context, targetId: Int, args: Date?, end: Date?): Response<MonitorReportResponse<MonitorReport.Keyword.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(args)
        val dateEnd = format.format(end)
        return request(context).fetchMobileSearchKeywordMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Video report, returned grouped as MonitorReport.Video.GroupItem entries.
     */
    fun mobileVideoMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Video.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).mobileVideoMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Answers an app permission request: result carries the decision, and pk refers to the request
     * it answers.
     */
    fun mobilePermitAppResponse(context: Context, targetId: Int, result: String, pk: Int): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("result", result)
        obj.addProperty("pk", pk)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobilePermitAppResponse( userId, targetId, request)
    }

    /**
     * Same body shape as the app permission reply, sent to the time permission endpoint.
     */
    fun mobilePermitTimeResponse(context: Context, targetId: Int, result: String, pk: Int): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("result", result)
        obj.addProperty("pk", pk)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobilePermitTimeResponse( userId, targetId, request)
    }

    /**
     * The GET passes only userId and targetId.
     */
    fun mobileBlockSettings(context: Context, targetId: Int): Call<MobileBlockSettingsResponse> {
        val array = ArrayList<String>().apply {
            add("app")
            add("iap")
            add("site")
            add("video")
            add("ar_game")
            add("walking")
        }
        return request(context).mobileBlockSettings( userId, targetId)
    }

    suspend fun fetchMobileBlockSettings(context: Context, targetId: Int): Response<MobileBlockSettingsResponse> {
        val array = ArrayList<String>().apply {
            add("app")
            add("iap")
            add("site")
            add("video")
            add("ar_game")
            add("walking")
        }
        return request(context).fetchMobileBlockSettings( userId, targetId)
    }

    /**
     * The whole settings object is serialized with Gson, so its field names form the JSON keys.
     */
    fun mobileBlockSettings(context: Context, targetId: Int, settings: MobileBlockSettings): Call<ResponseBody> {
        val obj = Gson().toJson(settings)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobileBlockSettings( userId, targetId, request)
    }

    suspend fun fetchMobileBlockSettings(context: Context, targetId: Int, settings: MobileBlockSettings): Response<ResponseBody> {
        val obj = Gson().toJson(settings)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).fetchMobileBlockSettings( userId, targetId, request)
    }


    /**
     * The LocationScheduleSettings parameter is named request, yet request(context) still calls
     * this object's request method, and the body comes from the parameter.
     */
    fun mobileLocationSchedule(context: Context, targetId: Int, request: LocationScheduleSettings): Call<ResponseBody> {
        val obj = Gson().toJson(request)
        val body = ApiInstance.createRequestBody(obj)
        return request(context).mobileLocationSchedule( userId, targetId, body)
    }

    /**
     * Lists the location schedules, passing the constant 1 as the third argument; the suspend
     * version below passes the same value.
     */
    fun mobileLocationSchedule(context: Context, targetId: Int): Call<LocationScheduleListResponse> {
        return request(context).mobileLocationScheduleList( userId, targetId, 1)
    }

    suspend fun fetchMobileLocationSchedule(context: Context, targetId: Int): Response<LocationScheduleListResponse> {
        return request(context).fetchMobileLocationScheduleList( userId, targetId, 1)
    }

    /**
     * Deletes one schedule by its id.
     */
    fun deleteMobileLocationSchedule(context: Context, targetId: Int, scheduleId: Int): Call<ResponseBody> {
        return request(context).deleteMobileLocationSchedule( userId, targetId, scheduleId)
    }

    /**
     * Updates an existing schedule: scheduleId selects it, and the body replaces its settings.
     */
    fun mobileLocationSchedule(context: Context, targetId: Int, scheduleId: Int, request: LocationScheduleSettings): Call<ResponseBody> {
        val body = createRequestBody(Gson().toJson(request))
        return request(context).mobileLocationSchedule( userId, targetId, scheduleId, body)
    }

    /**
     * Suspend read of the product modules for a mobile target.
     */
    suspend fun fetchMobileModules(context: Context, targetId: Int): Response<MobileProductModuleResponse> {
        return request(context).fetchMobileModules( userId, targetId)
    }

    /**
     * Module settings are serialized with Gson as the update body.
     */
    fun mobileModules(context: Context, targetId: Int, module: MobileProductModule): Call<ResponseBody> {
        val obj = Gson().toJson(module)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobileModules( userId, targetId, request)
    }

    fun mobileTimeSettings(context: Context, targetId: Int): Call<MobileTimeSettingsResponse> {
        return request(context).mobileTimeSettings( userId, targetId)
    }
    suspend fun fetchMobileTimeSettings(context: Context, targetId: Int): Response<MobileTimeSettingsResponse> {
        return request(context).fetchMobileTimeSettings( userId, targetId)
    }

    /**
     * Serialized TimeSettings form the body of the time settings update.
     */
    fun mobileTimeSettings(context: Context, targetId: Int, timeSettings: TimeSettings): Call<ResponseBody> {
        val request = ApiInstance.createRequestBody(Gson().toJson(timeSettings))
        return request(context).mobileTimeSettings( userId, targetId, request)
    }

    /**
     * Creates a time schedule and returns its new id in TimeScheduleIdResponse. The overload with
     * scheduleId below updates an existing schedule instead.
     */
    suspend fun mobileTimeScheduleSettingsAsync(context: Context, targetId: Int, settings: TimeScheduleSettings): Response<TimeScheduleIdResponse> {
        val request = createRequestBody(Gson().toJson(settings))
        return request(context).mobileTimeScheduleSettingsAsync( userId, targetId, request)
    }

    /**
     * Fetches the list of time schedules for the mobile target.
     */
    suspend fun fetchMobileTimeScheduleSettings(context: Context, targetId: Int): Response<TimeScheduleListResponse> {
        return request(context).fetchMobileTimeScheduleSettings( userId, targetId)
    }

    /**
     * Returns the same list type as fetchMobileTimeScheduleSettings, through the endpoint method
     * named mobileTimeScheduleSettingsAsync.
     */
    suspend fun mobileTimeScheduleSettingsAsync(context: Context, targetId: Int): Response<TimeScheduleListResponse> {
        return request(context).mobileTimeScheduleSettingsAsync( userId, targetId)
    }

    /**
     * Deletes one time schedule by its id.
     */
    suspend fun deleteMobileTimeScheduleSettingsAsync(context: Context, targetId: Int, scheduleId: Int): Response<ResponseBody> {
        return request(context).deleteMobileTimeScheduleSettingsAsync( userId, targetId, scheduleId)
    }

    /**
     * Updates the schedule with the given id using the serialized settings.
     */
    suspend fun mobileTimeScheduleSettingsAsync(context: Context, targetId: Int, scheduleId: Int, settings: TimeScheduleSettings): Response<ResponseBody> {
        val request = createRequestBody(Gson().toJson(settings))
        return request(context).mobileTimeScheduleSettingsAsync( userId, targetId, scheduleId, request)
    }

    fun mobileTimeTemporary(context: Context, targetId: Int, millis: Long ): Call<ResponseBody> {
        val obj = JsonObject()
        // Converts to whole seconds by integer division, so 90,500 ms is sent as 90 and anything
        // under 1,000 ms as 0.
        obj.addProperty("time", millis / 1000)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).mobileTimeTemporary( userId, targetId, request)
    }

    /**
     * Adds a user site from the serialized UserSite.
     */
    fun mobileBlockSettingsUserSite(context: Context, targetId: Int, site: UserSite): Call<ResponseBody> {
        val request = createRequestBody(Gson().toJson(site))
        return request(context).mobileBlockSettingsUserSite(userId, targetId, request)
    }

    fun mobileBlockSettingsUserSite(context: Context, targetId: Int): Call<UserSiteListResponse> {
        // The list is filtered by the raw value of UserSite.Status.Enable.
        return request(context).mobileBlockSettingsUserSite( userId, targetId, UserSite.Status.Enable.raw)
    }

    /**
     * Deletes one user site by its id.
     */
    fun deleteMobileBlockSettingsUserSite(context: Context, targetId: Int, siteId: Int): Call<ResponseBody> {
        return request(context).deleteMobileBlockSettingsUserSite( userId, targetId, siteId)
    }

    fun pcProduct(context: Context, targetId: Int, withModules: Boolean): Call<PCProductResponse> {
        // Like fetchProducts, a one-element ["modules"] list is passed only when modules are
        // wanted.
        return if (withModules) {
            val array = ArrayList<String>().apply {
                add("modules")
            }
            request(context).pcProduct( userId, targetId, array)
        } else {
            request(context).pcProduct(userId, targetId)
        }
    }

    /**
     * withModules defaults to false, so the short overload is used unless asked otherwise.
     */
    suspend fun fetchPCProduct(context: Context, targetId: Int, withModules: Boolean = false): Response<PCProductResponse> {
        return if (withModules) {
            val array = ArrayList<String>().apply {
                add("modules")
            }
            request(context).fetchPCProduct( userId, targetId, array)
        } else {
            request(context).fetchPCProduct( userId, targetId)
        }
    }

    // 비밀번호 초기화
    fun pcInitPassword(context: Context, targetId: Int): Call<ResponseBody> {
        // The PC command endpoint is shared: only the "type" field tells it which command to run,
        // and pcExitParentMode uses the same endpoint with another type.
        val obj = JsonObject()
        obj.addProperty("type", "init_password")
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcCommand( userId, targetId, request)
    }

    // 제한해제 - 보호자모드 해제
    fun pcExitParentMode(context: Context, targetId: Int): Call<ResponseBody> {
        val obj = JsonObject()
        // Sends the "exit_parent_mode" type to the same command endpoint.
        obj.addProperty("type", "exit_parent_mode")
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcCommand( userId, targetId, request)
    }

    /**
     * Deletes the computer usage log for the range; the dates must not be null.
     */
    fun deletePCLogComputer(context: Context, targetId: Int, start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).deletePCLogComputer( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Deletes the internet usage log for the range; the dates must not be null.
     */
    fun deletePCLogInternet(context: Context, targetId: Int, start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).deletePCLogInternet( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Selects the PC log or block endpoint in deletePCMonitorReport and deletePCBlockReport.
     */
    enum class PCReportType {
        Program, Keyword, Site, UCC, Video
    }

    /**
     * Every PCReportType has its own log endpoint, so the when covers all five without an else
     * branch.
     */
    fun deletePCMonitorReport(context: Context, targetId: Int, type: PCReportType, start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            PCReportType.Program -> request(context).deletePCLogProgram( userId, targetId, dateBegin, dateEnd)
            PCReportType.Keyword -> request(context).deletePCLogKeyword( userId, targetId, dateBegin, dateEnd)
            PCReportType.Site -> request(context).deletePCLogSite( userId, targetId, dateBegin, dateEnd)
            PCReportType.UCC -> request(context).deletePCLogUCC( userId, targetId, dateBegin, dateEnd)
            PCReportType.Video -> request(context).deletePCLogVideo( userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * Same body as mobileProfile: label, sex, and birthday sent as a string.
     */
    fun pcProfile(context: Context, targetId: Int, label: String, gender: String, birthday: Int): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("label", label)
        obj.addProperty("sex", gender)
        obj.addProperty("birthday", "$birthday")
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcProfile( userId, targetId, request)
    }

    fun deletePCProfile(context: Context, targetId: Int): Call<ResponseBody> {
        return request(context).deletePCProfile(  userId, targetId)
    }

    /**
     * Same mapping as deletePCMonitorReport, but to the block-record endpoints.
     */
    fun deletePCBlockReport(context: Context, targetId: Int, type: PCReportType, start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        val request = when (type) {
            PCReportType.Program -> request(context).deletePCBlockProgram( userId, targetId, dateBegin, dateEnd)
            PCReportType.Keyword -> request(context).deletePCBlockKeyword( userId, targetId, dateBegin, dateEnd)
            PCReportType.Site -> request(context).deletePCBlockSite( userId, targetId, dateBegin, dateEnd)
            PCReportType.UCC -> request(context).deletePCBlockUCC( userId, targetId, dateBegin, dateEnd)
            PCReportType.Video -> request(context).deletePCBlockVideo( userId, targetId, dateBegin, dateEnd)
        }
        return request
    }

    /**
     * Deletes the screenshots in the range; the dates must not be null.
     */
    fun deletePCScreenshotList(context: Context, targetId: Int, start: Date?, end: Date?): Call<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).deletePCScreenshotList( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Fetches the PC audits report for the range.
     */
    suspend fun fetchPCAuditsReport(context: Context, targetId: Int, start: Date?, end: Date?): Response<AuditsReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchPCAuditsReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Call-based PC block report for a range.
     */
    fun pcBlockReports(context: Context, targetId: Int, start: Date, end: Date): Call<PCBlockReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcBlockReports( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Suspend PC block report for a range.
     */
    suspend fun fetchPCBlockReports(context: Context, targetId: Int, start: Date?, end: Date?): Response<PCBlockReportResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchPCBlockReports( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Today from midnight to the next midnight in the device zone, passed to the range version
     * above.
     */
    suspend fun fetchPCBlockReports(context: Context, targetId: Int): Response<PCBlockReportResponse> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0 )
        cal.set(Calendar.MINUTE, 0 )
        cal.set(Calendar.SECOND, 0 )
        cal.set(Calendar.MILLISECOND, 0 )
        val dateBegin = cal.time
        cal.add(Calendar.DATE, 1)
        val dateEnd = cal.time
        return fetchPCBlockReports(context, targetId, dateBegin, dateEnd)
    }

    /**
     * Program report, returned grouped as MonitorReport.Program.GroupItem entries.
     */
    fun pcProgramMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Program.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcProgramMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Keyword report for the PC target.
     */
    fun pcKeywordMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Keyword.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcKeywordMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Site report for the PC target.
     */
    fun pcSiteMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Site.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcSiteMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    fun pcScreenshot(context: Context, targetId: Int): Call<ResponseBody> {
        // The format string "webp" is passed as the third argument.
        return request(context).pcScreenshot( userId, targetId, "webp")
    }

    /**
     * Lists the screenshots taken between start and end.
     */
    fun pcScreenshotList(context: Context, targetId: Int, start: Date, end: Date): Call<PCScreenshotResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcScreenshotList( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Report returned grouped as MonitorReport.UCC.GroupItem entries.
     */
    fun pcUCCMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.UCC.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).pcUCCMonitorReport( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Covers today from midnight to midnight in the device zone and sends the zone ID separately.
     */
    suspend fun fetchPCTimeReport(context: Context, targetId: Int, timeZone: TimeZone, computer: Boolean = false, internet: Boolean = false): Response<TimeReport.PC> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0 )
        cal.set(Calendar.MINUTE, 0 )
        cal.set(Calendar.SECOND, 0 )
        cal.set(Calendar.MILLISECOND, 0 )
        val dateBegin = cal.time
        cal.add(Calendar.DATE, 1)
        val dateEnd = cal.time
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val begin = format.format(dateBegin)
        val end = format.format(dateEnd)
        // The flags select device kinds: computer=true and internet=false give ["computer"], both
        // true give ["computer","internet"], and both false give an empty list.
        val devices = ArrayList<String>().apply {
            if (computer)
                add("computer")
            if (internet)
                add("internet")
        }
        return request(context).fetchPCTimeReport( userId, targetId, devices, begin, end, timeZone.id)
    }

    /**
     * Same as fetchPCTimeReport but for any range, and the time zone is required.
     */
    fun pcTimeReport(context: Context, targetId: Int, start: Date, end: Date, tz: TimeZone, computer: Boolean = false, internet: Boolean = false): Call<TimeReport.PC> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val begin = format.format(start)
        val end = format.format(end)
        val devices = ArrayList<String>().apply {
            if (computer)
                add("computer")
            if (internet)
                add("internet")
        }
        return request(context).pcTimeReport( userId, targetId, devices, begin, end, tz.id)
    }

    /**
     * Video report for the PC target.
     */
    fun pcVideoMonitorReport(context: Context, targetId: Int, start: Date, end: Date): Call<MonitorReportResponse<MonitorReport.Video.GroupItem>> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val begin = format.format(start)
        val end = format.format(end)
        return request(context).pcVideoMonitorReport( userId, targetId, begin, end)
    }

    /**
     * The GET passes only userId and targetId.
     */
    fun pcBlockSettings(context: Context, targetId: Int): Call<PCBlockSettingsResponse> {
        val array = ArrayList<String>().apply {
            add("program")
            add("search_keyword")
            add("site")
            add("stream")
            add("video")
        }
        return request(context).pcBlockSettings( userId, targetId)
    }

    /**
     * Serialized PCBlockSettings form the update body.
     */
    fun pcBlockSettings(context: Context, targetId: Int, settings: PCBlockSettings): Call<ResponseBody> {
        val obj = Gson().toJson(settings)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcBlockSettings( userId, targetId, request)
    }

    /**
     * Serialized module settings form the update body.
     */
    fun pcModules(context: Context, targetId: Int, module: PCProductModule): Call<ResponseBody> {
        val obj = Gson().toJson(module)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcModules( userId, targetId, request)
    }

    /**
     * Fetches the program list for the PC target.
     */
    fun pcProgramList(context: Context, targetId: Int): Call<PCProgramListResponse> {
        return request(context).pcProgramList( userId, targetId)
    }

    /**
     * Only {"action": raw} is sent; programId in the path selects the program.
     */
    fun modifyPCProgramList(context: Context, targetId: Int, programId: Int, action: PCProgram.Action): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("action", action.raw)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).modifyPCProgramList( userId, targetId, programId, request)
    }

    /**
     * Fetches the screenshot settings.
     */
    fun pcScreenshotSettings(context: Context, targetId: Int): Call<PCScreenshotSettingsResponse> {
        return request(context).pcScreenshotSettings( userId, targetId)
    }

    /**
     * The settings Item is serialized back as the update body.
     */
    fun pcScreenshotSettings(context: Context, targetId: Int, settings: PCScreenshotSettingsResponse.Item): Call<ResponseBody> {
        val request = ApiInstance.createRequestBody(Gson().toJson(settings))
        return request(context).pcScreenshotSettings( userId, targetId, request)
    }

    /**
     * Requests a screenshot; no body is sent.
     */
    fun pcScreenshotRequest(context: Context, targetId: Int): Call<ResponseBody> {
        return request(context).pcScreenshotRequest( userId, targetId)
    }

    /**
     * Fetches the PC time settings.
     */
    fun pcTimeSettings(context: Context, targetId: Int): Call<PCTimeSettingsResponse> {
        return request(context).pcTimeSettings( userId, targetId)
    }

    suspend fun fetchPCTimeSettings(context: Context, targetId: Int): Response<PCTimeSettingsResponse> {
        return request(context).fetchPCTimeSettings( userId, targetId)
    }

    /**
     * Only non-null parts are sent, each settings object as a nested JSON tree, so a partial
     * update is possible and all-null arguments send {}.
     */
    fun pcTimeSettings(context: Context, targetId: Int, computerSettings: TimeSettings?, internetSettings: TimeSettings?, timezone: String?): Call<ResponseBody> {
        val obj = JsonObject()
        if ( computerSettings != null ) {
            obj.add("computer", Gson().toJsonTree(computerSettings))
        }
        if (internetSettings != null) {
            obj.add("internet", Gson().toJsonTree(internetSettings))
        }
        if (timezone != null) {
            obj.addProperty("timezone", timezone)
        }
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcTimeSettings( userId, targetId, request)
    }

    /**
     * Creates a PC time schedule and returns its id.
     */
    suspend fun pcTimeScheduleSettingsAsync(context: Context, targetId: Int, settings: TimeScheduleSettings): Response<TimeScheduleIdResponse> {
        val request = ApiInstance.createRequestBody(Gson().toJson(settings))
        return request(context).pcTimeScheduleSettingsAsync( userId, targetId, request)
    }

    /**
     * Adds a PC user site from the serialized UserSite.
     */
    fun pcBlockSettingsUserSite(context: Context, targetId: Int, site: UserSite): Call<ResponseBody> {
        val request = createRequestBody(Gson().toJson(site))
        return request(context).pcBlockSettingsUserSite(userId, targetId, request)
    }

    /**
     * PC user sites, filtered by the raw value of UserSite.Status.Enable, as on mobile.
     */
    fun pcBlockSettingsUserSite(context: Context, targetId: Int): Call<UserSiteListResponse> {
        return request(context).pcBlockSettingsUserSite( userId, targetId, UserSite.Status.Enable.raw)
    }

    /**
     * Deletes one PC user site by its id.
     */
    fun deletePCBlockSettingsUserSite(context: Context, targetId: Int, siteId: Int): Call<ResponseBody> {
        return request(context).deletePCBlockSettingsUserSite( userId, targetId, siteId)
    }

    /**
     * Computer and internet schedules share one endpoint and differ only by the string passed:
     * "computer" here and "internet" below.
     */
    suspend fun pcComputerTimeScheduleSettingsAsync(context: Context, targetId: Int): Response<TimeScheduleListResponse> {
        return request(context).pcTimeScheduleSettingsAsync( userId, targetId, "computer")
    }

    suspend fun pcInternetTimeScheduleSettingsAsync(context: Context, targetId: Int): Response<TimeScheduleListResponse> {
        return request(context).pcTimeScheduleSettingsAsync( userId, targetId, "internet")
    }

    /**
     * Deletes one PC time schedule by its id.
     */
    suspend fun deletePCTimeScheduleSettingsAsync(context: Context, targetId: Int, scheduleId: Int): Response<ResponseBody> {
        return request(context).deletePCTimeScheduleSettingsAsync( userId, targetId, scheduleId)
    }

    /**
     * Updates the PC schedule with the given id using the serialized settings.
     */
    suspend fun pcTimeScheduleSettingsAsync(context: Context, targetId: Int, scheduleId: Int, settings: TimeScheduleSettings): Response<ResponseBody> {
        val request = createRequestBody(Gson().toJson(settings))
        return request(context).pcTimeScheduleSettingsAsync( userId, targetId, scheduleId, request)
    }

    /**
     * Like the mobile permission replies, plus a "type" field naming which kind of time the
     * request is for.
     */
    fun pcPermitTimeResponse(context: Context, targetId: Int, type: String, result: String, pk: Int): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("type", type)
        obj.addProperty("result", result)
        obj.addProperty("pk", pk)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcPermitTimeResponse( userId, targetId, request)
    }

    /**
     * Milliseconds become whole seconds as in mobileTimeTemporary.
     */
    fun pcTimeTemporary(context: Context, targetId: Int, millis: Long): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("time", millis / 1000)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcTimeTemporary( userId, targetId, request)
    }

    /**
     * Same seconds conversion, sent to the internet-time endpoint.
     */
    fun pcInternetTimeTemporary(context: Context, targetId: Int, millis: Long): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("time", millis / 1000)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).pcInternetTimeTemporary( userId, targetId, request)
    }

    /**
     * Fetches the inquiries.
     */
    fun support(context: Context): Call<InquiryResponse> {
        return request(context).support()
    }

    /**
     * title and content are always sent, while mobile and email are added only when not null; an
     * empty string is still sent.
     */
    fun support(context: Context, title: String, content: String, mobile: String?, email: String?): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("title", title)
        obj.addProperty("content", content)
        if ( mobile != null )
            obj.addProperty("mobile", mobile)
        if ( email != null )
            obj.addProperty("email", email)
        return request(context).support( createRequestBody(obj))
    }

    fun faq(context: Context): Call<FAQResponse> {
        // Passes null for the first two arguments and Int.MAX_VALUE for the third.
        return request(context).faq( null, null, Int.MAX_VALUE)
    }

    /**
     * Default window: endAt falls back to 00:00 tomorrow, then the calendar moves back 90 days for
     * startAt, so the defaults span 90 days ending at the coming midnight. Since both defaults
     * come from the same calendar, a given endAt with a null startAt still gets a start based on
     * tomorrow, not on endAt.
     */
    suspend fun fetchNewsfeed(context: Context, startAt: Date?, endAt: Date?): Response<NewsfeedResponse> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.add(Calendar.DATE, 1)
        val date2 = endAt ?: cal.time
        cal.add(Calendar.DATE, -90)
        val date1 = startAt ?: cal.time
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateStart = format.format(date1)
        val dateEnd = format.format(date2)
        return request(context).fetchNewsfeed( userId, dateStart, dateEnd)
    }

    /**
     * A null content becomes a JSON null and is left out of the body.
     */
    fun newsfeed(context: Context, content: String?): Call<ResponseBody> {
        val obj = JsonObject()
        obj.addProperty("content", content)
        val request = ApiInstance.createRequestBody(obj)
        return request(context).newsfeed( userId, request)
    }

    /**
     * The Play purchase data is sent for the user. product is added only when it is not null, and
     * a null productId or purchaseToken is left out by Gson.
     */
    suspend fun purchase(context: Context, productId: String?, purchaseToken: String?, product: Int?): Response<PurchaseResponse> {
        val obj = JsonObject()
        obj.addProperty("productId", productId)
        obj.addProperty("purchaseToken", purchaseToken)
        if ( product != null )
            obj.addProperty("product", product)
        return request(context).purchase( userId, createRequestBody(obj))
    }

    /**
     * The GeofenceItem is serialized with Gson to create a geofence.
     */
    suspend fun fetchGeofence(context: Context, targetId: Int, item: GeofenceItem): Response<ResponseBody> {
        val obj = Gson().toJson(item)
        return request(context).fetchGeofence( userId, targetId, createRequestBody(obj))
    }

    suspend fun fetchGeofenceList(context: Context, targetId: Int): Response<GeofenceListResponse> {
        // Passes the constant 1 as the third argument, as the location schedule list does.
        return request(context).fetchGeofenceList( userId, targetId, 1)
    }

    /**
     * Deletes one geofence by its Long id.
     */
    suspend fun fetchDeleteGeofence(context: Context, targetId: Int, geofenceId: Long): Response<ResponseBody> {
        return request(context).fetchDeleteGeofence( userId, targetId, geofenceId)
    }

    /**
     * Replaces the geofence with the given id using the serialized item.
     */
    suspend fun fetchUpdateGeofence(context: Context, targetId: Int, geofenceId: Long, item: GeofenceItem): Response<ResponseBody> {
        val obj = Gson().toJson(item)
        return request(context).fetchUpdateGeofence( userId, targetId, geofenceId, createRequestBody(obj))
    }

    /**
     * Fetches geofence events for the range.
     */
    suspend fun fetchMobileLogGeofence(context: Context, targetId: Int, start: Date?, end: Date?): Response<GeofenceLogResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchMobileLogGeofence( userId, targetId, dateBegin, dateEnd)
    }

    suspend fun fetchSurveys(context: Context, targetId: Int): Response<SurveyResponse> {
        // Surveys are addressed by targetId alone; userId is not passed.
        return request(context).fetchSurveys( targetId )
    }

    /**
     * Sends the serialized answer for the target's survey.
     */
    suspend fun fetchSurveyResponse(context: Context, targetId: Int, answer: SurveyAnswer): Response<ResponseBody> {
        val obj = Gson().toJson(answer)
        return request(context).fetchSurveyResponse( targetId, createRequestBody(obj))
    }

    /**
     * Deletes snapshots in the range; the dates must not be null.
     */
    suspend fun fetchMobileSnapshotDelete(context: Context, targetId: Int, start: Date?, end: Date?): Response<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchMobileSnapshotDelete( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * value is passed through as given, and may be null.
     */
    suspend fun fetchMobileSnapshotCurrent(context: Context, targetId: Int, value: String?): Response<ResponseBody> {
        return request(context).fetchMobileSnapshotCurrent( userId, targetId, value)
    }

    /**
     * Lists the snapshots in the range.
     */
    suspend fun fetchMobileSnapshots(context: Context, targetId: Int, start: Date?, end: Date?): Response<MobileSnapshotReportsResponse> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateBegin = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchMobileSnapshots( userId, targetId, dateBegin, dateEnd)
    }

    /**
     * Fetches the snapshot settings.
     */
    suspend fun fetchMobileSnapshotSettings(context: Context, targetId: Int): Response<MobileSnapshotSettingsResponse> {
        return request(context).fetchMobileSnapshotSettings( userId, targetId)
    }

    suspend fun fetchMobileSnapshotSettings(context: Context, targetId: Int, settings: MobileSnapshotSettingsResponse.Settings?): Response<ResponseBody> {
        // Only non-null module, term and width are sent, and a null settings object sends {}.
        // Absent fields are left out of the body rather than sent as null.
        val obj = JsonObject()
        settings?.module?.let { module ->
            obj.addProperty("module", module)
        }
        settings?.term?.let { term ->
            obj.addProperty("term", term)
        }
        settings?.width?.let { width ->
            obj.addProperty("width", width)
        }
        return request(context).fetchMobileSnapshotSettings( userId, targetId, createRequestBody(obj))
    }

    /**
     * Overload without value: the endpoint method is called with userId and targetId only.
     */
    suspend fun fetchMobileSnapshotCurrent(context: Context, targetId: Int): Response<ResponseBody> {
        return request(context).fetchMobileSnapshotCurrent( userId, targetId)
    }

    /**
     * Deletes keyword logs; this is the keyword case that deleteMobileMonitorReport does not
     * route.
     */
    suspend fun fetchDeleteMobileLogKeyword(context: Context, targetId: Int, start: Date?, end: Date?): Response<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateStart = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchDeleteMobileLogKeyword( userId, targetId, dateStart, dateEnd)
    }

    /**
     * Deletes keyword block records for the range.
     */
    suspend fun fetchDeleteMobileBlockLogKeyword(context: Context, targetId: Int, start: Date?, end: Date?): Response<ResponseBody> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val dateStart = format.format(start)
        val dateEnd = format.format(end)
        return request(context).fetchDeleteMobileBlockLogKeyword( userId, targetId, dateStart, dateEnd)
    }

    // endregion

    fun request(context: Context): ApiRequest {
        // Builds a new OkHttp client and Retrofit instance on every call, so each request uses the
        // current apiRequestAdapter; nothing is cached between calls. The interceptor is added
        // only when the adapter provides one.
        val builder = ApiInstance.getOkHttpClientBuilder(true)
        apiRequestAdapter?.run {
            val interceptor = apiRequestAdapter?.getInterceptor()
            if ( interceptor != null )
                builder.addInterceptor(interceptor)
        }
        // The host comes from HostSetting.host, applied to the adapter's host or to the fallback
        // host.
        return retrofit( HostSetting.host(apiRequestAdapter?.host ?: "https://api.service.example"), builder.build()).create(ApiRequest::class.java)
    }

    /**
     * The Gson converter maps JSON responses onto the declared response types. A null client makes
     * Retrofit use its own default client. Retrofit rejects a base URL with a path that does not
     * end in '/'.
     */
    fun retrofit(url: String, client: OkHttpClient?): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(url)
        builder.addConverterFactory(GsonConverterFactory.create())
        if (client != null) {
            builder.client(client)
        }
        return builder.build()
    }

    fun getOkHttpClientBuilder(useTimeout: Boolean): OkHttpClient.Builder {
        // true sets 30-second connect and read timeouts, and false keeps OkHttp's defaults; every
        // caller in this object passes true.
        if (useTimeout) {
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS)
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS)
            return okHttpClient
        }
        return OkHttpClient.Builder()
    }

    /**
     * Gson drops JsonNull members when it writes the object, which is why null values added with
     * addProperty are left out of the request body.
     */
    fun createRequestBody(obj: JsonObject): RequestBody {
        return Gson().toJson(obj).toRequestBody("application/json".toMediaType())
    }

    /**
     * The string is used as already-serialized JSON and only tagged as application/json.
     */
    fun createRequestBody(json: String): RequestBody {
        return json.toRequestBody("application/json".toMediaType())
    }

    /**
     * Returns null for null input and for any string that fails to parse, since the catch swallows
     * every exception. A string ending in Z, meaning UTC, goes to Gson's ISO8601Utils; any other
     * string goes to a SimpleDateFormat pattern that ends in a numeric zone offset.
     */
    fun stringToDate(s: String?): Date? {
        var d: Date? = null
        try {
            if (s != null) {
                d = if (s.endsWith("Z")) {
                    ISO8601Utils.parse(s, ParsePosition(0))
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(s)
                }
            }
        } catch (e: Exception) {
        }
        return d
    }

    fun md5(str: String): String {
        // toByteArray encodes with UTF-8, so equal text always gives the same hash.
        val digest = MessageDigest.getInstance("MD5")
        val result = digest.digest(str.toByteArray())
        // The signum 1 makes the digest read as a positive number. Its hex form then drops leading
        // zeros: a digest starting with byte 0x0a gives 31 digits before padding.
        val sb = BigInteger(1, result).toString(16)
        // md5 hash 결과값 길이가 32로 고정이라서, 16진수로 표현된 String 의 길이가 32가 될 때까지 0을 채워줍니다.
        return String.format("%1$" + 32 + "s", sb).replace(' ', '0')
    }
}
