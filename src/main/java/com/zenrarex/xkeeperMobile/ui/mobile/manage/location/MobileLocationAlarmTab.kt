/*
 * Shows the location-alarm schedules of the product the user picked, and lets the user add, edit
 * or delete them. Each request first looks up that product in App's cached product list by id and
 * platform. If the cache is null, it downloads the products in a coroutine, refills the cache, and
 * then sends the same request. Server replies come back to inner Retrofit callback classes. These
 * update obsItems and redraw the RecyclerView, whose Adapter reads obsItems by position. Delete
 * mode is not a field: it is the selected state of the btnDelete view, which every row reads each
 * time it binds.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.LocationScheduleSettings
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.LocationScheduleListResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ItemLocationScheduleBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileAlarmBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.TreeSet

/**
 * Receives the edit dialog's answer through onResult and swipe-to-refresh gestures through
 * onRefresh; both end in a server call handled by the inner callbacks.
 */
class MobileLocationAlarmTab : Frag(),
    MobileLocationScheduleDialog.OnResultListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance() = MobileLocationAlarmTab()
    }

    //region Properties
    lateinit var binding: LayoutLocationMobileAlarmBinding
    /**
     * The one list behind the Adapter: LocationScheduleResponseCallback replaces its contents,
     * DeleteCallback removes single entries, and rows read it by adapter position.
     */
    val obsItems = ObservableArrayList<LocationScheduleSettings>()
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutLocationMobileAlarmBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions this fragment, so the layout can call its
        // click handlers.
        binding.frag = this
        return binding.root
    }

    /**
     * Asks the user to confirm, then deletes one schedule of the selected product; if no product
     * list is cached yet, it downloads the list first and asks afterwards.
     */
    fun onClickDelete(item: LocationScheduleSettings) {
        // Returns without doing anything when the fragment is detached or its host is not an Act.
        val act = activity as? Act ?: return
        val selectedProductId = (act.applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (act.applicationContext as? App)?.selectedProductPlatform
        // If either the selected id or the selected platform is missing, the tap does nothing.
        if (selectedProductId != null && selectedProductPlatform != null) {
            val productId = selectedProductId
            val products = (act.applicationContext as? App)?.products
            if (products != null) {
                // A MobileProduct matches only on the Mobile platform and a PCProduct only on PC,
                // both by id; any other Product subtype matches on id alone. Example: platform PC,
                // id 5 skips a MobileProduct with id 5 and matches a PCProduct with id 5.
                val product = products.firstOrNull {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) && it.id == productId
                }
                // If no cached product matches, no dialog appears and nothing is sent.
                if (product != null) {
                    showConfirm(R.string.Setting_Block_Delete_Message) {
                        if (it) {
                            showLoading()
                            ApiInstance.deleteMobileLocationSchedule(
                                act,
                                product.id,
                                item.id ?: -1
                            ).enqueue(DeleteCallback(act, item))
                        }
                    }
                }
            } else {
                // Runs on the activity's coroutine scope. Any exception thrown while fetching
                // becomes an alert through the handler below, so the block itself needs no
                // try/catch.
                act.launch(CoroutineExceptionHandler { _, throwable ->
                    if (throwable is ApiException.UnknownHostException) {
                        val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                        act.showAlert(msg)
                    } else if (throwable is ApiException.TokenExpiredException) {
                        // After the user dismisses the alert, the product cache is cleared and the
                        // app restarts at SplashActivity.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            // Restart application
                            val intent = Intent(act, SplashActivity::class.java)
                            // CLEAR_TASK only takes effect together with NEW_TASK; the pair
                            // empties the back stack, so SplashActivity becomes the only activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                    } else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
                        val apiException = throwable as? ApiException
                        act.showAlert(apiException?.errorMessage)
                    } else {
                        // Exceptions that are not API exceptions show their raw message, for
                        // example the NullPointerException raised by body()!! below.
                        act.showAlert(throwable.message)
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }
                    val app = act.applicationContext as? App
                    // The TreeSet keeps products in their natural order and keeps only one of any
                    // products that compare as equal, so the rebuilt cache is sorted.
                    val list = TreeSet<Product>()
                    var selected: Product? = null
                    // A successful reply with no body throws here, and the handler above turns
                    // that into an alert.
                    response.body()!!.apply {
                        // The mobile products are walked first and then the PC products. Each is
                        // added to the list, but only one on the selected platform with the
                        // selected id becomes the selection.
                        mobile?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.Mobile && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.PC && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                    }
                    // Storing and saving the new list means later calls take the cached path and
                    // do not fetch again.
                    app?.products = ArrayList(list)
                    app?.setSession(app.lastId, app.products)
                    // If the downloaded products no longer contain the selection, nothing more
                    // happens: no confirmation and no delete.
                    selected?.apply {
                        showConfirm(R.string.Setting_Block_Delete_Message) { result ->
                            if (result) {
                                showLoading()
                                ApiInstance.deleteMobileLocationSchedule(
                                    act,
                                    id,
                                    item.id ?: -1
                                ).enqueue(DeleteCallback(act, item))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by MobileLocationScheduleDialog. A null itemId creates a new schedule and a non-null
     * one overwrites that schedule. It uses the same cached-or-fetch lookup as onClickDelete.
     */
    override fun onResult(
        itemId: Int?,
        label: String,
        dayOfWeek: Array<String>,
        time: Int
    ) {
        val act = activity as? Act ?: return
        val selectedProductId = (act.applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (act.applicationContext as? App)?.selectedProductPlatform
        if (selectedProductId != null && selectedProductPlatform != null) {
            val productId = selectedProductId
            val products = (act.applicationContext as? App)?.products
            if (products != null) {
                val product = products.firstOrNull {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) && it.id == productId
                }
                if (product != null) {
                    val param = LocationScheduleSettings()
                    param.label = label
                    param.time = time
                    // Every save marks the schedule as enabled, so editing a schedule also turns
                    // it back on.
                    param.enable = true
                    param.week = dayOfWeek
                    // Picks between two mobileLocationSchedule overloads: one with the schedule id
                    // (update) and one without (create).
                    if (itemId != null) {
                        showLoading()
                        ApiInstance.mobileLocationSchedule(
                            act,
                            product.id,
                            itemId,
                            param
                        ).enqueue(SetResultCallback(act))
                    } else {
                        showLoading()
                        ApiInstance.mobileLocationSchedule(
                            act,
                            product.id,
                            param
                        ).enqueue(SetResultCallback(act))
                    }
                }
            } else {
                // Same fetch-and-retry path as in onClickDelete, with the same error mapping; it
                // rebuilds the parameters only after a matching product is found.
                act.launch(CoroutineExceptionHandler { _, throwable ->
                    if (throwable is ApiException.UnknownHostException) {
                        val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                        act.showAlert(msg)
                    } else if (throwable is ApiException.TokenExpiredException) {
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            // Restart application
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                    } else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
                        val apiException = throwable as? ApiException
                        act.showAlert(apiException?.errorMessage)
                    } else {
                        act.showAlert(throwable.message)
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }
                    val app = act.applicationContext as? App
                    val list = TreeSet<Product>()
                    var selected: Product? = null
                    response.body()!!.apply {
                        mobile?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.Mobile && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.PC && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                    }
                    app?.products = ArrayList(list)
                    app?.setSession(app.lastId, app.products)
                    // If the refreshed product list has no match, the dialog's input is dropped
                    // without a message.
                    selected?.apply {
                        val param = LocationScheduleSettings()
                        param.label = label
                        param.time = time
                        param.enable = true
                        param.week = dayOfWeek
                        if (itemId != null) {
                            showLoading()
                            ApiInstance.mobileLocationSchedule(
                                act,
                                id,
                                itemId,
                                param
                            ).enqueue(SetResultCallback(act))
                        } else {
                            showLoading()
                            ApiInstance.mobileLocationSchedule(
                                act,
                                id,
                                param
                            ).enqueue(SetResultCallback(act))
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads all schedules of the selected product into obsItems. It is called when the view is
     * created, on every swipe refresh and after every successful save.
     */
    fun requestData() {
        val act = activity as? Act ?: return
        val selectedProductId = (act.applicationContext as? App)?.selectedProductId
        val selectedProductPlatform = (act.applicationContext as? App)?.selectedProductPlatform
        if (selectedProductId != null && selectedProductPlatform != null) {
            val productId = selectedProductId
            val products = (act.applicationContext as? App)?.products
            if (products != null) {
                val product = products.firstOrNull {
                    (it !is MobileProduct || selectedProductPlatform == ProductPlatform.Mobile) && (it !is PCProduct || selectedProductPlatform == ProductPlatform.PC) && it.id == productId
                }
                if (product != null) {
                    // The spinner is turned on before the call; both outcomes of
                    // LocationScheduleResponseCallback turn it off. If no product matches, the
                    // spinner is left as it was.
                    binding.swipeRefreshLayout.isRefreshing = true
                    ApiInstance.mobileLocationSchedule(act, product.id)
                        .enqueue(LocationScheduleResponseCallback(act))
                }
            } else {
                // Same fetch-and-retry path as in onClickDelete; the spinner starts only after a
                // matching product is found.
                act.launch(CoroutineExceptionHandler { _, throwable ->
                    if (throwable is ApiException.UnknownHostException) {
                        val msg = act.getString(R.string.ErrorMessage_NetworkConnect)
                        act.showAlert(msg)
                    } else if (throwable is ApiException.TokenExpiredException) {
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            // Restart application
                            val intent = Intent(act, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            act.startActivity(intent)
                            act.finish()
                        }
                    } else if (throwable is ApiException.LicenseExpiredException || throwable is ApiException) {
                        val apiException = throwable as? ApiException
                        act.showAlert(apiException?.errorMessage)
                    } else {
                        act.showAlert(throwable.message)
                    }
                }) {
                    val response = ApiInstance.fetchProducts(act, true)
                    if (!response.isSuccessful) {
                        (act.applicationContext as App).throwRestApiFailure(response)
                        return@launch
                    }
                    val app = act.applicationContext as? App
                    val list = TreeSet<Product>()
                    var selected: Product? = null
                    response.body()!!.apply {
                        mobile?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.Mobile && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                        pc?.asFlow()?.collect {
                            if (selectedProductPlatform == ProductPlatform.PC && it.id == productId) {
                                selected = it
                            }
                            list.add(it)
                        }
                    }
                    app?.products = ArrayList(list)
                    app?.setSession(app.lastId, app.products)
                    selected?.apply {
                        binding.swipeRefreshLayout.isRefreshing = true
                        ApiInstance.mobileLocationSchedule(act, id)
                            .enqueue(LocationScheduleResponseCallback(act))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before requestData so that the reply's notifyDataSetChanged
        // reaches a RecyclerView that already has an adapter.
        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        requestData()
    }

    /**
     * A swipe refresh reloads the whole list from the server rather than reusing obsItems.
     */
    override fun onRefresh() {
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turns delete mode on or off by flipping btnDelete's selected state. Rows read that state
     * only when they bind, so every row is redrawn.
     */
    fun onClickDelete() {
        val button = requireView().findViewById<ImageButton>(R.id.btnDelete)
        button.isSelected = !button.isSelected
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onClickAdd() {
        val dialog = MobileLocationScheduleDialog.newInstance(null, this)
        // With a null item the dialog opens empty, so its result arrives with a null itemId and
        // creates a schedule. commitAllowingStateLoss does not throw if the state has already been
        // saved.
        childFragmentManager.beginTransaction().add(dialog, "edit").commitAllowingStateLoss()
    }

    fun onClickItem(item: LocationScheduleSettings) {
        // The dialog opens filled in from the chosen schedule, and its result comes back to
        // onResult as an update.
        val dialog = MobileLocationScheduleDialog.newInstance(item, this)
        childFragmentManager.beginTransaction().add(dialog, "edit").commitAllowingStateLoss()
    }

    /**
     * Handles the schedule-list reply: it fills obsItems and stops the refresh spinner on both
     * success and failure.
     */
    inner class LocationScheduleResponseCallback(context: Context) :
        XKManagerApiCallback<LocationScheduleListResponse>(context) {
        override fun onSuccessful(
            call: Call<LocationScheduleListResponse>,
            body: LocationScheduleListResponse
        ) {
            // The list is cleared first, so a reply with null data shows an empty list instead of
            // stale rows.
            obsItems.clear()
            body.data?.apply {
                obsItems.addAll(this)
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onFailure(call: Call<LocationScheduleListResponse>, t: ApiException) {
            showAlert(t.errorMessage)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Handles save replies. On success it reloads the full list from the server rather than
     * changing obsItems locally, so the server's stored values are shown.
     */
    inner class SetResultCallback(context: Context) : XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            requestData()
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Keeps the deleted schedule so that a successful reply can remove it from obsItems without
     * another request.
     */
    inner class DeleteCallback(
        context: Context,
        val item: LocationScheduleSettings
    ) :
        XKManagerApiCallback<ResponseBody>(context) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // remove matches by equals and removes only the first matching entry; if nothing
            // matches, the list stays unchanged.
            obsItems.remove(item)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Shows obsItems one row per schedule; it holds no data of its own, so every change to
     * obsItems must be followed by a notify call.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemLocationScheduleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsItems[position])
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        inner class Holder(val binding: ItemLocationScheduleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Fills one row: the label, the weekday line with chosen days highlighted, the time,
             * and whether the row shows its delete control.
             */
            fun bind(item: LocationScheduleSettings) {
                binding.label = item.label
                // The seven weekday labels are one character each, separated by single spaces, so
                // day i sits at index i*2. Example: Thursday, i=3, is coloured over range [6,7).
                val sb = SpannableStringBuilder("월 화 수 목 금 토 일")
                checkDay(sb, item, 0, "mon")
                checkDay(sb, item, 1, "tue")
                checkDay(sb, item, 2, "wed")
                checkDay(sb, item, 3, "thu")
                checkDay(sb, item, 4, "fri")
                checkDay(sb, item, 5, "sat")
                checkDay(sb, item, 6, "sun")
                binding.tvDayOfWeek.text = sb
                // The time is a count of minutes split into hours and minutes. Example: 545 gives
                // 545/60=9 and 545%60=5, shown as "09:05". A null time shows "00:00".
                val time = item.time ?: 0
                val hours = time / 60
                val minutes = time % 60
                binding.time = String.format("%02d:%02d", hours, minutes)
                // Reads the fragment-wide delete-mode flag, which is why toggling it redraws all
                // rows.
                binding.isDelete = requireView().findViewById<ImageButton>(R.id.btnDelete).isSelected
                binding.btnDelete.setOnClickListener {
                    // adapterPosition is read when the row is clicked, not when it was bound, so a
                    // removed or shifted row still maps to the right entry; taps during a layout
                    // change are ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onClickDelete(obsItems[adapterPosition])
                }
                binding.root.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onClickItem(obsItems[adapterPosition])
                }
            }

            /**
             * Colours the one character of day i: xkOrange if item.week contains the exact key,
             * the plain list text colour otherwise.
             */
            fun checkDay(
                spannableStringBuilder: SpannableStringBuilder,
                item: LocationScheduleSettings,
                i: Int,
                day: String
            ) {
                val context = binding.root.context
                // A null week counts as no days chosen, and the key must match exactly, so "Mon"
                // would not match "mon".
                if (item.week?.contains(day) == true) {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.xkOrange
                            )
                        ),
                        i * 2,
                        i * 2 + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.Location_Alarm_ListItem_Txt
                            )
                        ),
                        i * 2,
                        i * 2 + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
