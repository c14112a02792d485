/*
 * Shows a paged policy log for the product the user last selected, and switches the list and side
 * menu between PC and Mobile products. onCreate builds the paging adapter, wires its load-state
 * listeners and then gets the product list, either from App or by fetching it. selectProduct finds
 * the stored product id and platform in that list, sets the title and passes the product to
 * openProductScreen. openProductScreen binds the matching PC or Mobile view model to the adapter
 * and sets `platform`, which shouldInitSideMenu later reads to inflate the right menu. Errors are
 * shown as alerts, and an expired token clears App.products and restarts at SplashActivity in a
 * fresh task.
 */
package com.zenrarex.xkeeperMobile.ui.policylog

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityPolicyLogBinding
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBinding
import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

open class PolicyLogActivity: Act(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: ActivityPolicyLogBinding
    /**
     * Stays null until openProductScreen receives a PCProduct or MobileProduct; while it is null,
     * shouldInitSideMenu adds no platform menu.
     */
    var platform: ProductPlatform? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_log)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout's binding expressions under the `act` variable.
        binding.act = this

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = PolicyLogPagingAdapter()
        // Runs on every load-state change; append is checked before refresh, so an append error
        // alert is raised before any refresh error alert from the same update.
        adapter.addLoadStateListener {
            checkAppendState(it)
            checkRefreshState(it)
        }

        // 새로고침 시 list 의 최상주 포지션 변경하기 위해 사용
        lifecycleScope.launch {
            // distinctUntilChangedBy lets only changes of the refresh state through, and filter
            // keeps just the moves to NotLoading, so the list jumps to the top once each time a
            // refresh finishes, not on every append.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }
        // withLoadStateFooter returns a ConcatAdapter holding the paging adapter and the footer;
        // getPagingDataAdapter depends on this structure to find the paging adapter again.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(PolicyLogProgressAdapter())

        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        val viewModelProvider = ViewModelProvider(this, factory)

        // A cached product list in App skips the network; when it is null, the products are
        // fetched first.
        val app = applicationContext as? App
        val products = app?.products

        if (products != null) {
            adapter.setProducts(products)
            selectProduct(viewModelProvider, adapter)

        } else {
            // The handler only covers failures of fetchAndRestore. For every error except token
            // expiry, it still calls restoreProducts with whatever App holds, which may be null,
            // so a product can still be selected.
            launch(

                // 제품정보 조회 중단 시 예외 처리 핸들러
                CoroutineExceptionHandler { _, e ->
                    when {
                        // 인터넷 끊김
                        e is ApiException.UnknownHostException -> {
                            val message = getString(R.string.ErrorMessage_NetworkConnect)
                            showAlert(message)
                            restoreProducts(app, viewModelProvider, adapter)
                        }

                        // 로그인 토큰 만료
                        e is ApiException.TokenExpiredException -> {
                            // Clearing products makes the next launch fetch them again; CLEAR_TASK
                            // together with NEW_TASK makes SplashActivity the only activity left
                            // in the task.
                            showAlert(R.string.Message_Error_Data_Empty) {
                                // 로그인 화면으로 이동
                                (applicationContext as? App)?.products = null
                                val intent = Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                startActivity(intent)
                                finish()
                            }
                        }

                        // 라이선스 만료, 기타 Rest API 에러
                        (e is ApiException.LicenseExpiredException) || (e is ApiException) -> {
                            val message = (e as? ApiException)?.errorMessage
                            showAlert(message)
                            restoreProducts(app, viewModelProvider, adapter)
                        }

                        else -> {
                            val message = e.message
                            showAlert(message)
                            restoreProducts(app, viewModelProvider, adapter)
                        }
                    }
                }
            ) {
                fetchAndRestore(app, viewModelProvider, adapter)
            }
        }
    }

    override fun onRefresh() {
        // Reloads the list from its first page; the Loading refresh state that follows turns the
        // spinner on through checkRefreshState.
        getPagingDataAdapter().refresh()
    }

    fun retry() {
        getPagingDataAdapter().retry()
    }

    /**
     * 목록 갱신 시 완료 상태에 대한 체크 및 결과 처리
     *
     * @param states 페이징 상태 객체
     */
    fun checkRefreshState(states: CombinedLoadStates) {
        // Reads the source states, so only the paging source's own loading drives the spinner.
        when (val refresh = states.source.refresh) {
            is LoadState.Loading -> {
                val layout = binding.swipeRefreshLayout
                // Posting defers the change to the layout's message queue, so it does not run
                // inside the listener callback.
                layout.post {
                    layout.isRefreshing = true
                }
            }
            is LoadState.NotLoading -> {
                val layout = binding.swipeRefreshLayout
                layout.post {
                    layout.isRefreshing = false
                }
            }
            is LoadState.Error -> {
                val layout = binding.swipeRefreshLayout
                layout.post {
                    layout.isRefreshing = false
                }
                // The spinner is stopped before the alert, so a failed refresh never leaves the
                // indicator spinning.
                throwHandle(refresh.error)
            }
        }
    }

    /**
     * 목록 조회 시 완료 상태에 대한 체크 및 결과 처리
     *
     * @param states 페이징 상태 객체
     */
    fun checkAppendState(states: CombinedLoadStates) {
        // Only a failed append matters here; a failed page load goes to the same alert handling as
        // a failed refresh.
        when (val append = states.source.append) {
            is LoadState.Loading -> {
            }
            is LoadState.NotLoading -> {
            }
            is LoadState.Error -> {
                throwHandle(append.error)
            }
        }
    }

    /**
     * 목록 조회 중 예외 발생 시 처리를 위한 함수
     *
     * @param throwable 에러 종류
     */
    override fun throwHandle(throwable: Throwable?) {
        when {
            // Empty-log exceptions from either paging source end here with no alert, so an empty
            // result shows no error.
            throwable is PCPolicyLogPagingSource.EmptyPolicyLogException -> {
            }
            throwable is MobilePolicyLogPagingSource.EmptyPolicyLogException -> {
            }

            // 인터넷 끊김
            throwable is ApiException.UnknownHostException -> {
                val message = getString(R.string.ErrorMessage_NetworkConnect)
                showAlert(message)
            }

            // 로그인 토큰 만료
            throwable is ApiException.TokenExpiredException -> {
                // Token expiry is the only case whose alert has a follow-up action: leaving for
                // the login flow.
                showAlert(R.string.Message_Error_Data_Empty, throwHandleAction())
            }

            // 라이선스 만료, 기타 Rest API 에러
            (throwable is ApiException.LicenseExpiredException) || (throwable is ApiException) -> {
                val message = (throwable as? ApiException)?.errorMessage
                showAlert(message)
            }

            else -> {
                val message = throwable?.message
                showAlert(message)
            }
        }
    }

    /**
     * 목록 조회 중 예외 발생 시 Alert 다이얼로그 버튼 클릭 이후 수행할 처리를 위한 함수
     *
     * return lambda 함수 반환
     */
    private fun throwHandleAction(): (() -> Unit)? {
        // Builds the same logout action as the inline token-expiry handlers in onCreate and
        // productExceptionHandler: clear the products, then restart at SplashActivity with the
        // task cleared.
        return {
            // 로그인 화면으로 이동
            when {
                application != null -> (application as App).products = null
            }
            val intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * 제품 조회 중단 시 핸들러
     *
     */
    private fun productExceptionHandler(): CoroutineExceptionHandler {
        // Used only for the fetch started by selectProduct. Apart from token expiry, each failure
        // clears the title, because no product could be resolved.
        return CoroutineExceptionHandler { _, e ->
            when {
                // 인터넷 끊김
                e is ApiException.UnknownHostException -> {
                    val message = getString(R.string.ErrorMessage_NetworkConnect)
                    showAlert(message)
                    binding.title = null
                }

                // 로그인 토큰 만료
                e is ApiException.TokenExpiredException -> {
                    showAlert(R.string.Message_Error_Data_Empty) {
                        // 로그인 화면으로 이동
                        (applicationContext as? App)?.products = null
                        val intent = Intent(this, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                        finish()
                    }
                }

                // 라이선스 만료, 기타 Rest API 에러
                (e is ApiException.LicenseExpiredException) || (e is ApiException) -> {
                    val message = (e as? ApiException)?.errorMessage
                    showAlert(message)
                    binding.title = null
                }

                else -> {
                    val message = e.message
                    showAlert(message)
                    binding.title = null
                }
            }
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()
        // `platform` is set in openProductScreen before readySideMenu runs, so the menu layout
        // matches the product shown.
        when(platform) {
            ProductPlatform.Mobile -> {
                // The local `binding` shadows the field, so the field is reached through
                // this.binding; with attachToRoot false, the view is added explicitly on the next
                // line.
                val binding = SidemenuMobileBinding.inflate(layoutInflater, binding.contentsLayout, false)
                this.binding.contentsLayout.addView(binding.root)
                initSideMenu(binding.sideMenu, binding.sideMenuBackground)
            }
            ProductPlatform.PC -> {
                val binding = SidemenuPcBinding.inflate(layoutInflater, binding.contentsLayout, false)
                this.binding.contentsLayout.addView(binding.root)
                initSideMenu(binding.sideMenu, binding.sideMenuBackground)
            }
            else -> {

            }
        }
    }

    /**
     * 페이징 어댑터 반환
     *
     * @return PagingDataAdapter 객체
     */
    fun getPagingDataAdapter(): PolicyLogPagingAdapter {
        // Takes the last PolicyLogPagingAdapter from the ConcatAdapter that was built in onCreate.
        return (binding.recyclerView.adapter as ConcatAdapter).adapters
            .lastOrNull { it is PolicyLogPagingAdapter } as PolicyLogPagingAdapter
    }

    /**
     * App 에 제품 정보가 없는 경우 제품 정보를 조회하여 세션에 저장하고, 선택된 제품을 복원한다.
     *
     * @param application App 객체
     * @param viewModelProvider ViewModelProvider 객체
     * @param pagingAdapter PagingDataAdapter 객체
     *
     */
    private suspend fun fetchAndRestore(application: App?, viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter) {
        // Both filters are null, so no product is picked here; an unsuccessful response returns
        // early, and then nothing is restored or selected.
        val fetches = fetchProducts(null, null) ?: return
        val temp = ArrayList(fetches.first)

        // 제품 목록을 App 객체에 새로 설정
        (applicationContext as? App)?.products = temp

        // App 세션 갱신
        (applicationContext as? App)?.let { app ->
            app.setSession(app.lastId, app.products)
        }
        restoreProducts(application, viewModelProvider, pagingAdapter)
    }

    /**
     * App 의 제품 정보 리스트를 어댑터에 설정한 이후 선택된 제품 정보를 복원한다.
     *
     * @param application App 객체
     * @param viewModelProvider ViewModelProvider 객체
     * @param pagingAdapter PagingDataAdapter 객체
     *
     */
    private fun restoreProducts(application: App?, viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter) {
        // Passes App's list as it is, including null when the earlier fetch failed.
        pagingAdapter.setProducts(application?.products)
        selectProduct(viewModelProvider, pagingAdapter)
    }

    /**
     * 제품을 선택하고 이를 화면과 PagingAdapter 에 반영한다.
     *
     * @param viewModelProvider ViewModelProvider 객체
     * @param pagingAdapter PagingDataAdapter 객체
     *
     */
    private fun selectProduct(viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter) {
        val application = applicationContext as? App
        val selectedProductId = application?.selectedProductId
        val selectedPlatform = application?.selectedProductPlatform

        // A product is resolved only when both the stored id and the stored platform exist.
        when {
            // 선택된 제품 정보가 있는 경우
            (selectedProductId != null) && (selectedPlatform != null) -> {
                val products = (applicationContext as? App)?.products

                when {
                    // 이미 조회된 제품 정보 리스트가 있는 경우
                    products != null -> showMatchingProduct(products, selectedPlatform, selectedProductId, viewModelProvider, pagingAdapter)
                    // 조회된 제품 정보 리스트가 없는 경우
                    else -> launch(productExceptionHandler()) {
                        openFetchedProducts(viewModelProvider, pagingAdapter, selectedPlatform, selectedProductId)
                    }
                }
            }

            else -> {
                // With no stored selection, the title is cleared and no view model is bound.
                binding.title = null
            }
        }
    }

    private fun showMatchingProduct(products: List<Product>, selectedPlatform: ProductPlatform, intValue: Int, viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter) {
        // The platform check keeps equal ids apart: with Mobile and id 7 selected, a PCProduct
        // with id 7 is skipped and only a MobileProduct with id 7 matches.
        val matched = products.firstOrNull {
            when {
                ((it is MobileProduct) && (selectedPlatform != ProductPlatform.Mobile)) -> false
                ((it is PCProduct) && (selectedPlatform != ProductPlatform.PC)) -> false
                else -> (it.id == intValue)
            }
        }
        // When nothing matches, the title becomes null and openProductScreen receives null, which
        // matches neither branch.
        binding.title = matched?.label
        openProductScreen(matched, viewModelProvider, pagingAdapter)
    }

    /**
     * 제품 정보 리스트를 조회한 이후 선택된 제품 정보를 화면에 반영하기 위해 사용한다.
     *
     * @param viewModelProvider ViewModelProvider 객체
     * @param pagingAdapter PagingDataAdapter 객체
     * @param selectedPlatform 선택된 제품 종류
     * @param selectedProductId 선택된 제품 번호
     *
     */
    private suspend fun openFetchedProducts(viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter, selectedPlatform: ProductPlatform, selectedProductId: Int) {
        // Passes the selection so fetchProducts can return the matching product as the pair's
        // second value.
        val fetches = fetchProducts(selectedPlatform, selectedProductId) ?: return
        val temp = ArrayList(fetches.first)

        // 제품 목록을 App 객체에 새로 설정
        (applicationContext as? App)?.products = temp

        // App 세션 갱신
        (applicationContext as? App)?.let { application ->
            application.setSession(application.lastId, application.products)
        }
        // When the response has no matching product, the title is cleared and no screen is opened.
        binding.title = fetches.second?.label
        openProductScreen(fetches.second, viewModelProvider, pagingAdapter)
    }

    /**
     * 선택된 제품 정보를 화면과 PagingAdapter 에 반영하기 위해 사용한다.
     *
     * @param selectedProduct 선택된 제품 정보
     * @param viewModelProvider ViewModelProvider 객체
     * @param pagingAdapter PagingDataAdapter 객체
     *
     */
    private fun openProductScreen(selectedProduct: Product?, viewModelProvider: ViewModelProvider, pagingAdapter: PolicyLogPagingAdapter) {
        try {
            // viewModelProvider.get returns the view model kept in this activity's store;
            // productId is assigned on it before bindPolicyLogFlow is called.
            if (selectedProduct is PCProduct) {
                platform = ProductPlatform.PC
                viewModelProvider.get(PCPolicyLogViewModel::class.java).apply {
                    productId = selectedProduct.id
                    bindPolicyLogFlow(this@PolicyLogActivity, pagingAdapter)
                }
                readySideMenu()
            } else if (selectedProduct is MobileProduct) {
                platform = ProductPlatform.Mobile
                viewModelProvider.get(MobilePolicyLogViewModel::class.java).apply {
                    productId = selectedProduct.id
                    bindPolicyLogFlow(this@PolicyLogActivity, pagingAdapter)
                }
                readySideMenu()
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun fetchProducts(selectedPlatform: ProductPlatform?, selectedProductId: Int?): Pair<TreeSet<Product>, Product?>? {
        // A failed response is passed to App.throwRestApiFailure and null is returned, which ends
        // the calling fetchAndRestore or openFetchedProducts early.
        val response = ApiInstance.fetchProducts(this, true)
        if (!response.isSuccessful) {
            (applicationContext as App).throwRestApiFailure(response)
            return null
        } else {
            var selectedProduct: Product? = null
            // The TreeSet orders products by their natural ordering and keeps only one of any
            // products that compare as equal.
            val temp = TreeSet<Product>()
            // A successful response is expected to carry a body; the mobile and pc lists are each
            // optional.
            response.body()!!.also { body ->
                body.mobile?.forEach {
                    // Example: with PC and id 3, only a PC entry with id 3 is picked; when both
                    // arguments are null, nothing is ever picked.
                    if (selectedPlatform == ProductPlatform.Mobile && it.id == selectedProductId) {
                        selectedProduct = it
                    }
                    temp.add(it)
                }
                body.pc?.forEach {
                    if (selectedPlatform == ProductPlatform.PC && it.id == selectedProductId) {
                        selectedProduct = it
                    }
                    temp.add(it)
                }
            }
            // Returns every product plus the selected product, or null when none matched.
            return temp to selectedProduct
        }
    }
}
