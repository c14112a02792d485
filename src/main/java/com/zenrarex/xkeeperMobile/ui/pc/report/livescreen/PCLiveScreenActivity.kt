package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCScreenshotResponse
import com.zenrarex.xk.rest.response.PCScreenshotSettingsResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportLivescreenBinding
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCLiveScreenActivity : Act(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter reads this list directly. Changes appear only after notifyDataSetChanged.
     */
    val obsItems = ObservableArrayList<PCScreenshotResponse.Item>()
    lateinit var binding: ActivityLivescreenBinding
    lateinit var startDate: Date
    lateinit var endDate: Date
    var interval: Int = 0
    var isDeleteMode: Boolean = false
    /**
     * This screen owns its loader, with separate memory and disk caches. The disk cache lives in
     * image_cache under cacheDir, so clearing it does not touch Coil's shared loader.
     */
    val imageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this).build()
            }
            .diskCache {
                DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build()
            }
            .build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livescreen)
        binding.act = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        readySideMenu()

        // This sets the window for this screen. endDate is midnight at the start of tomorrow, and
        // startDate is seven days earlier. For today D, the window runs from D-6 00:00 to D+1
        // 00:00, which is today plus the six days before it.
        Calendar.getInstance().let {
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
            it.add(Calendar.DAY_OF_MONTH, 1)
            endDate = it.time
            it.add(Calendar.DAY_OF_MONTH, -7)
            startDate = it.time
        }

        // Only the start date is shown. The end date is the exclusive edge at tomorrow's midnight.
        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).let {
            val from = it.format(startDate)
            binding.strFromDate = getString(R.string.Report_Info_Format, from)
        }
        binding.strCount = getString(R.string.PC_LiveScreen_Format_Info, interval, obsItems.size)

        // Two columns, which SpaceItemDecoration depends on.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = ListAdapter()
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())

        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform =
            (applicationContext as? App)?.selectedProductPlatform
        // With no selection, requestLiveScreen returns at once, so the list stays empty and the
        // title is cleared.
        if (null == selectedProductId || null == selectedProductPlatform) {
            binding.title = null
            requestLiveScreen()
        } else {
            val products = (applicationContext as? App)?.products
            if (null != products) {
                // A MobileProduct matches only when Mobile is selected, and a PCProduct only when
                // PC is selected. Any other product type matches on id alone.
                val product = products.find {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                            (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                            it.id == selectedProductId
                }
                binding.title = product?.label
                requestLiveScreen()
            } else {
                // Product list not loaded yet: load it first, then continue with the selected product
                launch(CoroutineExceptionHandler { _, _ -> }) {
                    val newProduct = ApiInstance.fetchProducts(this@PCLiveScreenActivity, true)
                        .takeIf { it.isSuccessful }?.body()?.let { body ->
                            val newProducts = TreeSet<Product>()
                            val selectedProduct = Ref.ObjectRef<Product?>()
                            body.mobile?.asFlow()?.collect(MobileProductCollector(selectedProductPlatform, selectedProductId, selectedProduct, newProducts))
                            body.pc?.asFlow()?.collect(PCProductCollector(selectedProductPlatform, selectedProductId, selectedProduct, newProducts))
                            (applicationContext as? App)?.let {
                                it.products = ArrayList(newProducts)
                                it.setSession(it.lastId, it.products)
                            }
                            selectedProduct.element
                        }
                    binding.title = newProduct?.label
                    requestLiveScreen()
                }
            }
        }
    }

    fun requestLiveScreen() {
        val selectedProductId = (applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (applicationContext as? App)?.selectedProductPlatform
        if (null == selectedProductId || null == selectedProductPlatform) {
            return
        }

        val products = (applicationContext as? App)?.products
        if (null != products) {
            val product = products.find {
                (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                        (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                        it.id == selectedProductId
            }

            if (product != null) {
                // Both flags are reset before the two requests go out. The refresh spinner then
                // stops only after the list and the settings have both answered in this round,
                // whether they succeeded or failed.
                hasListResponse = false
                hasSettingsResponse = false
                ApiInstance.pcScreenshotSettings(this, product.id)
                    .enqueue(ScreenshotSettingsCallback())
                ApiInstance.pcScreenshotList(this, product.id, startDate, endDate)
                    .enqueue(ScreenshotCallback())
            }
        } else {
            launch(RequestLiveScreenExceptionHandler(CoroutineExceptionHandler, this, this, this)) {
                loadSelectedProduct(this@PCLiveScreenActivity, selectedProductPlatform, selectedProductId)
            }
        }
    }

    fun setData() {
        binding.strCount = getString(R.string.PC_LiveScreen_Format_Info, interval, obsItems.size)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Back leaves delete mode only while there are items. With an empty list it finishes the
        // screen, even in delete mode.
        if (isDeleteMode && obsItems.size > 0) {
            isDeleteMode = false
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRefresh() {
        // Cache keys drop the query string, so an image stored again at the same host and path
        // would keep showing the cached copy. Both caches are cleared before reloading so a
        // refresh shows current images.
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
        requestLiveScreen()
    }

    inner class ScreenshotCallback : XKManagerApiCallback<PCScreenshotResponse>(this@PCLiveScreenActivity) {
        override fun onSuccessful(
            call: Call<PCScreenshotResponse>,
            body: PCScreenshotResponse,
        ) {
            // If data is null, the old items stay, but the count text and the response flag are
            // still updated.
            body.data?.let {
                val _this = this@PCLiveScreenActivity
                _this.obsItems.clear()
                _this.obsItems.addAll(it)
            }
            setData()
            hasListResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        override fun onFailure(call: Call<PCScreenshotResponse>, t: ApiException) {
            // Only a list failure shows an alert. A settings failure is silent, and interval keeps
            // its last value.
            showAlert(t.errorMessage)
            hasListResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    inner class ScreenshotSettingsCallback :
        XKManagerApiCallback<PCScreenshotSettingsResponse>(this@PCLiveScreenActivity) {
        override fun onSuccessful(
            call: Call<PCScreenshotSettingsResponse>,
            body: PCScreenshotSettingsResponse,
        ) {
            // A missing term shows as 0.
            interval = body.data?.term ?: 0
            binding.strCount = getString(R.string.PC_LiveScreen_Format_Info, interval, obsItems.size)

            hasSettingsResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        override fun onFailure(call: Call<PCScreenshotSettingsResponse>, t: ApiException) {
            hasSettingsResponse = true
            if (hasAllResponse()) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Each flag is set to true on success and on failure alike, so one failed call cannot leave
     * the spinner running.
     */
    var hasListResponse = false
    var hasSettingsResponse = false
    fun hasAllResponse() = hasListResponse && hasSettingsResponse

    fun onClickDelete() {
        showConfirm(R.string.Report_Delete_Info) {
            if (it) {
                val selectedProductId = (applicationContext as? App)?.selectedProductId
                val selectedProductPlatform =
                    (applicationContext as? App)?.selectedProductPlatform
                if (null == selectedProductId || null == selectedProductPlatform) {
                    return@showConfirm
                }

                val products = (applicationContext as? App)?.products
                if (null != products) {
                    val product = products.find {
                        (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                                (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                                it.id == selectedProductId
                    }
                    if (product != null) {
                        // This deletes everything in the current seven-day window on the server.
                        // DeleteCallback(null) then clears the whole local list.
                        showLoading()
                        ApiInstance.deletePCScreenshotList(
                            this@PCLiveScreenActivity,
                            product.id,
                            startDate,
                            endDate
                        )
                            .enqueue(DeleteCallback(null))
                    }
                } else {
                    launch(PCLiveScreenActivityErrorHandler(this, this, this)) {
                        deleteSelectedProduct(this@PCLiveScreenActivity, selectedProductPlatform, selectedProductId, this@PCLiveScreenActivity)
                    }
                }
            }

        }
    }

    fun onClickDelete(position: Int) {
        showConfirm(R.string.Report_Delete_One_Info) {
            if (it) {
                val selectedProductId = (applicationContext as? App)?.selectedProductId
                val selectedProductPlatform =
                    (applicationContext as? App)?.selectedProductPlatform
                if (null == selectedProductId || null == selectedProductPlatform) {
                    return@showConfirm
                }

                val products = (applicationContext as? App)?.products
                if (null != products) {
                    val product = products.find {
                        (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) &&
                                (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) &&
                                it.id == selectedProductId
                    }
                    if (product != null) {
                        val createdAt = obsItems.get(position)?.createdAt
                        if (createdAt != null) {
                            showLoading()
                            // Start and end are both createdAt, so the range covers just this one
                            // screenshot's timestamp.
                            ApiInstance.deletePCScreenshotList(
                                this@PCLiveScreenActivity,
                                product.id,
                                createdAt,
                                createdAt
                            )
                                .enqueue(DeleteCallback(obsItems.get(position)))
                        }
                    }
                } else {
                    launch(PCLiveScreenActivityPositionErrorHandler(this, this, this, position)) {
                        val response = ApiInstance.fetchProducts(this@PCLiveScreenActivity, true)
                        if (!response.isSuccessful) (applicationContext as App).throwRestApiFailure(response)
                        val newProducts = TreeSet<Product>()
                        val selectedProduct = Ref.ObjectRef<Product>()
                        response.body()!!.let {
                            it.mobile?.asFlow()?.collect(PCLiveScreenActivityPositionMobileCollector(selectedProductPlatform, selectedProductId, selectedProduct, newProducts))
                            it.pc?.asFlow()?.collect(PCLiveScreenActivityPositionPcCollector(selectedProductPlatform, selectedProductId, selectedProduct, newProducts))
                        }
                        (applicationContext as? App)?.let {
                            it.products = ArrayList(newProducts)
                            it.setSession(it.lastId, it.products)
                        }
                        val product = selectedProduct.element
                        if (product != null) {
                            val createdAt = obsItems.get(position)?.createdAt
                            if (createdAt != null) {
                                showLoading()
                                ApiInstance.deletePCScreenshotList(
                                    this@PCLiveScreenActivity,
                                    product.id,
                                    createdAt,
                                    createdAt
                                )
                                    .enqueue(DeleteCallback(obsItems.get(position)))
                            }
                        }
                    }
                }
            }

        }
    }

    inner class DeleteCallback(val item: PCScreenshotResponse.Item?) :
        XKManagerApiCallback<ResponseBody>(this@PCLiveScreenActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // A null item means the delete-all path.
            if (null != item) {
                obsItems.remove(item)
            } else {
                obsItems.clear()
            }
            setData()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    fun onItemClick(position: Int) {
        val intent = Intent(this, PCLiveScreenViewerActivity::class.java)
        intent.putExtra("EXTRA_POSITION", position)
        // The viewer gets the list through a companion field before it starts. The intent carries
        // only the position.
        PCLiveScreenViewerActivity.screenshotResponseItems = obsItems
        startActivityForResult(intent, 1)
    }

    fun onItemLongClick(position: Int): Boolean {
        // A long press turns on delete buttons for every item, not just the one pressed. The full
        // rebind is what makes them appear.
        isDeleteMode = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    class ListAdapter : RecyclerView.Adapter<ListAdapter.Holder>() {
        /**
         * SimpleDateFormat is not thread-safe. This one instance is shared by all holders and is
         * used only from bind.
         */
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())

        var recyclerView: RecyclerView? = null

        inner class Holder(val binding: ItemReportLivescreenBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PCScreenshotResponse.Item) {
                // A null createdAt throws here.
                binding.date = dateFormat.format(item.createdAt!!)
                // If the adapter is not attached to this activity, images go through Coil's shared
                // loader and miss this screen's caches.
                val imageLoader = getPCLiveScreenActivity()?.imageLoader
                    ?: Coil.imageLoader(itemView.context)
                val request = ImageRequest.Builder(binding.iv.context)
                    .data(item.url)
                    .target(binding.iv)

                // Cache key ignores the query string of the image URL
                val url = URL(item.url)
                val key = "${url.host}${url.path}"
                request.crossfade(true).memoryCacheKey(key).diskCacheKey(key)

                imageLoader.enqueue(request.build())

                binding.btnDelete.visibility =
                    if (getPCLiveScreenActivity()?.isDeleteMode ?: false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The position is read at click time rather than captured at bind time, so clicks
                // follow items that have moved.
                binding.btnDelete.setOnClickListener {
                    getPCLiveScreenActivity()?.onClickDelete(bindingAdapterPosition)
                }
                binding.root.setOnClickListener {
                    getPCLiveScreenActivity()?.onItemClick(bindingAdapterPosition)
                }
                binding.root.setOnLongClickListener {
                    getPCLiveScreenActivity()?.onItemLongClick(bindingAdapterPosition) ?: false

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemReportLivescreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // get throws for an out-of-range position. The ?. only covers a null element.
            getPCLiveScreenActivity()?.obsItems?.get(position)?.let {
                holder.bind(it)
            }
        }

        override fun getItemCount(): Int {
            return getPCLiveScreenActivity()?.obsItems?.size ?: 0
        }

        /**
         * The adapter holds no reference to the activity. It reaches it through the attached
         * RecyclerView's context, which is null once detached.
         */
        fun getPCLiveScreenActivity(): PCLiveScreenActivity? = recyclerView?.context as? PCLiveScreenActivity

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            this.recyclerView = null
        }
    }


    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Even positions are the left column and odd positions the right. Outer edges get 20
            // px and inner edges 10 px, so the gap between columns is 10 + 10 = 20, matching the
            // margins. This layout assumes the two-column grid set in onCreate.
            val position = parent.getChildLayoutPosition(view)
            // For a view with no position, -1 % 2 is -1, so neither branch runs and the offsets
            // stay zero.
            when (position % 2) {
                0 -> {
                    outRect.left = 20
                    outRect.right = 10
                    outRect.bottom = 10
                    if (position == 0) {
                        outRect.top = 20
                    } else {
                        outRect.top = 10
                    }
                }
                1 -> {
                    outRect.left = 10
                    outRect.right = 20
                    outRect.bottom = 10
                    if (position == 1) {
                        outRect.top = 20
                    } else {
                        outRect.top = 10
                    }
                }
            }
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // viewStub is non-null only before inflation, so the side menu is inflated at most once.
        binding.viewStubSidemenuPc.viewStub?.let { stub ->
            val sideMenuView = stub.inflate()
            val layoutSideMenu = sideMenuView.findViewById<LinearLayout>(R.id.sideMenu)
            val layoutSideClose = sideMenuView.findViewById<LinearLayout>(R.id.sideMenuBackground)

            initSideMenu(layoutSideMenu, layoutSideClose)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loader belongs to this activity and is shut down with it.
        imageLoader.shutdown()
    }
}
