/*
 * Signs the user in and then routes them onward. onCreate restores the saved id and auto-login
 * choice, and may start a login straight away. login gets a push token, either cached or freshly
 * fetched, and enqueues the login request. Its LoginCallback stores the credentials and token,
 * tags the crash-report user and chains a profile request. ProfileCallback saves the user id, then
 * navigates at once when a product list is cached, or fetches products in a coroutine first. The
 * destination is SelectActivity when no EXTRA_ACTION was supplied; otherwise that action is
 * re-dispatched inside this package with EXTRA_LOGGED_IN set.
 */
package com.zenrarex.xkeeperMobile.ui

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityLoginBinding
import com.zenrarex.xkeeperMobile.ui.findaccount.FindAccountActivity
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity

import io.sentry.Sentry
import io.sentry.protocol.User

import java.util.TreeSet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

import retrofit2.Call

/** 로그인 Activity */
class LoginActivity : Act() {
    /**
     * Action taken from the launching intent's EXTRA_ACTION; only this class can set it. The
     * callbacks read it to pick the destination, where null means SelectActivity and any other
     * value means re-sending that action.
     */
    var requestAction: String? = null
        private set
    /**
     * Backs the auto-login checkbox. The initial true is replaced in onCreate by the stored
     * choice, and the value is persisted only inside LoginCallback, so toggling it without a
     * successful login leaves the stored setting unchanged.
     */
    val obsAutoLogin = ObservableField<Boolean>(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            // statusBarColor only takes effect while the window draws its own system bar
            // backgrounds, so this flag must be added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LoginActivity, R.color.loginBackground)
            decorView.systemUiVisibility
        }
        // Giving the layout this activity lets it call the onClick handlers, and the last used id
        // is prefilled into the id field.
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_login) as ActivityLoginBinding
        binding.act = this
        val app = applicationContext as App
        val lastId = app.lastId
        binding.id = lastId
        obsAutoLogin.set(app.isAutoLoginChecked())
        requestAction = intent?.getStringExtra("EXTRA_ACTION")
        val id = app.lastId ?: ""
        val pw = app.lastPassword ?: ""
        // Example: the user was logged in before, auto-login is on, and both id and password are
        // stored, so login starts with no input. With auto-login off, a login is attempted only if
        // the stored token fails validation and an action was requested.
        val loggedIn = app.hasLoggedIn()
        if (loggedIn) {
            if (app.isAutoLoginChecked() && id.isNotEmpty() && pw.isNotEmpty()) {
                login(id, pw)
            } else {
                val tokenValid = ApiInstance.checkValidToken(this, app.accessToken ?: "")
                if (!tokenValid && requestAction != null) login(id, pw)
            }
        }
        // login() only enqueues asynchronous work, so this clearing runs before any response
        // handler; a successful LoginCallback later assigns the fresh token.
        app.accessToken = null
    }

    /**
     * Called from the layout with the checkbox's new state.
     */
    fun onClickAutoLogin(checked: Boolean) {
        obsAutoLogin.set(checked)
    }

    fun onClickLogin() {
        // Reads the typed credentials directly from the text fields rather than from the binding.
        val id = findViewById<EditText>(R.id.et_ID).text.toString()
        val pw = findViewById<EditText>(R.id.et_PW).text.toString()
        login(id, pw)
    }

    fun login(id: String, password: String) {
        // The loading indicator stays up across the login, profile and product requests. Each
        // failure path or the final navigation dismisses it.
        showLoading()
        val app = applicationContext as App
        // A cached push token lets login skip the Firebase round trip. It is stored after the
        // first successful fetch, so later logins use it.
        val fcmToken = Preference.getFirebaseInstanceId(this@LoginActivity)
        if (fcmToken == null) {
            // The token arrives asynchronously. The login request is built only inside this
            // listener, because it needs the token.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result as String
                    Preference.setFirebaseInstanceId(this@LoginActivity, token)
                    val call = app.getLoginCall(id, password, token)
                    call.enqueue(LoginCallback(id, password))
                } else {
                    dismissLoading()
                    // Used when the task failed without an exception message.
                    val errMsg = task.exception?.message ?: "FCM Token 초기화에 실패하였습니다."
                    showAlert(errMsg)
                }
            }
        } else {
            val call = app.getLoginCall(id, password, fcmToken)
            call.enqueue(LoginCallback(id, password))
        }
    }

    fun onClickFindAccount() {
        val intent = Intent(this, FindAccountActivity::class.java)
        startActivity(intent)
    }

    fun onClickSignUp() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    companion object {}

    /**
     * Holds the submitted credentials so they are saved only after the server accepts them.
     */
    inner class LoginCallback(private val id: String, private val password: String) :
        XKManagerApiCallback<LoginResponse>(this@LoginActivity) {
        override fun onSuccessful(call: Call<LoginResponse>, body: LoginResponse) {
            val app = applicationContext as? App
            app?.lastId = id
            app?.lastPassword = password
            app?.accessToken = body.accessToken
            app?.loggedIn()
            // ObservableField.get is nullable, so the choice is stored only when a value is
            // present.
            val autoLogin = obsAutoLogin.get()
            if (autoLogin != null) app?.setAutoLogin(autoLogin)
            val user = User()
            user.id = id
            // Every claim of the decoded access token is attached to the crash-report user as a
            // string, for example a numeric claim 5 becomes "5".
            body.accessToken?.let {
                val decodedToken = ApiInstance.decodeJWT(it)
                val data = hashMapOf<String, String>()
                decodedToken.forEach { (key, value) ->
                    data.put(key, value.toString())
                }
                user.others = data
            }
            Sentry.setUser(user)
            // Login success does not navigate by itself; navigation waits for the profile and
            // product steps.
            ApiInstance.profile(this@LoginActivity).enqueue(ProfileCallback())
        }

        override fun onFailure(call: Call<LoginResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    /**
     * Finishes the sign-in flow: saves the user id, makes sure a product list exists, then opens
     * the next screen.
     */
    inner class ProfileCallback : XKManagerApiCallback<ProfileResponse>(this@LoginActivity) {
        override fun onSuccessful(call: Call<ProfileResponse>, body: ProfileResponse) {
            val app = applicationContext as? App
            body.user?.toInt()?.let {
                app?.setUserId(it)
            }
            val act = this@LoginActivity
            val actApp = act.applicationContext as? App
            // Installed in the launch below, so exceptions thrown while fetching products end up
            // here instead of crashing. Each branch decides whether to show a message, restart, or
            // continue to the destination anyway.
            fun createExceptionHandler(act: LoginActivity) = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    var errorMsg: String? = null
                    // From Android 12 every PendingIntent must declare mutability, so IMMUTABLE is
                    // added there. CANCEL_CURRENT replaces any earlier pending intent with request
                    // code 0 and a matching intent.
                    val flag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    }

                    // When the host cannot be resolved, the network error is shown and the user is
                    // still sent onward without a fresh product list.
                    if (exception is ApiException.UnknownHostException) {
                        // 에러 메시지 표시
                        errorMsg = getString(R.string.ErrorMessage_NetworkConnect)
                        act.showAlert(errorMsg)

                        // 구매된 프로그램 목록 처리
                        app?.products

                        // 로그인 동작
                        fun getPostLoginIntent(act: LoginActivity): Intent? {
                            // Returns null after starting SelectActivity itself. Otherwise it
                            // returns an intent for the requested action, to be sent by the
                            // caller.
                            if (act.requestAction == null) {
                                act.startActivity(Intent(act, SelectActivity::class.java))
                                return null
                            }

                            // Limited to this package and to CLEAR_TOP, so an existing instance of
                            // the target activity is brought forward. The caller's extras are
                            // copied together with EXTRA_LOGGED_IN=true.
                            val intent: Intent? = Intent()
                            intent?.setAction(act.requestAction)
                            intent?.setPackage(act.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent?.putExtra("EXTRA_LOGGED_IN", true)
                            act.intent?.extras?.let {
                                intent?.putExtras(it)
                            }
                            return intent
                        }

                        // 메시지 표시 후 로그인 동작 수행
                        act.dismissLoading()
                        // A null result means the destination was already started, so nothing is
                        // left to send.
                        val postLoginIntent = getPostLoginIntent(act)
                        if (postLoginIntent == null) {
                            return
                        } else {
                            PendingIntent
                                .getActivity(act, 0, postLoginIntent, flag)
                                .send()
                        }
                        return
                    }

                    // 토큰 만료 처리
                    if (exception is ApiException.TokenExpiredException) {
                        // For an expired token, the alert's callback clears the cached products
                        // and restarts from SplashActivity.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            // 구매 제품 목록 초기화
                            val app = act.applicationContext as? App

                            app?.products = null

                            // 다시 시작
                            val intent = Intent(act, SplashActivity::class.java)
                            // CLEAR_TASK used with NEW_TASK removes the existing activities, so
                            // the splash screen becomes the task's root.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                        return
                    }

                    // 무료 사용 만로 및 기타 오류 처리
                    if (exception !is ApiException.LicenseExpiredException && exception !is ApiException) {
                        // 사용자에게 알리기
                        errorMsg = exception.message
                        act.showAlert(errorMsg)

                        // 구매된 프로그램 목록 처리
                        app?.products

                        // 로그인 동작
                        fun getPostLoginIntent(act: LoginActivity): Intent? {
                            if (act.requestAction == null) {
                                act.startActivity(Intent(act, SelectActivity::class.java))
                                return null
                            }

                            val intent: Intent? = Intent()
                            intent?.setAction(act.requestAction)
                            intent?.setPackage(act.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent?.putExtra("EXTRA_LOGGED_IN", true)
                            act.intent?.extras?.let {
                                intent?.putExtras(it)
                            }
                            return intent
                        }

                        // 메시지 표시 후 로그인 동작 수행
                        act.dismissLoading()
                        val postLoginIntent = getPostLoginIntent(act)
                        if (postLoginIntent == null) {
                            return
                        } else {
                            PendingIntent
                                .getActivity(act, 0, postLoginIntent, flag)
                                .send()
                        }
                        return
                    }

                    // 사용자에게 알리기
                    errorMsg = (exception as? ApiException)?.errorMessage
                    act.showAlert(errorMsg)

                    // 구매된 프로그램 목록 처리
                    app?.products

                    // 로그인 동작
                    fun getPostLoginIntent(act: LoginActivity): Intent? {
                        if (act.requestAction == null) {
                            act.startActivity(Intent(act, SelectActivity::class.java))
                            return null
                        }

                        val intent: Intent? = Intent()
                        intent?.setAction(act.requestAction)
                        intent?.setPackage(act.packageName)
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent?.putExtra("EXTRA_LOGGED_IN", true)
                        act.intent?.extras?.let {
                            intent?.putExtras(it)
                        }
                        return intent
                    }

                    // 메시지 표시 후 로그인 동작 수행
                    act.dismissLoading()
                    // After the alert, the flow still proceeds to the destination, as in the
                    // earlier branches.
                    val postLoginIntent = getPostLoginIntent(act)
                    if (postLoginIntent == null) {
                        return
                    } else {
                        PendingIntent
                            .getActivity(act, 0, postLoginIntent, flag)
                            .send()
                    }
                }

            }

            // 제품 목록이 이미 있으면 바로 로그인 동작 수행
            if (actApp?.products != null) {
                act.dismissLoading()

                if (act.requestAction == null) {
                    val intent = Intent(act, SelectActivity::class.java)
                    act.startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.setAction(act.requestAction)
                    intent.setPackage(act.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("EXTRA_LOGGED_IN", true)
                    act.intent?.extras?.let {
                        intent.putExtras(it)
                    }
                    val flag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    PendingIntent
                        .getActivity(act, 0, intent, flag)
                        .send()
                }
                return
            }

            // Products are fetched in a coroutine on the activity, with the handler above in its
            // context.
            act.launch(createExceptionHandler(act)) {
                val productPlatform: ProductPlatform? = null
                val productId: Int? = null
                var selectedProduct: Product? = null
                val response = ApiInstance.fetchProducts(act, true)

                val app = applicationContext as? App
                if (response.isSuccessful) {
                    // The TreeSet sorts the products by their own ordering and keeps one entry for
                    // products that compare equal. A product listed under both mobile and pc is
                    // therefore stored once.
                    val set = TreeSet<Product>()

                    response.body()!!.run {
                        // The mobile list is added first and then the pc list; the final order
                        // comes from the set, not from this sequence.
                        mobile?.asFlow()?.collect {
                            if (productPlatform == ProductPlatform.Mobile && it.id == productId) selectedProduct = it
                            set += it
                        }
                        pc?.asFlow()?.collect {
                            if (productPlatform == ProductPlatform.PC && it.id == productId) selectedProduct = it
                            set += it
                        }
                    }

                    // App 클래스 속성에 설정
                    app?.products = ArrayList<Product>(set)

                    // Records the session for the last logged-in id together with the list just
                    // built.
                    app?.setSession(app.lastId, app.products)

                    actApp?.products

                    act.dismissLoading()

                    if (act.requestAction == null) {
                        val intent = Intent(act, SelectActivity::class.java)
                        act.startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.setAction(act.requestAction)
                        intent.setPackage(act.packageName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("EXTRA_LOGGED_IN", true)
                        act.intent?.extras?.let {
                            intent.putExtras(it)
                        }
                        val flag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_CANCEL_CURRENT
                        } else {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        }
                        PendingIntent
                            .getActivity(act, 0, intent, flag)
                            .send()
                    }
                } else {
                    (applicationContext as App).throwRestApiFailure(response)
                }
            }
        }

        /**
         * A failed profile request ends the flow with the server's message and dismisses the
         * indicator shown in login.
         */
        override fun onFailure(call: Call<ProfileResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }
}
