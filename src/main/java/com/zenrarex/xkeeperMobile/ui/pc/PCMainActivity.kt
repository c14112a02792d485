/*
 * Shows a dashboard for the selected PC product, built on PCMainVM. onCreate binds the layout and
 * the view model and registers LiveData observers that draw the usage graphs, the lock and limit
 * labels, the refresh spinner and snackbar messages. The selected product id and platform come
 * from App. When App already holds a product list, the matching PCProduct is read from it
 * directly. Otherwise a coroutine with its own error handler fetches it first. Swipe refresh and
 * onResume both go through requestDashboard, and the view model's LiveData carries the results
 * back to the observers.
 */
package com.zenrarex.xkeeperMobile.ui.pc

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityMainPcBinding
import com.zenrarex.xkeeperMobile.ui.guide.PCMainGuideDlg
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCInitPasswordDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.PCModeDialog
import com.zenrarex.xkeeperMobile.ui.pc.manage.screencapture.PCScreenCaptureActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.block.PCBlockReportActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Receives callbacks from the password-init dialog, the mode dialog and the swipe-to-refresh
 * layout, so it can register itself as the listener for all three.
 */
class PCMainActivity: Act(), PCInitPasswordDialog.OnComputerPasswordInitListener,
    PCModeDialog.OnModeChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned first in onCreate; every later step reads it, and touching it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainPcBinding
    /**
     * Obtained through ViewModelProvider, so the same instance is returned when the activity is
     * recreated under the same owner.
     */
    lateinit var mainVM: PCMainVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setAct gives the layout a reference to this activity. lifecycleOwner lets LiveData bound
        // in the layout update the views while the activity is active.
        binding = DataBindingUtil.setContentView<ActivityMainPcBinding>(this, R.layout.activity_main_pc).apply {
            setAct(this@PCMainActivity)
            lifecycleOwner = this@PCMainActivity
        }

        // The factory passes the application to the view model. The instance is also handed to the
        // binding as vm, so layout expressions read the same object these observers watch.
        mainVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).run {
            get(PCMainVM::class.java).apply {
                binding.vm = this
            }
        }

        (applicationContext as App).isShowPCMainGuide.let {
            // The guide dialog is added only when App's flag is set. commitAllowingStateLoss keeps
            // the transaction from throwing if the state has already been saved.
            if (it) {
                PCMainGuideDlg().run {
                    supportFragmentManager.beginTransaction().add(this, "guide").commitAllowingStateLoss()
                }
            }
        }

        // Makes the binding's toolbar the action bar so the up arrow can be shown on it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 19시 이전이면 주간(morning)으로 표시
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let { morning ->
            mainVM.setMorning(morning < 19)
        }
        readySideMenu()

        // Limit on: the used-time text gets the normal color and loses its strike-through. Limit
        // off: the text is greyed and struck through, and the PC status shows the unlock icon and
        // the limit-off text regardless of block time.
        mainVM.isLimitComputer.observe(this) { isLimit ->
            if (isLimit) {
                binding.tvUsedTimeComputer.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.PC_Main_Graph_Txt_UsedTime))
                if ((binding.tvUsedTimeComputer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    // AND with the inverted flag clears only the strike-through bit and leaves the
                    // other paint flags as they were.
                    binding.tvUsedTimeComputer.paintFlags = binding.tvUsedTimeComputer.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                if ((binding.tvPCBlockStatus.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    binding.tvPCBlockStatus.paintFlags = binding.tvPCBlockStatus.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            } else {
                binding.tvUsedTimeComputer.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.Common_Cancel_Line))
                binding.tvUsedTimeComputer.paintFlags = binding.tvUsedTimeComputer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPCBlockStatus.paintFlags = binding.tvPCBlockStatus.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.ivPCBlockStatus.setImageResource(R.mipmap.unlock_icon)
                binding.tvPCBlockStatus.text = getString(R.string.Setting_LimitTime_OFF)
                binding.tvPCBlockStatus.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.PC_Main_Txt_UnLock_Status))
            }
        }
        // Mirrors the computer observer above for the internet widgets.
        mainVM.isLimitInternet.observe(this) { isLimit ->
            if (isLimit) {
                binding.tvUsedTimeInternet.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.PC_Main_Graph_Txt_UsedTime))
                if ((binding.tvUsedTimeInternet.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    binding.tvUsedTimeInternet.paintFlags = binding.tvUsedTimeInternet.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                if ((binding.tvInternetBlockStatus.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    binding.tvInternetBlockStatus.paintFlags = binding.tvInternetBlockStatus.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            } else {
                binding.tvUsedTimeInternet.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.Common_Cancel_Line))
                binding.tvUsedTimeInternet.paintFlags = binding.tvUsedTimeInternet.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvInternetBlockStatus.paintFlags = binding.tvInternetBlockStatus.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.ivInternetBlockStatus.setImageResource(R.mipmap.unlock_icon)
                binding.tvInternetBlockStatus.text = getString(R.string.Setting_LimitTime_OFF)
                binding.tvInternetBlockStatus.setTextColor(ContextCompat.getColor(this@PCMainActivity, R.color.PC_Main_Txt_UnLock_Status))
            }
        }

        // Both graphs start empty until the view model supplies values. The limit setters run
        // after the observers are registered, so any value they publish reaches those observers.
        binding.computerTimeGraph.showGraph(0, 0.0)
        binding.internetTimeGraph.showGraph(0, 0.0)
        mainVM.setLimitComputer(false)
        mainVM.setLimitInternet(false)

        // The refresh spinner follows the view model's running flag, which is also how a
        // pull-to-refresh ends.
        mainVM.isRunning.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        mainVM.product.observe(this) {
            // When the observed product is null this id is null, so the filter below matches only
            // a cached product whose id is null.
            val selectedProductId = it?.id
            // Redraws the lock labels from the current block and limit values whenever the product
            // changes.
            initBlockSchedule()

            // This block evaluates to Unit whenever App.products is non-null, even when no product
            // matches. It is null only when the context is not App or products is null, so only
            // then does the fetch below run.
            val product = (applicationContext as? App)?.run {
                this.products?.filter { pr -> pr is PCProduct && pr.id == selectedProductId }?.let { list ->
                    if (list.isEmpty()) {
                        // Do nothing
                    } else {
                        (list[0] as PCProduct).run {
                            // Copies the observed product's modules and status text onto the
                            // matching instance in App's cached list.
                            this.modules = it?.modules
                            this.strPCStatus = it?.strPCStatus
                        }
                    }
                }
            }

            // The copy here is applied to the product in the fetched list.
            if (product == null) {
                val app = applicationContext as? App
                // The coroutine is launched in Act's scope, and failures go to
                // ProductErrorHandler, which receives the app, the observed product and its id.
                launch(ProductErrorHandler(CoroutineExceptionHandler, this, this, app, it, selectedProductId)) {
                    loadProducts(this@PCMainActivity, ProductPlatform.PC, selectedProductId, app, it, selectedProductId)
                }
            }
        }
        // Each of the four time values redraws both graphs. initGraph skips a graph until both its
        // used value and its maximum are non-null.
        mainVM.usedTimeForComputer.observe(this) { initGraph() }
        mainVM.usedTimeForInternet.observe(this) { initGraph() }
        mainVM.usedMaxTimeForComputer.observe(this) {
            // A null maximum is shown as 0 in the label.
            binding.tvUsedTimeComputerMax.text = getString(R.string.PC_Main_Format_AppointmentTime_Mins, it ?: 0)
            initGraph()
        }
        mainVM.usedMaxTimeForInternet.observe(this) {
            binding.tvUsedTimeInternetMax.text = getString(R.string.PC_Main_Format_AppointmentTime_Mins, it ?: 0)
            initGraph()
        }
        // A change in either block-time flag recomputes both lock labels.
        mainVM.isCurrentPCBlockTime.observe(this) { initBlockSchedule() }
        mainVM.isCurrentInternetBlockTime.observe(this) { initBlockSchedule() }

        mainVM.message.observe(this) {
            // Null messages are ignored; a non-null one is shown as a snackbar attached to the
            // swipe layout.
            if (it != null) {
                it.showSnackbar(binding.swipeRefreshLayout)
            }
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // The ViewStubProxy returns null for viewStub once inflated, so a repeated call does
        // nothing. The two layouts are taken from the inflated menu view.
        binding.viewStubSidemenuPc.viewStub?.inflate()?.apply {
            val menuLayout = this.findViewById<LinearLayout>(R.id.sideMenu)
            val backgroundLayout = this.findViewById<LinearLayout>(R.id.sideMenuBackground)

            initSideMenu(menuLayout, backgroundLayout)
        }
    }

    /**
     * Nothing happens after the password is initialised.
     */
    override fun onComputerPasswordInit() {}

    override fun onChangeChildMode() {
        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform

        // The lookup below keeps a product only if its id matches and its type fits the platform.
        // For example, with platform PC and id 7, a MobileProduct with id 7 is rejected and a
        // PCProduct with id 7 is kept. A Mobile match fails the PCProduct cast, so nothing
        // happens.
        if (selectedProductId != null && platform != null) {
            val products = (applicationContext as? App)?.products
            if (products != null) {
                (products.firstOrNull { pr ->
                    !(pr is MobileProduct && platform != ProductPlatform.Mobile ||
                            pr is PCProduct && platform != ProductPlatform.PC ||
                            pr.id != selectedProductId)
                } as? PCProduct)?.let {
                    // Child mode is on only for the Use or Block status. Parent, Off and Standby
                    // turn it off.
                    mainVM.setChildMode(it.pcStatus == PCProduct.PCStatus.Use || it.pcStatus == PCProduct.PCStatus.Block)
                }
            } else {
                // This path runs only when App holds no product list, and fetches it first.
                launch(ChildModeErrorHandler(CoroutineExceptionHandler, this, this, this)) {
                    // Failures in this fetch go to ChildModeErrorHandler.
                    changeChildModeSelectedProduct(this@PCMainActivity, platform, selectedProductId, this@PCMainActivity)
                }
            }
        }
    }

    /**
     * Opens PCModeDialog preset to the selected PC's current status. It uses the same product
     * lookup as onChangeChildMode, or fetches first when App holds no list.
     */
    fun onClickChangeMode() {
        val selectedProductId: Int? = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform

        if (selectedProductId != null && platform != null) {
            val products = (applicationContext as? App)?.products
            if (products != null) {
                (products.firstOrNull { pr ->
                    !(pr is MobileProduct && platform != ProductPlatform.Mobile ||
                            pr is PCProduct && platform != ProductPlatform.PC ||
                            pr.id != selectedProductId)
                } as? PCProduct)?.let { pcProduct ->
                    val mode = when (pcProduct.pcStatus) {
                        // These lowercase strings are what PCModeDialog.newInstance receives. The
                        // same mapping is repeated in clickChangeModeSelectedProduct and must be
                        // kept identical.
                        PCProduct.PCStatus.Parent -> "parent"
                        PCProduct.PCStatus.Off -> "off"
                        PCProduct.PCStatus.Block -> "block"
                        PCProduct.PCStatus.Standby -> "standby"
                        PCProduct.PCStatus.Use -> "use"
                    }

                    // The listener is set before the dialog is added, so this activity receives
                    // its mode callbacks.
                    val dlg = PCModeDialog.newInstance(mode).apply {
                        this.onModeChangeListener = this@PCMainActivity
                    }
                    // The tag lets the fragment manager find this dialog later.
                    supportFragmentManager.beginTransaction().add(dlg, "childModeDialog").commitAllowingStateLoss()
                }
            } else {
                launch(ClickChangeModeExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
                    // Failures in this fetch go to ClickChangeModeExceptionHandler.
                    clickChangeModeSelectedProduct(this@PCMainActivity, platform, selectedProductId, this@PCMainActivity)
                }
            }
        }
    }

    /**
     * The title is refreshed on every resume. The dashboard is requested only when the product
     * comes from App's cached list or, without one, once loadSelectedProduct has fetched it.
     */
    override fun onResume() {
        super.onResume()

        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform

        // If App has no selected id or platform, the title and dashboard are left unchanged.
        if (selectedProductId != null && platform != null) {
            val products = (applicationContext as? App)?.products
            if (products != null) {
                (products.firstOrNull { pr ->
                    !(pr is MobileProduct && platform != ProductPlatform.Mobile ||
                            pr is PCProduct && platform != ProductPlatform.PC ||
                            pr.id != selectedProductId)
                } as? PCProduct)?.let {
                    binding.title = it.label
                    mainVM.requestDashboard()
                }
            } else {
                launch(OnResumeSelectedProductExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
                    // Failures in this fetch go to OnResumeSelectedProductExceptionHandler.
                    loadSelectedProduct(this@PCMainActivity, platform, selectedProductId, this@PCMainActivity)
                }
            }
        }
    }

    /**
     * Each target is skipped while its block-time value is null. A limit that is off, or still
     * null, overrides the block flag. For example, limit true with block true shows the lock icon
     * and the locked text, while limit false with block true shows the limit-off text.
     */
    fun initBlockSchedule() {
        mainVM.isCurrentPCBlockTime.value?.let { isBlock ->
            if (mainVM.isLimitComputer.value == true) {
                if (isBlock) {
                    binding.ivPCBlockStatus.setImageResource(R.mipmap.lock_icon)
                    binding.tvPCBlockStatus.text = getString(R.string.PC_Main_Locked_PC)
                    binding.tvPCBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_Lock_Status))
                }
                else {
                    binding.ivPCBlockStatus.setImageResource(R.mipmap.unlock_icon)
                    binding.tvPCBlockStatus.text = getString(R.string.PC_Main_UnLocked_PC)
                    binding.tvPCBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_UnLock_Status))
                }
            }
            else {
                binding.ivPCBlockStatus.setImageResource(R.mipmap.unlock_icon)
                binding.tvPCBlockStatus.text = getString(R.string.Setting_LimitTime_OFF)
                binding.tvPCBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_UnLock_Status))
            }
        }

        // Same rules as above, applied to the internet widgets.
        mainVM.isCurrentInternetBlockTime.value?.let { isBlock ->
            if (mainVM.isLimitInternet.value == true) {
                if (isBlock) {
                    binding.ivInternetBlockStatus.setImageResource(R.mipmap.lock_icon)
                    binding.tvInternetBlockStatus.text = getString(R.string.PC_Main_Locked_Internet)
                    binding.tvInternetBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_Lock_Status))
                }
                else {
                    binding.ivInternetBlockStatus.setImageResource(R.mipmap.unlock_icon)
                    binding.tvInternetBlockStatus.text = getString(R.string.PC_Main_UnLocked_Internet)
                    binding.tvInternetBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_UnLock_Status))
                }
            }
            else {
                binding.ivInternetBlockStatus.setImageResource(R.mipmap.unlock_icon)
                binding.tvInternetBlockStatus.text = getString(R.string.Setting_LimitTime_OFF)
                binding.tvInternetBlockStatus.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Txt_UnLock_Status))
            }
        }
    }

    /**
     * The used value is divided by 60 before drawing, so 5400 is drawn as 90 against the maximum.
     */
    fun initGraph() {
        mainVM.usedTimeForComputer.value?.let { valueForComputer ->
            mainVM.usedMaxTimeForComputer.value?.let { maxValueForComputer ->
                binding.computerTimeGraph.showGraph(maxValueForComputer, valueForComputer / 60)
            }
        }

        mainVM.usedTimeForInternet.value?.let { valueForInternet ->
            mainVM.usedMaxTimeForInternet.value?.let { maxValueForInternet ->
                binding.internetTimeGraph.showGraph(maxValueForInternet, valueForInternet / 60)
            }
        }
    }

    /**
     * Opens the screen-capture screen with no extras.
     */
    fun onClickScreenCapture() {
        startActivity(Intent(this, PCScreenCaptureActivity::class.java))
    }

    /**
     * Each block-report shortcut opens PCBlockReportActivity with the tab to show passed under
     * EXTRA_TAB. The four methods differ only in the tab.
     */
    fun onClickBlockSite() {
        Intent(this, PCBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", PCBlockReportActivity.Tab.Site)
        }.let {
            startActivity(it)
        }
    }

    fun onClickBlockVideo() {
        Intent(this, PCBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", PCBlockReportActivity.Tab.Video)
        }.let {
            startActivity(it)
        }
    }

    fun onClickBlockUCC() {
        Intent(this, PCBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", PCBlockReportActivity.Tab.UCC)
        }.let {
            startActivity(it)
        }
    }

    fun onClickBlockKeyword() {
        Intent(this, PCBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", PCBlockReportActivity.Tab.Keyword)
        }.let {
            startActivity(it)
        }
    }

    /**
     * A pull-to-refresh re-requests the dashboard. The spinner stops when isRunning reports false.
     */
    override fun onRefresh() {
        mainVM.requestDashboard()
    }
}
