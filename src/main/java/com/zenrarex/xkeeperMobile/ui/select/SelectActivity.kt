/*
 * Shows the app's mobile and PC products in a RecyclerView and sends taps on them to purchase,
 * detail or help screens. The activity binds a SelectVM, observes its productItems LiveData and
 * hands each list to ProductItemAdapter, which picks a mobile, PC or purchase-footer holder for
 * each row. Row holders fill in label, id, expiry and a used-time line, and for installed products
 * they start a used-time request on the view model, keeping the Job so recycling can cancel it.
 * Clicks travel back through the adapter's selectActivity reference to the activity, which opens
 * the platform main screen or PurchaseActivity with request code 10. An OK result for that code
 * calls onRefresh, which clears cached products, cancels the view model's child jobs and requests
 * products again. onCreate also starts an in-app update check, a remote-config banner and a
 * notification-permission prompt.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Preference
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivitySelectBinding
import com.zenrarex.xkeeperMobile.databinding.ItemProductMobileBinding
import com.zenrarex.xkeeperMobile.databinding.ItemProductPcBinding
import com.zenrarex.xkeeperMobile.databinding.ItemProductPurchaseBinding
import com.zenrarex.xkeeperMobile.ui.guide.ProductSelectGuideDlg
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity
import com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity
import com.zenrarex.xkeeperMobile.ui.purchase.PurchaseActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.SettingsActivity
import com.zenrarex.xkeeperMobile.ui.select.settings.VoucherActivity
import com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity
import com.zenrarex.xkeeperMobile.ui.widget.adapter.HeaderFooterListAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull gesture and the first load from onCreate
 * go through the same onRefresh.
 */
