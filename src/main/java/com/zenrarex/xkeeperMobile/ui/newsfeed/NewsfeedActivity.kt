/*
 * Shows a paged newsfeed for the product the user has selected, and titles the toolbar with that
 * product's label. On creation it looks the label up in the App's cached product list. If no list
 * is cached, it fetches the products, rebuilds the cache and session, and picks the label from the
 * result. A NewsfeedViewModel feeds a NewsfeedPagingAdapter, whose load states drive the
 * swipe-refresh spinner and route errors through throwHandle. Sending a message and accepting or
 * refusing permit requests each enqueue an API call, and their callbacks dismiss the loading
 * indicator and refresh the paging adapter.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.Newsfeed
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityNewsfeedBinding
import com.zenrarex.xkeeperMobile.ui.LocationResponseActivity
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

abstract class NewsfeedActivity : Act(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding : ActivityNewsfeedBinding
    val items = ObservableArrayList<Newsfeed>()

    /**
     * Called once from onCreate, after the content view and action bar exist, so subclasses can
     * use binding and the toolbar.
     */
    abstract fun initSideMenu()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsfeed)
        // The lifecycle owner lets LiveData in the layout update, and binding.act exposes this
        // activity to the layout.
        binding.lifecycleOwner = this
        binding.act = this

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initSideMenu()

        val productId = (applicationContext as? App)?.selectedProductId
        val productPlatform = (applicationContext as? App)?.selectedProductPlatform

        // Both the selected product id and its platform are needed to find a label; without
        // either, the toolbar title stays empty.
        if(productId == null || productPlatform == null)
            binding.title = null
        else {
            val app = applicationContext as? App
            val productList = app?.products
            if(productList != null) {
                // A MobileProduct is skipped unless the platform is Mobile, and a PCProduct unless
                // it is PC, so an id shared across platforms resolves to the right kind. For
                // example, if id 5 exists as both and the platform is PC, only the PC product 5
                // matches.
                val product = productList.firstOrNull {
                    !(it is MobileProduct && productPlatform != ProductPlatform.Mobile ||
                    it is PCProduct && productPlatform != ProductPlatform.PC)
                            && it.id == productId
                }
                // When no cached product matches, the title becomes null.
                binding.title = product?.label
            }
            else {
                // Handles errors from the product fetch below. A token expiry clears the cached
                // products and restarts at SplashActivity in a fresh task, returning before the
                // title is touched. Every other error shows an alert and then clears the title.
                val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                    when {
                        exception is ApiException.UnknownHostException -> {
                            val message = getString(R.string.ErrorMessage_NetworkConnect)

                            showAlert(message)
                        }
                        exception is ApiException.TokenExpiredException -> {
                            showAlert(R.string.Message_Error_Data_Empty) {
                                (applicationContext as? App)?.products = null

                                val intent = Intent(this@NewsfeedActivity, SplashActivity::class.java)

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                startActivity(intent)

                                finish()
                            }
                            return@CoroutineExceptionHandler
                        }
                        // Any ApiException shows its own errorMessage; other throwables show their
                        // message.
                        exception is ApiException.LicenseExpiredException ||
                        exception is ApiException ->
                            showAlert((exception as? ApiException)?.errorMessage)
                        else -> showAlert(exception.message)
                    }

                    binding.title = null
                }

                // Anything thrown inside this block, including from throwRestApiFailure or the
                // body assertion, reaches exceptionHandler.
                launch(exceptionHandler) {
                    val response = ApiInstance.fetchProducts(this@NewsfeedActivity, true)

                    if (!response.isSuccessful)
                        (applicationContext as App).throwRestApiFailure(response)
                    else {
                        val app = applicationContext as? App
                        // The TreeSet orders the products and drops duplicates by Product's
                        // natural ordering before they are cached.
                        val products = TreeSet<Product>()
                        var selectedProduct : Product? = null
                        // A successful response with no body throws here, and the handler reports
                        // it through its generic branch.
                        val data = response.body()!!

                        // The mobile and pc lists are scanned separately, so an id is only
                        // compared within the list of the selected platform. A null list is
                        // skipped.
                        data.mobile?.asFlow()?.collect {
                            if(productPlatform == ProductPlatform.Mobile &&
                                productId == it.id)
                                selectedProduct = it

                            products.add(it)
                        }

                        data.pc?.asFlow()?.collect {
                            if(productPlatform == ProductPlatform.PC &&
                                productId == it.id)
                                selectedProduct = it

                            products.add(it)
                        }

                        // Replaces the cache with the sorted list, then stores it in the session
                        // together with the app's lastId.
                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)

                        binding.title = selectedProduct?.label
                    }
                }
            }
        }

        //NewsfeedViewModel 에 Application 객체가 필요하여 AndroidViewModelFactory 사용
        val application: Application = application
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        val viewModel = ViewModelProvider(this, factory).get(NewsfeedViewModel::class.java)
        val pagingAdapter = NewsfeedPagingAdapter(this)

        // Runs on every load-state change; append errors are checked before refresh state.
        pagingAdapter.addLoadStateListener { combinedLoadStates ->
            checkAppendState(combinedLoadStates)
            checkRefreshState(combinedLoadStates)
        }

        lifecycleScope.launch {
            pagingAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    if (it.refresh is LoadState.NotLoading)
                        binding.recyclerView.scrollToPosition(0)
                }
        }

        // Wrapping the paging adapter with a footer produces a ConcatAdapter, which
        // getPagingDataAdapter relies on.
        binding.recyclerView.adapter = pagingAdapter.withLoadStateFooter(NewsfeedProgressAdapter())

        viewModel.bindNewsfeedFlow(this, pagingAdapter)

        // Both this observer and checkRefreshState set the spinner, so whichever writes last
        // decides what is shown.
        viewModel.isRunning.observe(this, { isRunning ->
            binding.swipeRefreshLayout.isRefreshing = isRunning
        })
    }

    //Pull to Refresh 와 데이터 첫 로딩 시에 SwipeRefreshLayout 에 대한 refresh 동기화
    fun checkRefreshState(combinedLoadStates: CombinedLoadStates) {
        // Reads the PagingSource's own refresh state.
        with (combinedLoadStates.source.refresh) {
            if(this == LoadState.Loading) {
                // Spinner changes are posted to the view's queue rather than applied inside the
                // load-state callback.
                binding.swipeRefreshLayout.post {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
            } else if (this is LoadState.NotLoading) {
                binding.swipeRefreshLayout.post {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
            else if(this is LoadState.Error) {
                binding.swipeRefreshLayout.post {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                // After the spinner stops, the load error goes through the shared error handling.
                throwHandle(error)
            }
        }
    }

    //추가 데이터 로딩 시에는 에러 처리만 한다 - 정상적으로 로딩되면 LoadState.NotLoading 이며, 처리할 게 없다
    fun checkAppendState(combinedLoadStates: CombinedLoadStates) {
        with (combinedLoadStates.source.append) {
            if (this == LoadState.Loading) {
            } else if (this is LoadState.NotLoading) {
            } else if (this is LoadState.Error) {
                throwHandle(error)
            }
        }
    }

    override fun throwHandle(error: Throwable?) {
        when {
            // An empty feed is ignored, so no alert appears when there is nothing to show.
            error is NewsfeedPagingSource.EmptyNewsfeedException -> {}
            error is ApiException.UnknownHostException -> {
                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
            }
            // Same restart as in onCreate: drop the cached products and relaunch SplashActivity in
            // a cleared new task.
            error is ApiException.TokenExpiredException ->
                showAlert(R.string.Message_Error_Data_Empty) {
                    (applicationContext as? App)?.products = null

                    val intent = Intent(this, SplashActivity::class.java)

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    startActivity(intent)

                    finish()
                }
            error is ApiException.LicenseExpiredException ||
            error is ApiException -> showAlert((error as? ApiException)?.errorMessage)
            else -> showAlert(error?.message)
        }
    }

    fun onClickSend() {
        // Request code 10 is the one onActivityResult checks for before sending the returned
        // message.
        startActivityForResult(Intent(this, NewsfeedSendActivity::class.java), 10)
    }

    fun requestSend(message : String?) {
        // A null message sends nothing and shows no loading indicator.
        if(message != null) {
            showLoading()

            ApiInstance.newsfeed(this, message)
                .enqueue(NewsfeedSendCallback())
        }
    }

    fun startLocationView(item : Newsfeed) {
        val intent = Intent(this, LocationResponseActivity::class.java)

        // Every value is passed as a string. Time is createdAt in whole seconds, so 12,345 ms
        // becomes "12", and a missing createdAt gives "0".
        intent.putExtra("Latitude", item.latitude.toString())
        intent.putExtra("Longitude", item.longitude.toString())
        intent.putExtra("Accuracy", item.accuracy.toString())
        intent.putExtra("EXTRA_PRODUCT", item.product)
        intent.putExtra("Time", ((item.createdAt?.time ?: 0L) / 1000).toString())

        // Domestic is added only when present, so the receiver can tell it is absent rather than
        // false.
        item.domestic?.let {
            intent.putExtra("Domestic", it.toString())
        }

        startActivity(intent)
    }

    fun requestAccept(newsfeed : Newsfeed) {
        showConfirm(R.string.News_Request_Accept_Alert) {
            // The response is sent only when the confirm callback receives true.
            if(it) requestResponse(newsfeed, "accept")
        }
    }

    fun requestRefuse(newsfeed : Newsfeed) {
        showConfirm(R.string.News_Request_Refuse_Alert) {
            if(it) requestResponse(newsfeed, "refuse")
        }
    }

    fun requestResponse(newsfeed: Newsfeed, result : String) {
        // The newsfeed type selects the endpoint; an unrecognised type sends nothing and shows no
        // loading indicator.
        when(newsfeed.type) {
            "temp permit app" -> {
                // A missing product or pk becomes -1 and fails the check below, so no request is
                // made; 0 is accepted.
                val product = newsfeed.product ?: -1
                val pk = newsfeed.pk ?: -1

                if (product >= 0 && pk >= 0) {
                    showLoading()

                    ApiInstance.mobilePermitAppResponse(this, product, result, pk)
                        .enqueue(NewsfeedRequestResponseCallback())
                }
            }
            "temp permit time" -> {
                val product = newsfeed.product ?: -1
                val pk = newsfeed.pk ?: -1

                if (product >= 0 && pk >= 0) {
                    showLoading()

                    ApiInstance.mobilePermitTimeResponse(this, product, result, pk)
                        .enqueue(NewsfeedRequestResponseCallback())
                }
            }
            "temp permit internet time" -> {
                val product = newsfeed.product ?: -1
                val pk = newsfeed.pk ?: -1

                if (product >= 0 && pk >= 0) {
                    showLoading()

                    // The two PC permit types share one endpoint and differ only in the "internet"
                    // or "computer" argument.
                    ApiInstance.pcPermitTimeResponse(this, product, "internet", result, pk)
                        .enqueue(NewsfeedRequestResponseCallback())
                }
            }
            "temp permit computer time" -> {
                val product = newsfeed.product ?: -1
                val pk = newsfeed.pk ?: -1

                if (product >= 0 && pk >= 0) {
                    showLoading()

                    ApiInstance.pcPermitTimeResponse(this, product, "computer", result, pk)
                        .enqueue(NewsfeedRequestResponseCallback())
                }
            }
        }
    }

    fun goToUpdate() {
        // ActivityNotFoundException is caught and shown as an alert instead of ending the
        // activity.
        try {
            (applicationContext as App).goToUpdate()
        } catch(e : ActivityNotFoundException) {
            showAlert(R.string.ErrorActionView)
        }
    }

    /**
     * On success it dismisses loading and reloads the feed from the start, so the sent message
     * appears; on failure it dismisses loading and shows the error text.
     */
    inner class NewsfeedSendCallback : XKManagerApiCallback<ResponseBody>(this) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            requestNewsfeedWithClear()
        }

        override fun onFailure(call : Call<ResponseBody>, t : ApiException) {
            dismissLoading()

            showAlert(t.errorMessage)
        }
    }

    /**
     * Same handling as NewsfeedSendCallback, used for the accept or refuse responses to permit
     * requests.
     */
    inner class NewsfeedRequestResponseCallback : XKManagerApiCallback<ResponseBody>(this) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            requestNewsfeedWithClear()
        }

        override fun onFailure(call : Call<ResponseBody>, t : ApiException) {
            dismissLoading()

            showAlert(t.errorMessage)
        }
    }

    override fun onActivityResult(requestCode: Int,resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only a confirmed result from NewsfeedSendActivity with a non-empty EXTRA_MESSAGE
            // leads to a send.
            requestCode == 10 && resultCode == Activity.RESULT_OK -> {
                val message = data?.getStringExtra("EXTRA_MESSAGE")

                if(message != null && message.isNotEmpty())
                    requestSend(message)
            }
        }
    }

    override fun onRefresh() {
        // The swipe-to-refresh gesture reloads the paged data from the first page.
        getPagingDataAdapter().refresh()
    }

    fun getPagingDataAdapter() : NewsfeedPagingAdapter {
        // Takes the last NewsfeedPagingAdapter inside the ConcatAdapter. The casts throw if the
        // RecyclerView adapter is not a ConcatAdapter or no paging adapter is found, so call this
        // only after onCreate has set the adapter.
        return (binding.recyclerView.adapter as ConcatAdapter).adapters.lastOrNull { it is NewsfeedPagingAdapter } as NewsfeedPagingAdapter
    }

    fun requestNewsfeedWithClear()  {
        // A refresh reloads from the first page, which also scrolls the list to the top once
        // loading ends.
        getPagingDataAdapter().refresh()
    }

    fun retry() {
        // Retries only the loads that failed, keeping the pages already loaded.
        getPagingDataAdapter().retry()
    }

    companion object {}
}
