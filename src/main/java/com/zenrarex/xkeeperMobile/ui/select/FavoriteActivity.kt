/*
 * Shows the user's saved favorite screens and opens the chosen one, or deletes it on request. The
 * favorites are FavoriteItem records read from the app's Realm database, and each row is labelled
 * with the name of its product from a product list. onCreate binds the layout, attaches the
 * adapter and calls initData. initData takes the product list cached on App, or fetches it in a
 * coroutine when none is cached, then reloads every favorite into obsItems and refreshes the list.
 * Tapping a row stores the selected product on App and starts the Intent that matches the
 * favorite's type; the delete button removes the record after confirmation and runs initData
 * again.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityFavoriteBinding
import com.zenrarex.xkeeperMobile.databinding.ItemFavoriteBinding
import com.zenrarex.xkeeperMobile.realm.FavoriteItem
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity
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
import com.zenrarex.xkeeperMobile.ui.newsfeed.PCNewsfeedActivity
import com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.block.PCBlockManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.internet.PCInternetManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity
import com.zenrarex.xkeeperMobile.ui.pc.manage.time.PCTimeManageActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.PCDailyReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.time.PCTimeReportActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.use.PCUseReportActivity
import com.zenrarex.xkeeperMobile.ui.policylog.MobilePolicyLogActivity
import com.zenrarex.xkeeperMobile.ui.policylog.PCPolicyLogActivity
import com.zenrarex.xkeeperMobile.ui.select.support.MobileSupportActivity
import com.zenrarex.xkeeperMobile.ui.select.support.PCSupportActivity

import java.util.TreeSet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * Open so subclasses can override initData and useSideMenu; useSideMenu controls the
 * EXTRA_USE_SIDE_MENU extra sent to every screen this activity starts.
 */
