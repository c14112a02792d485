/*
 * Lets the user edit a PC product's video blocking and UCC blocking switches and sends them to the
 * server. The tab gets its starting video and ucc values from newInstance and copies them into
 * observable fields in onViewCreated. The layout binding reads those fields and changes them
 * through the click handlers. onClickSave builds a PCBlockSettings from the fields and enqueues it
 * for the selected product, and it fetches and caches the product list first when App holds none.
 * RequestCallback then copies what was sent back into video and ucc and reports both to the owning
 * PCBlockManageActivity.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockSettingsItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCBlockSettings
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockVideoBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCBlockVideoTab : Frag(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last known settings for this tab. newInstance sets them before the view exists, and
     * RequestCallback overwrites them after a successful save.
     */
    var video: PCBlockSettings.Video? = null
    var ucc: BlockSettingsItem? = null

    lateinit var binding: LayoutManagePcBlockVideoBinding

    /**
     * These three fields hold the edited state the layout binds to. They are read into a request
     * only on save, so unsaved edits leave video and ucc untouched.
     */
    val obsVideoBlock = ObservableField(false)
    /**
     * The click handlers write only "none" or "delete" here. The value stays empty until
     * onViewCreated copies video.method, if video is set.
     */
    val obsVideoBlockMethod = ObservableField("")
    val obsUCCBlock = ObservableField(false)

    fun onClickSave() {
        (activity as? Act)?.let { act ->
            val mainApplication = act.applicationContext as? App
            // Both the selected id and the selected platform must be present, or the save does
            // nothing at all.
            val productId = mainApplication?.selectedProductId
            val platform = mainApplication?.selectedProductPlatform
            if (productId != null && platform != null) {
                // Without a cached product list, reload the products first
                run stop@ {
                    // When App holds no product list, this leaves the block and control falls
                    // through to the network fetch below.
                    val products = (act.applicationContext as? App)?.products ?: return@stop
                    // A product matches only when its id equals the selected id and its subclass
                    // agrees with the selected platform. A product that is neither MobileProduct
                    // nor PCProduct matches on id alone.
                    products.firstOrNull { product ->
                        (product !is MobileProduct || platform == ProductPlatform.Mobile)
                                && (product !is PCProduct || platform == ProductPlatform.PC)
                                && product.id == productId
                    }?.let { item ->

                        PCBlockSettings().apply {
                            video = PCBlockSettings.Video()
                            video?.module = obsVideoBlock.get()
                            video?.method = obsVideoBlockMethod.get()

                            ucc = BlockSettingsItem()
                            ucc?.module = obsUCCBlock.get()
                        }.let {
                            showLoading()
                            ApiInstance.pcBlockSettings(act, item.id, it)
                                .enqueue(RequestCallback(act, it))
                        }
                    }

                    // Returns even when no cached product matched, so a cached list that lacks the
                    // product sends nothing and does not reach the fetch.
                    return
                }

                // The handler turns fetch failures into alerts. An expired token clears the cached
                // products and restarts at SplashActivity in a new, cleared task.
                act.launch(CoroutineExceptionHandler { _, t ->

                    when (t) {
                        is ApiException.UnknownHostException -> {
                            act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
                        }
                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.apply {
                                    products = null
                                }
                                Intent(act, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                }.let {
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    act.startActivity(it)
                                }
                                act.finish()
                            }
                        }
                        is ApiException.LicenseExpiredException -> {
                            act.showAlert((t as? ApiException)?.errorMessage)
                        }
                        is ApiException -> {
                            act.showAlert((t as? ApiException)?.errorMessage)
                        }
                        else -> {
                            act.showAlert(t.message)
                        }
                    }

                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    // A failed HTTP response is passed to throwRestApiFailure, and the coroutine
                    // ends without sending the settings.
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }

                    val app = act.applicationContext as? App
                    // The TreeSet sorts by the ordering Product provides and keeps only one of any
                    // products that compare equal.
                    val treeSetProducts = TreeSet<Product>()
                    var item: Product? = null

                    // The mobile list is scanned before the pc list, and item ends as the last
                    // product whose id and list both match the selection.
                    response.body()!!.run {
                        mobile?.asFlow()?.collect {
                            if (platform == ProductPlatform.Mobile && productId != null && it.id == productId) {
                                item = it
                            }
                            treeSetProducts.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (platform == ProductPlatform.PC && productId != null && it.id == productId) {
                                item = it
                            }
                            treeSetProducts.add(it)
                        }
                    }

                    // The fresh list is cached in App and saved to the session, so the next save
                    // takes the cached path above.
                    app?.products = ArrayList(treeSetProducts)
                    app?.setSession(app.lastId, app.products)

                    // If the selected product is in neither fetched list, item stays null and no
                    // request is sent.
                    item?.apply {

                        // This builds the same request as the cached path, from the current field
                        // values.
                        PCBlockSettings().apply {
                            video = PCBlockSettings.Video()
                            video?.module = obsVideoBlock.get()
                            video?.method = obsVideoBlockMethod.get()

                            ucc = BlockSettingsItem()
                            ucc?.module = obsUCCBlock.get()
                        }.let {
                            showLoading()
                            ApiInstance.pcBlockSettings(act, id, it)
                                .enqueue(RequestCallback(act, it))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutManagePcBlockVideoBinding.inflate(inflater, container, false)
        // Giving the layout this fragment lets its views call the onClick handlers and bind to the
        // observable fields.
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        video?.let {
            obsVideoBlock.set(it.module)
            obsVideoBlockMethod.set(it.method)
        }
        ucc?.let {
            obsUCCBlock.set(it.module)
        }

        // Runs later on the view's message queue. A missing EXTRA_LOADING argument counts as not
        // loading.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = arguments?.getBoolean("EXTRA_LOADING") ?: false
        }
    }

    override fun onRefresh() {
        (activity as? PCBlockManageActivity)?.requestData() ?: let {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * No blocking turns the module off with method "none". The next two handlers turn it on with
     * method "none" or "delete".
     */
    fun onClickVideoNoBlock() {
        obsVideoBlock.set(false)
        obsVideoBlockMethod.set("none")
    }

    fun onClickVideoBlock() {
        obsVideoBlock.set(true)
        obsVideoBlockMethod.set("none")
    }

    fun onClickVideoBlockWithDelete() {
        obsVideoBlock.set(true)
        obsVideoBlockMethod.set("delete")
    }

    /**
     * The layout passes the new on or off state directly.
     */
    fun onClickUCCBlock(used: Boolean) {
        obsUCCBlock.set(used)
    }

    /**
     * On success the sent values are copied into the tab's video and ucc. If either was null, a
     * new one is created to hold the sent values, and that is what reaches the activity.
     */
    inner class RequestCallback(context: Context, val req: PCBlockSettings?) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            // Only the parts present in the request are copied. The request built in onClickSave
            // always carries both video and ucc.
            req?.let { req ->
                req.video?.let { video ->
                    if (this@PCBlockVideoTab.video == null) this@PCBlockVideoTab.video = PCBlockSettings.Video()
                    this@PCBlockVideoTab.video?.module = video.module
                    this@PCBlockVideoTab.video?.method = video.method
                }
                req.ucc?.let { ucc ->
                    if (this@PCBlockVideoTab.ucc == null) this@PCBlockVideoTab.ucc = BlockSettingsItem()
                    this@PCBlockVideoTab.ucc?.module = ucc.module
                }
            }

            (activity as? PCBlockManageActivity)?.onChangedVideo(this@PCBlockVideoTab.video)
            (activity as? PCBlockManageActivity)?.onChangedUCC(this@PCBlockVideoTab.ucc)

            // The activity is told even after the fragment is detached. Only the snackbar needs
            // the fragment added, because getString needs a host.
            if (!isAdded) return
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            // The loading indicator is dismissed before the server's error message is shown.
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    companion object {

        /**
         * Video and ucc are kept in fields, not in the arguments bundle. Only the loading flag
         * goes into arguments, and onViewCreated reads it back as EXTRA_LOADING.
         */
        fun newInstance(
            video: PCBlockSettings.Video?,
            ucc: BlockSettingsItem?,
            loading: Boolean
        ) =
            PCBlockVideoTab().apply {
                this.video = video
                this.ucc = ucc
                arguments = Bundle().apply {
                    putBoolean("EXTRA_LOADING", loading)
                }
            }
    }

}
