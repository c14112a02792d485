/*
 * Shows the mobile dashboard for the selected product. The layout is bound to MobileMainVM, and
 * observers on its LiveData redraw the used-time graph, the top-app half-pie chart with its ranked
 * labels, the block-schedule sentence, the refresh spinner and snackbar messages. onResume looks
 * up the selected product's label in the App cache, or fetches and caches the product list first,
 * and then always asks the view model for the dashboard. The settings dialogs report changes back
 * through the listener interfaces implemented here, which forward them to the matching view model
 * setters.
 */
package com.zenrarex.xkeeperMobile.ui.mobile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityMainMobileBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutTopapp5Binding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.guide.MobileMainGuideDlg
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageARGameDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManagePurchaseDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.MobileManageWalkingDialog
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationActivity
import com.zenrarex.xkeeperMobile.ui.mobile.report.block.MobileBlockReportActivity

import java.util.Calendar
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The three dialog listener interfaces are wired up in the onClickManage and onClickBlockIAP
 * methods, which set this activity as the dialog's listener before showing it.
 */
class MobileMainActivity : Act(),
    MobileManageWalkingDialog.OnChangeWalkingSettingListener,
    MobileManagePurchaseDialog.OnChangePurchaseSettingListener,
    MobileManageARGameDialog.OnChangeARGameSettingListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both lateinit fields are assigned in onCreate, so any use before onCreate runs throws.
     */
    lateinit var binding: ActivityMainMobileBinding
    lateinit var mainVM: MobileMainVM

    /**
     * initChart reads its items and writes each item's ratio back, so the adapter list also serves
     * as the chart's data source.
     */
    val top5Adapter = MobileMainTop5ListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mobile)
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // bound views.
        binding.lifecycleOwner = this

        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        mainVM = ViewModelProvider(this, factory)[MobileMainVM::class.java]
        binding.vm = mainVM
        // Exposing the activity to the layout lets click bindings call the onClick methods below.
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //가이드 다이얼로그 보여주기
        if ((applicationContext as App).isShowMobileMainGuide) {
            val dlg = MobileMainGuideDlg()
            // commitAllowingStateLoss lets the guide be added even if the activity state was
            // already saved, at the cost of losing the dialog on restore.
            supportFragmentManager.beginTransaction().add(dlg, "guide").commitAllowingStateLoss()
        }

        binding.listTop5.adapter = top5Adapter

        // Draws an empty graph until both the used time and the maximum time have arrived.
        binding.timeGraph.showGraph(0, 0.0)

        //오전/오후 판별
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The cutoff is hour 19, so 18:59 gives true and 19:00 gives false.
        mainVM.setMorning(hour < 19)

        //사이드메뉴를 표시
        readySideMenu()

        //스크린타임(제한) 표시
        mainVM.isLimitPhone.observe(this) {
            if (it) {
                binding.tvUsedTime.setTextColor(ContextCompat.getColor(this, R.color.PC_Main_Graph_Txt_UsedTime))
                // Clears only the strike-through bit and leaves the other paint flags as they
                // were.
                binding.tvUsedTime.apply { if ((paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) > 0) paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
            } else {
                binding.tvUsedTime.setTextColor(ContextCompat.getColor(this, R.color.Common_Cancel_Line))
                binding.tvUsedTime.paintFlags = binding.tvUsedTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The schedule sentence depends on both isLimitPhone and isCurrentBlockTime, so it is
            // rebuilt when either one changes.
            initBlockSchedule()
        }

        //로딩중 표시 갱신
        mainVM.isRunning.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        //차트정보/AppTOP5목록 갱신
        mainVM.appReportItems.observe(this) { list ->
            top5Adapter.items.clear()
            // Old label rows must be removed first, because initChart appends one row per item.
            binding.layoutTop5Label.removeAllViews()
            top5Adapter.items.addAll(list)
            // initChart totals times from the list argument but builds entries from
            // top5Adapter.items, so the items have to be replaced before this call.
            initChart(list)
            binding.listTop5.adapter?.notifyDataSetChanged()
        }

        //현재 시간대 변경에 따른 차단 시간대 재표시
        mainVM.isCurrentBlockTime.observe(this) {
            initBlockSchedule()
        }

        //사용가능한 시간 정보 입력
        mainVM.maxUsedTime.observe(this) {
            // Null is treated as 0, and the value is split into hours and minutes: 150 gives hour
            // 2 and min 30, shown as "02" and "30".
            val hour = (it ?: 0) / 60
            val min =  (it ?: 0) % 60
            binding.tvUsedTimeMax.text = getString(R.string.Mobile_Main_UsedTime_Format, it)
            binding.tvUsedTimeHour.text = String.format("%02d", hour)
            binding.tvUsedTimeMin.text = String.format("%02d", min)
            // Each of the two observers draws only when the other value is known, so the graph is
            // drawn by whichever value arrives last.
            if (mainVM.usedTime.value != null) {
                initGraph(mainVM.usedTime.value, it)
            }
        }

        //사용한 시간 정보 입력
        mainVM.usedTime.observe(this) {
            if (mainVM.maxUsedTime.value != null) {
                initGraph(it, mainVM.maxUsedTime.value)
            }
        }

        //Activity에서 표시해야 할 메시지를 표시
        mainVM.message.observe(this) {
            if (it != null) {
                it.showSnackbar(binding.swipeRefreshLayout)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing selection or a non-App context makes both values null and falls through to the
        // untitled dashboard at the end.
        val productId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        if (productId != null && selectedProductPlatform != null) {
            val cachedProducts = (applicationContext as? App)?.products
            if (cachedProducts != null) {
                // Keeps a product only when its id matches and its type agrees with the platform:
                // a MobileProduct with platform PC is skipped even when the id matches. A product
                // of neither type is matched by id alone.
                val selectedProduct = cachedProducts.firstOrNull {
                    !((it is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile) ||
                            (it is PCProduct && selectedProductPlatform != ProductPlatform.PC) ||
                            (it.id != productId))
                }
                binding.title = selectedProduct?.label
                mainVM.requestDashboard()
            } else {
            // The handler turns each failure into an alert. Apart from an expired token, it then
            // still loads the dashboard with no title.
            launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                when (throwable) {
                    is ApiException.UnknownHostException -> {
                        //네트워크 연결 실패
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    }
                    is ApiException.TokenExpiredException -> {
                        //세션 만료, 재시작 필요
                        showAlert(R.string.Message_Error_Data_Empty) {
                            (applicationContext as? App)?.products = null
                            val intent = Intent(this, SplashActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                            finish()
                        }
                        // Returning here skips the title reset and the dashboard request, because
                        // this activity finishes and the app restarts at SplashActivity with a
                        // cleared task.
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> {
                        // Any ApiException, including LicenseExpiredException, shows its
                        // errorMessage. Any other throwable shows its plain message.
                        showAlert((throwable as? ApiException)?.errorMessage)
                    }
                    else -> {
                        showAlert(throwable.message)
                    }
                }
                binding.title = null
                mainVM.requestDashboard()
            }) {
                val products = ApiInstance.fetchProducts(this@MobileMainActivity, true)
                if (products.isSuccessful) {
                    val app = (applicationContext as? App)
                    // A TreeSet keeps the merged list in the order defined by Product's comparison
                    // and drops entries that compare equal.
                    val allProducts = TreeSet<Product>()
                    var selectedProduct: Product? = null
                    products.body()!!.mobile?.forEach {
                        allProducts.add(it)
                        // The platform check keeps an id that exists in both lists from selecting
                        // the product on the wrong platform.
                        if (selectedProductPlatform == ProductPlatform.Mobile && productId == it.id) {
                            selectedProduct = it
                        }
                    }
                    products.body()!!.pc?.forEach {
                        allProducts.add(it)
                        if (selectedProductPlatform == ProductPlatform.PC && productId == it.id) {
                            selectedProduct = it
                        }
                    }
                    // Caching the merged list lets the next onResume take the cached branch
                    // without a network call.
                    app?.products = ArrayList(allProducts)
                    app?.setSession(app.lastId, app.products)
                    binding.title = selectedProduct?.label
                    mainVM.requestDashboard()
                } else {
                    (applicationContext as App).throwRestApiFailure(products)
                }

            }
            }
        } else {
            // With no selection the title stays null, so initBlockSchedule fills in an empty
            // string.
            binding.title = null
            mainVM.requestDashboard()
        }
    }

    /**
     * The locked-time sentence is used only when the limit is on and the current time is a block
     * time. Every other combination, including null values, gives the allowed-time sentence. The
     * product title taken from binding.title is inserted, so the text can be stale until it is
     * rebuilt after onResume sets the title.
     */
    fun initBlockSchedule() {
        binding.tvSchedule.text = String.format(if (mainVM.isLimitPhone.value == true) {
            if (mainVM.isCurrentBlockTime.value == true) {
                "지금 %s의 스마트폰은 잠금시간대입니다."
            } else {
                "지금 %s의 스마트폰은 허용시간대입니다."
            }
        } else {
            "지금 %s의 스마트폰은 허용시간대입니다."
        }, binding.title ?: "")
    }

    override fun onChangeWalkingSetting(isEnable: Boolean) {
        mainVM.setMonitorWalking(isEnable)
    }

    override fun onChangePurchaseSetting(isEnable: Boolean) {
        mainVM.setBlockIAP(isEnable)
    }

    override fun onChangeARGameSetting(isEnable: Boolean) {
        mainVM.setMonitorARGame(isEnable)
    }

    /**
     * A null time or a null maxTime returns without drawing. Otherwise time is divided by 60
     * before it reaches the graph, so 90.0 becomes 1.5.
     */
    fun initGraph(time: Double?, maxTime: Int?) {
        if (time == null) {
            return
        }
        binding.timeGraph.showGraph(maxTime ?: return, time / 60)
    }

    fun onClickManageWalking() {
        // The dialog starts from the view model's current value, and false is used while that
        // value is unset.
        MobileManageWalkingDialog.newInstance(mainVM.isMonitorWalking.value ?: false).apply {
            onChangeWalkingSettingListener = this@MobileMainActivity
            supportFragmentManager.beginTransaction().add(this, "manageWalkingDialog").commitAllowingStateLoss()
        }
    }

    fun onClickManageARGame() {
        MobileManageARGameDialog.newInstance(mainVM.isMonitorARGame.value ?: false).apply {
            onChangeARGameSettingListener = this@MobileMainActivity
            supportFragmentManager.beginTransaction().add(this, "manageARGameDialog").commitAllowingStateLoss()
        }
    }

    fun onClickManageLocation() {
        startActivity(Intent(this, MobileLocationActivity::class.java))
    }

    fun onClickBlockIAP() {
        MobileManagePurchaseDialog.newInstance(mainVM.isBlockIAP.value ?: false).apply {
            onChangePurchaseSettingListener = this@MobileMainActivity
            supportFragmentManager.beginTransaction().add(this, "managePurchaseDialog").commitAllowingStateLoss()
        }
    }

    fun onClickBlockApp() {
        Intent(this, MobileBlockReportActivity::class.java).apply {
            // The three onClickBlock methods open the same activity and differ only in the Tab
            // passed in this extra.
            putExtra("EXTRA_TAB", MobileBlockReportActivity.Tab.App)
            startActivity(this)
        }
    }

    fun onClickBlockSite() {
        Intent(this, MobileBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", MobileBlockReportActivity.Tab.Site)
            startActivity(this)
        }
    }

    fun onClickBlockVideo() {
        Intent(this, MobileBlockReportActivity::class.java).apply {
            putExtra("EXTRA_TAB", MobileBlockReportActivity.Tab.Video)
            startActivity(this)
        }
    }

    /**
     * Pulling to refresh reloads the dashboard. The spinner stops when the isRunning observer
     * receives false.
     */
    override fun onRefresh() {
        mainVM.requestDashboard()
    }


    /**
     * Each time is truncated to an Int before it is summed. For times 50.9, 30 and 20, the total
     * is 100 and the ratios are 50, 30 and 20.
     */
    fun initChart(items: List<MobileMainVM.AppReportItem>) {
        var totalTime = 0.0
        items.forEach { item ->
            totalTime += item.time.toInt()
        }

        binding.chart.description.isEnabled = false
        binding.chart.isRotationEnabled = false
        binding.chart.isHighlightPerTapEnabled = false

        // A 180-degree maximum with a 180-degree rotation draws only the upper semicircle,
        // starting from the left.
        binding.chart.maxAngle = 180f              // Hiding half of chart, or half of pie
        binding.chart.rotationAngle = 180f
        binding.chart.holeRadius = 50f

        val centerText = getString(R.string.Mobile_Main_TopApp5)
        val s = SpannableStringBuilder(centerText)
        s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(AbsoluteSizeSpan(40), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.chart.centerText = s
        binding.chart.setCenterTextOffset(0f, -10f)
        // The negative bottom offset removes the empty space left where the lower half would have
        // been.
        binding.chart.setExtraOffsets(0f, 0f, 0f, -70f)
        binding.chart.setHoleColor(Color.TRANSPARENT)

        val entries = ArrayList<PieEntry>()

        var sum = 0
        for (i in 0 until top5Adapter.items.size) {
            val item = top5Adapter.items[i]
            // When every time is 0, totalTime is 0 and the ratio is taken as 0, so the correction
            // below hands the first item 100.
            val itemRatio = if (totalTime > 0) item.time.toInt() / totalTime else 0.0
            // Ratios are truncated percentages, so their sum can fall below 100. For example,
            // three equal items give 33 each, summing to 99.
            item.ratio = (itemRatio * 100.0f).toInt()
            sum += item.ratio
            entries.add(PieEntry(itemRatio.toFloat(), String.format("%d%%", item.ratio)))

            // Adds one label row per item, using grade icons 1 to 5 for the first five ranks and
            // the shared etc icon for any item after that.
            val itemBinding = LayoutTopapp5Binding.inflate(LayoutInflater.from(this))
            itemBinding.grade = i + 1
            itemBinding.label = item.label
            itemBinding.iconResId = when (i) {
                0 -> R.drawable.shape_grade1
                1 -> R.drawable.shape_grade2
                2 -> R.drawable.shape_grade3
                3 -> R.drawable.shape_grade4
                4 -> R.drawable.shape_grade5
                else -> R.drawable.shape_grade_etc
            }
            itemBinding.executePendingBindings()
            binding.layoutTop5Label.addView(itemBinding.root)
        }
        // The shortfall goes to the first item, so 33/33/33 becomes 34/33/33. Its slice is rebuilt
        // from the corrected percent so that its size matches its label. The other slices keep
        // their unrounded fractions.
        if (top5Adapter.items.size > 0 && sum < 100) {
            val item = top5Adapter.items[0] as MobileMainVM.AppReportItem
            item.ratio += 100 - sum
            val item2 = top5Adapter.items[0] as MobileMainVM.AppReportItem
            entries[0] = PieEntry(item2.ratio / 100f, String.format("%d%%", item2.ratio))
        }
        val set = PieDataSet(entries, "")
        // The colors are applied to the entries by position, one per rank, matching the icons of
        // the label rows.
        set.setColors(
            ContextCompat.getColor(this, R.color.Report_Graph_Top1),
            ContextCompat.getColor(this, R.color.Report_Graph_Top2),
            ContextCompat.getColor(this, R.color.Report_Graph_Top3),
            ContextCompat.getColor(this, R.color.Report_Graph_Top4),
            ContextCompat.getColor(this, R.color.Report_Graph_Top5),
            ContextCompat.getColor(this, R.color.Report_Graph_Top_ETC))

        val data = PieData(set)
        // Values inside the slices are hidden, and the legend is off because the label rows below
        // the chart serve that purpose.
        data.setDrawValues(false)
        binding.chart.data = data
        binding.chart.invalidate()
        binding.chart.legend.isEnabled = false
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // After the first inflation the stub proxy returns null, so repeated calls do not build a
        // second side menu.
        val sidemenu = binding.viewStubSidemenuMobile.viewStub?.inflate()
        if (sidemenu != null) {
            val menuView = sidemenu.findViewById<LinearLayout>(R.id.sideMenu)
            val menuBackground = sidemenu.findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(menuView, menuBackground)
        }
    }
}
