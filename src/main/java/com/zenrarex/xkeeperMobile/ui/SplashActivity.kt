/*
 * Keeps the system splash screen up until a destination is chosen, then starts the next activity.
 * onCreate installs the splash and adds a pre-draw listener that blocks drawing while isReady is
 * false. After a 500 ms delay, launch routes to SelectActivity for a valid auto-login, to
 * GuideActivity, or to LoginActivity. Each branch sets isReady to true before calling
 * startActivity, so the first frame can draw.
 */
package com.zenrarex.xkeeperMobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ui.guide.GuideActivity
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity

import io.sentry.Sentry
import io.sentry.protocol.User

import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class SplashActivity: Act() {
    var isReady=false
        private set
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must be called before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels the current frame, which keeps the splash visible. Once
                // ready, the listener removes itself so later frames are not checked.
                override fun onPreDraw(): Boolean {
                    return if (isReady) {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        false
                    }
                }
            }
        )

        lifecycleScope.launchWhenCreated {
            delay(500)
            // This skips routing if the activity began finishing during the delay.
            if(!isFinishing) { launch() }
        }
    }


    //구동가능한 엑티비티로 유도
    fun launch(){
        val app = applicationContext as App
        var canAutoLogin = false //자동로그인 설정 및 토큰 실존/유효성 확인
        var accessToken:String? = null
        if (app.hasLoggedIn()){
            accessToken=app.accessToken
            if (accessToken != null) {
                // Auto-login needs a prior login, a stored token, the auto-login setting, and a
                // token that checkValidToken accepts. Missing any one of these leaves canAutoLogin
                // false.
                val isTokenValid = ApiInstance.checkValidToken(this, accessToken)
                canAutoLogin = app.isAutoLoginChecked() && isTokenValid
            }
        }
        if (canAutoLogin) {
            // Any exception while decoding the token or tagging the Sentry user is swallowed, so
            // navigation to SelectActivity still happens.
            try {
                var savedUserInfo = User()
                savedUserInfo.id=app.lastId
                if(accessToken!=null){
                    var tokenClaim = ApiInstance.decodeJWT(accessToken)
                    val _others = HashMap<String, String>()
                    _others["accessToken"] = accessToken
                    // Each claim value is stored as a string. A claim named accessToken would
                    // overwrite the raw token entry.
                    tokenClaim.forEach { (k, v) -> _others[k] = v.toString() }
                    savedUserInfo.others = _others
                }
                Sentry.setUser(savedUserInfo)
            }catch (e:Exception){}
            isReady = true
            startActivity(Intent(this, SelectActivity::class.java))

        }else{
            if(app.isShowGuide) {
                isReady = true
                startActivity(Intent(this, GuideActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                })
            }else{ startLoginActivity() }
        }
    }












    //로그인필요요청
    fun startLoginActivity(){
        this.isReady = true
        // CLEAR_TASK combined with NEW_TASK removes the existing task's activities, so login
        // becomes the root. NO_HISTORY keeps it off the back stack once left.
        startActivity(Intent(this, LoginActivity::class.java).apply{
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }


}
