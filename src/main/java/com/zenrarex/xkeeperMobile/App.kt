/*
 * Sets up process-wide state at launch and acts as the shared hub for the session,
 * Preference-backed settings and network plumbing. onCreate starts Realm and loads the stored user
 * id and token into one ApiRequestAdapter. It builds a User-Agent and registers the adapter with
 * ApiInstance, then configures the Google Maps client from Remote Config and installs a global
 * Coil image loader. Every API call passes through XKTokenRefreshInterceptor, which ensures a
 * usable token before the request and maps 402 and 412 responses afterwards. New tokens flow back
 * through the adapter into Preference, and most properties read or write Preference directly, so
 * values survive process restarts.
 */
package com.zenrarex.xkeeperMobile

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.ApiInterceptor
import com.zenrarex.xk.rest.ApiRequestAdapter
import com.zenrarex.xk.rest.HostSetting
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.billing.PurchaseItem
import com.zenrarex.xkeeperMobile.billing.PurchaseProductManager
import com.zenrarex.xkeeperMobile.service.MessagingHelper
import com.android.billingclient.api.SkuDetails
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Call

/**
 * Subclasses must supply getLoginCall and canProductPurchase; the interceptor's automatic re-login
 * depends on getLoginCall.
 */
abstract class App : Application() {

    companion object

    /**
     * Created when the App is constructed, before onCreate runs, and shared with ApiInstance; the
     * accessToken setter and setUserId keep it in step with Preference.
     */
    val apiRequestAdapter = XKManagerApiRequestAdapter()

