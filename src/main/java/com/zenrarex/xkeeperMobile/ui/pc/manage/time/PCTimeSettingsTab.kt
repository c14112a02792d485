/*
 * Shows the server's time zone list in a spinner and saves the chosen zone for the selected
 * product. onViewCreated and onRefresh call requestTimeZone, and TimezoneCallback fills an
 * Adapter, dropping entries whose display name repeats and preselecting the one whose windows
 * value equals currentTimezone. A spinner selection overwrites currentTimezone, which is the value
 * onClickSave sends through requestSetTimeZone and SetCallback. requestSetTimeZone finds the
 * product in the App's cached list, or refetches the list in a coroutine when none is cached.
 * binding must be inflated in onCreateView before any request is made, because both callbacks
 * write to it.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeZoneItem
import com.zenrarex.xk.rest.response.TimeZoneResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeSettingsBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect

import okhttp3.ResponseBody

import retrofit2.Call

class PCTimeSettingsTab : Frag(),
    AdapterView.OnItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * A null or empty argument falls back to "Korea Standard Time", so newInstance("") and
         * newInstance(null) both preselect that zone once the list loads.
         */
        fun newInstance(timezone : String?) : PCTimeSettingsTab {
            var fragment = PCTimeSettingsTab()
            if (timezone.isNullOrEmpty())
                fragment.currentTimezone = "Korea Standard Time"
            else
                fragment.currentTimezone = timezone
            return fragment
        }

    }

    /**
     * Set only in onCreateView, so any access before that, including from callbacks, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : LayoutManageComputerTimeSettingsBinding

    /**
     * Holds the windows value of a TimeZoneItem. It is used to preselect a spinner row after
     * loading and is sent as-is on save.
     */
    var currentTimezone : String? = null
    /**
     * Null until the first successful time zone load, then mirrors the spinner's adapter.
     */
    var adapter : ArrayAdapter<TimeZoneItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutManageComputerTimeSettingsBinding.inflate(inflater, container, false)
        binding.frag = this
        // Makes spinner picks flow into currentTimezone through onItemSelected.
        binding.spinner.onItemSelectedListener = this
        return binding.root
    }

    // ------------------------------------------------------------------------
    // requests

    fun requestSetTimeZone() {

        // If the activity, the App, the selected product id or the platform is missing, the method
        // returns without showing loading or sending anything.
        val act = activity as? Act ?: return
        val productId = (act.applicationContext as? App)?.selectedProductId ?: return
        val productPlatform = (act.applicationContext as? App)?.selectedProductPlatform ?: return

        val products = (act.applicationContext as? App)?.products
        // 제품 목록이 없을 때만 서버에서 다시 받아온다
        products?.apply {
            // A product matches on id, and a MobileProduct or PCProduct must also match the
            // selected platform. For example, a PCProduct with the selected id is skipped while
            // the platform is Mobile. Since apply returns the list itself, the refetch branch runs
            // only when the list is null, not when nothing matches.
            firstOrNull { (it !is MobileProduct || productPlatform == ProductPlatform.Mobile) && (it !is PCProduct || productPlatform == ProductPlatform.PC) && it.id == productId}?.let {
                showLoading()
                ApiInstance.pcTimeSettings(act, it.id, null, null, currentTimezone).enqueue(SetCallback(act))
            }
        } ?: act.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            if (throwable is ApiException.UnknownHostException) {
                // Failures in the coroutine end here: unknown host shows the network message, and
                // the other branches follow.
                act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
            } else if (throwable is ApiException.TokenExpiredException) {
                // An expired token clears the cached products after the alert and restarts from
                // SplashActivity.
                act.showAlert(R.string.Message_Error_Data_Empty) {
                    (act.applicationContext as? App)?.products = null
                    Intent(act, SplashActivity::class.java).run {
                        // CLEAR_TASK with NEW_TASK leaves SplashActivity as the only activity in
                        // the task, and finish closes the current one.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        act.startActivity(this)
                        act.finish()
                    }
                }
            } else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
                // Any other ApiException shows its own errorMessage. Non-API errors fall through
                // to the throwable's message.
                act.showAlert((throwable as? ApiException)?.errorMessage)
            } else {
                act.showAlert(throwable.message)
            }
        }) {
            val res = ApiInstance.fetchProducts(act, true)

            // On an unsuccessful response the failure is handed to the App and no time zone
            // request is sent.
            if (res.isSuccessful == false) {
                (act.applicationContext as App)?.throwRestApiFailure(res)
                return@launch
            }

            val app = act.applicationContext as? App
            // The TreeSet merges mobile and PC products in Product's natural order, collapsing
            // entries that compare equal.
            val products = TreeSet<Product>()
            var selectedProduct : Product? = null

            // Assumes a successful response always has a body.
            res.body()!!.let {
                it.mobile?.asFlow()?.collect { product ->
                    if (productPlatform == ProductPlatform.Mobile && product.id == productId) selectedProduct = product
                    products.add(product)
                }
                it.pc?.asFlow()?.collect { product ->
                    if (productPlatform == ProductPlatform.PC && product.id == productId) selectedProduct = product
                    products.add(product)
                }
            }

            // Storing the merged list in the App and the session lets the next save take the
            // cached path.
            app?.products = ArrayList(products)
            app?.setSession(app.lastId, app.products)

            // When no product matches, nothing is sent and no loading is shown.
            selectedProduct?.let {
                showLoading()
                ApiInstance.pcTimeSettings(act, it.id, null, null, currentTimezone).enqueue(SetCallback(act))
            }
        }
    }

    // ------------------------------------------------------------------------
    // lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestTimeZone()
    }

    override fun onRefresh() {
        requestTimeZone()
    }

    fun requestTimeZone() {
        val res = context ?: return
        // Both TimezoneCallback outcomes turn this indicator off again.
        binding.swipeRefreshLayout.isRefreshing = true
        ApiInstance.timezone(res).enqueue(TimezoneCallback(res))
    }

    fun onClickSave() {
        requestSetTimeZone()
    }

    fun onClickExpandSpinner() {
        binding.spinner.performClick()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Becomes null if the selected item is not a TimeZoneItem.
        currentTimezone = (parent?.selectedItem as? TimeZoneItem)?.windows
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ------------------------------------------------------------------------
    // inner classes

    inner class TimezoneCallback(context: Context) : XKManagerApiCallback<TimeZoneResponse>(context) {
        override fun onSuccessful(call: Call<TimeZoneResponse>, response: TimeZoneResponse) {
            // Skips all view work once the fragment is detached.
            if (isAdded == false) return
            context?.let {
                val adapter = Adapter(it, android.R.layout.simple_spinner_dropdown_item)
                // Stays at -1 when no entry matches, leaving the spinner on its default row.
                var position = -1
                response.data?.let { timezones ->
                    // 표시 이름이 같은 타임존은 하나만 남기기
                    val filtered = timezones.fold(mutableListOf<TimeZoneItem>()) { acc, item ->
                        if (acc.filter { it.displayName == item.displayName }.isEmpty()) {
                            acc.add(item)
                        }
                        acc
                    }
                    // Searching the filtered list keeps the index aligned with the adapter's
                    // order.
                    filtered.filter { it.windows == currentTimezone }.firstOrNull()?.let {
                        position = filtered.indexOf(it)
                    }
                    adapter.addAll(filtered)
                }

                binding.spinner.adapter = adapter
                this@PCTimeSettingsTab.adapter = adapter
                if (position >= 0) {
                    binding.spinner.setSelection(position)
                }
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(call: Call<TimeZoneResponse>, e: ApiException) {
            binding.swipeRefreshLayout.isRefreshing = false
            showSnack(binding.root, e.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    inner class SetCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            // Dismissed before the isAdded check, so the loading indicator closes even after
            // detachment.
            dismissLoading()

            // sync time zone
            (activity as? PCTimeManageActivity)?.onChangedTimeZone(currentTimezone)

            // PCTimeManageActivity has already been told about the new zone at this point; only
            // the snackbar depends on the fragment still being added.
            if (isAdded == false) return
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, e: ApiException) {
            dismissLoading()
            showSnack(binding.root, e.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Shows each item's displayName in both the closed spinner and its dropdown, in place of
     * ArrayAdapter's default toString text.
     */
    inner class Adapter(context: Context, resource: Int) : ArrayAdapter<TimeZoneItem>(context, resource) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return setItemView(super.getView(position, convertView, parent), position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return setItemView(super.getDropDownView(position, convertView, parent), position)
        }

        fun setItemView(view: View, position: Int): View {
            (view.findViewById<TextView>(android.R.id.text1)).let {
                // A missing item renders as an empty label.
                val name = getItem(position)?.displayName ?: ""
                it.text = name
            }
            return view
        }
    }
}
