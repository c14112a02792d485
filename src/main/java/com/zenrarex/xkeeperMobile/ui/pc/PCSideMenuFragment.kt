/*
 * Drives the PC side menu: it works out which product is selected, shows whether the current
 * screen is a favorite for that product, toggles that favorite in Realm, and opens PC report and
 * management screens. onCreateView looks the product up in App.products. When that list is not
 * cached, it fetches the list from the server, caches it, and then refreshes the favorite icon. A
 * favorite is keyed by a screen type, taken from the host activity and its selected tab, plus the
 * product id. A global layout listener re-checks the favorite state whenever the root view
 * switches between visible and not visible.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ObservableField
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.PCProduct.PCStatus
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform.Mobile
import com.zenrarex.xkeeperMobile.ProductPlatform.PC
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.LayoutSidemenuPcBinding
import com.zenrarex.xkeeperMobile.realm.FavoriteItem
import com.zenrarex.xkeeperMobile.realm.FavoriteItem.Type
import com.zenrarex.xkeeperMobile.ui.SideMenuFragment
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.newsfeed.PCNewsfeedActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.PCDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportActivity
import com.zenrarex.xkeeperMobile.ui.policylog.PCPolicyLogActivity
import com.zenrarex.xkeeperMobile.ui.select.FavoriteActivity
import com.zenrarex.xkeeperMobile.ui.select.PCFavoriteActivity
import com.zenrarex.xkeeperMobile.ui.select.support.PCSupportActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Registers itself as a global layout listener on its root view in onCreateView and removes itself
 * in onDestroyView. onGlobalLayout is how it notices that the menu has been shown or hidden.
 */