    override fun onCreate() {
        super.onCreate()
        // 1. realm setup
        Realm.init(this)

        // Restores the persisted identity, so requests made right after launch carry the user id
        // and token from the previous session.
        val userId = Preference.getUserId(this)
        apiRequestAdapter.setUserId(userId)
        apiRequestAdapter.setAccessToken(Preference.getAccessToken(this))
        // 2. 서버 요청을 위해 ApiRequestAdapter 설정
        try {
            val packageName = packageName
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            // For example, model X on Android 13 (SDK 33) with versionName 1.2 and versionCode 12
            // gives "Android / X / 13(SDK:33) / <package>(Version:1.2, Code:12)".
            val userAgent = "Android / ${Build.MODEL} / ${Build.VERSION.RELEASE}(SDK:${Build.VERSION.SDK_INT}) / $packageName(Version:$versionName, Code:$versionCode)"
            apiRequestAdapter.setUserAgent(userAgent)
            // The block is skipped when applicationInfo is null; when only metaData is missing,
            // restApiKey is set to null.
            packageInfo.applicationInfo?.apply {
                val key = metaData?.getString("com.kakao.sdk.RestApiKey")
                KakaoLocalApi.restApiKey = key
            }
        } catch (e: Exception) {
        }
        // ApiInstance uses this adapter for its calls, including checkValidToken and refreshToken
        // in the interceptor below.
        ApiInstance.apiRequestAdapter = apiRequestAdapter
        val errResponse = getString(R.string.ErrorParseServerResponseMessage)

        // The message comes from resources, so it follows the device locale.
        ApiInstance.errServerResponse = errResponse
        // 3. 다크모드 설정
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // Set DarkMode

        // config
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The listener runs on completion whether or not the fetch succeeded, so the Maps key and
        // interceptor are set from whatever value Remote Config then holds.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            val apiKey = remoteConfig.getString("google_maps_rest_api_key")
            if (apiKey != null) {
                GoogleMapsApi.setKey(apiKey)
                // Adds package-name and certificate headers to Maps requests; see
                // GoogleMapsApiInterceptor.
                GoogleMapsApi.setInterceptor(GoogleMapsApiInterceptor(this))
            }
        }
        // init coil image loader
        initCoilImageLoader()
    }

    /**
     * Adapter bound to this App: it fixes the host, installs the token-refresh interceptor and
     * persists every token change.
     */
    inner class XKManagerApiRequestAdapter : ApiRequestAdapter(this@App) {
        override fun getHost(): String = HostSetting.host("https://api.service.example")
        override fun getInterceptor(): Interceptor = XKTokenRefreshInterceptor(this)
        /**
         * After the base handling, each new token is written to Preference, so the next onCreate
         * restores it.
         */
        override fun onChangedToken(token: String) {
            super.onChangedToken(token)
            Preference.setAccessToken(this@App, token)
        }
    }

    /**
     * onPreRequest makes sure a usable token exists before the call goes out; onPostRequest turns
     * error status codes into ApiException types or reissues the request after a refresh.
     */
    inner class XKTokenRefreshInterceptor(val adapter: ApiRequestAdapter): ApiInterceptor(adapter) {

        override fun onPreRequest(chain: Interceptor.Chain) {
            val context = adapter.context
            val token = adapter.accessToken

            // With no token there is no session yet (for example, before login), so the request
            // proceeds untouched.
            if (token == null) {
                return
            }
            // A token that is still valid skips the refresh round trip.
            if (ApiInstance.checkValidToken(context, token)) {
                return
            }
            // A refresh is tried first. Only TokenExpiredException falls through to re-login; any
            // other ApiException propagates to the caller.
            try {
                refreshToken()
            } catch (e: ApiException) {
                if (e !is ApiException.TokenExpiredException) {
                    throw e
                }
                val app = this@App
                val id = Preference.getLastId(context)
                val pwd = Preference.getLastPassword(context)

                // Re-login happens only when auto-login is enabled, the user has logged in before
                // and both stored credentials are non-empty; otherwise the expiry exception is
                // rethrown.
                if (app.isAutoLoginChecked() && app.hasLoggedIn() && (id.isNotEmpty() && pwd.isNotEmpty())) {
                    // 재로그인
                    app.accessToken = null
                    // Setting app.accessToken to null just above clears both Preference and the
                    // adapter. The messaging token is cached in Preference; when it is absent, it
                    // is fetched with Tasks.await, which blocks this request thread, and then
                    // stored.
                    var forFirebaseId = Preference.getFirebaseInstanceId(context)
                    if (forFirebaseId == null) {
                        forFirebaseId =
                            Tasks.await(FirebaseMessaging.getInstance().token)
                        Preference.setFirebaseInstanceId(context, forFirebaseId)
                    }
                    // The login call is executed synchronously on the interceptor's thread. If the
                    // body holds no token, nothing is stored and onPreRequest still returns
                    // normally.
                    val mLogin = app.getLoginCall(id, pwd, forFirebaseId)
                    val resLogin = mLogin.execute().body()
                    val accessToken = resLogin?.accessToken
                    if (accessToken != null) {
                        adapter.onChangedToken(accessToken)
                    }
                    return
                }
                throw e
            }
        }

        override fun onPostRequest(
            chain: Interceptor.Chain,
            response: Response
        ): Response {
            val context = adapter.context
            // Successful responses are returned unchanged. On error, the body is read once into
            // errMsg, which consumes it, and the text travels with the thrown exception.
            if (!response.isSuccessful) {
                val errMsg = response.body?.string()
                when(response.code) {
                    402-> {
                        throw ApiException.LicenseExpiredException(response.code, errMsg)
                    }
                    // A 412 means the token was rejected: refresh it, then reissue the request
                    // through the base request() with the adapter's current token, and return that
                    // response instead.
                    412-> {
                        refreshToken()
                        return request(context, chain, adapter.accessToken)
                    }
                    else-> {
                        // Any other non-success code becomes a generic ApiException carrying the
                        // status code and body text.
                        throw ApiException(response.code, errMsg)
                    }
                }
            }
            return response
        }

        /**
         * Calls the refresh endpoint synchronously. A returned token is passed to onChangedToken,
         * which persists it, and is also returned. A missing body or token yields null and leaves
         * the stored token as it was.
         */
        fun refreshToken(): String? {
            val tokenRefresh = ApiInstance.refreshToken(adapter)
            val resToken = tokenRefresh.execute().body()
            val accessToken = resToken?.accessToken
            if (accessToken != null) {
                adapter.onChangedToken(accessToken)
            }
            return accessToken
        }
    }

    /**
     * realm() creates a new instance on each call. Equality by type and a class-based hash make
     * configurations from separate calls compare equal.
     */
    inner class AppRealmMigration : RealmMigration {
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        }

        override fun hashCode(): Int {
            return AppRealmMigration::class.java.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            }
            return other is AppRealmMigration
        }
    }

    /**
     * These stored credentials feed the interceptor's re-login; reads and writes go straight to
     * Preference, with no caching.
     */
    var lastId: String?
        get() = Preference.getLastId(this)
        set(value) {
            Preference.setLastId(this, value)
        }

    var lastPassword: String?
        get() = Preference.getLastPassword(this)
        set(value) {
            Preference.setLastPassword(this, value)
        }

    /**
     * The setter updates both Preference and the live adapter, so later requests use the new
     * value; assigning null clears both.
     */
    var accessToken: String?
        get() = Preference.getAccessToken(this)
        set(value) {
            Preference.setAccessToken(this, value)
            apiRequestAdapter.setAccessToken(value)
        }

    /**
     * These fields are held in memory only and are lost when the process restarts;
     * selectedProductId starts at -1.
     */
    var products: ArrayList<Product>? = null
    var selectedProductPlatform: ProductPlatform? = null
    var selectedProductId: Int = -1

    /**
     * Mirrors the accessToken setter: the user id is persisted and pushed to the adapter.
     */
    fun setUserId(userId: Int) {
        Preference.setUserId(this, userId)
        apiRequestAdapter.setUserId(userId)
    }

    fun loggedIn() {
        Preference.setHasLoggedIn(this, true)
    }

    fun loggedOut() {
        Preference.setHasLoggedIn(this, false)
    }
    fun hasLoggedIn() = Preference.getHasLoggedIn(this)

    abstract fun canProductPurchase(): Boolean

    /**
     * Only products decides whether anything happens. The token, or an empty string when it is
     * null, is passed to doSubscribe with a no-op callback.
     */
    fun setSession(accessToken: String?, products: ArrayList<Product>?) {
        if (products != null) {
            MessagingHelper.doSubscribe(this, accessToken?:"", products) { }
        }
    }

    abstract fun getLoginCall(
        id: String,
        password: String,
        firebaseInstanceId: String
    ): Call<LoginResponse>

    fun setAutoLogin(enable: Boolean) {
        Preference.setAutoLogin(this, enable)
    }

    fun isAutoLoginChecked() = Preference.getAutoLogin(this)

    /**
     * The guide flags are read fresh from Preference on every access.
     */
    var isShowGuide: Boolean
        get() = Preference.getGuideShow(this)
        set(value) {
            Preference.setGuideShow(this, value)
        }

    var isShowSelectProductGuide: Boolean
        get() = Preference.getSelectProductGuide(this)
        set(value) {
            Preference.setSelectProductGuide(this, value)
        }

    var isShowMobileMainGuide: Boolean
        get() = Preference.getMobileMainGuide(this)
        set(value) {
            Preference.setMobileMainGuide(this, value)
        }

    var isShowPCMainGuide: Boolean
        get() = Preference.getPCMainGuide(this)
        set(value) {
            Preference.setPCMainGuide(this, value)
        }

    /**
     * Computes the id once and caches it. The telephony device id is tried first. If that throws
     * (for example, a SecurityException without the phone-state permission) or returns null, the
     * ANDROID_ID secure setting is used instead. Later calls return the stored value.
     */
    fun deviceId(): String? {
        var uuid = Preference.getUUID(this)
        if (uuid == null) {
            try {
                val tManager: TelephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                uuid = tManager.deviceId ?: throw Exception()
                Preference.setUUID(this, uuid)
            } catch (e: Exception) {
                uuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                Preference.setUUID(this, uuid)
            }
        }
        return uuid
    }

    /**
     * Returns an empty string when the service lookup or the call throws.
     */
    fun networkOperatorName(): String {
        return try {
            val tManager: TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tManager.networkOperatorName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds the configuration on every call at schema version 1. With
     * deleteRealmIfMigrationNeeded, a schema mismatch deletes the local file instead of running
     * the migration. The caller owns the returned Realm and must close it.
     */
    fun realm(): Realm {
        val builder = RealmConfiguration.Builder()
        builder.deleteRealmIfMigrationNeeded()
        val schemaVersion = 1L
        builder.schemaVersion(schemaVersion)
            .migration(AppRealmMigration())
        return Realm.getInstance(builder.build())
    }

    fun goToUpdate() {
        val updateUrl = FirebaseRemoteConfig.getInstance().getString("storeURLScheme").let {
            if (it.isEmpty()) {
                "market://details?id=${packageName}"
            }
            else {
                it
            }
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK is required because startActivity is called on the Application context, not on
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(updateUrl)

        startActivity(intent)
    }

    /**
     * Always throws, whatever the code, so call it only with unsuccessful responses. Unlike
     * onPostRequest, a 412 becomes TokenExpiredException rather than a refresh.
     */
    fun throwRestApiFailure(response: retrofit2.Response<*>) {
        val err = response.errorBody()?.string()
        when(response.code()) {
            402 -> {
                throw ApiException.LicenseExpiredException(response.code(), err)
            }
            412-> {
                throw ApiException.TokenExpiredException(response.code(), err)
            }
            else-> {
                throw ApiException(response.code(), err)
            }
        }
    }

    /**
     * The returned manager never invokes either callback; the function is open, so a subclass can
     * return its own.
     */
    open fun getPurchaseProductManager(context: Context): PurchaseProductManager {
        return object : PurchaseProductManager {
            override fun querySkuDetails(
                skus: List<String>,
                onSuccess: (skuDetails: List<SkuDetails>) -> Unit,
                onFailure: (Throwable) -> Unit
            ) {

            }

            override fun requestPurchase(
                sku: String,
                onSuccess: (item: PurchaseItem) -> Unit,
                onFailure: (Throwable) -> Unit
            ) {

            }
        }
    }

    /**
     * Both caches are capped at 1024 * 1024 * 10 = 10,485,760 bytes. The disk cache sits under
     * cacheDir, so the system may clear it. The loader becomes Coil's global one.
     */
    fun initCoilImageLoader() {
        val imageLoader = ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizeBytes(1024 * 1024 * 10) // 10MB
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_image_cache"))
                    .maxSizeBytes(1024 * 1024 * 10) // 10MB
                    .build()
            }
            .build()
        Coil.setImageLoader(imageLoader)
    }

    /**
     * Adds X-Android-Package and, when it can be computed, X-Android-Cert (a lowercase hex SHA-1
     * of the first signing certificate), the headers Google APIs use to match Android-restricted
     * keys. The hash is recomputed for every request.
     */
    class GoogleMapsApiInterceptor(val context: Context): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newRequest = request.newBuilder()
                .addHeader("X-Android-Package", context.packageName).apply {
                getPackageSigningHash()?.let {
                    addHeader("X-Android-Cert", it)
                }
            }.build()
            return chain.proceed(newRequest)
        }

        /**
         * Each step returns null on failure and the chain stops there, so the certificate header
         * is simply omitted.
         */
        fun getPackageSigningHash(): String? {
            val signingPackageInfo = getSigningPackageInfo()
            signingPackageInfo?.apply {
                val signature = packageSignature(this)
                signature?.apply {
                    val signatureHash = sha1(this)
                    if (signatureHash != null) {
                        return@getPackageSigningHash hex(signatureHash)
                    }
                }
            }
            return null
        }

        /**
         * Uses signing certificates on API 28 and above and legacy signatures below;
         * NameNotFoundException yields null.
         */
        fun getSigningPackageInfo(): PackageInfo? {
            return try {
                if (Build.VERSION.SDK_INT >= 28) {
                    context.packageManager.getPackageInfo(
                        "com.zenrarex.xkeeperMobile",
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                } else {
                    context.packageManager.getPackageInfo(
                        "com.zenrarex.xkeeperMobile",
                        PackageManager.GET_SIGNATURES
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        /**
         * Only the first signer is used; a null or empty array gives null.
         */
        fun packageSignature(packageInfo: PackageInfo): Signature? {
            val signatures = if (Build.VERSION.SDK_INT >= 28) {
                val signingInfo = packageInfo.signingInfo
                signingInfo?.apkContentsSigners
            } else {
                packageInfo.signatures
            }
            return if (signatures != null && signatures.isNotEmpty()) signatures[0] else null
        }

        /**
         * Digests the certificate's encoded bytes and returns null if the algorithm is
         * unavailable.
         */
        fun sha1(signature: Signature): ByteArray? {
            try {
                val md: MessageDigest = MessageDigest.getInstance("sha")
                md.update(signature.toByteArray())
                return md.digest()
            } catch (e: NoSuchAlgorithmException) {

            }
            return null
        }

        fun hex(bytes: ByteArray): String {
            val hexString = StringBuilder()
            for (byte in bytes) {
                // Masking with 0xff maps negative bytes into 0–255 before formatting, so byte -1
                // becomes "ff" rather than "ffffffff". Each byte yields exactly two digits, so a
                // 20-byte digest gives 40 characters.
                val hex = String.format("%02x", byte.toInt() and 0xff)
                hexString.append(hex)
            }
            return hexString.toString()
        }

    }
}
