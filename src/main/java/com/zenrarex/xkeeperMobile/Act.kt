/*
 * Base activity for the app's screens. In onCreate it reads push-notification extras to pick a
 * product and platform, stores them on the App object, and sends the user to LoginActivity when
 * the login check fails. The App's selection is also saved and restored across recreation through
 * the instance state. Alert, confirm and loading dialogs, a side menu and Back/Up navigation share
 * this class. Coroutines launched from it run on the main dispatcher and are cancelled in
 * onDestroy.
 */
package com.zenrarex.xkeeperMobile

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.ui.LoginActivity
import com.zenrarex.xkeeperMobile.ui.dialog.PushDialog
import com.zenrarex.xkeeperMobile.ui.dialog.PushLinkDialog
import com.zenrarex.xkeeperMobile.ui.loading.LoadingDlg
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class Act : AppCompatActivity(), CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings; cancel() in
     * onDestroy stops all of them through this job.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    /**
     * Comes from the "Type" extra; the values "Dialog" and "LinkDialog" make onCreate show a push
     * dialog.
     */
    var pushType: String? = null
        private set

    /**
     * -1 means no pushed product. It is set only when the "Product" extra parses to a non-negative
     * int and this is not LoginActivity.
     */
    private var pushProduct = -1
    private var pushPlatform: ProductPlatform? = null

    /**
     * True only when both a Type extra and a valid product id arrived; onBackPressed then rebuilds
     * the parent task stack.
     */
    val isFromCloudMessaging: Boolean
        get() = pushType != null && pushProduct >= 0

    private var useSideMenu = true
    var sideMenuView: View? = null
    var sideMenuBackgroundView: View? = null

    /**
     * Gates inflating R.menu.main and the slide-out transition on Back; readySideMenu sets it and
     * nothing here resets it.
     */
    private var readySideMenu = false

    private var alert: Dialog? = null
    /**
     * Lock for alert, so only the latest alert is referenced and any earlier one is dismissed
     * first.
     */
    private val alertSyncObject = Any()

    // 사이드 메뉴 준비 완료
    fun readySideMenu() {
        readySideMenu = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        pushType = intent?.getStringExtra("Type")

        var productId = -1
        val productIdString = intent?.getStringExtra("Product")
        if (productIdString != null) {
            // A non-numeric "Product" extra such as "abc" leaves productId at -1, so the push
            // handling below is skipped.
            try {
                productId = productIdString.toInt()
            } catch (e: NumberFormatException) {
            }
        }

        val platform = intent?.getStringExtra("Platform")
        val className = javaClass.name
        // LoginActivity is excluded so it never redirects to itself.
        if (productId >= 0 && className != LoginActivity::class.java.name) {
            pushProduct = productId

            // The Platform extra is matched case-insensitively; any other value, e.g. "tablet",
            // leaves pushPlatform null.
            if (platform != null) {
                when {
                    platform.equals("pc", ignoreCase = true) -> {
                        pushPlatform = ProductPlatform.PC
                    }
                    platform.equals("mobile", ignoreCase = true) -> {
                        pushPlatform = ProductPlatform.Mobile
                    }
                }
            }
            else {
                // With no Platform extra, the platform is inferred from the intent action; an
                // unknown action gives null.
                pushPlatform = when(intent?.action) {
                    "com.zenrarex.xkeeperMobile.android.PCBlockReportActivity",
                    "com.zenrarex.xkeeperMobile.android.PCPolicyLogActivity",
                    "com.zenrarex.xkeeperMobile.android.PCNewsfeedActivity"
                        -> ProductPlatform.PC

                    "com.zenrarex.xkeeperMobile.android.LocationResponseActivity",
                    "com.zenrarex.xkeeperMobile.android.MobileGeofenceActivity",
                    "com.zenrarex.xkeeperMobile.android.MobilePolicyLogActivity",
                    "com.zenrarex.xkeeperMobile.android.MobileBlockReportActivity",
                    "com.zenrarex.xkeeperMobile.android.MobileNewsfeedActivity"
                        -> ProductPlatform.Mobile
                    else -> null
                }
            }

            // The selection is written to App before the login check, so it is set even when a
            // redirect follows.
            val app = applicationContext as App
            app.selectedProductId = pushProduct
            app.selectedProductPlatform = pushPlatform
            val token = app.accessToken ?: ""
            val tokenValid = ApiInstance.checkValidToken(this, token)
            // All three checks must pass; a missing access token is checked as an empty string.
            val hasLoggedIn = app.isAutoLoginChecked() && tokenValid && app.hasLoggedIn()

            if (!hasLoggedIn) {
                // An EXTRA_LOGGED_IN of true skips the redirect even when the check fails.
                val intentLoggedIn = intent?.getBooleanExtra("EXTRA_LOGGED_IN", false) ?: false
                if (!intentLoggedIn) {
                    // Login opens in a new task that clears the current one, with no history
                    // entry. It carries the original action as EXTRA_ACTION and all original
                    // extras. This activity is not finished here.
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("EXTRA_ACTION", this.intent?.action)
                    this.intent?.extras?.let { intent.putExtras(it) }
                    startActivity(intent)
                }
            }
        }

        // Defaults to true; false keeps the main options menu from being inflated.
        useSideMenu = intent?.getBooleanExtra("EXTRA_USE_SIDE_MENU", true) ?: true

        // On recreation the saved values overwrite what the push handling wrote to App; an
        // unrecognized platform string restores as null.
        if (savedInstanceState != null) {
            val app = applicationContext as? App
            if (app != null) {
                app.selectedProductId = savedInstanceState.getInt("EXTRA_PRODUCT")
                val platformRaw = savedInstanceState.getString("EXTRA_PLATFORM")
                val platform = when {
                    platformRaw == ProductPlatform.PC.raw -> ProductPlatform.PC
                    platformRaw == ProductPlatform.Mobile.raw -> ProductPlatform.Mobile
                    else -> null
                }

                app.selectedProductPlatform = platform
            }
        }

        if (pushType == "LinkDialog") {
            val message = intent?.getStringExtra("Message")
            val link = intent?.getStringExtra("Link")
            val title = getString(R.string.app_name)
            val dialog = PushLinkDialog.newInstance(title, message, link)
            // commitAllowingStateLoss avoids an exception if state was already saved; the fragment
            // tag is the push type string.
            supportFragmentManager.beginTransaction().add(dialog, pushType).commitAllowingStateLoss()

        } else if (pushType == "Dialog") {
            val message = intent?.getStringExtra("Message")
            val title = getString(R.string.app_name)
            val dialog = PushDialog.newInstance(title, message)
            supportFragmentManager.beginTransaction().add(dialog, pushType).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val app = applicationContext as? App
        if (app != null) {
            // Read back in onCreate when savedInstanceState is non-null.
            outState.putInt("EXTRA_PRODUCT", app.selectedProductId)
            val platform = app.selectedProductPlatform
            outState.putString("EXTRA_PLATFORM", platform?.raw)
        }
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        // The Up arrow is shown only when a parent activity is declared for this screen.
        val showUp = NavUtils.getParentActivityIntent(this) != null
        supportActionBar?.setDisplayHomeAsUpEnabled(showUp)
    }

    /**
     * Does nothing once the activity is finishing. The dialog cannot be cancelled, so onClick runs
     * only through the OK button.
     */
    fun showAlert(message: String?, onClick: (() -> Unit)?) {
        if (!isFinishing) {
            synchronized(alertSyncObject) {
                alert?.let { if (it.isShowing) it.dismiss() }
                val dialog = AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.Message_OK) { _, _ -> onClick?.invoke() }
                    .setCancelable(false)
                    .create()
                dialog.show()
                alert = dialog
            }
        }
    }

    fun showAlert(@StringRes message: Int, onClick: (() -> Unit)?) {
        showAlert(getString(message), onClick)
    }

    fun showAlert(message: String?) {
        showAlert(message, null)
    }

    fun showAlert(@StringRes message: Int) {
        showAlert(message, null)
    }

    /**
     * Alerts a failed request: no network, an expired session (then back to the splash screen
     * through ActThrowHandle), the server's message, or the error's own message.
     */
    open fun throwHandle(throwable: Throwable?) {
        // The specific ApiException subclasses must be matched before the general ApiException, or
        // they would fall into the generic branch.
        when (throwable) {
            is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
            is ApiException.TokenExpiredException -> showAlert(R.string.Message_Error_Data_Empty, ActThrowHandle(this))
            is ApiException -> showAlert(throwable.errorMessage)
            else -> showAlert(throwable?.message)
        }
    }

    fun showConfirm(
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        onClick: ((Boolean) -> Unit)?
    ) {
        // Confirms are not tracked in alert, so several can be shown at once; being
        // non-cancelable, onClick fires only from a button.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> onClick?.invoke(true) }
            .setNegativeButton(negativeButton) { _, _ -> onClick?.invoke(false) }
            .setCancelable(false)
            .show()
    }

    fun showConfirm(message: String?, onClick: ((Boolean) -> Unit)?) {
        showConfirm(
            message,
            getString(R.string.Message_OK),
            getString(R.string.Message_Cancel),
            onClick
        )
    }

    fun showConfirm(
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        onClick: ((Boolean) -> Unit)?
    ) {
        showConfirm(
            getString(message),
            getString(positiveButton),
            getString(negativeButton),
            onClick
        )
    }

    fun showConfirm(@StringRes message: Int, onClick: ((Boolean) -> Unit)?) {
        showConfirm(
            message,
            R.string.Message_OK,
            R.string.Message_Cancel,
            onClick
        )
    }

    /**
     * Returns early if a visible DlgFrag already holds the "loading" tag; a hidden one is
     * dismissed and replaced with a new LoadingDlg.
     */
    fun showLoading() {
        val tag = "loading"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        (fragment as? DlgFrag)?.let { if (it.isVisible) return }
        (fragment as? DlgFrag)?.dismissAllowingStateLoss()
        supportFragmentManager.beginTransaction()
            .add(LoadingDlg.newInstance(), tag).commitAllowingStateLoss()
    }

    fun dismissLoading() {
        // No-op when no fragment has the "loading" tag.
        val fragment = supportFragmentManager.findFragmentByTag("loading") as? DialogFragment
        fragment?.dismissAllowingStateLoss()
    }

    fun initSideMenu(menu: View, menuBackground: View) {
        sideMenuView = menu
        sideMenuBackgroundView = menuBackground

        // Re-runs onCreateOptionsMenu so the menu reflects the newly registered views.
        invalidateOptionsMenu()
    }

    /**
     * Hook that showSideMenu calls when a side menu view is missing; an override can call
     * initSideMenu to supply them.
     */
    open fun shouldInitSideMenu() {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (useSideMenu && readySideMenu) {
            menuInflater.inflate(R.menu.main, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Back acts as Up when a parent is declared. After a push launch, TaskStackBuilder starts
        // the parent with its whole stack. Otherwise CLEAR_TOP with navigateUpTo returns to an
        // existing parent instance.
        NavUtils.getParentActivityIntent(this)?.let { upIntent ->
            if (isFromCloudMessaging) {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
            } else {
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this, upIntent)
            }
        } ?: super.onBackPressed()

        // The transition is applied even when super.onBackPressed handled Back.
        if (readySideMenu) {
            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu -> {
                toggleSideMenu()
                true
            }
            // Up closes an open side menu instead of navigating.
            android.R.id.home -> {
                if (isSideMenuOpen()) {
                    dismissSideMenu()
                }
                else {
                    onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The open state is read from the background view's visibility only.
     */
    fun isSideMenuOpen() =
        sideMenuBackgroundView?.visibility == View.VISIBLE

    fun toggleSideMenu() {
        if (isSideMenuOpen()) {
            dismissSideMenu()
        } else {
            showSideMenu()
        }
    }

    fun showSideMenu() {
        // Lazily asks the subclass to provide the views; if they are still null afterwards,
        // nothing is shown.
        if (sideMenuView == null || sideMenuBackgroundView == null) {
            shouldInitSideMenu()
        }

        val menu = sideMenuView
        if (menu != null) {
            val bg = sideMenuBackgroundView
            if (bg != null) {

                bg.animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)
                menu.animation = AnimationUtils.loadAnimation(this, R.anim.anim_left_in)
                menu.visibility = View.VISIBLE
                bg.visibility = View.VISIBLE

                // The fragment in fl_side is shown too, since dismissSideMenu sets its view to
                // GONE.
                val targetId = R.id.fl_side

                // 사이드 메뉴 프레그먼트의 가시성도 함께 변경
                val targetFragment = supportFragmentManager.findFragmentById(targetId)
                targetFragment?.view?.visibility = View.VISIBLE
            }
        }
    }

    fun dismissSideMenu(onEnd: (() -> Unit)? = null) {
        val view = sideMenuView
        if (view != null) {
            val bg = sideMenuBackgroundView
            if (bg != null) {
                // The background hides at once. sideMenuView goes GONE and onEnd runs only from
                // the end callback of animOut, which is attached to the fl_side fragment's view.
                val animFadeOut = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out)
                val animOut = AnimationUtils.loadAnimation(this, R.anim.anim_right_out)
                animOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        onEnd?.invoke()
                        view.visibility = View.GONE
                    }
                })

                bg.animation = animFadeOut
                bg.visibility = View.GONE

                // 사이드 메뉴 프레그먼트의 가시성도 함께 변경
                val targetId = R.id.fl_side
                val targetFragment = supportFragmentManager.findFragmentById(targetId)
                targetFragment?.view?.animation = animOut
                targetFragment?.view?.visibility = View.GONE
            }
        }
    }

    /**
     * Returns false when App or its products list is missing or the product is not in it; removal
     * relies on Product's equals.
     */
    fun removeProduct(product: Product): Boolean {
        val app = applicationContext as? App
        if (app != null) {
            val products = app.products
            if (products != null) {
                return products.remove(product)
            }
        }
        return false
    }

    fun showSnack(root: View, msg: String?, dur: Int) {
        // A null message shows nothing.
        if (msg != null) {
            val snack = Snackbar.make(root, msg, dur)
            snack.show()
        }
    }

    fun String.showSnackbar(root: View) {
        // Declared as a member extension, so it can be called only with an Act in scope; it always
        // uses LENGTH_LONG.
        Snackbar.make(root, this, Snackbar.LENGTH_LONG).show()
    }

    companion object
}
