/*
 * Lets the user pick one of two one-year products, mobile or PC, and then go on to the confirm
 * screen. On view creation it styles both labels and asks the purchase product manager for details
 * on both SKU ids. Each returned detail goes to its platform's loader, which stores it, enables
 * that card, fills in the price and name, and may auto-select the platform the host activity
 * reserved. Card clicks turn a stored detail into a SkuItem and put it in the activity-scoped
 * SkuViewModel. The observer on that selection enables the purchase button and highlights the
 * matching card. Binding must be inflated before mobileDetail or pcDetail is assigned, because
 * their setters touch views.
 */
package com.zenrarex.xkeeperMobile.ui.purchase

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SkuSelectFragment : Frag() {


    companion object {
        fun newInstance(): SkuSelectFragment = SkuSelectFragment()

    }

    lateinit var binding: LayoutSkuSelectBinding
    lateinit var skuViewModel: SkuViewModel

    /**
     * The setter enables the mobile card only while a detail is stored, and it reads binding, so
     * it must not run before onCreateView.
     */
    var mobileDetail: SkuDetails? = null
    get() = field
    set(value) {
        binding.productMobile1Year.isEnabled = (value != null)
        field = value
    }

    /**
     * Same rule for the PC card: non-null enables it, null disables it.
     */
    var pcDetail: SkuDetails? = null
    get() = field
    set(value) {
        binding.productPC1Year.isEnabled = (value != null)
        field = value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSkuSelectBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The ViewModel comes from the activity's store, so the selection outlives this fragment
        // being replaced and is shared with any other code that gets SkuViewModel from the same
        // activity.
        skuViewModel = ViewModelProvider(
            activity as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(SkuViewModel::class.java)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPCLabel()
        initMobileLabel()

        val app = view.context.applicationContext as App
        val manager = app.getPurchaseProductManager(view.context)

        showLoading()

        // Both ids go in one request. The success callback routes each result by its sku id and
        // ignores any other id. A product missing from the list keeps its card disabled, because
        // its detail stays null.
        manager.querySkuDetails(
            arrayListOf(
                "com.zenrarex.xkeeper.xkmo1y",
                "com.zenrarex.xkeeper.xk4pc1y"
            ),
            { skuDetailList ->

                dismissLoading()
                skuDetailList.forEach { skuDetail ->
                    when (skuDetail.sku) {
                        "com.zenrarex.xkeeper.xkmo1y" -> {
                            onLoadMobileSkuDetail(skuDetail)
                        }
                        "com.zenrarex.xkeeper.xk4pc1y" -> {
                            onLoadPCSkuDetail(skuDetail)
                        }
                    }
                }
            },
            { error ->
                dismissLoading()

                showAlert(error.message)
            }
        )

        binding.productPC1Year.setOnClickListener {
            this.onClickPC()
        }
        binding.productMobile1Year.setOnClickListener {
            this.onClickMobile()
        }

        // The button is enabled only once a selection exists (see the observer below).
        // addToBackStack lets Back return to this screen.
        binding.purchase.setOnClickListener {
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.container, SkuConfirmFragment.newInstance())
                .addToBackStack("confirm")
                .commit()
        }

        // The observer uses viewLifecycleOwner, so it is removed along with the view. Because the
        // LiveData lives in the activity, coming back from the confirm screen redelivers the last
        // selection and restores the highlight.
        skuViewModel.select.observe(viewLifecycleOwner) { item ->
            binding.purchase.isEnabled = (item != null)

            // Mobile highlights the mobile card and clears PC, and PC does the reverse. A null
            // item or a null platform falls into the empty else, which leaves both flags as they
            // are.
            item?.platform.also {
                when(it ) {

                    SkuItem.Platform.Mobile -> {

                        binding.productMobile1Year.isSelected = true
                        binding.productPC1Year.isSelected = false
                    }

                    SkuItem.Platform.PC -> {

                        binding.productMobile1Year.isSelected = false
                        binding.productPC1Year.isSelected = true
                    }
                    else -> {

                    }
                }

            }
        }
    }

    fun initPCLabel() {
        val text = SpannableStringBuilder()
        text.insert(0, getString(R.string.Buy_Label_For_PC))

        val color = ContextCompat.getColor(requireContext(), R.color.colorBlack3)
        val color2 = ContextCompat.getColor(requireContext(), R.color.colorGrey9)

        // The grey span covers the whole label. The next two spans override its colour and enlarge
        // the first 7 characters. For example, a 20-character label shows characters 0 to 6 in
        // colorBlack3 at 1.2727273 times the size, and 7 to 19 in grey. The label needs at least 7
        // characters, or setSpan throws IndexOutOfBoundsException.
        text.setSpan(
            ForegroundColorSpan(color2),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // emphasize the leading prefix of the label
        text.setSpan(
            ForegroundColorSpan(color),
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            RelativeSizeSpan(1.2727273f),
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.productLabelForPC.text = text
    }

    fun initMobileLabel() {
        val text = SpannableStringBuilder()
        text.insert(0, getString(R.string.Buy_Label_For_Mobile))

        val color = ContextCompat.getColor(requireContext(), R.color.colorBlack3)
        val color2 = ContextCompat.getColor(requireContext(), R.color.colorGrey9)

        text.setSpan(
            ForegroundColorSpan(color2),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // emphasize the leading prefix of the label
        text.setSpan(
            ForegroundColorSpan(color),
            0,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same layout as the PC label, but the emphasis covers 8 characters, so the mobile label
        // must be at least 8 characters long.
        text.setSpan(
            RelativeSizeSpan(1.2727273f),
            0,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.productLabelForMobile.text = text
    }

    /**
     * Reads the "name" field from the detail's raw JSON. If the field is absent or the JSON is
     * malformed, the exception is caught and the name stays empty. The price is the detail's
     * formatted price string.
     */
    fun toSkuItem(sku: SkuDetails): SkuItem {

        var productName = ""

        try {
            val detailJson = Gson().fromJson(sku.originalJson, JsonObject::class.java)
            productName = detailJson.get("name").asString
        } catch (ex: Exception) { }

        return SkuItem(sku.sku, productName, sku.price)
    }


    fun onClickPC() {

        // A click before this detail has loaded does nothing. Otherwise it publishes a new SkuItem
        // tagged PC, and that drives the selection observer.
        this.pcDetail?.also { skuDetail ->

            skuViewModel.setSelect(toSkuItem(skuDetail).apply {
                platform = SkuItem.Platform.PC
            })
        }

    }

    fun onClickMobile() {

        this.mobileDetail?.also { skuDetail ->

            skuViewModel.setSelect(toSkuItem(skuDetail).apply {
                platform = SkuItem.Platform.Mobile
            })
        }

    }

    fun onLoadPCSkuDetail(sku: SkuDetails) {

        // Assigning through the setter enables the PC card.
        pcDetail = sku

        val price: String = sku.price
        var productName = ""

        try {
            val detailJson = Gson().fromJson(sku.originalJson, JsonObject::class.java)
            productName = detailJson.get("name").asString
        } catch (ex: Exception) { }

        // The text updates are posted to each view's queue, so they run on the UI thread whichever
        // thread delivered the callback.
        binding.productPC1YearPrice.post {
            binding.productPC1YearPrice.text = price
        }
        binding.productPC1YearName.post {
            binding.productPC1YearName.text = productName
        }

        var activity = activity

        // auto-select the platform reserved by the host activity
        if (activity is SkuItem.SkuItemReservedCallback) {

            if ((activity as SkuItem.SkuItemReservedCallback).reservedPlatform == SkuItem.Platform.PC) {

                // Running onClickPC on the main dispatcher matters because setSelect uses
                // setValue, which is main-thread only. Using lifecycleScope drops the call if the
                // fragment's lifecycle has already ended.
                lifecycleScope.launch(Dispatchers.Main) {
                    onClickPC()
                }
            }
        }

    }

    /**
     * Mirrors onLoadPCSkuDetail for the mobile card: it stores the detail, fills in the price and
     * name, and auto-selects if Mobile is the reserved platform.
     */
    fun onLoadMobileSkuDetail(sku: SkuDetails) {

        mobileDetail = sku

        val price: String = sku.price
        var productName = ""

        try {
            val detailJson = Gson().fromJson(sku.originalJson, JsonObject::class.java)
            productName = detailJson.get("name").asString
        } catch (ex: Exception) { }


        binding.productMobile1YearPrice.post {
            binding.productMobile1YearPrice.text = price
        }

        binding.productMobile1YearName.post {
            binding.productMobile1YearName.text = productName
        }

        var activity = activity

        // auto-select the platform reserved by the host activity
        if (activity is SkuItem.SkuItemReservedCallback) {

            if ((activity as SkuItem.SkuItemReservedCallback).reservedPlatform == SkuItem.Platform.Mobile) {

                lifecycleScope.launch(Dispatchers.Main) {
                    onClickMobile()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