class SelectActivity : Act(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreate before the adapter is attached, so holders that reach it through
     * ProductItemAdapter.selectActivity find it already set.
     */
    lateinit var binding: ActivitySelectBinding

    /**
     * Gives every row size pixels below it and 30 pixels on each side, and gives the first row the
     * same size above it. With size 60, the gap above the first row and the gap between any two
     * rows are both 60.
     */
    class SpaceDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom += size
            outRect.left += 30
            outRect.right += 30

            // getChildAdapterPosition returns -1 for views that are being removed, so those views
            // never get the extra top space.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top += size
            }
        }
    }

    /**
     * The purchase row built in onCreateFooterViewHolder is the footer, and canPurchase is passed
     * to the base adapter together with false.
     */
    class ProductItemAdapter(canPurchase: Boolean) :
        HeaderFooterListAdapter<Product, ProductItemHolder>(false, canPurchase) {
        /**
         * raw is the view-type integer that getItemType returns and that onCreateItemViewHolder
         * matches on.
         */
        enum class Type(val raw: Int) {
            Mobile(0),
            PC(1)
        }

        /**
         * Stays null if the RecyclerView's context is not a SelectActivity. In that case every
         * holder click forward does nothing, and no used-time job is started.
         */
        var selectActivity: SelectActivity? = null
            private set

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            selectActivity = recyclerView.context as? SelectActivity
        }

        /**
         * A view type of -1, which getItemType returns for a Product that is neither mobile nor
         * PC, falls through to the base class.
         */
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ProductItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                Type.Mobile.raw -> { ItemProductMobileBinding.inflate(layoutInflater, parent, false).let(::MobileProductItemHolder) }
                Type.PC.raw -> { ItemProductPcBinding.inflate(layoutInflater, parent, false).let(::PCProductItemHolder) }
                else -> { super.onCreateViewHolder(parent, viewType) }
            }
        }

        override fun onCreateFooterViewHolder(parent: ViewGroup): ProductItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ItemProductPurchaseBinding.inflate(layoutInflater, parent, false).let(::PurchaseItemHolder)
        }

        /**
         * Holders do all their formatting in onBind, so the adapter only supplies the product at
         * that position.
         */
        override fun onBindItemViewHolder(holder: ProductItemHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        override fun onBindFooterViewHolder(holder: ProductItemHolder) {
            // The footer has no product, and PurchaseItemHolder ignores the argument.
            holder.onBind(null)
        }

        /**
         * MobileProduct maps to 0, PCProduct maps to 1, and any other subtype maps to -1.
         */
        override fun getItemType(position: Int): Int {
            return when (getItem(position)) {
                is MobileProduct -> Type.Mobile.raw
                is PCProduct -> Type.PC.raw
                else -> -1
            }
        }

        /**
         * Cancels a pending used-time request when its row is reused, so a result for the old
         * product cannot land on a view that now shows another product. Setting the field to null
         * prevents a second cancel.
         */
        override fun onViewRecycled(holder: ProductItemHolder) {
            super.onViewRecycled(holder)
            holder.requestUsedTimeJob?.cancel()
            holder.requestUsedTimeJob = null
        }
    }

    /**
     * Shared base for all rows. Each click helper forwards through bindingAdapter, which is null
     * while the holder is unbound, and in that state the click is dropped.
     */
    abstract class ProductItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onClickPurchase(productItem: Product) {
            (bindingAdapter as? ProductItemAdapter)?.selectActivity?.onClickPurchase(productItem)
        }

        fun onClickPurchase() {
            (bindingAdapter as? ProductItemAdapter)?.selectActivity?.onClickPurchase()
        }

        fun onClick(productItem: Product) {
            (bindingAdapter as? ProductItemAdapter)?.selectActivity?.onClick(productItem)
        }

        abstract fun onBind(product: Product?)

        /**
         * Job of the in-flight used-time request. It is set by the product holders' onBind and
         * cleared in onViewRecycled.
         */
        var requestUsedTimeJob: Job? = null
    }

    class PurchaseItemHolder(private val binding: ItemProductPurchaseBinding) :
        ProductItemHolder(binding.root) {
        override fun onBind(product: Product?) {
            // The listener is set again on every bind. It opens PurchaseActivity without platform
            // or product extras.
            binding.btn.setOnClickListener { onClickPurchase() }
        }
    }

    /**
     * Binds a MobileProduct row. Any other product type leaves the row untouched.
     */
    class MobileProductItemHolder(val binding: ItemProductMobileBinding) :
        ProductItemHolder(binding.root) {
        /**
         * Stores the layout's original colour list once, when the holder is created, so each bind
         * can undo the cancel colour and strike-through left behind by a row that was reused.
         */
        private val defaultUsedTimeColors = binding.tvUsedTime.textColors
        override fun onBind(product: Product?) {
            if (product is MobileProduct) {
                val context = binding.root.context

                // The reset has to come before the state checks, because only one branch below
                // sets the style again.
                binding.tvUsedTime.setTextColor(defaultUsedTimeColors)
                binding.tvUsedTime.paintFlags =
                    binding.tvUsedTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // Picks the used-time state. No installedAt shows the empty text. incapacitate
                // with remainDay 0 or more shows the incapacitate text. Anything else, for example
                // incapacitate with remainDay -3, shows the loading text and requests the real
                // value.
                if (product.installedAt == null) {
                    // 인증 기록 없음
                    binding.tvUsedTime.text = context.getString(R.string.Select_Product_Empty)
                } else if (product.incapacitate && product.remainDay >= 0) {
                    // 사용 불능 사용자
                    binding.tvUsedTime.text = context.getString(R.string.Select_Incapacitate)
                } else {
                    // 로딩 표시
                    binding.tvUsedTime.text = context.getString(R.string.SelectProductTimeLoading)

                    // Runs on the view model's scope with an exception handler that receives the
                    // view model and this holder. If the adapter, activity or vm is missing, the
                    // job is null and the loading text stays.
                    requestUsedTimeJob =
                        (bindingAdapter as? ProductItemAdapter)?.selectActivity?.binding?.vm?.let {
                            it.launch(SelectActivityMobileProductExceptionHandler(CoroutineExceptionHandler.Key, it, this)) {
                                it.loadMobileProductUsedTime(product, this@MobileProductItemHolder)
                            }
                        }

                    // 앱 사용시간 제한 걸림
                    if (product.modules?.limit == false) {
                        // Applies only when modules.limit is exactly false. A null modules or a
                        // null limit keeps the default style.
                        binding.tvUsedTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.Common_Cancel_Line
                            )
                        )
                        binding.tvUsedTime.paintFlags =
                            binding.tvUsedTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                // label
                if (product.label.isNullOrEmpty()) {
                    // A null or empty label falls back to the placeholder string.
                    binding.name =
                        context.getString(R.string.Product_Empty_Label)
                } else {
                    binding.name = product.label
                }

                // id
                binding.productId = String.format("%d", product.id)

                // Recurring billing always shows its own text and no date. Otherwise the sign of
                // remainDay picks the format: 5 gives the dated text with 5 days, 0 gives the
                // today text, and -2 gives the expired text. A null expireAt gives null in all
                // three cases.
                val expireAt = if (product.recurringBilling) {
                    // 정기결제
                    context.getString(R.string.Select_Product_ExpireDateRecurringBilling)
                } else {
                    // The pattern is fixed at year-month-day. The default locale only changes how
                    // the digits are written.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val expDate = product.expireAt

                    if (product.remainDay > 0) {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat,
                                sdf.format(expDate),
                                product.remainDay
                            )
                        }
                    } else if (product.remainDay == 0) {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat_Today,
                                sdf.format(expDate)
                            )
                        }
                    } else {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat_Expired,
                                sdf.format(expDate)
                            )
                        }
                    }
                }
                // Can be null when a non-recurring product has no expireAt.
                binding.expireDate = expireAt

                // 결제 버튼
                if ((context.applicationContext as App).canProductPurchase()
                    && product.remainDay <= 7
                    && !product.recurringBilling) {
                    // The button shows only when the app allows purchases, remainDay is 7 or less
                    // and billing is not recurring. So remainDay 7 shows it, 8 hides it, and an
                    // expired product at -4 also shows it.
                    binding.btn.setOnClickListener { onClickPurchase(product) }
                    binding.btn.visibility = View.VISIBLE
                } else {
                    binding.btn.visibility = View.GONE
                }

                // 상품 세부 설정
                binding.root.setOnClickListener { onClick(product) }
            }
        }
    }

    /**
     * Follows the same binding steps as MobileProductItemHolder for a PCProduct. It differs in
     * calling loadPCProductUsedTime and in testing modules.limit.computer for the strike-through.
     */
    class PCProductItemHolder(val binding: ItemProductPcBinding) :
        ProductItemHolder(binding.root) {
        /**
         * Restored at the start of each bind for the same reason as in the mobile holder.
         */
        private val defaultUsedTimeColors = binding.tvUsedTime.textColors
        override fun onBind(product: Product?) {
            if (product is PCProduct) {
                val context = binding.root.context

                binding.tvUsedTime.setTextColor(defaultUsedTimeColors)
                binding.tvUsedTime.paintFlags =
                    binding.tvUsedTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // Same three-way state choice as the mobile row: no install record, incapacitated
                // and not yet expired, or load the used time.
                if (product.installedAt == null) {
                    // 인증 기록 없음
                    binding.tvUsedTime.text = context.getString(R.string.Select_Product_Empty)
                } else if (product.incapacitate && product.remainDay >= 0) {
                    // 사용 불능 사용자
                    binding.tvUsedTime.text = context.getString(R.string.Select_Incapacitate)
                } else {
                    // 로딩 표시
                    binding.tvUsedTime.text = context.getString(R.string.SelectProductTimeLoading)

                    // The Job is kept so ProductItemAdapter.onViewRecycled can cancel it when the
                    // row is reused.
                    requestUsedTimeJob =
                        (bindingAdapter as? ProductItemAdapter)?.selectActivity?.binding?.vm?.let {
                            it.launch(SelectActivityPCProductExceptionHandler(CoroutineExceptionHandler.Key, it, this)) {
                                it.loadPCProductUsedTime(product, this@PCProductItemHolder)
                            }
                        }

                    // 컴퓨터 사용시간 제한 걸림
                    if (product.modules?.limit?.computer == false) {
                        // Greys out and strikes through the used time only when the computer limit
                        // is exactly false.
                        binding.tvUsedTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.Common_Cancel_Line
                            )
                        )
                        binding.tvUsedTime.paintFlags =
                            binding.tvUsedTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                // label
                if (product.label.isNullOrEmpty()) {
                    binding.name = context.getString(R.string.Product_Empty_Label)
                } else {
                    binding.name = product.label
                }

                // id
                binding.productId = String.format("%d", product.id)

                // Same expiry choice as the mobile row, driven by recurringBilling and then by the
                // sign of remainDay.
                val expireAt = if (product.recurringBilling) {
                    // 정기결제
                    context.getString(R.string.Select_Product_ExpireDateRecurringBilling)
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val expDate = product.expireAt

                    if (product.remainDay > 0) {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat,
                                sdf.format(expDate),
                                product.remainDay
                            )
                        }
                    } else if (product.remainDay == 0) {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat_Today,
                                sdf.format(expDate)
                            )
                        }
                    } else {
                        expDate?.let {
                            context.getString(
                                R.string.Select_Product_ExpireDateFormat_Expired,
                                sdf.format(expDate)
                            )
                        }
                    }
                }
                binding.expireDate = expireAt

                // 결제 버튼
                if ((context.applicationContext as App).canProductPurchase()
                    && product.remainDay <= 7
                    && !product.recurringBilling) {
                    // Same purchase-button rule as the mobile row: purchases allowed, 7 or fewer
                    // days left, and not recurring.
                    binding.btn.setOnClickListener { onClickPurchase(product) }
                    binding.btn.visibility = View.VISIBLE
                } else {
                    binding.btn.visibility = View.GONE
                }

                // 상품 세부 설정
                binding.root.setOnClickListener { onClick(product) }
            }
        }
    }

    /**
     * Also called from onCreate for the first load and from onActivityResult after a successful
     * purchase.
     */
    override fun onRefresh() {
        // Turns the spinner on directly, so loads that do not come from a pull gesture show it as
        // well.
        binding.swipeRefreshLayout.isRefreshing = true

        binding.vm?.let {
            // 상품 목록 초기화
            val app = it.getApplication<App>()
            // Clears both the App cache and the view model list before the request. The observer
            // turns the null into an empty list, so the old rows disappear while loading.
            app.products = null
            it._productItems.value = null

            // 상품 상세 요청 제거
            it.supervisorJob.cancelChildren()

            // 새로고침
            it.launch(RequestProductsExceptionHandler(CoroutineExceptionHandler.Key, it, this)) {
                // The refresh runs on the view model's scope with its own exception handler, after
                // the earlier per-row used-time requests have been cancelled.
                requestProducts(app, it)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. The grant result itself is ignored.
     */
    val launcherForPostNotification = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for the white statusBarColor on the next
        // line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility

        // binding.act and binding.vm make this activity and the view model available to the
        // layout's data-binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select)
        binding.lifecycleOwner = this
        binding.act = this

        // Uses AndroidViewModelFactory because SelectVM is read through getApplication, as
        // onRefresh does.
        val vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(SelectVM::class.java)
        binding.vm = vm

        // If applicationContext is not App, app is null, purchasing defaults to allowed and the
        // guide dialog is skipped.
        val app = applicationContext as? App
        val spaceDecoration = SpaceDecoration(60)
        binding.recyclerView.addItemDecoration(spaceDecoration)
        binding.recyclerView.adapter = ProductItemAdapter(app?.canProductPurchase() ?: true)

        if (app?.isShowSelectProductGuide == true) {
            val dlg = ProductSelectGuideDlg()
            // commitAllowingStateLoss adds the guide dialog without throwing even if the state has
            // already been saved.
            supportFragmentManager.beginTransaction().add(dlg, "guide").commitAllowingStateLoss()
        }

        // A null list becomes an empty one. submitList is posted to the RecyclerView's message
        // queue, so it runs after the current layout work.
        binding.vm?.productItems?.observe(this, androidx.lifecycle.Observer {
            val list = it?.toList() ?: arrayListOf()
            binding.recyclerView.post {
                (binding.recyclerView.adapter as? ProductItemAdapter)?.submitList(list)
            }

            // Banner 가져오기
            if (list.isNotEmpty() && binding.ivBanner.visibility != View.VISIBLE) {
                // Only fetches when there are products and the banner is not yet visible.
                // setBannerInfo is called when the fetch completes, whether it succeeded or not,
                // with whatever value remote config then returns for the key.
                FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
                    val json =
                        FirebaseRemoteConfig.getInstance()
                            .getString("banner_info_in_select_bottom")
                    vm.setBannerInfo(json)
                }
            }
        })

        // banner
        initBanner()

        // Starts the first product load; everything it produces reaches the observer registered
        // above.
        onRefresh()
        startAppUpdate()

        // Permission
        checkPermissionPostNotification()
    }

    /**
     * Offers an immediate in-app update at most once for each newly available version code.
     */
    fun startAppUpdate() {
        lifecycleScope.launchWhenCreated {
            // If the update manager cannot be created, the check ends quietly.
            val appUpdateManager: AppUpdateManager = try {
                AppUpdateManagerFactory.create(this@SelectActivity)
            } catch (e: Exception) {
                return@launchWhenCreated
            }

            // The fetch runs on the IO dispatcher inside runCatching, so any failure gives null
            // and ends the check. The separate Job keeps the async outside the surrounding job
            // hierarchy.
            val appUpdateInfo = withContext(Dispatchers.IO) {
                async(Job()) {
                    kotlin.runCatching {
                        fetchAppUpdateInfo(appUpdateManager)
                    }.getOrNull()
                }.await()
            } ?: return@launchWhenCreated

            // Only an available update that allows the IMMEDIATE type goes any further.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Example: with 120 stored and 121 available, 121 is saved and the prompt appears.
                // On the next launch 121 is not greater than 121, so there is no prompt. The value
                // is saved before the prompt, so dismissing the prompt still counts as
                // acknowledged.
                val acknowledgeUpdateVersionCode =
                    Preference.getLastAcknowledgeUpdateVersionCode(this@SelectActivity)
                appUpdateInfo.availableVersionCode().toLong().let { availableVersionCode1 ->
                    if (availableVersionCode1 > acknowledgeUpdateVersionCode) {
                        Preference.setLastAcknowledgeUpdateVersionCode(
                            this@SelectActivity,
                            availableVersionCode1
                        )
                        getString(R.string.AppUpdateSuggestMessage, getAppName()).let {
                            // showUpdateConfirm runs on the main dispatcher, together with the
                            // manager and info needed to start the update.
                            withContext(Dispatchers.Main) {
                                showUpdateConfirm(
                                    it,
                                    appUpdateManager,
                                    appUpdateInfo
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to the literal "unknown app" if the package lookup or the label load throws.
     */
    fun getAppName(): CharSequence {
        return try {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).applicationInfo.loadLabel(packageManager)
        } catch (e: Exception) {
            "unknown app"
        }
    }

    /**
     * Picks the purchase screen's platform from the product subtype. Any other subtype is ignored.
     */
    fun onClickPurchase(productItem: Product) {
        if (productItem is MobileProduct) {
            onClickPurchaseMobile(productItem)
        } else if (productItem is PCProduct) {
            onClickPurchasePC(productItem)
        }
    }

    fun onClickPurchase() {
        // All purchase launches share request code 10, which onActivityResult checks before
        // refreshing.
        startActivityForResult(Intent(this, PurchaseActivity::class.java), 10)
    }

    @JvmOverloads
    fun onClickPurchasePC(product: Product? = null) {
        Intent(this, PurchaseActivity::class.java).also {
            it.putExtra("EXTRA_PLATFORM", ProductPlatform.PC)
            it.putExtra("EXTRA_PRODUCT", product)
        }.let {
            startActivityForResult(it, 10)
        }
    }

    @JvmOverloads
    fun onClickPurchaseMobile(product: Product? = null) {
        Intent(this, PurchaseActivity::class.java).also {
            it.putExtra("EXTRA_PLATFORM", ProductPlatform.Mobile)
            it.putExtra("EXTRA_PRODUCT", product)
        }.let {
            startActivityForResult(it, 10)
        }
    }

    fun onClickVoucher() {
        startActivity(Intent(this, VoucherActivity::class.java))
    }

    /**
     * Rows without an install record get the install guide. Otherwise the platform main screen
     * opens, and incapacitated products see an alert first.
     */
    fun onClick(productItem: Product) {
        if (productItem.installedAt == null) {
            // 인증 기록 없음 안내
            showLoading()
            // The loading indicator covers the remote-config fetch. An empty guide link from
            // remote config falls back to a built-in default.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
                dismissLoading()

                val manualGuide =
                    FirebaseRemoteConfig.getInstance().getString("link_guide_install")
                        .let { if (it.isNullOrEmpty()) "https://m.product.example/Help/Guide" else it }
                // OpenLinkResult receives the chosen link wrapped in a Ref.ObjectRef, along with
                // this activity.
                showConfirm(
                    R.string.Product_Not_Serial,
                    R.string.GuideInstallManual,
                    R.string.Message_Cancel,
                    OpenLinkResult(Ref.ObjectRef<String>().apply { element = manualGuide }, this)
                )
            }
        } else if (productItem is PCProduct) {
            // For an incapacitated PC product, the main screen opens from the alert's callback
            // instead of straight away.
            if (productItem.incapacitate) {
                // 사용 불능 고객
                showAlert(R.string.Select_Incapacitate_PC_Message) {
                    startPCMain(productItem)
                }
            } else {
                startPCMain(productItem)
            }
        } else if (productItem is MobileProduct) {
            // Same flow as for PC, with the mobile message and the mobile main screen.
            if (productItem.incapacitate) {
                // 사용 불능 고객
                showAlert(R.string.Select_Incapacitate_Mobile_Message) {
                    startMobileMain(productItem)
                }
            } else {
                startMobileMain(productItem)
            }
        }
    }

    /**
     * Records the selected product id and platform on App before starting PCMainActivity.
     */
    fun startPCMain(product: Product) {
        (applicationContext as? App)?.apply {
            selectedProductId = product.id
            selectedProductPlatform = ProductPlatform.PC
        }

        Intent(this@SelectActivity, PCMainActivity::class.java).apply {
            startActivity(this)
            // Called right after startActivity, so the slide-in animation applies to this
            // transition.
            overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out)
        }
    }

    /**
     * Records the selection as Mobile on App, then opens MobileMainActivity with the same slide
     * animation.
     */
    fun startMobileMain(product: Product) {
        (applicationContext as? App)?.apply {
            selectedProductId = product.id
            selectedProductPlatform = ProductPlatform.Mobile
        }

        Intent(this@SelectActivity, MobileMainActivity::class.java).apply {
            startActivity(this)
            overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out)
        }
    }

    fun onClickFavorite() {
        startActivity(Intent(this, FavoriteActivity::class.java))
    }

    fun onClickCustomer() {
        startActivity(Intent(this, SupportActivity::class.java))
    }

    fun onClickNotice() {
        startActivity(Intent(this, NoticeActivity::class.java))
    }

    fun onClickSettings() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Only request code 10 with RESULT_OK reloads the list. A cancelled purchase leaves it
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    companion object

    // Banner
    fun initBanner() {
        // ViewModelProvider(this) without a factory returns the SelectVM already created in
        // onCreate, because the owner is the same, so this observes the bannerInfo that
        // setBannerInfo fills.
        ViewModelProvider(this).get(SelectVM::class.java).bannerInfo.observe(this) {
            binding.ivBanner.also { ivBanner ->
                if (it != null && it.use) {

                    // 이미지
                    it.imgUrl?.let { imgUrl ->
                        val imageLoader = Coil.imageLoader(ivBanner.context)
                        // Coil loads imgUrl into ivBanner. Nothing happens when the info is null
                        // or use is false.
                        val request = ImageRequest.Builder(ivBanner.context)
                            .data(imgUrl)
                            .target(ivBanner)
                            .apply {
                                listener(
                                    object: ImageRequest.Listener {
                                        override fun onSuccess(
                                            request: ImageRequest,
                                            result: SuccessResult
                                        ) {
                                            // After SelectActivityImageListener runs, the height
                                            // is set from the image's aspect ratio: width 1080
                                            // with a 720x240 image gives 360. runCatching absorbs
                                            // failures such as a zero intrinsic width or a missing
                                            // drawable.
                                            SelectActivityImageListener(ivBanner, this@SelectActivity).onSuccess(request, result)
                                            runCatching {
                                                val layoutParams = ivBanner.layoutParams
                                                val drawable = ivBanner.drawable
                                                layoutParams?.height = (layoutParams?.width ?: 0) * drawable.intrinsicHeight / drawable.intrinsicWidth
                                                ivBanner.requestLayout()
                                            }
                                        }
                                    }
                                )
                            }
                            .build()

                        // enqueue returns at once, and the listener runs when the load finishes.
                        imageLoader.enqueue(request)
                    }

                    // 링크
                    it.linkUrl?.let { link ->
                        ivBanner.setOnClickListener {
                            // Opens the banner's own linkUrl with ACTION_VIEW. No listener is set
                            // when linkUrl is null.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }

                    // 조건
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so the hide-after-delay work is cancelled when
                        // the activity is destroyed.
                        hideBannerAfterDelay(it, ivBanner, this@SelectActivity)
                    }
                }
            }
        }
    }

    /**
     * Reads a different remote-config key from the bannerInfo link used above.
     */
    fun onClickBanner() {
        val eventBannerLinkUrl =
            FirebaseRemoteConfig.getInstance().getString("event_banner_link_url")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventBannerLinkUrl)))
    }

    /**
     * withStarted waits until the activity is at least STARTED before showing the dialog. The
     * check only runs on Android 13 and later, where POST_NOTIFICATIONS is a runtime permission,
     * and the confirm appears only if the permission is not yet granted.
     */
    fun checkPermissionPostNotification() {
        lifecycleScope.launch {
            withStarted {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        showConfirm(R.string.PermissionDescPostNotification, PostNotificationPermissionResult(this@SelectActivity))
                    }
                }
            }
        }
    }
}
