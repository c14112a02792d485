/*
 * Shows and edits the list of programs blocked on the selected PC product, plus the block on/off
 * switch, inside the PC block management screen. The program list loads through
 * ListResponseCallback, which keeps a field-by-field copy in originItems and the live objects in
 * allItems, and only the Block entries go to the list on screen. Saving sends the switch first
 * through RequestCallback. On success, doSaveProgramList sends one change request per program
 * whose action differs from originItems and then reloads the list. When the app has no cached
 * product list, both loading and saving fetch it first.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.PCProgram
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCProgramListResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemListProgramBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockProgramBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.TreeSet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Receives the picker's result through OnSelectedProgramListener and handles pull-to-refresh
 * through OnRefreshListener.
 */
class PCBlockProgramTab : Frag(), SelectProgramDialog.OnSelectedProgramListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {

        /**
         * The settings object is set directly on the field, while the loading flag goes into the
         * arguments bundle under EXTRA_LOADING.
         */
        fun newInstance(program: PCBlockSettings.Program?, loading: Boolean): PCBlockProgramTab {
            val fragment = PCBlockProgramTab()
            fragment.settings = program
            val extras = Bundle().apply { putBoolean("EXTRA_LOADING", loading) }
            fragment.arguments = extras
            return fragment
        }
    }

    lateinit var binding: LayoutManagePcBlockProgramBinding

    /**
     * Main-thread scope that runs doSaveProgramList; its children are cancelled in onDestroyView.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Block settings of the screen; RequestCallback updates module and category here after a
     * successful save and passes the object to the activity.
     */
    var settings: PCBlockSettings.Program? = null
    /**
     * Two-way state of the block switch, seeded from settings.module and sent as module on save.
     */
    val obsUseBlock = ObservableField(false)

    /**
     * Every program returned by the server or chosen in the picker, holding the user's current
     * action for each one.
     */
    val allItems = ArrayList<PCProgram>()
    /**
     * Only the programs whose action is Block; the adapter reads from this list, so it must be
     * rebuilt with initAppList after allItems changes.
     */
    val obsAppItems = ObservableArrayList<PCProgram>()

    // Server state as last loaded; compared with allItems on save to find changed programs
    var originItems: Array<PCProgram>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If settings is null, the switch keeps its default of false.
        settings?.let { obsUseBlock.set(it.module) }
        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Shows the refresh spinner from the start when the screen was created while data is still
        // loading.
        if (arguments?.getBoolean("EXTRA_LOADING") == true)
            binding.swipeRefreshLayout.isRefreshing = true

        // Loading stops silently if the host is not an Act or the App has no selected product id
        // or platform.
        val act = activity as? Act ?: return
        val productId = (act.applicationContext as? App)?.selectedProductId ?: return
        val product = (act.applicationContext as? App)?.selectedProductPlatform ?: return
        val productList = (act.applicationContext as? App)?.products
        if (productList != null) {
            // A product matches only if its type fits the selected platform (MobileProduct needs
            // Mobile, PCProduct needs PC) and its id equals the selected id.
            val product2 = productList
                .find { (it !is MobileProduct || product == ProductPlatform.Mobile) && (it !is PCProduct || product == ProductPlatform.PC) && it.id == productId }
            if (product2 != null) {
                requestProgramList(act, product2.id)
            }
        } else {
            // No cached product list: fetch it before loading the programs
            val cec = CoroutineExceptionHandler { _, cause ->
                when (cause) {
                    is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null
                        Intent(act, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(this)
                        }
                        act.finish()
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((cause as? ApiException)?.errorMessage)
                    else -> act.showAlert(cause.message)
                }
            }
            // Runs on the activity's coroutine launcher, so exceptions thrown inside, including
            // throwRestApiFailure, go to cec.
            act.launch(cec) {
                val response = ApiInstance.fetchProducts(act, true)
                if (response.isSuccessful) {
                    val products = act.applicationContext as? App
                    // TreeSet keeps products sorted and drops any that compare equal, so Product
                    // must be Comparable or add will throw.
                    val productSet = TreeSet<Product>()
                    response.body()!!.run {
                        var selectedProduct: Product? = null

                        // Mobile products are collected before PC ones; if several match, the last
                        // match becomes selectedProduct.
                        mobile?.asFlow()?.collect {
                            if (product == ProductPlatform.Mobile && it.id == productId)
                                selectedProduct = it
                            productSet.add(it)
                        }

                        pc?.asFlow()?.collect {
                            if (product == ProductPlatform.PC && it.id == productId)
                                selectedProduct = it
                            productSet.add(it)
                        }

                        // Replaces the App's cached product list and stores it in the session so
                        // later calls can take the cached branch.
                        products?.products = productSet.toCollection(ArrayList<Product>())
                        products?.setSession(products.lastId, products.products)

                        // No program list request is sent if the fetched products contain no match
                        // for the selected id and platform.
                        selectedProduct?.let { p ->
                            requestProgramList(act, p.id)
                        }
                    }
                } else {
                    (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout binds to this fragment so its click handlers and observables resolve here.
        binding = LayoutManagePcBlockProgramBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels a save still running, so its main-thread step does not touch the binding after
        // the view is gone.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Refresh is delegated to the host activity's requestData; the lambda, which stops the
     * spinner, runs only when the Elvis operator falls through, for example when the host is not a
     * PCBlockManageActivity.
     */
    override fun onRefresh() {
        (activity as? PCBlockManageActivity)?.requestData() ?: {
            binding.swipeRefreshLayout.isRefreshing = false
        }.invoke()
    }

    fun requestProgramList(ctx: Context, productId: Int) {
        // The callback is tied to this fragment and fills allItems and originItems when the
        // response arrives.
        ApiInstance.pcProgramList(ctx, productId).enqueue(ListResponseCallback(ctx))
    }

    fun initAppList() {
        obsAppItems.clear()
        // Example: with three programs where only one has action Block, the list shows that one
        // row.
        allItems.filter { it.programAction == PCProgram.Action.Block }.forEach(obsAppItems::add)
    }

    fun onClickBlock(block: Boolean) {
        obsUseBlock.set(block)
    }

    /**
     * Same product lookup as onViewCreated, here leading to a save of the block switch.
     */
    fun onClickSave() {
        val act = activity as? Act ?: return
        val productId = (act.applicationContext as? App)?.selectedProductId ?: return
        val product = (act.applicationContext as? App)?.selectedProductPlatform ?: return
        val productList = (act.applicationContext as? App)?.products
        if (productList != null) {
            productList.find { (it !is MobileProduct || product == ProductPlatform.Mobile) && (it !is PCProduct || product == ProductPlatform.PC) && it.id == productId }
                ?.let { p ->
                    val rq = PCBlockSettings().apply {
                        // The request carries only the switch state; program changes are sent
                        // afterwards by doSaveProgramList once this call succeeds.
                        program = PCBlockSettings.Program().apply {
                            // Only module is set; RequestCallback copies module, and category when
                            // set, from this object into settings.
                            this.module = obsUseBlock.get()
                        }
                    }
                    // The loading indicator is dismissed in RequestCallback.onFailure or at the
                    // end of doSaveProgramList.
                    showLoading()
                    ApiInstance.pcBlockSettings(act, p.id, rq).enqueue(
                        RequestCallback(
                            act,
                            p.id,
                            rq.program
                        )
                    )
                }
        } else {
            // No cached product list: fetch it before saving
            val cec = CoroutineExceptionHandler { _, cause ->
                when (cause) {
                    is ApiException.UnknownHostException -> act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null
                        Intent(act, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(this)
                        }
                        act.finish()
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> act.showAlert((cause as? ApiException)?.errorMessage)
                    else -> act.showAlert(cause.message)
                }
            }
            act.launch(cec) {
                val response = ApiInstance.fetchProducts(act, true)
                if (response.isSuccessful) {
                    val products = act.applicationContext as? App
                    val productSet = TreeSet<Product>()
                    response.body()!!.run {
                        var selectedProduct: Product? = null

                        mobile?.asFlow()?.collect {
                            if (product == ProductPlatform.Mobile && it.id == productId)
                                selectedProduct = it
                            productSet.add(it)
                        }

                        pc?.asFlow()?.collect {
                            if (product == ProductPlatform.PC && it.id == productId)
                                selectedProduct = it
                            productSet.add(it)
                        }

                        products?.products = productSet.toCollection(ArrayList<Product>())
                        products?.setSession(products.lastId, products.products)

                        // Once the product is found, the save goes ahead just as in the cached
                        // branch.
                        selectedProduct?.let { p ->
                            val rq = PCBlockSettings().apply {
                                program = PCBlockSettings.Program().apply {
                                    this.module = obsUseBlock.get()
                                }
                            }
                            showLoading()
                            ApiInstance.pcBlockSettings(act, p.id, rq).enqueue(
                                RequestCallback(
                                    act,
                                    p.id,
                                    rq.program
                                )
                            )
                        }
                    }
                } else {
                    (act.applicationContext as App).throwRestApiFailure(response)
                }
            }
        }
    }

    fun onClickDeleteAppAll() {
        // Nothing is sent to the server here; the changes are only sent when Save is pressed.
        showConfirm(R.string.Setting_Block_Delete_All_Message) {
            if (it) {
                obsAppItems.clear()
                // Marks every program Allow, so initAppList leaves the shown list empty.
                allItems.forEach { it.programAction = PCProgram.Action.Allow }
                initAppList()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun onClickDelete(item: PCProgram) {
        // Changes only the in-memory action; originItems keeps the server value, so the next save
        // sends the difference.
        item.programAction = PCProgram.Action.Allow
        initAppList()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onClickRegistProgram() {
        // commitAllowingStateLoss lets the picker open even after the state has been saved, at the
        // risk of losing the transaction.
        childFragmentManager
            .beginTransaction()
            .add(SelectProgramDialog.newInstance(allItems, this), "selectApp")
            .commitAllowingStateLoss()
    }

    /**
     * The picker's list replaces allItems completely; originItems stays as loaded, so a save
     * compares the chosen actions against it.
     */
    override fun onSelectedProgram(list: List<PCProgram>) {
        allItems.clear()
        allItems.addAll(list)
        initAppList()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Handles the response to the switch save and carries on with the program list save when it
     * succeeds.
     */
    inner class RequestCallback(
        private val ctx: Context,
        private val productId: Int,
        private val req: PCBlockSettings.Program?
    ) : XKManagerApiCallback<ResponseBody>(ctx) {

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // Category is kept unless the request set one; onClickSave never sets it, so in
            // practice only module changes.
            req?.let { rq ->
                settings?.module = rq.module
                settings?.category = rq.category ?: settings?.category
            }
            (activity as? PCBlockManageActivity)?.onChangedProgram(settings)
            // Runs only after the settings call succeeds, so the program changes are sent second.
            doSaveProgramList(ctx, productId)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Sends the changed program actions one by one on the IO dispatcher and then returns to the
     * main thread to reload the list and show a success message.
     */
    fun doSaveProgramList(ctx: Context, productId: Int): Job {
        val act = activity as? Act
        // With no Act host, any exception is swallowed by an empty handler.
        val cec: CoroutineExceptionHandler =
            act?.let {
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        dismissLoading()
                        // For an expired token, the alert leads to a restart and run { return }
                        // leaves the handler, so no snackbar appears.
                        val errorMessage = when (exception) {
                            is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                            is ApiException.TokenExpiredException -> act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null
                                Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    act.startActivity(this)
                                }
                                act.finish()
                            }.run { return }
                            is ApiException.LicenseExpiredException, is ApiException -> (exception as? ApiException)?.errorMessage
                            else -> exception.message
                        }
                        showSnack(binding.root, errorMessage, Snackbar.LENGTH_SHORT)
                    }
                }
            } ?: CoroutineExceptionHandler { _, _ -> }
        return coroutineScope.launch(cec) {
            withContext(Dispatchers.IO) {
                // Send only the programs whose action changed since the last load
                originItems?.forEach {
                    // Matches by key rather than by object, because the picker can replace
                    // allItems with other instances.
                    val list = allItems.filter { item -> item.key == it.key }
                    if (it.programAction != list[0].programAction) {
                        it.id?.let { id ->
                            val response = ApiInstance.modifyPCProgramList(
                                ctx,
                                productId,
                                id.toInt(),
                                list[0].programAction ?: PCProgram.Action.Allow
                            ).execute()
                            // A failed response throws here, which ends the loop and sends control
                            // to cec, skipping the success step.
                            if (!response.isSuccessful)
                                (ctx.applicationContext as App).throwRestApiFailure(response)
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                dismissLoading()
                // Reloading refreshes originItems, so the next save compares against the new
                // server state.
                requestProgramList(ctx, productId)
                showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
            }
        }
    }

    inner class ListResponseCallback(context: Context) :
        XKManagerApiCallback<PCProgramListResponse>(context) {

        override fun onSuccessful(
            call: Call<PCProgramListResponse>,
            body: PCProgramListResponse
        ) {
            // Drops the result if the fragment has been detached while the request was in flight.
            if (!isAdded) return

            body.data?.let {
                // Copies each field into new PCProgram objects, so later edits to the shared
                // objects in allItems do not change this baseline.
                originItems = Array(it.size) { idx ->
                    PCProgram().apply {
                        programAction = it[idx].programAction
                        key = it[idx].key
                        id = it[idx].id
                        name = it[idx].name
                        path = it[idx].path
                        status = it[idx].status
                        type = it[idx].type
                    }
                }
            }

            allItems.clear()
            // allItems holds the response objects themselves, and they are edited in place by
            // delete actions.
            body.data?.let { allItems.addAll(it) }

            initAppList()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            // After loading, the spinner takes the EXTRA_LOADING value (false when absent), set in
            // a post to the view's message queue.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing =
                    arguments?.getBoolean("EXTRA_LOADING") ?: false
            }
        }

        override fun onFailure(call: Call<PCProgramListResponse>, t: ApiException) {
            // On failure the spinner is set the same way as on success, and the error is shown in
            // a snackbar.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing =
                    arguments?.getBoolean("EXTRA_LOADING") ?: false
            }
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Shows obsAppItems only; callers must call notifyDataSetChanged after changing that list.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemListProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsAppItems[position])
        }

        override fun getItemCount(): Int {
            return obsAppItems.size
        }

        inner class Holder(val binding: ItemListProgramBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(program: PCProgram?) {
                binding.label = program?.name
                // The listener is set again on each bind, so a recycled row deletes the program it
                // is currently showing.
                binding.btnDelete.setOnClickListener {
                    program?.let { onClickDelete(it) }
                }
            }
        }
    }
}