open class FavoriteActivity :
    Act() {
    /**
     * Assigned in onCreate before initData runs; every reload path calls notifyDataSetChanged
     * through binding.recyclerView, so binding must already be set.
     */
    lateinit var binding: ActivityFavoriteBinding
    /**
     * Product list used only to find row labels; it stays null until initData copies it from App,
     * and while it is null every row gets an empty label.
     */
    var products: List<Product>? = null
    /**
     * Backing list of the adapter; each reload clears it and refills it with the full Realm
     * result, so it always mirrors the stored favorites after a load.
     */
    val obsItems = ObservableArrayList<FavoriteItem>()

    /**
     * The order matters: the binding and adapter are set up first, then initData fills obsItems
     * and notifies the adapter that is already attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite)
        binding.run {
            // Gives the layout binding a reference to this activity, so the layout's bound
            // expressions can reach its members.
            act = this@FavoriteActivity
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The adapter is attached before any data loads; getItemCount is 0 until obsItems is
            // filled.
            recyclerView.adapter = Adapter()
            // Draws a vertical divider line between favorite rows.
            recyclerView.addItemDecoration(DividerItemDecoration(this@FavoriteActivity, DividerItemDecoration.VERTICAL))
        }
        // Loading starts only after the adapter exists, so the first notifyDataSetChanged reaches
        // it.
        initData()
    }

    /**
     * Fills products and obsItems. If App already holds a product list, both load at once on the
     * calling thread; otherwise a coroutine fetches products first. Every outcome of that
     * coroutine, including each error branch, ends with the same Realm reload, so the favorites
     * still show when the fetch fails.
     */
    open fun initData() {
        ((applicationContext as? App)?.products)?.also {
            products = it
            (applicationContext as App).realm().where(FavoriteItem::class.java).findAll().also {
                // Clearing first keeps a reload, such as the one after a delete, from appending a
                // second copy of each favorite.
                obsItems.clear()
                obsItems.addAll(it)
                // The whole list was replaced, so a full refresh is used rather than item-level
                // notifications.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        } ?: run {
            // Products are not cached yet: fetch them from the server, then load the favorites
            launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                // Runs on any exception the launched block throws. Branch order matters:
                // UnknownHostException and TokenExpiredException are tested before the broad
                // ApiException branch, so they get their own handling.
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    when (throwable) {
                        is ApiException.UnknownHostException -> {
                            // On a network failure the alert is shown, and favorites still load
                            // from Realm. products takes whatever App holds, which may be null, so
                            // rows can show empty labels.
                            showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            (applicationContext as? App)?.products.also { products = it }
                            ((applicationContext as App).realm().where(FavoriteItem::class.java).findAll()).also {
                                obsItems.clear()
                                obsItems.addAll(it)
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                        is ApiException.TokenExpiredException -> {
                            // An expired token leads to a restart instead of a reload. When the
                            // alert is dismissed, the cached products are dropped and the splash
                            // screen starts as a new task.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null
                                val intent = Intent (this@FavoriteActivity, SplashActivity::class.java)
                                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                // FLAG_ACTIVITY_NEW_TASK; the two together remove this activity's
                                // whole task, so Back cannot return to a screen from the expired
                                // session.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                // Closes this activity explicitly as well, after the splash screen
                                // has been started.
                                finish()
                            }
                        }
                        is ApiException.LicenseExpiredException,
                        is ApiException -> {
                            // The message is read through a safe cast, so a throwable that is not
                            // an ApiException gives a null message here.
                            showAlert((throwable as? ApiException)?.errorMessage)
                            (applicationContext as? App)?.products.also { products = it }
                            ((applicationContext as App).realm().where(FavoriteItem::class.java).findAll()).also {
                                obsItems.clear()
                                obsItems.addAll(it)
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            // Any other failure, such as the NullPointerException from a missing
                            // response body below, shows the throwable's own message and then
                            // falls back to the cached data.
                            showAlert(throwable.message)
                            (applicationContext as? App)?.products.also { products = it }
                            ((applicationContext as App).realm().where(FavoriteItem::class.java).findAll()).also {
                                obsItems.clear()
                                obsItems.addAll(it)
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }) {
                val requiredPlatform: ProductPlatform? = null
                val requiredProductId: Int? = null
                var requiredProduct: Product? = null
                // A TreeSet merges the mobile and PC lists into one list sorted by Product's
                // natural ordering; products that compare equal are kept only once.
                val productSet = TreeSet<Product>()

                // Suspends until the server answers with the product lists.
                val response = ApiInstance.fetchProducts(this@FavoriteActivity, true)
                if (!response.isSuccessful) {
                    // An unsuccessful HTTP status is passed to App.throwRestApiFailure, and
                    // returning its result ends the block, so the product cache and the Realm
                    // reload below are skipped on this path.
                    return@launch (applicationContext as App).throwRestApiFailure(response)
                }
                val app = (applicationContext as? App)
                val apiResponse = response.body()
                // The body is asserted non-null; a successful response with no body throws here,
                // and the handler's else branch reports it. Mobile products are collected first,
                // then PC products; a missing list on either side is skipped.
                apiResponse!!.mobile?.asFlow()?.collect {
                    if (requiredPlatform == ProductPlatform.Mobile
                        && it.id == requiredProductId
                    ) {
                        requiredProduct = it
                    }
                    productSet.add(it)
                }
                // PC products are added to the same set, so the stored list holds both platforms
                // in one sorted order.
                apiResponse.pc?.asFlow()?.collect {
                    if (requiredPlatform == ProductPlatform.PC
                        && it.id == requiredProductId
                    ) {
                        requiredProduct = it
                    }
                    productSet.add(it)
                }
                // Replaces App's cached product list with the merged set, copied into an
                // ArrayList; later calls to initData take the quick cached path.
                app?.products = ArrayList(productSet)
                // Stores the new product list in the session together with App's lastId.
                app?.setSession(app.lastId, app.products)
                requiredProduct

                (applicationContext as? App)?.products.also { products = it }
                ((applicationContext as App).realm().where(FavoriteItem::class.java).findAll()).also {
                    // After a successful fetch, the same Realm reload as the cached path runs, now
                    // using the product list that was just stored.
                    obsItems.clear()
                    obsItems.addAll(it)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Records the tapped favorite's product on App before the target screen starts. The platform
     * is matched against the raw values of ProductPlatform; an unknown value is stored as null.
     */
    fun onItemClick(item: FavoriteItem) {
        (applicationContext as? App).also {
            it?.selectedProductId = item.productId
            it?.selectedProductPlatform = when (item.platform) {
                ProductPlatform.PC.raw -> ProductPlatform.PC
                ProductPlatform.Mobile.raw -> ProductPlatform.Mobile
                else -> null
            }
        }

        // Maps the stored type to an Intent. Several types share one screen and differ only in tab
        // index; for example, MobileReportUseSite calls getMobileUseReport(2), which opens
        // MobileUseReportActivity with EXTRA_TAB_INDEX 2. A type with no case here, including the
        // PsyTest types that bind still labels, goes to else, which resets the selection to -1 and
        // null and opens nothing.
        val intent: Intent? = when (item.type) {
            FavoriteItem.Type.MobileMain.raw -> getMobileMain()
            FavoriteItem.Type.MobileReportDaily.raw -> getMobileDailyReport()
            FavoriteItem.Type.MobileLiveScreen.raw -> getMobileLiveScreen()
            FavoriteItem.Type.MobileReportUseTime.raw -> getMobileUseReport(0)
            FavoriteItem.Type.MobileReportUseApp.raw -> getMobileUseReport(1)
            FavoriteItem.Type.MobileReportUseSite.raw -> getMobileUseReport(2)
            FavoriteItem.Type.MobileReportUseVideo.raw -> getMobileUseReport(3)
            FavoriteItem.Type.MobileReportBlockApp.raw -> getMobileBlockReport(0)
            FavoriteItem.Type.MobileReportBlockSite.raw -> getMobileBlockReport(1)
            FavoriteItem.Type.MobileReportBlockVideo.raw -> getMobileBlockReport(2)
            FavoriteItem.Type.MobileReportBlockInApp.raw -> getMobileBlockReport(3)
            FavoriteItem.Type.MobileManageTimeTotal.raw -> getMobileTimeManage(0)
            FavoriteItem.Type.MobileManageTimeSchedule.raw -> getMobileTimeManage(1)
            FavoriteItem.Type.MobileManageTimeAllow.raw -> getMobileTimeManage(2)
            FavoriteItem.Type.MobileManageHarmfulApp.raw -> getMobileHarmfulManage(0)
            FavoriteItem.Type.MobileManageHarmfulSite.raw -> getMobileHarmfulManage(1)
            FavoriteItem.Type.MobileManageHarmfulVideo.raw -> getMobileHarmfulManage(2)
            FavoriteItem.Type.MobileManageLocationHistory.raw -> getMobileLocation(0)
            FavoriteItem.Type.MobileManageLocationSchedule.raw -> getMobileLocation(1)
            FavoriteItem.Type.MobileManageLocationRequest.raw -> getMobileLocation(2)
            FavoriteItem.Type.MobileManageLocationStatistics.raw -> getMobileLocation(3)
            FavoriteItem.Type.MobileManageWhitelistApp.raw -> getMobileManageWhitelist()
            FavoriteItem.Type.MobileManageGeofence.raw -> getMobileGeofence(0)
            FavoriteItem.Type.MobileReportGeofence.raw -> getMobileGeofence(1)
            FavoriteItem.Type.MobileScreenCapture.raw -> getMobileScreenCapture()
            FavoriteItem.Type.MobileNewsfeed.raw -> getMobileNewsfeed()
            FavoriteItem.Type.MobilePolicy.raw -> getMobilePolicy()
            FavoriteItem.Type.MobileSupport.raw -> getMobileSupport()
            FavoriteItem.Type.PCMain.raw -> getPCMain()
            FavoriteItem.Type.PCReportDaily.raw -> getPCDailyReport()
            FavoriteItem.Type.PCLiveScreen.raw -> getPCLiveScreen()
            FavoriteItem.Type.PCReportTimeComputer.raw -> getPCTimeReport(0)
            FavoriteItem.Type.PCReportTimeInternet.raw -> getPCTimeReport(1)
            FavoriteItem.Type.PCReportUseProgram.raw -> getPCUseReport(0)
            FavoriteItem.Type.PCReportUseSite.raw -> getPCUseReport(1)
            FavoriteItem.Type.PCReportUseVideo.raw -> getPCUseReport(2)
            FavoriteItem.Type.PCReportUseUCC.raw -> getPCUseReport(3)
            FavoriteItem.Type.PCReportUseKeyword.raw -> getPCUseReport(4)
            FavoriteItem.Type.PCReportBlockProgram.raw -> getPCBlockReport(0)
            FavoriteItem.Type.PCReportBlockSite.raw -> getPCBlockReport(1)
            FavoriteItem.Type.PCReportBlockVideo.raw -> getPCBlockReport(2)
            FavoriteItem.Type.PCReportBlockUCC.raw -> getPCBlockReport(3)
            FavoriteItem.Type.PCReportBlockKeyword.raw -> getPCBlockReport(4)
            FavoriteItem.Type.PCManageComputerTimeTotal.raw -> getPCTimeManage(0)
            FavoriteItem.Type.PCManageComputerTimeSchedule.raw -> getPCTimeManage(1)
            FavoriteItem.Type.PCManageComputerTimeAllow.raw -> getPCTimeManage(2)
            FavoriteItem.Type.PCManageComputerTimeConfig.raw -> getPCTimeManage(3)
            FavoriteItem.Type.PCManageInternetTimeTotal.raw -> getPCInternetManage(0)
            FavoriteItem.Type.PCManageInternetTimeSchedule.raw -> getPCInternetManage(1)
            FavoriteItem.Type.PCManageInternetTimeAllow.raw -> getPCInternetManage(2)
            FavoriteItem.Type.PCManageHarmfulProgram.raw -> getPCHarmfulManage(0)
            FavoriteItem.Type.PCManageHarmfulSite.raw -> getPCHarmfulManage(1)
            FavoriteItem.Type.PCManageHarmfulVideo.raw -> getPCHarmfulManage(2)
            FavoriteItem.Type.PCManageHarmfulKeyword.raw -> getPCHarmfulManage(3)
            FavoriteItem.Type.PCManageHarmfulConfig.raw -> getPCHarmfulManage(4)
            FavoriteItem.Type.PCScreenCapture.raw -> getPCScreenCapture()
            FavoriteItem.Type.PCNewsfeed.raw -> getPCNewsfeed()
            FavoriteItem.Type.PCPolicy.raw -> getPCPolicy()
            FavoriteItem.Type.PCSupport.raw -> getPCSupport()
            else -> {
                (applicationContext as? App)?.selectedProductId = -1
                (applicationContext as? App)?.selectedProductPlatform = null
                null
            }
        }
        // Runs only when a type matched. Every started screen gets EXTRA_USE_SIDE_MENU from
        // useSideMenu, which is false unless a subclass overrides it.
        intent?.also {
            it.putExtra("EXTRA_USE_SIDE_MENU", useSideMenu());
            startActivity(it)
        }
    }

    /**
     * Deletes one favorite after the user confirms; a declined confirm does nothing.
     */
    fun onClickDelete(item: FavoriteItem) {
        showConfirm(R.string.Favorite_Item_Delete_Message) {
            // The confirm callback's argument is true only when the user accepts.
            if (it) {
                ((applicationContext as App).realm()).also {
                    // The delete runs inside an explicit Realm write transaction. If anything
                    // throws, cancelTransaction rolls it back, so a failed delete leaves the
                    // record in place without surfacing an error.
                    it.beginTransaction()
                    try {
                        // Matching is done on the id field, so a query hitting several records
                        // with that id would delete all of them.
                        it.where(FavoriteItem::class.java).equalTo("id", item.id).findAll()
                            .deleteAllFromRealm()
                        it.commitTransaction()
                    } catch (e: Exception) {
                        it.cancelTransaction()
                    }
                    // Runs whether the delete committed or rolled back; the list is rebuilt from
                    // Realm, so it shows the actual stored state. If App has no cached products at
                    // this point, this also starts a fresh fetch.
                    initData()
                }
            }
        }
    }

    /**
     * Inner class so it reads obsItems and products from the activity directly; it keeps no copy
     * of the data.
     */
    inner class Adapter :
        RecyclerView.Adapter<Adapter.Holder> () {

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                = Holder(ItemFavoriteBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The position always falls within obsItems, because getItemCount reports the size of that
         * same list.
         */
        override fun onBindViewHolder(holder: Holder, position: Int)
                = holder.run { bind(obsItems[position]) }

        /**
         * Reads the live list size, so the count is correct as soon as notifyDataSetChanged is
         * called after a reload.
         */
        override fun getItemCount() = obsItems.size

        /**
         * Holds the row's binding so bind can set its label and depth text and its click targets.
         */
        inner class Holder(val binding: ItemFavoriteBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Fills one row. The label is the name of the product whose id equals item.productId,
             * found by a linear scan that stops at the first match. For example, with products [id
             * 3 "A", id 5 "B"] and productId 5 the label is "B". A null product list, no matching
             * product, or a matching product with a null label all give "".
             */
            fun bind (item: FavoriteItem) {
                val label =  products?.let {
                    it.forEach {
                        if (it.id == item.productId) return@let it.label ?: ""
                    }
                    return@let ""
                }?: ""
                binding.label = label
                // The depth text is a localized string chosen by type. It covers the MobilePsyTest
                // and PCPsyTest types, which onItemClick has no route for; an unrecognized type
                // shows "".
                binding.depth = when (item.type) {
                    FavoriteItem.Type.MobileMain.raw -> getString(R.string.Favorite_Main)
                    FavoriteItem.Type.MobileReportDaily.raw -> getString(R.string.Favorite_Report_Today)
                    FavoriteItem.Type.MobileLiveScreen.raw -> getString(R.string.Favorite_Live_Screen)
                    FavoriteItem.Type.MobileReportUseTime.raw -> getString(R.string.Favorite_Report_Monitor_Time)
                    FavoriteItem.Type.MobileReportUseApp.raw -> getString(R.string.Favorite_Report_Monitor_App)
                    FavoriteItem.Type.MobileReportUseSite.raw -> getString(R.string.Favorite_Report_Monitor_Site)
                    FavoriteItem.Type.MobileReportUseVideo.raw -> getString(R.string.Favorite_Report_Monitor_Video)
                    FavoriteItem.Type.MobileReportBlockApp.raw -> getString(R.string.Favorite_Report_Block_App)
                    FavoriteItem.Type.MobileReportBlockSite.raw -> getString(R.string.Favorite_Report_Block_Site)
                    FavoriteItem.Type.MobileReportBlockVideo.raw -> getString(R.string.Favorite_Report_Block_Video)
                    FavoriteItem.Type.MobileReportBlockInApp.raw -> getString(R.string.Favorite_Report_Block_Payment)
                    FavoriteItem.Type.MobileManageTimeTotal.raw -> getString(R.string.Favorite_Setting_Time_TotalTime)
                    FavoriteItem.Type.MobileManageTimeSchedule.raw -> getString(R.string.Favorite_Setting_Time_BlockSchedule)
                    FavoriteItem.Type.MobileManageTimeAllow.raw -> getString(R.string.Favorite_Setting_Time_TempAllow)
                    FavoriteItem.Type.MobileManageHarmfulApp.raw -> getString(R.string.Favorite_Setting_Block_App)
                    FavoriteItem.Type.MobileManageHarmfulSite.raw -> getString(R.string.Favorite_Setting_Block_Site)
                    FavoriteItem.Type.MobileManageHarmfulVideo.raw -> getString(R.string.Favorite_Setting_Block_Video)
                    FavoriteItem.Type.MobileManageLocationHistory.raw -> getString(R.string.Favorite_Location_Immediate)
                    FavoriteItem.Type.MobileManageLocationSchedule.raw -> getString(R.string.Favorite_Location_LocationSchedule)
                    FavoriteItem.Type.MobileManageLocationRequest.raw -> getString(R.string.Favorite_Location_Request)
                    FavoriteItem.Type.MobileManageLocationStatistics.raw -> getString(R.string.Favorite_Location_Statistics)
                    FavoriteItem.Type.MobileManageWhitelistApp.raw -> getString(R.string.Favorite_Setting_UnlimitApp)
                    FavoriteItem.Type.MobileManageGeofence.raw -> getString(R.string.Favorite_Manage_Geofence)
                    FavoriteItem.Type.MobileReportGeofence.raw -> getString(R.string.Favorite_Report_Geofence)
                    FavoriteItem.Type.MobileScreenCapture.raw -> getString(R.string.Favorite_Screen_Capture)
                    FavoriteItem.Type.MobileNewsfeed.raw -> getString(R.string.Favorite_News)
                    FavoriteItem.Type.MobilePolicy.raw -> getString(R.string.Favorite_Policy)
                    FavoriteItem.Type.MobilePsyTest.raw -> getString(R.string.Favorite_PsyTest)
                    FavoriteItem.Type.MobileSupport.raw -> getString(R.string.Favorite_Support)
                    FavoriteItem.Type.PCMain.raw -> getString(R.string.Favorite_PC_Main)
                    FavoriteItem.Type.PCReportDaily.raw -> getString(R.string.Favorite_PC_Report_Today)
                    FavoriteItem.Type.PCLiveScreen.raw -> getString(R.string.Favorite_PC_Report_LiveScreen)
                    FavoriteItem.Type.PCReportTimeComputer.raw -> getString(R.string.Favorite_PC_Report_UsedTime_PCTime)
                    FavoriteItem.Type.PCReportTimeInternet.raw -> getString(R.string.Favorite_PC_Report_UsedTime_InternetTime)
                    FavoriteItem.Type.PCReportUseProgram.raw -> getString(R.string.Favorite_PC_Report_Monitor_Program)
                    FavoriteItem.Type.PCReportUseSite.raw -> getString(R.string.Favorite_PC_Report_Monitor_Site)
                    FavoriteItem.Type.PCReportUseVideo.raw -> getString(R.string.Favorite_PC_Report_Monitor_Video)
                    FavoriteItem.Type.PCReportUseUCC.raw -> getString(R.string.Favorite_PC_Report_Monitor_UCC)
                    FavoriteItem.Type.PCReportUseKeyword.raw -> getString(R.string.Favorite_PC_Report_Monitor_Keyword)
                    FavoriteItem.Type.PCReportBlockProgram.raw -> getString(R.string.Favorite_PC_Report_Blocked_Program)
                    FavoriteItem.Type.PCReportBlockSite.raw -> getString(R.string.Favorite_PC_Report_Blocked_Site)
                    FavoriteItem.Type.PCReportBlockVideo.raw -> getString(R.string.Favorite_PC_Report_Blocked_Video)
                    FavoriteItem.Type.PCReportBlockUCC.raw -> getString(R.string.Favorite_PC_Report_Blocked_UCC)
                    FavoriteItem.Type.PCReportBlockKeyword.raw -> getString(R.string.Favorite_PC_Report_Blocked_Keyword)
                    FavoriteItem.Type.PCManageComputerTimeTotal.raw -> getString(R.string.Favorite_PC_Setting_PCTime_Total)
                    FavoriteItem.Type.PCManageComputerTimeSchedule.raw -> getString(R.string.Favorite_PC_Setting_PCTime_BlockTimeSchedule)
                    FavoriteItem.Type.PCManageComputerTimeAllow.raw -> getString(R.string.Favorite_PC_Setting_PCTime_TempAllow)
                    FavoriteItem.Type.PCManageComputerTimeConfig.raw -> getString(R.string.Favorite_PC_Setting_PCTime_Config)
                    FavoriteItem.Type.PCManageInternetTimeTotal.raw -> getString(R.string.Favorite_PC_Setting_InternetTime_Total)
                    FavoriteItem.Type.PCManageInternetTimeSchedule.raw -> getString(R.string.Favorite_PC_Setting_InternetTime_BlockTimeSchedule)
                    FavoriteItem.Type.PCManageInternetTimeAllow.raw -> getString(R.string.Favorite_PC_Setting_InternetTime_TempAllow)
                    FavoriteItem.Type.PCManageHarmfulProgram.raw -> getString(R.string.Favorite_PC_Setting_Block_Program)
                    FavoriteItem.Type.PCManageHarmfulSite.raw -> getString(R.string.Favorite_PC_Setting_Block_Site)
                    FavoriteItem.Type.PCManageHarmfulVideo.raw -> getString(R.string.Favorite_PC_Setting_Block_VideoUCC)
                    FavoriteItem.Type.PCManageHarmfulKeyword.raw -> getString(R.string.Favorite_PC_Setting_Block_Keyword)
                    FavoriteItem.Type.PCManageHarmfulConfig.raw -> getString(R.string.Favorite_PC_Setting_Block_Config)
                    FavoriteItem.Type.PCScreenCapture.raw -> getString(R.string.Favorite_PC_LiveScreen)
                    FavoriteItem.Type.PCPsyTest.raw -> getString(R.string.Favorite_PsyTest)
                    FavoriteItem.Type.PCSupport.raw -> getString(R.string.Favorite_Support)
                    else -> ""
                }
                // Listeners are set again on every bind, so a recycled holder always acts on the
                // item it currently shows, not on the one it held before.
                with (binding.root) {
                    setOnClickListener { onItemClick(item) }
                }
                // The delete button has its own listener, separate from the row's, so pressing it
                // asks to delete instead of opening the screen.
                with (binding.btnDelete) {
                    setOnClickListener { onClickDelete(item) }
                }
            }
        }
    }

    /**
     * Intent builders without extras start their screen as-is; onItemClick adds only the side-menu
     * extra.
     */
    fun getMobileMain() = Intent (this, MobileMainActivity::class.java)

    fun getMobileDailyReport() = Intent (this, MobileDailyReportActivity::class.java)

    fun getMobileLiveScreen() = Intent (this, MobileLiveScreenActivity::class.java)

    /**
     * The tab index goes into EXTRA_TAB_INDEX; onItemClick passes 0 to 3 here, for time, app, site
     * and video use.
     */
    fun getMobileUseReport(tabIndex: Int): Intent {
        val intent = Intent (this, MobileUseReportActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 3, for blocked apps, sites, videos and in-app payments.
     */
    fun getMobileBlockReport(tabIndex: Int): Intent {
        val intent = Intent (this, MobileBlockReportActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 2, for total time, block schedule and temporary allowance.
     */
    fun getMobileTimeManage(tabIndex: Int): Intent {
        val intent = Intent (this, MobileTimeManageActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * Harmful-content management opens MobileBlockManageActivity; onItemClick passes 0 to 2, for
     * apps, sites and videos.
     */
    fun getMobileHarmfulManage(tabIndex: Int): Intent {
        val intent = Intent (this, MobileBlockManageActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 3, for history, schedule, request and statistics.
     */
    fun getMobileLocation(tabIndex: Int): Intent {
        val intent = Intent (this, MobileLocationActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    fun getMobileManageWhitelist(): Intent {
        return Intent (this, MobileWhitelistAppActivity::class.java)
    }

    /**
     * One screen covers both geofence favorites: MobileManageGeofence passes 0 and
     * MobileReportGeofence passes 1.
     */
    fun getMobileGeofence(tabIndex: Int): Intent {
        val intent = Intent (this, MobileGeofenceActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    fun getMobileScreenCapture() = Intent (this, MobileScreenCaptureActivity::class.java)

    fun getMobileNewsfeed() = Intent (this, MobileNewsfeedActivity::class.java)

    fun getMobilePolicy() = Intent (this, MobilePolicyLogActivity::class.java)

    /**
     * Support screens have a separate activity for each platform; the PC version is built just
     * below.
     */
    fun getMobileSupport() = Intent (this, MobileSupportActivity::class.java)

    fun getPCSupport() = Intent(this, PCSupportActivity::class.java)

    fun getPCMain() = Intent (this, PCMainActivity::class.java)

    fun getPCDailyReport() = Intent (this, PCDailyReportActivity::class.java)

    fun getPCLiveScreen() = Intent (this, PCLiveScreenActivity::class.java)

    /**
     * onItemClick passes 0 for computer time and 1 for internet time.
     */
    fun getPCTimeReport(tabIndex: Int): Intent {
        val intent = Intent (this, PCTimeReportActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 4, for programs, sites, videos, UCC and keywords.
     */
    fun getPCUseReport(tabIndex: Int): Intent {
        val intent = Intent (this, PCUseReportActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 4, in the same order as the PC use report.
     */
    fun getPCBlockReport(tabIndex: Int): Intent {
        val intent = Intent (this, PCBlockReportActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 3, for total, schedule, temporary allowance and config.
     */
    fun getPCTimeManage(tabIndex: Int): Intent {
        val intent = Intent (this, PCTimeManageActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * onItemClick passes 0 to 2, for total, schedule and temporary allowance.
     */
    fun getPCInternetManage(tabIndex: Int): Intent {
        val intent = Intent (this, PCInternetManageActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    /**
     * PC harmful-content management opens PCBlockManageActivity; onItemClick passes 0 to 4, for
     * programs, sites, videos, keywords and config.
     */
    fun getPCHarmfulManage(tabIndex: Int): Intent {
        val intent = Intent (this, PCBlockManageActivity::class.java)
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        return intent
    }

    fun getPCScreenCapture() = Intent (this, PCScreenCaptureActivity::class.java)

    fun getPCNewsfeed() = Intent (this, PCNewsfeedActivity::class.java)

    fun getPCPolicy() = Intent (this, PCPolicyLogActivity::class.java)

    /**
     * Hook for subclasses; its value becomes EXTRA_USE_SIDE_MENU on every Intent that onItemClick
     * starts.
     */
    open fun useSideMenu() = false
}
