/*
 * Builds and drives the side menu for a mobile product: it inflates the menu's binding, works out
 * which product is selected, keeps the favorite star in step with Realm, and opens screens or
 * settings dialogs. In onCreateView, selectedProduct is taken from the product list cached on App;
 * if there is no cached list, it is fetched from the server and filled in later by a coroutine.
 * setFavoriteState, onClickAddFavorite and onClickGeofence read selectedProduct, so they see null
 * until that lookup has finished. The walking and purchase handlers repeat the same cache-or-fetch
 * lookup after the menu is dismissed, and then show a dialog. A global layout listener watches the
 * root view's visibility and refreshes the favorite icon each time it changes, so binding must be
 * inflated before any layout pass reaches it.
 */
package com.zenrarex.xkeeperMobile.ui.mobile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.Version
import com.zenrarex.xkeeperMobile.databinding.LayoutSidemenuMobileBinding
import com.zenrarex.xkeeperMobile.realm.FavoriteItem
import com.zenrarex.xkeeperMobile.ui.SideMenuFragment
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileWhitelistAppActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.block.MobileBlockManageActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.MobileGeofenceActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture.MobileScreenCaptureActivity
import com.zenrarex.xkeeperMobile.ui.mobile.manage.time.MobileTimeManageActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.MobileDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen.MobileLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.use.MobileUseReportActivity
import com.zenrarex.xkeeperMobile.ui.newsfeed.MobileNewsfeedActivity
import com.zenrarex.xkeeperMobile.ui.policylog.MobilePolicyLogActivity
import com.zenrarex.xkeeperMobile.ui.select.FavoriteActivity
import com.zenrarex.xkeeperMobile.ui.select.MobileFavoriteActivity
import com.zenrarex.xkeeperMobile.ui.select.support.MobileSupportActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import android.view.ViewTreeObserver

/**
 * Implements OnGlobalLayoutListener so the fragment can watch its own root view and notice when
 * the menu is shown or hidden.
 */
