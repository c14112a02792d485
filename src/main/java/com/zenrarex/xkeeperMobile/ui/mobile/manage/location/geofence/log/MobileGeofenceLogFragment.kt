/*
 * Shows a product's geofence log as a pull-to-refresh list and opens a detail screen when an entry
 * is tapped. onCreateView inflates the layout binding and creates MobileGeofenceLogVM, and
 * onViewCreated reads the product id, wires the adapter and divider, observes the VM's
 * geofenceLogs and runs the first onRefresh. Each refresh launches a request through the VM using
 * its startLogDate and endLogDate and passes successful data to initGeofenceLogs. The observer
 * pushes every list emitted by geofenceLogs into LogAdapter, whose LogHolder turns each item into
 * a time, place label, icon and enter or exit text and tag. Failures go to a coroutine exception
 * handler that stops the spinner and shows a snack or an alert.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ActThrowHandle
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceLogBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceLogBinding

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MobileGeofenceLogFragment : Frag(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: LayoutGeofenceLogBinding
    private var productId = -1

    companion object {
        /**
         * Stores the product id under "EXTRA_PRODUCT_ID", the same key onViewCreated reads back
         * before the first refresh.
         */
        fun newInstance(productId: Int) =
            MobileGeofenceLogFragment().apply {
                val args = Bundle()
                args.putInt("EXTRA_PRODUCT_ID", productId)
                arguments = args
            }
    }

    /**
     * Rows are compared by LogItemDiffCallback, so a submitted list is diffed against the previous
     * one rather than redrawn wholesale.
     */
    class LogAdapter : ListAdapter<GeofenceLogResponse.Item, LogHolder>(LogItemDiffCallback()) {
        /**
         * Set only once the adapter is attached to a RecyclerView; until then it is null and
         * LogHolder leaves the event text empty.
         */
        var ctx: Context? = null
        var logClickListener: LogClickListener? = null
        /**
         * Shared by every row of this adapter; the pattern gives year-month-day with 24-hour time
         * and seconds in the device's default locale.
         */
        val logTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        override fun onAttachedToRecyclerView(rv: RecyclerView) {
            super.onAttachedToRecyclerView(rv)
            ctx = rv.context
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogHolder {
            return LogHolder(
                ItemGeofenceLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: LogHolder, position: Int) {
            val item = getItem(position)
            holder.onBind(item)
        }
    }

    interface LogClickListener {
        fun onLogClick(root: View, item: GeofenceLogResponse.Item)
    }

    class LogHolder(val binding: ItemGeofenceLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: GeofenceLogResponse.Item) {
            // The holder reaches its adapter through bindingAdapter, so the format and ctx come
            // from whichever LogAdapter bound it, and both fall back to null if it has none.
            val adapter = bindingAdapter as? LogAdapter
            // A null createdAt shows a fixed fallback text instead of a formatted time.
            item.createdAt?.let { at ->
                binding.at = adapter?.logTimeFormat?.format(at)
            } ?: run {
                binding.at = "알수 없는 시간"
            }
            binding.label = item.place?.label
            // Only the icon values "home" and "school" map to an image; any other value, including
            // null, clears the icon.
            binding.iconRes = when (item.icon) {
                "home" -> {
                    R.mipmap.icon_geo_list_myhome_mini
                }
                "school" -> {
                    R.mipmap.icon_geo_list_myschool_mini
                }
                else -> {
                    null
                }
            }
            // A null event, or any value other than "enter" or "exit", leaves content and tagRes
            // cleared.
            binding.content = null
            binding.tagRes = null
            item.event?.let {
                when(it)
                {
                    "enter" -> {
                        binding.content = adapter?.ctx?.getString(R.string.GeofenceLogEnter)
                        binding.tagRes = R.mipmap.icon_tag_in
                    }
                    "exit" -> {
                        binding.content = adapter?.ctx?.getString(R.string.GeofenceLogExit)
                        binding.tagRes = R.mipmap.icon_tag_out
                    }
                }
            }
            // The adapter is looked up again when the click happens, so a row that no longer
            // belongs to a LogAdapter fires no callback.
            binding.root.setOnClickListener {
                val adapter2 = bindingAdapter as? LogAdapter
                adapter2?.logClickListener?.onLogClick(binding.root, item)
            }
        }
    }

    class LogItemDiffCallback : DiffUtil.ItemCallback<GeofenceLogResponse.Item>() {
        override fun areItemsTheSame(
            oldItem: GeofenceLogResponse.Item,
            newItem: GeofenceLogResponse.Item
        ): Boolean {
            // Two items count as the same row when their hash codes are equal; areContentsTheSame
            // then uses equals to decide whether the row must be rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: GeofenceLogResponse.Item,
            newItem: GeofenceLogResponse.Item
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onRefresh() {
        // Turns the spinner on even when called from code, as onViewCreated does, not only on a
        // swipe.
        binding.swipeRefreshLayout.isRefreshing = true
        // Returns the VM already stored for this fragment by onCreateView, so the job and log
        // dates carried over from earlier refreshes are reused.
        val vm = ViewModelProvider(this)[MobileGeofenceLogVM::class.java]
        // Only one log request runs at a time
        vm.requestLogsJob?.cancel()
        vm.requestLogsJob = vm.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, throwable: Throwable) {
                when {
                    // The outer branches are tested in order, so by the time the third and fourth
                    // are reached the network and token cases have already been handled.
                    throwable is ApiException.UnknownHostException -> {
                        val error = vm.getString(R.string.ErrorMessage_NetworkConnect)
                        val throwOut =
                            ApiException.UnknownHostException(-1, error)
                        binding.swipeRefreshLayout.isRefreshing = false
                        (activity as? Act)?.apply {
                            getString(R.string.ErrorMessage_NetworkConnect).also {
                                showSnack(binding.container, it, Snackbar.LENGTH_SHORT)
                            }
                        }
                    }
                    throwable is ApiException.TokenExpiredException -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        (activity as? Act)?.apply {
                            when (throwable) {
                                is ApiException.UnknownHostException -> {
                                    getString(R.string.ErrorMessage_NetworkConnect)
                                }
                                is ApiException.TokenExpiredException -> {
                                    // The return leaves handleException itself, because apply is
                                    // inline, so no snack is shown after the alert.
                                    showAlert(
                                        R.string.Message_Error_Data_Empty,
                                        ActThrowHandle(this)
                                    )
                                    return
                                }
                                is ApiException, is ApiException.LicenseExpiredException -> {
                                    (throwable as? ApiException)?.errorMessage
                                }
                                else -> {
                                    throwable.message
                                }
                            }.also {
                                showSnack(binding.container, it, Snackbar.LENGTH_SHORT)
                            }
                        }
                    }
                    // Here the inner when falls to the ApiException case and shows that
                    // exception's errorMessage.
                    throwable is ApiException.LicenseExpiredException || throwable is ApiException -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        (activity as? Act)?.apply {
                            when (throwable) {
                                is ApiException.UnknownHostException -> {
                                    getString(R.string.ErrorMessage_NetworkConnect)
                                }
                                is ApiException.TokenExpiredException -> {
                                    showAlert(
                                        R.string.Message_Error_Data_Empty,
                                        ActThrowHandle(this)
                                    )
                                    return
                                }
                                is ApiException, is ApiException.LicenseExpiredException -> {
                                    (throwable as? ApiException)?.errorMessage
                                }
                                else -> {
                                    throwable.message
                                }
                            }.also {
                                showSnack(binding.container, it, Snackbar.LENGTH_SHORT)
                            }
                        }
                    }
                    else -> {
                        // Reached only for throwables that match none of the earlier checks, so
                        // the inner when shows throwable.message, which may be null.
                        binding.swipeRefreshLayout.isRefreshing = false
                        (activity as? Act)?.apply {
                            when (throwable) {
                                is ApiException.UnknownHostException -> {
                                    getString(R.string.ErrorMessage_NetworkConnect)
                                }
                                is ApiException.TokenExpiredException -> {
                                    showAlert(
                                        R.string.Message_Error_Data_Empty,
                                        ActThrowHandle(this)
                                    )
                                    return
                                }
                                is ApiException, is ApiException.LicenseExpiredException -> {
                                    (throwable as? ApiException)?.errorMessage
                                }
                                else -> {
                                    throwable.message
                                }
                            }.also {
                                showSnack(binding.container, it, Snackbar.LENGTH_SHORT)
                            }
                        }
                    }
                }
            }
        }) {
            // productId is set by onViewCreated before the first call; it stays -1 when the
            // fragment has no arguments.
            val response = ApiInstance.fetchMobileLogGeofence(
                vm.getApplication<App>(),
                productId,
                vm.startLogDate,
                vm.endLogDate
            )
            // On success with a null body or null data the list is left as it was, but the spinner
            // is still cleared.
            if (response.isSuccessful) {
                response.body()?.data?.let {
                    vm.initGeofenceLogs(it.toList())
                }
                response.body()?.data?.let {
                    vm.initGeofenceLogs(it.toList())
                }
                // This block clears the spinner only on success; the handler above clears it on
                // the thrown-exception paths.
                binding.swipeRefreshLayout.isRefreshing = false
            } else {
                // The unsuccessful response is handed to the VM, and anything it throws ends up in
                // the handler above.
                vm.throwRestApiFailure(response)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutGeofenceLogBinding.inflate(inflater, container, false)
        binding.frag = this
        // The AndroidViewModelFactory is needed here because this is the first lookup that creates
        // the VM; later lookups through ViewModelProvider(this) get the same stored instance.
        val vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                context?.applicationContext as Application
            )
        )[MobileGeofenceLogVM::class.java]
        binding.vm = vm
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 is only used when there are no
        // arguments at all.
        productId = arguments?.getInt("EXTRA_PRODUCT_ID")?:-1
        val adapter = LogAdapter()
        adapter.logClickListener = object: LogClickListener {
            override fun onLogClick(root: View, item: GeofenceLogResponse.Item) {
                val itemBackground = root.findViewById<ConstraintLayout>(R.id.item_background)
                // Requires the fragment to be attached, because activity!! throws otherwise; the
                // row's item_background is shared with the detail screen under its own
                // transitionName.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, Pair(itemBackground, itemBackground.transitionName))
                val intent = Intent(context, MobileGeofenceLogDetailActivity::class.java)
                // The detail activity receives the whole item plus its isDomestic flag as a
                // separate extra.
                intent.putExtra("EXTRA_LOG_ITEM", item)
                intent.putExtra("EXTRA_IS_DOMESTIC", item.isDomestic)
                startActivity(intent, options.toBundle())
            }
        }
        binding.recyclerView.adapter = adapter
        context?.let { ctx ->
            val itemDecorator = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(
                ctx,
                R.drawable.shape_divider_geo_cat_list
            )?.let {
                // Insets the divider on the left and right by 20 dp converted to pixels, for
                // example 40 px each side on a screen with density 2.0.
                val drawable = InsetDrawable(
                    it, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20.0f, resources.displayMetrics
                    ).toInt(), 0, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20.0f, resources.displayMetrics
                    ).toInt(), 0
                )
                itemDecorator.setDrawable(drawable)
            }
            binding.recyclerView.addItemDecoration(itemDecorator)
        }
        ViewModelProvider(this)[MobileGeofenceLogVM::class.java].geofenceLogs.observe(
            viewLifecycleOwner
        ) {
            // toList hands submitList a new list instance, since ListAdapter ignores a submission
            // of the very list it already holds.
            adapter.submitList(it.toList())
            binding.recyclerView.run {
                // The scroll to the top is posted 100 ms later instead of run at once, since
                // submitList may apply the new list asynchronously.
                postDelayed({
                    smoothScrollToPosition(0)
                }, 100)
            }
        }
        // Loads the log as soon as the view is ready, without waiting for a swipe.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
