/*
 * Shows a swipeable full-screen sequence of screenshots. It works in one of two modes: remote
 * screenshot items loaded by URL, or local image files passed as paths in the intent. Items come
 * from the companion field, which onCreate reads once and then clears, or from saved state after
 * recreation. When file paths are present they replace the items. Each page writes its image's
 * timestamp into the activity's observable title when it becomes current, while the toolbar title
 * shows the selected product's label, taken from the cached product list or fetched from the API.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCScreenshotResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenViewerBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenViewerBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow

class PCLiveScreenViewerActivity: Act() {
    companion object {
        /**
         * Read once in onCreate and set to null right after, and again in onDestroy, so a later
         * launch does not reuse a stale list.
         */
        var screenshotResponseItems: List<PCScreenshotResponse.Item>? = null
    }

    /**
     * Only the visible page is resumed under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. Because of
     * this, the pages' onResume title updates follow the current page.
     */
    inner class Pager: FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val items: ArrayList<PCScreenshotResponse.Item> = ArrayList()
        private val files: ArrayList<String> = ArrayList()
        override fun getCount(): Int {
            val itemsSize = items.size
            val filesSize = files.size

            // The file list takes priority over items. For example, 3 files and 10 items give a
            // count of 3, although initItems and initFiles each clear the other list first.
            return if(filesSize > 0) filesSize else itemsSize
        }

        /**
         * True while the current index is below the last index of the active list. With 5 files
         * and the current item at 4, it returns false.
         */
        fun hasNext(): Boolean = if(files.size > 0) binding.viewPager.currentItem < files.size - 1 else binding.viewPager.currentItem < items.size - 1

        /**
         * The data goes into the arguments bundle so FragmentStatePagerAdapter can recreate the
         * page from saved state with the same image.
         */
        override fun getItem(i: Int): Fragment {
            val fragment: Frag

            if(files.size > 0) {
                fragment = FilePage()

                fragment.arguments = Bundle().apply {
                    putString("EXTRA_FILE", files[i])
                }
            }
            else {
                fragment = ItemPage()

                fragment.arguments = Bundle().apply {
                    putParcelable("EXTRA_ITEM", items[i])
                }
            }

            return fragment
        }

        /**
         * Clears both lists so only item mode is active afterwards.
         */
        fun initItems(list: List<PCScreenshotResponse.Item>) {
            items.clear()
            files.clear()

            items.addAll(list)
        }

        /**
         * Clears both lists, so calling this after initItems switches the adapter to file mode.
         */
        fun initFiles(list: List<String>) {
            items.clear()
            files.clear()

            files.addAll(list)
        }
    }

    /**
     * Page for one remote screenshot item, loaded through the activity's caching loader.
     */
    class ItemPage: Frag() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = LayoutLivescreenViewerBinding.inflate(inflater, container, false)

            arguments?.let {
                it.getParcelable<PCScreenshotResponse.Item>("EXTRA_ITEM")?.let {item ->
                    binding.photoView.let {
                        val data = item.url
                        val context = binding.photoView.context
                        // Uses the activity's shared loader so every item page shares one disk
                        // cache. If the fragment is not attached to this activity, it falls back
                        // to the app-wide Coil loader.
                        getImageLoader(context).enqueue(ImageRequest.Builder(it.context).apply {
                            data(data)
                            target(it)
                            // Cache by host and path only, without the query string
                            URL(item.url).let {
                                // item.url must be an absolute URL with a protocol, because
                                // java.net.URL throws MalformedURLException otherwise and
                                // onCreateView would fail.
                                memoryCacheKey(it.host + it.path)
                                diskCacheKey(it.host + it.path)
                            }
                        }.build())
                    }
                }
            }

            return binding.root
        }

        /**
         * Runs only when this page becomes the current one, so the activity title always shows the
         * visible screenshot's time.
         */
        override fun onResume() {
            super.onResume()
            val act: PCLiveScreenViewerActivity = activity as? PCLiveScreenViewerActivity ?: return

            arguments?.let {
                it.getParcelable<PCScreenshotResponse.Item>("EXTRA_ITEM")?.let {item ->
                    val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
                    // createdAt must be non-null, because the !! throws for a missing timestamp.
                    act.obsCurrentImageTitle.set(format.format(item.createdAt!!))
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Loader lookup used by onCreateView.
         */
        fun getImageLoader(context: Context): ImageLoader = (activity as? PCLiveScreenViewerActivity)?.imageLoader ?: Coil.imageLoader(context)
    }

    /**
     * Page for one local image file given by path, with no caching.
     */
    class FilePage: Frag() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = LayoutLivescreenViewerBinding.inflate(inflater, container, false)

            arguments?.let {
                it.getString("EXTRA_FILE")?.let {path ->
                    val loader = ImageLoader.Builder(binding.photoView.context).apply {
                        memoryCachePolicy(CachePolicy.DISABLED)
                        diskCachePolicy(CachePolicy.DISABLED)
                    }.build()

                    binding.photoView.let {
                        loader.enqueue(ImageRequest.Builder(it.context).apply {
                            data(File(path))
                            target(it)
                            // Every terminal callback (success, error, cancel) shuts the per-page
                            // loader down, so it is released once its single request ends,
                            // whatever the outcome.
                            listener(object: ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {}
                                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                    loader.shutdown()
                                }
                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                    loader.shutdown()
                                }
                                override fun onCancel(request: ImageRequest) {
                                    loader.shutdown()
                                }
                            })
                        }.build())
                    }
                }
            }

            return binding.root
        }

        override fun onResume() {
            super.onResume()
            val act: PCLiveScreenViewerActivity = activity as? PCLiveScreenViewerActivity ?: return

            arguments?.let {
                it.getString("EXTRA_FILE")?.let {path ->
                    val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
                    val file = File(path)
                    // The title is the file's last-modified time. For a missing file,
                    // File.lastModified returns 0, which formats as the epoch.
                    act.obsCurrentImageTitle.set(format.format(file.lastModified()))
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    /**
     * Set in onCreate before any page or click handler touches the view pager.
     */
    lateinit var binding: ActivityLivescreenViewerBinding

    /**
     * Filled by the pages' onResume. It is public so the fragments and the bound act variable can
     * reach it.
     */
    val obsCurrentImageTitle = ObservableField<String>()

    /**
     * Copy of the items, kept only so onSaveInstanceState can restore them. It stays null when no
     * item list was supplied.
     */
    private var shownItems: ArrayList<PCScreenshotResponse.Item>? = null

    /**
     * Lazy, so the disk cache under cacheDir/coil_pcLiveScreen is set up only when the first item
     * page asks for a loader. 50L * 1024 * 1024 is 52,428,800 bytes.
     */
    val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(this).apply {
            diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_pcLiveScreen"))
                    .maxSizeBytes(50L * 1024 * 1024)
                    .build()
            }
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_livescreen_viewer)
        binding.apply {
            act = this@PCLiveScreenViewerActivity

            // If the application is not an App, both values become null and the title is cleared
            // in the else branch.
            val (productId, productPlatform) = (applicationContext as? App)?.run {
                selectedProductId to selectedProductPlatform
            } ?: run {
                null to null
            }
            if(productId != null && productPlatform != null) {
                productId.let {
                    (applicationContext as? App)?.products?.let { products ->
                        title = products.find {
                            when {
                                it is MobileProduct && productPlatform != ProductPlatform.Mobile -> false
                                it is PCProduct && productPlatform != ProductPlatform.PC -> false
                                else -> it.id == productId
                            }
                        }?.label
                    } ?: run {
                        // Runs only when the app holds no cached product list; it fetches the list
                        // in a coroutine. Any failure shows an alert and resets the title to null.
                        // Token expiry instead waits for the alert, drops the cached products,
                        // restarts at the splash screen in a cleared task, and returns early so
                        // the title reset is skipped.
                        launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                            when(throwable) {
                                is ApiException.UnknownHostException -> {
                                    val errorMessage: String? = resources.getString(R.string.ErrorMessage_NetworkConnect)
                                    showAlert(errorMessage)
                                }
                                is ApiException.TokenExpiredException -> {
                                    showAlert(R.string.Message_Error_Data_Empty) {
                                        (applicationContext as? App)?.let {
                                            it.products = null
                                        }

                                        val intent = Intent(this@PCLiveScreenViewerActivity, SplashActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                        startActivity(intent)
                                        finish()
                                    }
                                    return@CoroutineExceptionHandler
                                }
                                is ApiException.LicenseExpiredException, is ApiException -> {
                                    val errorMessage: String? = (throwable as? ApiException)?.errorMessage

                                    showAlert(errorMessage)
                                }
                                else -> showAlert(throwable.message)
                            }

                            this@PCLiveScreenViewerActivity.binding.title = null
                        }) {
                            val app: App? = applicationContext as? App

                            val response = ApiInstance.fetchProducts(this@PCLiveScreenViewerActivity, true)
                            // A failed response is handed to throwRestApiFailure, and the block
                            // returns without touching the title.
                            if(!response.isSuccessful) {
                                (applicationContext as App).throwRestApiFailure(response)
                                return@launch
                            }

                            // The TreeSet merges both platforms' lists using Product's natural
                            // ordering, so entries that compare equal are kept once and the result
                            // is sorted.
                            val products = TreeSet<Product>()

                            var foundProduct: Product? = null

                            // Mobile products are collected first, then PC products. foundProduct
                            // is set only on an id match within the selected platform, and a later
                            // match overwrites an earlier one.
                            response.body()!!.let {body ->
                                body.mobile?.asFlow()?.collect {
                                    if(productPlatform == ProductPlatform.Mobile) {
                                        if(it.id == productId) foundProduct = it
                                    }

                                    products.add(it)
                                }

                                body.pc?.asFlow()?.collect {
                                    if(productPlatform == ProductPlatform.PC) {
                                        if(it.id == productId) foundProduct = it
                                    }

                                    products.add(it)
                                }
                            }

                            // Caches the merged list in the app and its session, so the next
                            // opening takes the cached branch instead of fetching.
                            app?.products = ArrayList(products)
                            app?.setSession(app.lastId, app.products)

                            this@PCLiveScreenViewerActivity.binding.title = foundProduct?.label
                        }
                    }
                }
            }
            else title = null
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Order matters here. Items are loaded first from the companion field or saved state, the
        // field is then cleared, and if EXTRA_FILES is present initFiles switches the adapter to
        // file mode.
        binding.viewPager.adapter = Pager().apply {
            (screenshotResponseItems ?: savedInstanceState?.getParcelableArrayList<PCScreenshotResponse.Item>("EXTRA_ITEMS"))?.let {
                shownItems = ArrayList(it)
                initItems(it)
            }
            screenshotResponseItems = null
            intent?.let {
                it.getStringArrayListExtra("EXTRA_FILES")?.let {
                    initFiles(it)
                }
            }
        }
        intent?.let {
            // Defaults to the first page. ViewPager clamps an index beyond the last page to the
            // last page.
            binding.viewPager.currentItem = it.getIntExtra("EXTRA_POSITION", 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        screenshotResponseItems = null
    }

    /**
     * Only items are saved, because file paths come back from the intent when the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        shownItems?.let { outState.putParcelableArrayList("EXTRA_ITEMS", it) }
    }

    /**
     * Steps back one page, doing nothing on the first page.
     */
    fun onClickPrev() {
        if(binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem -= 1
        }
    }

    fun onClickNext() {
        // The adapter is always the Pager set in onCreate, so the cast holds. hasNext stops the
        // step on the last page.
        if((binding.viewPager.adapter as Pager).hasNext()) {
            binding.viewPager.currentItem += 1
        }
    }
}