class MobileSideMenuFragment : SideMenuFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Assigned in onCreateView; setFavoriteState, onClickAddFavorite, onGlobalLayout and
     * onDestroyView all use it, so none of them may run before the view is created.
     */
    lateinit var binding: LayoutSidemenuMobileBinding
    /**
     * Bound to the layout; it is set to true only when the host activity is a FavoriteActivity,
     * and nothing in this class sets it back to false.
     */
    val obsHiddenAddFavorite = ObservableField(false)
    /**
     * Null when App has no selection, when no cached product matches, or when a fetch fails; with
     * an empty cache it is assigned asynchronously, after onCreateView has already returned.
     */
    var selectedProduct: Product? = null
    /**
     * Last visibility seen by onGlobalLayout; because it starts false, the first layout in which
     * the root is visible counts as a change.
     */
    private var isCurrentVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSidemenuMobileBinding.inflate(inflater, container, false)
        // Registered here and removed in onDestroyView, so the listener lives exactly as long as
        // this view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Gives the layout's data binding access to this fragment, so click handlers and
        // obsHiddenAddFavorite resolve against it.
        binding.frag = this

        (activity as? Act)?.let { act ->
            val app = act.applicationContext as? App
            // The product id and platform must both be present on App; if either is missing, the
            // else branch at the end clears selectedProduct.
            val id = app?.selectedProductId
            val platform = app?.selectedProductPlatform
            if (id != null && platform != null) {
                val products = (act.applicationContext as? App)?.products
                if (products != null) {
                    // A MobileProduct matches only when the platform is Mobile, a PCProduct only
                    // when it is PC, and any other Product subtype on id alone; for example, with
                    // id 7 and platform PC, a MobileProduct with id 7 is skipped and a PCProduct
                    // with id 7 is picked.
                    selectedProduct = products.firstOrNull { product ->
                        (product !is MobileProduct || platform == ProductPlatform.Mobile)
                                && (product !is PCProduct || platform == ProductPlatform.PC)
                                && product.id == id
                    }
                } else {
                    // 캐시된 제품 목록이 없으면 서버에서 다시 받아온다
                    act.launch(CoroutineExceptionHandler { _, throwable ->
                        when (throwable) {
                            is ApiException.UnknownHostException ->
                                act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                            is ApiException.TokenExpiredException -> {
                                // An expired token shows an alert, and its callback drops the
                                // cached products and restarts from SplashActivity.
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null
                                    // Setting both CLEAR_TASK and NEW_TASK clears the existing
                                    // task, so SplashActivity starts with an empty back stack, and
                                    // the current activity is finished as well.
                                    Intent(act, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        act.startActivity(this)
                                        act.finish()
                                    }
                                }
                                // Leaves the handler early, so this branch alone skips the
                                // selectedProduct reset below.
                                return@CoroutineExceptionHandler
                            }
                            is ApiException.LicenseExpiredException, is ApiException ->
                                act.showAlert((throwable as? ApiException)?.errorMessage)
                            else -> act.showAlert(throwable.message)
                        }
                        // Every failure except token expiry clears the selection, so favorite and
                        // geofence actions treat the menu as having no product.
                        selectedProduct = null
                    }) {
                        // Runs inside a coroutine launched on act, with the handler above as its
                        // context; uncaught exceptions in this block, including the body null
                        // check below, go to that handler.
                        ApiInstance.fetchProducts(act, true).let { response ->
                            if (!response.isSuccessful) {
                                (act.applicationContext as App).throwRestApiFailure(response)
                                // Stops here on a failed response, so the cache and
                                // selectedProduct are left unchanged, whether or not
                                // throwRestApiFailure returns normally.
                                return@launch
                            }
                            val appContext = act.applicationContext as? App
                            // TreeSet sorts by Product's natural ordering and keeps only one
                            // element among those that compare equal, so Product must be
                            // Comparable and duplicates across the two lists collapse into one.
                            val items = TreeSet<Product>()
                            // If several products with the requested platform share the id, the
                            // last one collected wins.
                            var product: Product? = null
                            // A null body throws here, and the handler's final branch shows that
                            // exception's message.
                            response.body()!!.apply {
                                // Mobile products are collected first, then PC products; each one
                                // is added to the cache set whether or not it matches.
                                mobile?.asFlow()?.collect {
                                    if (platform == ProductPlatform.Mobile && it.id == id) product = it
                                    items.add(it)
                                }
                                pc?.asFlow()?.collect {
                                    if (platform == ProductPlatform.PC && it.id == id) product = it
                                    items.add(it)
                                }
                            }
                            // Replaces the cache with the sorted list, so later lookups in this
                            // class take the cached path instead of fetching again.
                            appContext?.products = ArrayList(items)
                            // Stores the new list in the session together with App's lastId.
                            appContext?.let { it.setSession(it.lastId, it.products) }
                            // Assigned only after the fetch completes; it is null when no product
                            // matched.
                            selectedProduct = product
                        }
                    }
                }
            } else {
                // No selection on App, so favorite actions do nothing and onClickGeofence compares
                // against version "0".
                selectedProduct = null
            }

            // Hides the add-favorite control while the menu sits on the favorites list itself.
            if(act is FavoriteActivity) obsHiddenAddFavorite.set(true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in onCreateView; binding is still assigned at this point, so
        // its root's observer is reachable.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Maps the host activity, and for tabbed screens the selected tab, to a FavoriteItem.Type raw
     * value; any activity not listed gives 0. For example, MobileUseReportActivity on tab 2 gives
     * MobileReportUseSite, while tab 3 or any unlisted index falls to the else branch and gives
     * MobileReportUseVideo.
     */
    fun getCurrentActivityFavoriteType() = when {
            activity is MobileMainActivity -> FavoriteItem.Type.MobileMain.raw
            activity is MobileDailyReportActivity -> FavoriteItem.Type.MobileReportDaily.raw
            // The cast requires each tabbed activity in this method to implement TabAct; otherwise
            // it throws ClassCastException.
            activity is MobileUseReportActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileReportUseTime.raw
                1 -> FavoriteItem.Type.MobileReportUseApp.raw
                2 -> FavoriteItem.Type.MobileReportUseSite.raw
                else -> FavoriteItem.Type.MobileReportUseVideo.raw
            }
            activity is MobileBlockReportActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileReportBlockApp.raw
                1 -> FavoriteItem.Type.MobileReportBlockSite.raw
                2 -> FavoriteItem.Type.MobileReportBlockVideo.raw
                else -> FavoriteItem.Type.MobileReportBlockInApp.raw
            }
            activity is MobileTimeManageActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileManageTimeTotal.raw
                1 -> FavoriteItem.Type.MobileManageTimeSchedule.raw
                else -> FavoriteItem.Type.MobileManageTimeAllow.raw
            }
            activity is MobileBlockManageActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileManageHarmfulApp.raw
                1 -> FavoriteItem.Type.MobileManageHarmfulSite.raw
                else -> FavoriteItem.Type.MobileManageHarmfulVideo.raw
            }
            activity is MobileLocationActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileManageLocationHistory.raw
                1 -> FavoriteItem.Type.MobileManageLocationSchedule.raw
                2 -> FavoriteItem.Type.MobileManageLocationRequest.raw
                else -> FavoriteItem.Type.MobileManageLocationStatistics.raw
            }
            activity is MobileWhitelistAppActivity -> FavoriteItem.Type.MobileManageWhitelistApp.raw
            activity is MobileNewsfeedActivity -> FavoriteItem.Type.MobileNewsfeed.raw
            activity is MobilePolicyLogActivity -> FavoriteItem.Type.MobilePolicy.raw
            activity is MobileSupportActivity -> FavoriteItem.Type.MobileSupport.raw
            // Tab 0 is the geofence settings; every other index maps to the geofence report type.
            activity is MobileGeofenceActivity -> when((activity as TabAct).getSelectedTabIndex()) {
                0 -> FavoriteItem.Type.MobileManageGeofence.raw
                else -> FavoriteItem.Type.MobileReportGeofence.raw
            }
            activity is MobileLiveScreenActivity -> FavoriteItem.Type.MobileLiveScreen.raw
            activity is MobileScreenCaptureActivity -> FavoriteItem.Type.MobileScreenCapture.raw
            else -> 0
        }

    /**
     * Marks the star selected when Realm holds at least one FavoriteItem with the current type and
     * the selected product's id; this query does not filter by platform. It falls back to false
     * when there is no Realm. With no selected product it returns without touching the icon, which
     * keeps its previous state.
     */
    fun setFavoriteState() {
        val app = context?.applicationContext as? App
        selectedProduct?.let {
            getCurrentActivityFavoriteType().let { favoriteType ->
                binding.ivFavoriteAddIcon.isSelected =
                    app?.realm()?.where(FavoriteItem::class.java)
                        ?.equalTo(FavoriteItem::type.name, favoriteType)?.and()
                        ?.equalTo(FavoriteItem::productId.name, it.id)
                        ?.count()?.let { count -> count > 0 } ?: false
            }
        }
    }

    /**
     * Toggles a favorite, using the icon's current selected state to decide. When selected, it
     * deletes the rows matching type, productId and Mobile platform; otherwise it creates one row.
     * Without an App, a selected product or a Realm, nothing is written, but the icon is still
     * refreshed.
     */
    fun onClickAddFavorite() {
        (context?.applicationContext as? App)?.let { app ->
            selectedProduct?.let {
                getCurrentActivityFavoriteType().let { favoriteType ->
                    app.realm()?.run {
                        // The transaction opens before either branch, so each path ends in exactly
                        // one commit or cancel.
                        beginTransaction()
                        try {
                            if(binding.ivFavoriteAddIcon.isSelected) {
                                where(FavoriteItem::class.java)
                                    .equalTo(FavoriteItem::type.name, favoriteType)?.and()
                                    ?.equalTo(FavoriteItem::productId.name, it.id)
                                    ?.equalTo(FavoriteItem::platform.name,
                                        ProductPlatform.Mobile.raw)
                                    ?.findAll()?.deleteAllFromRealm()
                            } else {
                                // The current time in milliseconds is passed as the new row's
                                // primary key.
                                createObject(FavoriteItem::class.java, System.currentTimeMillis()).let { favoriteItem ->
                                    favoriteItem.type = favoriteType
                                    favoriteItem.platform = ProductPlatform.Mobile.raw
                                    favoriteItem.productId = it.id
                                }
                            }
                            commitTransaction()
                        } catch (ex: Exception) {
                            // Rolls back partial changes and swallows the exception; the refresh
                            // below then shows what is actually stored.
                            cancelTransaction()
                        }
                    }
                }
            }
        }
        // Re-reads the stored state rather than flipping the icon, so the star reflects the
        // database even after a failure.
        setFavoriteState()
    }

    // 일일 보고서
    fun onClickDailyReport() = startAct(Intent(context, MobileDailyReportActivity::class.java))
    // 사용 보고서
    fun onClickUseReport() = startAct(Intent(context, MobileUseReportActivity::class.java))
    // 차단 보고서
    fun onClickBlockReport() = startAct(Intent(context, MobileBlockReportActivity::class.java))
    // 스크린 타임 관리
    fun onClickManageTime() = startAct(Intent(context, MobileTimeManageActivity::class.java))

    // 소식
    fun onClickNewsfeed() = startAct(Intent(context, MobileNewsfeedActivity::class.java))
    // 정책 로그
    fun onClickPolicyLog() = startAct(Intent(context, MobilePolicyLogActivity::class.java))

    // 유해차단 관리
    fun onClickManageBlock() = startAct(Intent(context, MobileBlockManageActivity::class.java))
    // 걷기 관리
    fun onClickManageWalking() {
        (activity as? Act)?.let { act ->
            act.dismissSideMenu {
                // Runs inside the dismissSideMenu callback and repeats onCreateView's product
                // lookup; only a MobileProduct opens the dialog.
                val app = act.applicationContext as? App
                val id = app?.selectedProductId
                val platform = app?.selectedProductPlatform
                if (id != null && platform != null) {
                    val products = (act.applicationContext as? App)?.products
                    if (products != null) {
                        (products.firstOrNull {
                            (it !is MobileProduct || platform == ProductPlatform.Mobile)
                                    && (it !is PCProduct || platform == ProductPlatform.PC)
                                    && it.id == id
                        } as? MobileProduct)?.let {
                            // The walking flag defaults to false when modules, block or walking is
                            // null; if the host is not MobileMainActivity, the dialog gets a null
                            // listener.
                            showManageWalkingDialog(act as? MobileMainActivity, it.modules?.block?.walking ?: false)
                        }
                    } else {
                        // With no cache, it fetches products, rebuilds the cache and then shows
                        // the dialog; this handler never touches selectedProduct, and no dialog
                        // appears on failure.
                        act.launch(CoroutineExceptionHandler { _, throwable ->
                            when (throwable) {
                                is ApiException.UnknownHostException ->
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                is ApiException.TokenExpiredException ->
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        Intent(act, SplashActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            act.startActivity(this)
                                            act.finish()
                                        }
                                    }
                                is ApiException.LicenseExpiredException, is ApiException ->
                                    act.showAlert((throwable as? ApiException)?.errorMessage)
                                else -> act.showAlert(throwable.message)
                            }
                        }) {
                            // The response is handled as in onCreateView: a failure returns at
                            // once, and a null body throws into the handler above.
                            ApiInstance.fetchProducts(act, true).let { response ->
                                if (!response.isSuccessful) {
                                    (act.applicationContext as App).throwRestApiFailure(response)
                                    return@launch
                                }
                                val appContext = act.applicationContext as? App
                                // Sorted and deduplicated through Product's ordering, the same as
                                // the onCreateView cache rebuild.
                                val items = TreeSet<Product>()
                                var product: Product? = null
                                response.body()!!.apply {
                                    mobile?.asFlow()?.collect {
                                        if (platform == ProductPlatform.Mobile && it.id == id) product = it
                                        items.add(it)
                                    }
                                    pc?.asFlow()?.collect {
                                        if (platform == ProductPlatform.PC && it.id == id) product = it
                                        items.add(it)
                                    }
                                }
                                // Refreshes the shared cache and the session before the dialog
                                // opens, so the next tap uses the cached path.
                                appContext?.products = ArrayList(items)
                                appContext?.let { it.setSession(it.lastId, it.products) }
                                (product as? MobileProduct)?.let {
                                    showManageWalkingDialog(act as? MobileMainActivity,
                                        it.modules?.block?.walking ?: false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Creates the walking dialog with the given flag and wires the host activity, or null, as its
     * change listener.
     */
    fun showManageWalkingDialog(activity: MobileMainActivity?, walking: Boolean) {
        MobileManageWalkingDialog.newInstance(walking).apply {
            onChangeWalkingSettingListener = activity }.run {
                // Added to this fragment's child fragment manager under a fixed tag;
                // commitAllowingStateLoss lets the commit go through even after state is saved, so
                // the dialog can be lost if state is restored.
                this@MobileSideMenuFragment.childFragmentManager.beginTransaction().add(this, "manageWalkingDialog")
                    .commitAllowingStateLoss()
            }
    }

    // 구매 관리
    fun onClickManagePurchase() {
        (activity as? Act)?.let { act ->
            act.dismissSideMenu {
                // The same lookup as the walking handler, reading the iap module flag instead of
                // walking.
                val app = act.applicationContext as? App
                val id = app?.selectedProductId
                val platform = app?.selectedProductPlatform
                if (id != null && platform != null) {
                    val products = (act.applicationContext as? App)?.products
                    if (products != null) {
                        (products.firstOrNull {
                            (it !is MobileProduct || platform == ProductPlatform.Mobile)
                                    && (it !is PCProduct || platform == ProductPlatform.PC)
                                    && it.id == id
                        } as? MobileProduct)?.let {
                            // iap defaults to false when any part of the module chain is null; a
                            // non-mobile match opens no dialog.
                            showManagePurchaseDialog(act as? MobileMainActivity, it.modules?.block?.iap ?: false)
                        }
                    } else {
                        // Cache-miss path: fetch, rebuild the cache and session, then open the
                        // purchase dialog; failures only show alerts.
                        act.launch(CoroutineExceptionHandler { _, throwable ->
                            when (throwable) {
                                is ApiException.UnknownHostException ->
                                    act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                                is ApiException.TokenExpiredException ->
                                    act.showAlert(R.string.Message_Error_Data_Empty) {
                                        (act.applicationContext as? App)?.products = null
                                        Intent(act, SplashActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            act.startActivity(this)
                                            act.finish()
                                        }
                                    }
                                is ApiException.LicenseExpiredException, is ApiException ->
                                    act.showAlert((throwable as? ApiException)?.errorMessage)
                                else -> act.showAlert(throwable.message)
                            }
                        }) {
                            ApiInstance.fetchProducts(act, true).let { response ->
                                if (!response.isSuccessful) {
                                    (act.applicationContext as App).throwRestApiFailure(response)
                                    return@launch
                                }
                                val appContext = act.applicationContext as? App
                                val items = TreeSet<Product>()
                                var product: Product? = null
                                response.body()!!.apply {
                                    mobile?.asFlow()?.collect {
                                        if (platform == ProductPlatform.Mobile && it.id == id) product = it
                                        items.add(it)
                                    }
                                    pc?.asFlow()?.collect {
                                        if (platform == ProductPlatform.PC && it.id == id) product = it
                                        items.add(it)
                                    }
                                }
                                appContext?.products = ArrayList(items)
                                appContext?.let { it.setSession(it.lastId, it.products) }
                                (product as? MobileProduct)?.let {
                                    // Opens only when the fetched match is a MobileProduct; a PC
                                    // match or no match shows nothing.
                                    showManagePurchaseDialog(act as? MobileMainActivity,
                                        it.modules?.block?.iap ?: false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Creates the purchase dialog with the iap flag and the host activity as listener, added under
     * its own tag.
     */
    fun showManagePurchaseDialog(activity: MobileMainActivity?, iap: Boolean) {
        MobileManagePurchaseDialog.newInstance(iap).apply {
            onChangePurchaseSettingListener = activity }.run {
                // Uses commitAllowingStateLoss for the same reason as the walking dialog.
                this@MobileSideMenuFragment.childFragmentManager.beginTransaction().add(this, "managePurchaseDialog")
                    .commitAllowingStateLoss()
            }
    }

    // 위치 관리
    fun onClickLocation() = startAct(Intent(context, MobileLocationActivity::class.java))

    // 지오펜스 - 설치 버전이 대상 버전보다 낮으면 경고
    fun onClickGeofence() {
        // Falls back to "0" when there is no product or no version, so the target comparison
        // normally ends in the warning.
        val installVersion = Version(selectedProduct?.version ?: "0")
        val targetVersion = Version(getString(R.string.GeofenceTargetVersion))
        // A version string ending in "alpha" or "debug" bypasses the comparison entirely.
        val isAlpha = selectedProduct?.version?.endsWith("alpha") ?: false
        val isDebug = selectedProduct?.version?.endsWith("debug") ?: false
        // Otherwise the screen opens only when the target compares less than or equal to the
        // installed version; if the selection is null, both suffix flags are false.
        if (isAlpha || isDebug || targetVersion <= installVersion) {
            startAct(Intent(context, MobileGeofenceActivity::class.java))
        } else {
            showAlert(R.string.GeofenceTargetVersionWarn)
        }
    }

    // 즐겨찾기 목록
    fun onClickFavorite() = startAct(Intent(context, MobileFavoriteActivity::class.java))

    // 허용 앱
    fun onClickWhitelistApp() = startAct(Intent(context, MobileWhitelistAppActivity::class.java))

    // 이용안내
    fun onClickHelp() = startAct(Intent(context, MobileSupportActivity::class.java))

    /**
     * Called on every layout pass of the tree, but it acts only on a change; for example, false
     * then true calls onChangedVisible(true) once, and later passes that are still visible do
     * nothing.
     */
    override fun onGlobalLayout() {
        binding.root.run {
            (visibility == View.VISIBLE).let {
                if(it != isCurrentVisible) onChangedVisible(it)
                isCurrentVisible = it
            }
        }
    }

    /**
     * The argument is not used: both showing and hiding the menu refresh the favorite icon.
     */
    fun onChangedVisible(visibility: Boolean) {
        setFavoriteState()
    }

    // 라이브 화면
    fun onClickLiveScreen() = startAct(Intent(context, MobileLiveScreenActivity::class.java))

    // 화면 캡처
    fun onClickScreenCapture() = startAct(Intent(context, MobileScreenCaptureActivity::class.java))
}
