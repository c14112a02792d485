package com.zenrarex.xkeeperMobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import com.zenrarex.xkeeperMobile.ui.LoginActivity

/** Base of the tests: a fresh stand-in server for each test and the app's own login. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: StubServer
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before fun startServer() { server = StubServer.start() }
    /** A device (API 24+) has a boot count; ApiInstance.setServerDate reads it with each response. */
    @Before fun bootCount() { android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.BOOT_COUNT, 1) }
    @After fun stopServer() { server.stop() }

    /** Lets the app's network calls (real threads) and its main-thread work finish. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Logs in through LoginActivity as a user would; returns the activity login started next. */
    fun signIn(id: String = "parent01", password: String = "pass1234!"): Intent? {
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_ID).setText(id)
        login.findViewById<EditText>(R.id.et_PW).setText(password)
        login.onClickLogin()
        settle(40)
        return shadowOf(app).nextStartedActivity
    }

    /** Opens a tabbed screen on the given tab, as a favourite or a push does. */
    fun <T : TabAct> openTab(type: Class<T>, tab: Int): T =
        open(type, Intent(app, type).putExtra(TabAct.EXTRA_TAB_INDEX, tab)).also { settle(40) }

    /** Signs in and picks a product on the product list as a user would (SelectActivity stores it on App). */
    fun selectProduct(id: Int) {
        signIn()
        val select = open(com.zenrarex.xkeeperMobile.ui.select.SelectActivity::class.java)
        settle(20)
        val product = app.products!!.first { it.id == id }
        if (product is com.zenrarex.xk.rest.param.PCProduct) select.startPCMain(product) else select.startMobileMain(product)
    }

    /** Clicks the positive (true) or negative button of the dialog the app showed last. */
    fun answerDialog(yes: Boolean = true) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(if (yes) android.content.DialogInterface.BUTTON_POSITIVE else android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
    }

    /** The message of the dialog the app showed last. */
    fun alertMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /** Whether a text (a snackbar's, say) is on the activity's window. */
    fun shows(activity: Activity, message: String) = texts(activity.window.decorView).contains(message)
    private fun texts(view: View): List<String> = (view as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    fun text(activity: Activity, id: Int): String = activity.findViewById<android.widget.TextView>(id).text.toString()
    fun shown(view: View?) = view != null && view.isShown
}
