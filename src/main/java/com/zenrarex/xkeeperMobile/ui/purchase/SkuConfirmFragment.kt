/*
 * Runs the purchase confirmation step: the user chooses between buying a new product and extending
 * an existing one, agrees to the terms, and starts the store purchase for the SKU held in the
 * activity-scoped SkuViewModel. Existing products come from App's cache or from
 * ApiInstance.fetchProducts. They are filtered to the selected SKU's platform and listed in a
 * RecyclerView whose single-choice SelectionTracker keys rows by position. Selecting a row stores
 * that product through skuViewModel.appendTo. After the store reports a purchase, a unique
 * PurchaseWorker registers it, and its output is posted to the view model, whose observer opens
 * SkuReceiptFragment.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.billing.PurchaseItem
import com.zenrarex.xkeeperMobile.billing.PurchaseWorker
import com.zenrarex.xkeeperMobile.databinding.ItemSkuConfirmProductBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuConfirmBinding
import com.zenrarex.xkeeperMobile.ui.purchase.SkuViewModel.ProductItem
import com.zenrarex.xkeeperMobile.ui.select.settings.TermsActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class SkuConfirmFragment: Frag() {
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the activity and any
     * fragment that asks for it the same way.
     */
    lateinit var skuViewModel: SkuViewModel
    lateinit var binding: LayoutSkuConfirmBinding
    /**
     * Built in onViewCreated and null before that; the safe calls on it skip selection until then.
     */
    var selectionTracker: SelectionTracker<Long>? = null
        private set

    class ProductItemDiffCallback: DiffUtil.ItemCallback<ProductItem>() {
        /**
         * Rows match when their hash codes are equal, and they count as unchanged only when equals
         * holds.
         */
        override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean = oldItem.hashCode() == newItem.hashCode()
        override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean = oldItem == newItem
    }

    class ProductItemDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<Long>() {
        override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
            // Maps a touch to the row under it. Touches outside any ProductItemHolder return null,
            // so nothing is selected.
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            return view?.run {
                val viewHolder = recyclerView.getChildViewHolder(this)
                (viewHolder as? ProductItemHolder)?.run {
                    this.getItemDetails()
                }
            }
        }
    }

    /**
     * Keys are the adapter's item ids, which equal positions, so key 2 is the third row of the
     * current list.
     */
    class ProductItemKeyProvider(private val recyclerView: RecyclerView): ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {
        override fun getKey(position: Int): Long? {
            return recyclerView.adapter?.getItemId(position)
        }

        override fun getPosition(key: Long): Int {
            val viewHolder = recyclerView.findViewHolderForItemId(key)
            // Returns NO_POSITION when no laid-out view holder carries that id, for example when
            // the row is scrolled off screen.
            return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
        }
    }

    class ProductItemSelectionPredicate: SelectionTracker.SelectionPredicate<Long>() {
        /**
         * With multiple selection refused, the tracker acts as a radio group: selecting one key
         * clears the previous one.
         */
        override fun canSelectMultiple(): Boolean = false
        override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean = true
        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
    }

    class ProductItemHolder(val binding: ItemSkuConfirmProductBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(productItem: ProductItem) {
            binding.product = productItem
            binding.root.context.run {
                // The radio label combines the product name and id through a format string chosen
                // per platform, and the when covers both ProductItem subtypes.
                binding.radioBtnNewProduct.text = when (productItem) {
                    is ProductItem.PCProductItem -> getString(R.string.Buy_Radio_Append_PCProduct_Format, productItem.name, productItem.productId)
                    is ProductItem.MobileProductItem -> getString(R.string.Buy_Radio_Append_MobileProduct_Format, productItem.name, productItem.productId)
                }
            }
        }

        fun setChecked(isSelected: Boolean) {
            binding.isChecked = isSelected
        }

        /**
         * layoutPosition serves as both position and selection key, which matches the adapter's
         * position-based ids.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = ProductItemDetails(layoutPosition)

        class ProductItemDetails(val pos: Int): ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = pos
            override fun getSelectionKey(): Long? = pos.toLong()
        }
    }

    class ProductItemAdapter: ListAdapter<ProductItem, ProductItemHolder>(ProductItemDiffCallback()) {
        init {
            // Stable ids are needed because the key provider looks rows up with
            // findViewHolderForItemId.
            setHasStableIds(true)
        }

        var selectionTracker: SelectionTracker<Long>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemHolder =
            ItemSkuConfirmProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ProductItemHolder(this)
                }

        override fun onBindViewHolder(holder: ProductItemHolder, position: Int) {
            getItem(position).also { productItem ->
                holder.bind(productItem)
                // The checked flag is read from the tracker each time the row is bound.
                holder.setChecked(selectionTracker?.isSelected(getItemId(position)) ?: false)
                holder.binding.root.setOnClickListener {
                    // position is captured at bind time, so a tap selects the position the row had
                    // when it was last bound.
                    selectionTracker?.select(getItemId(position))
                }
            }
        }

        /**
         * Ids are just positions: id 0 is always the first item of the current list, whichever
         * product that is.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        fun getProductItem(pos: Int): ProductItem? {
            // Returns null rather than throwing when pos is past the end, such as a key left over
            // from a longer list.
            return if (itemCount > pos) {
                getItem(pos)
            } else {
                null
            }
        }
    }

    /**
     * Fills the list for the extend-an-existing-product choice and does nothing unless the
     * activity is an Act. Cached products are shown at once. Otherwise they are fetched, merged,
     * cached in App and saved with the session, then shown. Errors go to ProductsErrorHandler.
     */
    fun initProducts() {
        (activity as? Act)?.let { act ->
            val app = act.applicationContext as? App
            // 제품 정보가 이미 있으면 바로 사용한다.
            app?.products?.let { products ->
                this@SkuConfirmFragment.lifecycleScope.launch(Dispatchers.Main) {
                    showProducts(products)
                }
            }
            // 제품 정보가 없으면 불러온 이후에 사용한다.
                ?: run {
                    // The block runs with ProductsErrorHandler in its context; it handles a thrown
                    // ApiException or other throwable by showing an alert and redrawing from the
                    // cache.
                    act.launch(ProductsErrorHandler(CoroutineExceptionHandler.Key, act, app, this@SkuConfirmFragment)) {
                        // 제품의 정보를 다시 불러온다.
                        val response = ApiInstance.fetchProducts(act, true)
                        if (response.isSuccessful) {
                            val loadedApp = act.applicationContext as? App
                            // A TreeSet sorts the merged mobile and PC products by Product's
                            // ordering and keeps only one of any products that compare equal.
                            val totalProducts = TreeSet<Product>()
                            var selectProduct: Product? = null
                            val productPlatform: ProductPlatform? = null
                            val selectUserProductId: Int? = null
                            response.body()!!.run {
                                mobile?.asFlow()?.collect {
                                    if (productPlatform == ProductPlatform.Mobile && selectUserProductId != null && it.id == selectUserProductId)
                                        selectProduct = it
                                    totalProducts += it
                                }
                                pc?.asFlow()?.collect {
                                    if (productPlatform == ProductPlatform.PC && selectUserProductId != null && it.id == selectUserProductId)
                                        selectProduct = it
                                    totalProducts += it
                                }
                            }
                            // The cache becomes a new ArrayList built from the set, and the same
                            // list is stored with the session.
                            loadedApp?.products = ArrayList(totalProducts)
                            loadedApp?.run {
                                setSession(lastId, products)
                            }

                            // Runs in the fragment's lifecycle scope on the main dispatcher, so
                            // the list update is dropped if the fragment is destroyed first.
                            this@SkuConfirmFragment.lifecycleScope.launch(Dispatchers.Main) {
                                showProducts(app?.products)
                            }
                        } else {
                            (act.applicationContext as App).throwRestApiFailure(response)
                        }
                    }
                }
        }
    }

    /**
     * Used for the new-product choice: empties the list and resets the view model through
     * forNewProduct.
     */
    fun clearProducts() {
        (binding.productList.adapter as? ProductItemAdapter)?.submitList(emptyList())
        skuViewModel.forNewProduct()
    }

    /**
     * Keeps only products matching the selected SKU's platform, or all of them when no SKU is
     * selected. Each is wrapped as the matching ProductItem, with "" for a null label, and the
     * list is submitted. For example, a PC SKU with [Mobile 3, PC 7, PC 9] yields PC items 7 and
     * 9. With no SKU selected, every product becomes a PCProductItem.
     */
    internal suspend fun showProducts(products: ArrayList<Product>?) {
        val productItems = ArrayList<ProductItem>()

        products?.asFlow()?.filter {
            skuViewModel.select.value.let { skuItem ->
                if (skuItem == null) {
                    true
                } else {
                    when (skuItem.platform) {
                        SkuItem.Platform.Mobile -> it is MobileProduct
                        SkuItem.Platform.PC -> it is PCProduct
                    }
                }
            }
        }?.map {
            skuViewModel.select.value.let { skuItem ->
                it.label.let { productName ->
                    if (skuItem != null) {
                        when (skuItem.platform) {
                            SkuItem.Platform.Mobile -> ProductItem.MobileProductItem(it.id, productName ?: "")
                            SkuItem.Platform.PC -> ProductItem.PCProductItem(it.id, productName ?: "")
                        }
                    } else {
                        ProductItem.PCProductItem(it.id, productName ?: "")
                    }
                }
            }
        }?.collect {
            productItems.add(it)
        }

        (binding.productList.adapter as? ProductItemAdapter)?.submitList(productItems)

        // A non-empty list always gets one preselected row: the product whose id equals the
        // activity's reserved productId, or else row 0. For example, reserved id 9 with items [7,
        // 9] selects key 1.
        if (productItems.isNotEmpty()) {
            val matchedProductIdIndex = (activity as? SkuItem.SkuItemReservedCallback)?.productId?.let { productId ->
                productItems.find { it1 ->
                    it1.productId == productId.toInt()
                }?.let { it2 ->
                    productItems.indexOf(it2)
                }
            }

            if (matchedProductIdIndex != null) {
                // Selecting through the tracker also triggers onItemStateChanged. The direct
                // appendTo call still sets the view model when the tracker is null or the key was
                // already selected, since that case sends no notification.
                selectionTracker?.select(matchedProductIdIndex.toLong())
                skuViewModel.appendTo(productItems[matchedProductIdIndex])
            } else {
                selectionTracker?.select(0L)
                skuViewModel.appendTo(productItems[0])
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSkuConfirmBinding.inflate(inflater, container, false)

        // Lets LiveData bound in the layout update the views while this fragment is alive.
        binding.lifecycleOwner = this

        skuViewModel = ViewModelProvider(this.requireActivity()).get(SkuViewModel::class.java)
        binding.skuViewModel = skuViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productAdapter = ProductItemAdapter()

        // Initialize the RecyclerView.
        binding.productList.adapter = productAdapter
        binding.productList.also { recyclerView: RecyclerView ->
            selectionTracker = SelectionTracker.Builder<Long>(
                "SkuConfirmFragment",
                recyclerView,
                ProductItemKeyProvider(recyclerView),
                ProductItemDetailsLookup(recyclerView),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(
                ProductItemSelectionPredicate()
            )
                .build()

            // Gives the adapter the tracker it uses in onBindViewHolder for the checked state and
            // for tap selection.
            productAdapter.selectionTracker = selectionTracker

            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(0, 0))
            drawable.setSize(1, 1)

            divider.setDrawable(drawable)
        }

        // The two radio buttons switch between buying a new product, with an empty list, and
        // extending an existing one, with a fetched list.
        binding.radioNewProduct.setOnClickListener {
            clearProducts()
        }

        binding.radioAppendProduct.setOnClickListener {
            initProducts()
        }

        // 제품 타겟에 대해 어떤 선택이 변경되었는지 통지한다.
        selectionTracker?.addObserver(object: SelectionTracker.SelectionObserver<Long>() {

            override fun onItemStateChanged(key: Long, selected: Boolean) {
                super.onItemStateChanged(key, selected)

                // Only the newly selected key is handled. Deselecting the old key arrives with
                // selected false and is ignored. The key is a position and is turned back into an
                // index into the current list.
                if (selected) {
                    (binding.productList.adapter as? ProductItemAdapter)?.getProductItem(key.toInt())?.run {
                        skuViewModel.appendTo(this)
                    }
                }
            }
        })

        binding.cancel.setOnClickListener {
            activity?.finish()
        }

        binding.confirm.setOnClickListener {
            // The purchase starts only after the terms checkbox is ticked. On success, loading
            // stays visible until the worker's result or a view-model message dismisses it. On
            // failure, it is dismissed at once and the error is shown.
            if (!binding.checkboxAgree.isChecked) {
                showAlert(getString(R.string.ErrorTermsForBuy))
            } else {
                skuViewModel.select.value?.run {
                    // it here is the clicked confirm view; its context gives access to App and the
                    // purchase manager.
                    it.context.let { context ->
                        val app = context.applicationContext as App
                        showLoading()
                        app.getPurchaseProductManager(context).requestPurchase(this@run.sku, { purchaseItem ->
                            onPurchaseResultCallback(context, purchaseItem)
                        }, {
                            dismissLoading()
                            // 실패가 발생했을 경우를 대처해야 한다.
                            showAlert(it.message)
                        })
                    }
                }
            }
        }

        // Fires when the worker's result is posted. The receipt replaces this fragment in
        // root_container under the back-stack name "receipt", so Back returns here. Nothing is
        // opened if no SKU is selected.
        skuViewModel.purchaseResultItem.observe(viewLifecycleOwner) {
            dismissLoading()

            skuViewModel.select.value?.run {
                parentFragmentManager.beginTransaction().replace(
                    R.id.root_container,
                    SkuReceiptFragment.newInstance(this, it?.product, it?.expireDate!!)
                ).addToBackStack("receipt").commit()
            }
        }

        // Messages from the view model also end the loading state; null values are ignored.
        skuViewModel.message.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it != null) {
                showAlert(it)
            }
        }

        // Sets the starting mode: without a reserved productId the screen starts as a new-product
        // purchase; otherwise it loads existing products so the reserved one can be preselected.
        if ((activity as? SkuItem.SkuItemReservedCallback)?.productId == null) {
            clearProducts()
        } else {
            initProducts()
        }

        binding.agreementService.setOnClickListener {
            // Both terms links open TermsActivity, which is told the kind of terms through the
            // EXTRA_TYPE extra.
            val context = binding.agreementService.context
            val intent = Intent(context, TermsActivity::class.java)
            intent.putExtra("EXTRA_TYPE", "service")
            startActivity(intent)
        }

        binding.agreementLocation.setOnClickListener {
            val context = binding.agreementLocation.context
            val intent = Intent(context, TermsActivity::class.java)
            intent.putExtra("EXTRA_TYPE", "location")
            startActivity(intent)
        }
    }

    /**
     * Hands a completed store purchase to PurchaseWorker, uses the purchase token as the unique
     * work name, and watches that work until it succeeds with an expiry date.
     */
    fun onPurchaseResultCallback(context: Context, purchaseItem: PurchaseItem) {
        lifecycleScope.launch(Dispatchers.Main) {
            val workManager = WorkManager.getInstance(context)
            // -1 is sent when appendTo holds no product, as in a new-product purchase.
            val userProductId = skuViewModel.appendTo.value?.productId ?: (-1)
            val data: Data = workDataOf(
                Pair("EXTRA_PRODUCT_ID", purchaseItem.productId),
                Pair("EXTRA_PURCHASE_TOKEN", purchaseItem.purchaseToken),
                Pair("EXTRA_USER_PRODUCT_ID", userProductId)
            )
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // 인터넷이 되는 경우에만 Worker 동작을 실행하도록 설정한다.
                .build()
            // A failed run is retried with linear backoff that grows by 10 s per attempt: 10 s, 20
            // s, 30 s and so on.
            val request = OneTimeWorkRequest.Builder(PurchaseWorker::class.java)
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            // With the token as unique name and REPLACE, a repeated callback for the same purchase
            // cancels and restarts earlier work rather than queueing a second run.
            val id = purchaseItem.purchaseToken
            val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(id)

            // Declared lateinit so the observer can remove itself once it has a result.
            lateinit var workInfoListObserver: Observer<List<WorkInfo>>
            workInfoListObserver = Observer { workInfos ->
                workInfos.forEach { workInfo: WorkInfo ->
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        val outputData = workInfo.outputData
                        val productId = outputData.getString("EXTRA_PRODUCT_ID") ?: ""
                        val purchaseToken = outputData.getString("EXTRA_PURCHASE_TOKEN") ?: ""
                        val expireAt = outputData.getString("EXTRA_EXPIRE_AT")
                        // EXTRA_EXPIRE_AT is parsed with the pattern yyyy-MM-dd in the default
                        // locale.
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val expireAtDate = expireAt?.run {
                            dateFormat.parse(this)
                        }
                        // Only a parsed expiry date posts a result and detaches the observer;
                        // without one the observer stays attached. The user product id falls back
                        // to the one sent in when the output lacks EXTRA_USER_PRODUCT_ID.
                        expireAtDate?.run {
                            // The receipt shows the product the server registered the purchase to
                            // (a new product's id included), not the one it was asked to extend.
                            skuViewModel.setPurchaseResultItem(SkuViewModel.PurchaseResultItem(
                                productId, purchaseToken, outputData.getInt("EXTRA_USER_PRODUCT_ID", userProductId), this
                            ))
                            workInfoLiveData.removeObserver(workInfoListObserver)
                        }
                    }
                }
            }
            // observeForever is not tied to the fragment's lifecycle, so updates keep arriving
            // after the view is gone until removeObserver runs.
            workInfoLiveData.observeForever(workInfoListObserver)

            workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, request)
                .enqueue()
        }
    }

    companion object {
        fun newInstance(): SkuConfirmFragment = SkuConfirmFragment()
    }
}
