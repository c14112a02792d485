package com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenMobileBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenActivity
import java.util.Calendar
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MobileLiveScreenActivity : Act(), LiveScreenListAdapter.LiveScreenListItemClickListener,
    LiveScreenListAdapter.LiveScreenDeletableListener {
    lateinit var binding: ActivityLivescreenMobileBinding
    lateinit var viewModel : LiveScreenVM

    /**
     * The memory and disk caches are capped at 50 MB each, and the disk cache has its own
     * directory under cacheDir.
     */
    val imageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizeBytes(50 * 1024 * 1024) // 50MB
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_mobileLiveScreen"))
                    .maxSizeBytes(50 * 1024 * 1024) // 50MB
                    .build()
            }
            .build()
    }

    var isDeleteMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_livescreen_mobile)
        binding.lifecycleOwner = this

        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory)[LiveScreenVM::class.java]
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        readySideMenu()

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.xkOrange),
            ContextCompat.getColor(this, R.color.xkOrangeDark)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Both caches are emptied first, so refreshed items are not drawn from old cached
            // images.
            imageLoader.memoryCache?.clear()
            imageLoader.diskCache?.clear()

            requestLiveScreen()
        }

        // Two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        val adapter = LiveScreenListAdapter()
        adapter.onListClickListener = this
        adapter.onDeletableListener = this
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(PCLiveScreenActivity.SpaceItemDecoration())

        viewModel.liveScreenItems.observe(this) { items ->
            binding.swipeRefreshLayout.isRefreshing = false
            // A new list instance is passed because submitList ignores a list identical to the one
            // it already holds.
            adapter.submitList(items.toList())
            // The count text needs both the term and the item count, so it is rebuilt here and in
            // the term observer.
            binding.strCount = getString(R.string.PC_LiveScreen_Format_Info, viewModel.liveScreenTerm.value, items.size)
        }

        viewModel.liveScreenTerm.observe(this) {text ->
            binding.strCount = getString(R.string.PC_LiveScreen_Format_Info, text, viewModel.liveScreenItems.value?.size ?: 0)
        }
        viewModel.strFromDate.observe(this) { text ->
            binding.strFromDate = getString(R.string.Report_Info_Format, text)
        }

        binding.btnDelete.setOnClickListener { onClickDeleteAll() }

        requestLiveScreen()
    }

    fun requestDeleteLiveScreen(productId: Int, item: LiveScreenVM.LiveScreenItem?) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            binding.swipeRefreshLayout.isRefreshing = false
            when(throwable) {
                is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                is ApiException.TokenExpiredException -> {
                    // The cached products are dropped before the app restarts from the splash
                    // screen, so nothing here reuses the list from the expired session.
                    showAlert(R.string.Message_Error_Data_Empty) {
                        (applicationContext as? App)?.let { app ->
                            app.products = null
                        }
                        Intent(this, SplashActivity::class.java).also { intent ->
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                is ApiException.LicenseExpiredException,
                is ApiException -> showAlert((throwable as? ApiException)?.errorMessage)
                else -> showAlert(throwable.message)
            }
        }

        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            // The spinner is switched off by the liveScreenItems observer when the view model
            // posts a new list, or by the handler when the request fails.
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.requestDeleteLiveScreen(productId, item)
        }
    }

    /**
     * A null item is what the delete-all button sends.
     */
    fun requestDeleteLiveScreen(item: LiveScreenVM.LiveScreenItem? = null) {
        val productId = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform

        // Nothing happens when no product is selected.
        if(productId == null || platform == null) return // 모바일 제품을 선택하지 않은 경우

        (applicationContext as? App)?.products?.let {products ->
            val selectedProduct = products.find { product ->
                (product !is MobileProduct || platform == ProductPlatform.Mobile)
                        && (product !is PCProduct || platform == ProductPlatform.PC)
                        && product.id == productId
            }

            selectedProduct?.let { product ->
                requestDeleteLiveScreen(product.id, item)
            }

        } ?: run {
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                when(throwable) {
                    is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> {
                        showAlert(R.string.Message_Error_Data_Empty) {
                            (applicationContext as? App)?.let { app ->
                                app.products = null
                            }
                            Intent(this, SplashActivity::class.java).also { intent ->
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    is ApiException.LicenseExpiredException,
                    is ApiException -> showAlert((throwable as? ApiException)?.errorMessage)
                    else -> showAlert(throwable.message)
                }
            }

            // This runs in the activity's own coroutine scope. The launches built from
            // CoroutineScope(Dispatchers.Main) are standalone and are not cancelled with the
            // activity.
            launch(coroutineExceptionHandler) {
                val response = ApiInstance.fetchProducts(this@MobileLiveScreenActivity, true)
                if(!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = this@MobileLiveScreenActivity.applicationContext as? App
                // The TreeSet orders products by their own comparison and drops any that compare
                // equal, so the cached list is sorted and has no duplicates.
                val products = TreeSet<Product>()
                var product : Product? = null
                // Mobile products are read before PC ones, and a match also needs the selected
                // platform, so a PC and a mobile product sharing an id never get mixed up.
                response.body()!!.mobile?.asFlow()?.collect { p ->
                    if(platform == ProductPlatform.Mobile && p.id == productId) product = p
                    products.add(p)
                }
                response.body()!!.pc?.asFlow()?.collect { p ->
                    if(platform == ProductPlatform.PC && p.id == productId) product = p
                    products.add(p)
                }

                app?.let {
                    it.products = ArrayList(products)
                    it.setSession(it.lastId, it.products)
                }

                product?.let { p ->
                    requestDeleteLiveScreen(p.id, item)
                }
            }
        }
    }

    fun requestLiveScreen() {
        val productId = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform

        // With no product selected, the title is cleared and no request is made.
        if(productId == null || platform == null) {
            // 모바일 제품을 선택하지 않은 경우
            binding.title = null
            return
        }

        (applicationContext as? App)?.products?.let {products ->
            val selectedProduct = products.find { product ->
                (product !is MobileProduct || platform == ProductPlatform.Mobile)
                        && (product !is PCProduct || platform == ProductPlatform.PC)
                        && product.id == productId
            }

            binding.title = selectedProduct?.label

            selectedProduct?.let { product ->
                requestLiveScreen(product.id)
            }

        } ?: run {
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                when(throwable) {
                    is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> {
                        showAlert(R.string.Message_Error_Data_Empty) {
                            (applicationContext as? App)?.let { app ->
                                app.products = null
                            }
                            Intent(this, SplashActivity::class.java).also { intent ->
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                        // The activity is finishing, so the title reset below is skipped.
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException,
                    is ApiException -> showAlert((throwable as? ApiException)?.errorMessage)
                    else -> showAlert(throwable.message)
                }

                // After any other failure the title is cleared, because no product could be
                // resolved.
                binding.title = null
            }

            launch(coroutineExceptionHandler) {
                val response = ApiInstance.fetchProducts(this@MobileLiveScreenActivity, true)
                if(!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = this@MobileLiveScreenActivity.applicationContext as? App
                val products = TreeSet<Product>()
                var product : Product? = null
                response.body()!!.mobile?.asFlow()?.collect { p ->
                    if(platform == ProductPlatform.Mobile && p.id == productId) product = p
                    products.add(p)
                }
                response.body()!!.pc?.asFlow()?.collect { p ->
                    if(platform == ProductPlatform.PC && p.id == productId) product = p
                    products.add(p)
                }

                app?.let {
                    it.products = ArrayList(products)
                    it.setSession(it.lastId, it.products)
                }

                // The title is null when the fetched lists do not contain the selected product.
                binding.title = product?.label

                product?.let { p ->
                    requestLiveScreen(p.id)
                }
            }
        }
    }

    fun requestLiveScreen(productId: Int) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            binding.swipeRefreshLayout.isRefreshing = false
            when(throwable) {
                is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                is ApiException.TokenExpiredException -> {
                    showAlert(R.string.Message_Error_Data_Empty) {
                        (applicationContext as? App)?.let { app ->
                            app.products = null
                        }
                        Intent(this, SplashActivity::class.java).also { intent ->
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                is ApiException.LicenseExpiredException,
                is ApiException -> showAlert((throwable as? ApiException)?.errorMessage)
                else -> showAlert(throwable.message)
            }
        }

        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            // The window starts at local midnight today and moves one day forward, so dateTo is
            // the start of tomorrow.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val dateTo = calendar.time

            // Going back seven days from dateTo gives seven calendar days including today; on the
            // 10th it covers the 4th 00:00 to the 11th 00:00.
            calendar.add(Calendar.DAY_OF_MONTH, -7)

            viewModel.requestLiveScreen(productId, calendar.time, dateTo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The loader is lazy, so the first access here creates it just to shut it down.
        imageLoader.shutdown()
    }

    override fun onItemClick(position: Int, item: LiveScreenVM.LiveScreenItem) {
        val fragment = LiveScreenDetailFragment.newInstance(position)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutContainer, fragment)
            .addToBackStack("LiveScreenDetailFragment")
            .commit()
    }

    override fun onItemLongClick(position: Int, item: LiveScreenVM.LiveScreenItem) {
        // Entering delete mode needs a full rebind, because items only check isDeletable when they
        // are bound.
        isDeleteMode = true
        binding.recyclerView.invalidateRecyclerView()
    }

    override fun onItemDeleteClick(position: Int, item: LiveScreenVM.LiveScreenItem) {
        showConfirm(R.string.Report_Delete_One_Info) { ok ->
            if(ok) requestDeleteLiveScreen(item)
        }
    }

    /**
     * The update is posted so it runs after the current event. Every item is notified, so each one
     * rebinds and reads isDeletable again.
     */
    fun RecyclerView.invalidateRecyclerView() {
        post {
            adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open detail screen, then leaves delete mode, and only then exits
        // the activity.
        if(supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if(isDeleteMode) {
            isDeleteMode = false
            binding.recyclerView.invalidateRecyclerView()
        } else {
            super.onBackPressed()
        }
    }

    override fun isDeletable(): Boolean {
        return isDeleteMode
    }

    fun onClickDeleteAll() {
        showConfirm(R.string.Report_Delete_Info) { ok ->
            if(ok) requestDeleteLiveScreen()
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // The stub is null once it has been inflated, so the side menu is inflated only once.
        binding.viewStubSidemenuMobile.viewStub?.let {
            val view = it.inflate()
            val sideMenu = view.findViewById<LinearLayout>(R.id.sideMenu)
            val sideMenuBackground = view.findViewById<LinearLayout>(R.id.sideMenuBackground)
            initSideMenu(sideMenu, sideMenuBackground)
        }
    }
}