class PCSideMenuFragment : SideMenuFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Assigned in onCreateView. setFavoriteState, onClickAddFavorite and onGlobalLayout all read
     * it, so none of them may run before the view is created.
     */
    lateinit var binding: LayoutSidemenuPcBinding
    /**
     * Last visibility seen by onGlobalLayout. It starts false, so the first layout pass with a
     * VISIBLE root counts as a change.
     */
    private var isCurrentVisible = false
    /**
     * Product that the favorite actions work on. It is null when nothing is selected, when no
     * product matches, or after a failed fetch, and setFavoriteState and onClickAddFavorite then
     * return early.
     */
    var selectedProduct: Product? = null
    /**
     * Set to true only when the host activity is a FavoriteActivity; the layout can reach it
     * through binding.frag.
     */
    val obsHiddenAddFavorite = ObservableField<Boolean>(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSidemenuPcBinding.inflate(inflater, container, false)
        // Added here and removed in onDestroyView, so visibility tracking lasts exactly as long as
        // this view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Exposes this fragment to the layout binding, which lets the layout call the onClick
        // handlers and read obsHiddenAddFavorite.
        binding.frag = this

        // If the host is not an Act, the view is returned without resolving a product, so
        // selectedProduct and obsHiddenAddFavorite keep their current values.
        val act = activity as? Act ?: return binding.root
        val selectedProductId = (act.applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (act.applicationContext as? App)?.selectedProductPlatform

        // Both the id and the platform must be set; if either is missing, no product is selected.
        if (selectedProductId != null && selectedProductPlatform != null) {
            val products = (act.applicationContext as? App)?.products
            if (products != null) {
                // A product matches only when its class agrees with the platform (MobileProduct
                // needs Mobile, PCProduct needs PC) and its id equals the selected id. Example:
                // with id 7 present in both lists and platform PC, the MobileProduct 7 is rejected
                // and the PCProduct 7 is chosen.
                selectedProduct = products.find { product ->
                    !(product is MobileProduct && selectedProductPlatform != Mobile) &&
                            !(product is PCProduct && selectedProductPlatform != PC) &&
                            product.id == selectedProductId
                }
            } else {
                // No cached product list: fetch it from the server and pick the selected product
                act.launch(CoroutineExceptionHandler { _, exception ->
                    if (exception is ApiException.UnknownHostException) {
                        // A network failure shows the connection error and then falls through to
                        // clearing selectedProduct.
                        act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    } else if (exception is ApiException.TokenExpiredException) {
                        // An expired token shows an alert, then clears the cached products and
                        // restarts at SplashActivity. It returns before the selectedProduct reset
                        // below.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            act.startActivity(Intent(act, SplashActivity::class.java).apply {
                                // CLEAR_TASK only takes effect together with NEW_TASK; the pair
                                // replaces the whole task with the splash screen.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                            act.finish()
                        }
                        return@CoroutineExceptionHandler
                    } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
                        act.showAlert((exception as? ApiException)?.errorMessage)
                    } else {
                        // Errors that are not ApiException show their own message.
                        act.showAlert(exception.message)
                    }
                    // Clearing the product makes the favorite icon and toggle do nothing until a
                    // product is resolved again.
                    selectedProduct = null
                }) {
                    // An unsuccessful response is handed to App.throwRestApiFailure, and the
                    // coroutine returns without assigning selectedProduct.
                    val products = ApiInstance.fetchProducts(act, true).let {
                        if (!it.isSuccessful) {
                            (act.applicationContext as App).throwRestApiFailure(it)
                            return@launch
                        }
                        it.body()!!
                    }
                    val app = act.applicationContext as? App
                    // The TreeSet merges both platforms' products in their natural order and keeps
                    // only one of any products that compare equal. Product must therefore be
                    // Comparable.
                    val list = TreeSet<Product>()
                    var product: Product? = null

                    // Every product is added to the list, but product is set only when both
                    // platform and id match. If several entries match, the last one seen wins.
                    products.mobile?.forEach {
                        if (selectedProductPlatform == Mobile && it.id == selectedProductId) product = it
                        list.add(it)
                    }
                    products.pc?.forEach {
                        if (selectedProductPlatform == PC && it.id == selectedProductId) product = it
                        list.add(it)
                    }

                    // Caching the list means later calls, such as onClickInitPassword and
                    // onClickChildMode, use the find branch instead of fetching again. The list is
                    // also passed to setSession with app.lastId.
                    app?.products = ArrayList(list)
                    app?.setSession(app.lastId, app.products)
                    // Assigned only after the fetch completes, then the icon is refreshed from it.
                    this@PCSideMenuFragment.selectedProduct = product
                    // The fetch can finish after the first layout pass, which returned early with
                    // a null product, so the icon must be refreshed explicitly here.
                    setFavoriteState()
                }
            }
        } else {
            // With no selection, the favorite actions stay inert.
            selectedProduct = null
        }

        // Runs on both the cached and the fetching path, before the coroutine completes.
        if (act is FavoriteActivity) obsHiddenAddFavorite.set(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops layout callbacks once the view is gone; binding still points at the old root here.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Maps the host activity, and for tabbed screens the selected tab index, to a
     * FavoriteItem.Type raw value. Any other host gives 0. The tabbed screens are cast to TabAct.
     * Example: PCUseReportActivity on tab 2 gives PCReportUseVideo, and tab 4 or above falls to
     * the else branch, PCReportUseKeyword.
     */
    fun getCurrentActivityFavoriteType(): Int {
        return when {
            activity is PCMainActivity -> Type.PCMain.raw
            activity is PCDailyReportActivity -> Type.PCReportDaily.raw
            activity is PCLiveScreenActivity -> Type.PCLiveScreen.raw
            // The time report has two favorite types: tab 0 is the computer one, and every other
            // index maps to the internet one.
            activity is PCTimeReportActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCReportTimeComputer.raw
                else -> Type.PCReportTimeInternet.raw
            }
            activity is PCUseReportActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCReportUseProgram.raw
                1 -> Type.PCReportUseSite.raw
                2 -> Type.PCReportUseVideo.raw
                3 -> Type.PCReportUseUCC.raw
                else -> Type.PCReportUseKeyword.raw
            }
            activity is PCBlockReportActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCReportBlockProgram.raw
                1 -> Type.PCReportBlockSite.raw
                2 -> Type.PCReportBlockVideo.raw
                3 -> Type.PCReportBlockUCC.raw
                else -> Type.PCReportBlockKeyword.raw
            }
            // Tabs 0 to 2 have their own types; index 3 and above map to the config type.
            activity is PCTimeManageActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCManageComputerTimeTotal.raw
                1 -> Type.PCManageComputerTimeSchedule.raw
                2 -> Type.PCManageComputerTimeAllow.raw
                else -> Type.PCManageComputerTimeConfig.raw
            }
            // Only three types here: tab 0 is total, tab 1 is schedule, and any other index is
            // allow.
            activity is PCInternetManageActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCManageInternetTimeTotal.raw
                1 -> Type.PCManageInternetTimeSchedule.raw
                else -> Type.PCManageInternetTimeAllow.raw
            }
            activity is PCBlockManageActivity -> when ((activity as TabAct).getSelectedTabIndex()) {
                0 -> Type.PCManageHarmfulProgram.raw
                1 -> Type.PCManageHarmfulSite.raw
                2 -> Type.PCManageHarmfulVideo.raw
                3 -> Type.PCManageHarmfulKeyword.raw
                else -> Type.PCManageHarmfulConfig.raw
            }
            activity is PCScreenCaptureActivity -> Type.PCScreenCapture.raw
            activity is PCNewsfeedActivity -> Type.PCNewsfeed.raw
            activity is PCPolicyLogActivity -> Type.PCPolicy.raw
            activity is PCSupportActivity -> Type.PCSupport.raw
            else -> 0
        }
    }

    /**
     * Marks the icon selected when at least one FavoriteItem has this screen type and product id.
     * If the app or Realm is unavailable, the count defaults to 0 and the icon is cleared.
     */
    fun setFavoriteState() {
        val app = context?.applicationContext as? App
        // With no product, the icon is left exactly as it was.
        val product = selectedProduct ?: return
        val itemType = getCurrentActivityFavoriteType()

        binding.ivFavoriteAddIcon.isSelected = (app?.realm()?.where(FavoriteItem::class.java)
            ?.equalTo("type", itemType)?.and()
            ?.equalTo("productId", product.id)?.count() ?: 0L) > 0
    }

    /**
     * Toggles the favorite based on the icon's current selected state rather than a fresh query. A
     * selected icon deletes every matching PC row for this type and product; an unselected one
     * creates a new row.
     */
    fun onClickAddFavorite() {
        val app = context?.applicationContext as? App
        val product = selectedProduct ?: return
        val itemType = getCurrentActivityFavoriteType()
        val realm = app?.realm()

        // The delete or insert runs in one transaction. Any exception cancels it, and the icon is
        // still refreshed below from what is actually stored.
        realm?.beginTransaction()
        try {
            if (binding.ivFavoriteAddIcon.isSelected) {
                realm?.where(FavoriteItem::class.java)
                    ?.equalTo("type", itemType)?.and()
                    ?.equalTo("productId", product.id)
                    ?.equalTo("platform", PC.raw)
                    ?.findAll()?.deleteAllFromRealm()
            } else {
                // The new row's primary key is the current time in milliseconds.
                realm?.createObject(FavoriteItem::class.java, System.currentTimeMillis())?.run {
                    type = itemType
                    platform = PC.raw
                    productId = product.id
                }
            }
            realm?.commitTransaction()
        } catch (e: Exception) {
            realm?.cancelTransaction()
        }

        // Re-reads the stored rows so the icon matches the committed result, or the unchanged
        // state after a cancel.
        setFavoriteState()
    }

    /**
     * Each handler below opens its screen by passing an explicit Intent to the inherited startAct.
     */
    fun onClickDailyReport() { startAct(Intent(context, PCDailyReportActivity::class.java)) }
    fun onClickTimeReport() { startAct(Intent(context, PCTimeReportActivity::class.java)) }
    fun onClickUseReport() { startAct(Intent(context, PCUseReportActivity::class.java)) }
    fun onClickBlockReport() { startAct(Intent(context, PCBlockReportActivity::class.java)) }
    fun onClickLiveScreen() { startAct(Intent(context, PCLiveScreenActivity::class.java)) }
    fun onClickScreenCapture() { startAct(Intent(context, PCScreenCaptureActivity::class.java)) }
    fun onClickTimeManage() { startAct(Intent(context, PCTimeManageActivity::class.java)) }
    fun onClickInternetManage() { startAct(Intent(context, PCInternetManageActivity::class.java)) }
    fun onClickNewsfeed() { startAct(Intent(context, PCNewsfeedActivity::class.java)) }
    fun onClickPolicyLog() { startAct(Intent(context, PCPolicyLogActivity::class.java)) }
    fun onClickManageBlock() { startAct(Intent(context, PCBlockManageActivity::class.java)) }

    /**
     * Closes the side menu first, then resolves the selected product the same way onCreateView
     * does, without changing selectedProduct. The init-password dialog opens only when the product
     * is a PCProduct.
     */
    fun onClickInitPassword() {
        (activity as? Act)?.run {
            dismissSideMenu {
                val selectedProductId = (applicationContext as? App)?.selectedProductId
                // A missing platform leaves the callback at once; a missing id skips the let
                // block, so nothing happens.
                val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform ?: return@dismissSideMenu
                selectedProductId?.let { productId ->
                    val products = (applicationContext as? App)?.products
                    if (products != null) {
                        if (products.find { product ->
                                !(product is MobileProduct && selectedProductPlatform != Mobile) &&
                                        !(product is PCProduct && selectedProductPlatform != PC) &&
                                        product.id == productId
                            } is PCProduct) showInitPasswordDialog(this@run as? PCMainActivity)
                    } else {
                        // Fetches and handles errors like onCreateView, except that no state is
                        // cleared on failure.
                        launch(CoroutineExceptionHandler { _, exception ->
                            if (exception is ApiException.UnknownHostException) {
                                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            } else if (exception is ApiException.TokenExpiredException) {
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    (applicationContext as? App)?.products = null
                                    startActivity(Intent(this, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    })
                                    finish()
                                }
                            } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
                                showAlert((exception as? ApiException)?.errorMessage)
                            } else {
                                showAlert(exception.message)
                            }
                        }) {
                            val products = ApiInstance.fetchProducts(this@run, true).let {
                                if (!it.isSuccessful) {
                                    (applicationContext as App).throwRestApiFailure(it)
                                    return@launch
                                }
                                it.body()!!
                            }
                            val app = applicationContext as? App
                            val list = TreeSet<Product>()
                            var product: Product? = null

                            products.mobile?.forEach {
                                if (selectedProductPlatform == Mobile && it.id == productId) product = it
                                list.add(it)
                            }
                            products.pc?.forEach {
                                if (selectedProductPlatform == PC && it.id == productId) product = it
                                list.add(it)
                            }

                            // Caches the merged list so the next tap resolves the product without
                            // a network call.
                            app?.products = ArrayList(list)
                            app?.setSession(app.lastId, app.products)

                            // The host is passed as the listener only if it is a PCMainActivity;
                            // otherwise the dialog gets null.
                            if (product is PCProduct) showInitPasswordDialog(this@run as? PCMainActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the dialog through this fragment's child fragment manager with a fixed tag.
     * commitAllowingStateLoss lets the commit go through even after state was saved, which can
     * happen after the menu dismissal or an async fetch, at the risk of losing the dialog if state
     * is restored.
     */
    fun showInitPasswordDialog(activity: PCMainActivity?) {
        PCInitPasswordDialog.newInstance().run {
            // Null when the host is not a PCMainActivity, and then no listener is attached.
            onComputerPasswordInitListener = activity
            this@PCSideMenuFragment.childFragmentManager.beginTransaction().add(this, "initPasswordDialog").commitAllowingStateLoss()
        }
    }

    /**
     * Follows the same dismiss-then-resolve flow as onClickInitPassword. It opens the mode dialog
     * with the product's current status as a lowercase string.
     */
    fun onClickChildMode() {
        (activity as? Act)?.run {
            dismissSideMenu {
                val selectedProductId = (applicationContext as? App)?.selectedProductId
                val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform ?: return@dismissSideMenu
                selectedProductId?.let { productId ->
                    val products = (applicationContext as? App)?.products
                    if (products != null) {
                        val product = products.find { item ->
                            !(item is MobileProduct && selectedProductPlatform != Mobile) &&
                                    !(item is PCProduct && selectedProductPlatform != PC) &&
                                    item.id == productId
                        }
                        // The when covers all five PCStatus values. Example: PCStatus.Standby is
                        // passed as "standby".
                        if (product is PCProduct) showChildModeDialog(this@run as? PCMainActivity,
                            when (product.pcStatus) {
                                PCStatus.Use -> "use"
                                PCStatus.Standby -> "standby"
                                PCStatus.Block -> "block"
                                PCStatus.Off -> "off"
                                PCStatus.Parent -> "parent"
                            }
                        )
                    } else {
                        // Failures here alert only; the token-expiry branch again restarts at
                        // SplashActivity.
                        launch(CoroutineExceptionHandler { _, exception ->
                            if (exception is ApiException.UnknownHostException) {
                                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            } else if (exception is ApiException.TokenExpiredException) {
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    (applicationContext as? App)?.products = null
                                    startActivity(Intent(this, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    })
                                    finish()
                                }
                            } else if (exception is ApiException.LicenseExpiredException || exception is ApiException) {
                                showAlert((exception as? ApiException)?.errorMessage)
                            } else {
                                showAlert(exception.message)
                            }
                        }) {
                            val products = ApiInstance.fetchProducts(this@run, true).let {
                                if (!it.isSuccessful) {
                                    (applicationContext as App).throwRestApiFailure(it)
                                    return@launch
                                }
                                it.body()!!
                            }
                            val app = applicationContext as? App
                            val list = TreeSet<Product>()
                            var product: Product? = null

                            products.mobile?.forEach {
                                if (selectedProductPlatform == Mobile && it.id == productId) product = it
                                list.add(it)
                            }
                            products.pc?.forEach {
                                if (selectedProductPlatform == PC && it.id == productId) product = it
                                list.add(it)
                            }

                            // Caches the fetched list exactly as the other two fetch paths do.
                            app?.products = ArrayList(list)
                            app?.setSession(app.lastId, app.products)

                            (product as? PCProduct)?.let {
                                // Reached only when the fetched product is a PCProduct, using the
                                // same status-to-string mapping as the cached path.
                                showChildModeDialog(this@run as? PCMainActivity,
                                    when (it.pcStatus) {
                                        PCStatus.Use -> "use"
                                        PCStatus.Standby -> "standby"
                                        PCStatus.Block -> "block"
                                        PCStatus.Off -> "off"
                                        PCStatus.Parent -> "parent"
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the mode string to PCModeDialog.newInstance and attaches the host as the listener,
     * which may be null.
     */
    fun showChildModeDialog(activity: PCMainActivity?, mode: String) {
        PCModeDialog.newInstance(mode).run {
            onModeChangeListener = activity
            // Uses commitAllowingStateLoss for the same reason as showInitPasswordDialog.
            this@PCSideMenuFragment.childFragmentManager.beginTransaction().add(this, "childModeDialog").commitAllowingStateLoss()
        }
    }

    fun onClickFavorite() { startAct(Intent(context, PCFavoriteActivity::class.java)) }
    fun onClickHelp() { startAct(Intent(context, PCSupportActivity::class.java)) }

    /**
     * Runs on every layout pass, but calls onChangedVisible only when visibility actually flips.
     * INVISIBLE and GONE both count as not visible. Example: going from GONE to VISIBLE compares
     * true with false and fires once; later passes while visible do nothing.
     */
    override fun onGlobalLayout() {
        binding.root.visibility.let {
            (it == View.VISIBLE).let { visible ->
                if (visible != isCurrentVisible) {
                    onChangedVisible(visible)
                }
                // Updated on every pass, so it always holds the visibility seen last.
                isCurrentVisible = visible
            }
        }
    }

    /**
     * Refreshes the favorite icon on every transition, whether the menu is shown or hidden, so a
     * favorite changed on another screen is shown correctly.
     */
    fun onChangedVisible(visible: Boolean) {
        setFavoriteState()
    }
}
