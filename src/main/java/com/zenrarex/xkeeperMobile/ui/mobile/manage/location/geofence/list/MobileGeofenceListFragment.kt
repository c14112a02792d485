/*
 * Shows the geofences of one product in a swipe-to-refresh list and routes add, edit, delete and
 * show-all actions through child activities and a shared MobileGeofenceListVM. The VM is created
 * in onCreateView with an Android factory. Later ViewModelProvider(this) calls reuse it from the
 * fragment's store, and the view holders look it up through the view tree. Each request is
 * launched on the VM's scope with its own exception handler. The refresh spinner doubles as a busy
 * flag that stops new screens from opening while a request runs. The VM's geofenceList LiveData
 * feeds a ListAdapter, whose holders fetch missing addresses and cancel that fetch when recycled.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceListBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceListBinding
import com.zenrarex.xkeeperMobile.model.GeofenceModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MobileGeofenceListFragment : Frag(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: LayoutManageGeofenceListBinding

    /**
     * Show-all returns the possibly edited list under EXTRA_GEOFENCE_LIST. A cancelled result or a
     * missing extra leaves the current list untouched; otherwise initGeofenceList replaces it.
     */
    private val showAllLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val model = result.data?.getParcelableArrayListExtra<GeofenceModel>("EXTRA_GEOFENCE_LIST")
            if (model != null) {
                ViewModelProvider(this).get(MobileGeofenceListVM::class.java).initGeofenceList(model)
            }
        }
    }

    /**
     * Serves both the add flow (category activity) and the edit flow. A missing item extra falls
     * back to a default GeofenceItem. The item is forced to enabled and sent on only when the
     * fragment holds a positive product id.
     */
    private val geofenceEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val geofenceItem = result.data?.getParcelableExtra<GeofenceItem>("EXTRA_GEOFENCE_ITEM") ?: GeofenceItem()
            val productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: 0
            if (productId > 0) {
                // Turning the spinner on first makes onClickAdd, onClickShowAll, onItemClick and
                // onItemDelete return early while this request is pending.
                binding.swipeRefreshLayout.isRefreshing = true
                geofenceItem.enable = true
                // A null id counts as -1. An id of 0 or 5 takes the updateGeofenceItem path, while
                // a null or -3 id goes to loadGeofenceList instead.
                if ((geofenceItem.id ?: -1L) >= 0L) {
                    val vm = ViewModelProvider(this).get(MobileGeofenceListVM::class.java)
                    val app = vm.getApplication<App>()
                    vm.launch(GeofenceListExceptionHandler(CoroutineExceptionHandler, vm, this@MobileGeofenceListFragment)) {
                        updateGeofenceItem(app, productId, geofenceItem, vm, this@MobileGeofenceListFragment)
                    }
                } else {
                    val vm = ViewModelProvider(this).get(MobileGeofenceListVM::class.java)
                    val app = vm.getApplication<App>()
                    vm.launch(GeofenceListExceptionHandler(CoroutineExceptionHandler, vm, this@MobileGeofenceListFragment)) {
                        loadGeofenceList(app, productId, geofenceItem, vm, this@MobileGeofenceListFragment)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageGeofenceListBinding.inflate(inflater, container, false)
        // The activity must be attached here, because the !! throws otherwise. The factory creates
        // the VM once, and the plain ViewModelProvider(this) lookups elsewhere in the fragment get
        // this same stored instance.
        binding.vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity?.application!!))[MobileGeofenceListVM::class.java]
        binding.lifecycleOwner = this
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listAdapter = GeofenceModelListAdapter()
        listAdapter.onModelClickListener = object : OnGeofenceModelClickListener {
            override fun onItemClick(geofenceModel: GeofenceModel, shareView: ImageView?) {
                this@MobileGeofenceListFragment.onItemClick(geofenceModel.geofenceItem, shareView)
            }

            override fun onItemDelete(geofenceModel: GeofenceModel) {
                this@MobileGeofenceListFragment.onItemDelete(geofenceModel.geofenceItem)
            }
        }
        binding.recyclerView.adapter = listAdapter
        binding.vm?.geofenceList?.observe(viewLifecycleOwner) {
            // Copies into a fresh list because ListAdapter ignores a submitList call that passes
            // the list instance it already holds. Without the copy, in-place changes to the VM's
            // list would never be diffed.
            val list = it?.toList() ?: emptyList<GeofenceModel>()
            listAdapter.submitList(list)
            binding.recyclerView.run {
                // The delay lets the asynchronous diff apply before the list scrolls back to the
                // top.
                postDelayed({
                    smoothScrollToPosition(0)
                }, 100)
            }
        }
        // Starts the first load as soon as the view exists; the observer above is already attached
        // to receive the result.
        onRefresh()
    }

    override fun onRefresh() {
        // getInt yields 0 when the key is absent, so a fragment not built through newInstance
        // never issues requests.
        val productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: 0
        if (productId > 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            binding.vm?.run {
                val app = getApplication<App>()
                // Empties the current list in place before reloading. This line emits nothing
                // itself; the adapter only changes when the LiveData next posts a value.
                _geofenceList.value?.clear()
                launch(GeofenceListLoadExceptionHandler(CoroutineExceptionHandler, this@run, this@MobileGeofenceListFragment)) {
                    requestGeofenceList(app, productId, this@run, this@MobileGeofenceListFragment)
                }
            }
        }
    }

    fun deleteItem(geofenceItem: GeofenceItem) {
        val productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: 0
        if (productId > 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            val vm = ViewModelProvider(this).get(MobileGeofenceListVM::class.java)
            val app = vm.getApplication<App>()
            // Reached only after the user confirms in onItemDelete. The spinner is set first so
            // that other actions stay blocked while the delete runs.
            vm.launch(DeleteGeofenceExceptionHandler(CoroutineExceptionHandler, vm, this)) {
                deleteGeofenceItem(app, productId, geofenceItem, vm, this@MobileGeofenceListFragment)
            }
        }
    }

    fun onClickDelete() {
        // The button's selected state is the only record of delete mode. Each tap flips it and
        // pushes the new value to the VM.
        binding.btnDelete.isSelected = !binding.btnDelete.isSelected
        binding.vm?.enableDelete(binding.btnDelete.isSelected)
    }

    fun onClickAdd() {
        if (binding.swipeRefreshLayout.isRefreshing) return
        val intent = Intent(context, MobileGeofenceCategoryActivity::class.java)
        geofenceEditLauncher.launch(intent)
    }

    fun onClickShowAll() {
        if (binding.swipeRefreshLayout.isRefreshing) return
        val intent = Intent(context, MobileGeofenceShowAllActivity::class.java)
        // Sends a snapshot of the current list and the domestic flag. If either is null, that
        // extra is simply left out.
        ViewModelProvider(this).get(MobileGeofenceListVM::class.java).run {
            geofenceList.value?.toList()?.let {
                intent.putParcelableArrayListExtra("EXTRA_GEOFENCE_LIST", ArrayList(it))
            }
            isDomestic.value?.also {
                intent.putExtra("EXTRA_IS_DOMESTIC", it)
            }
        }
        showAllLauncher.launch(intent)
    }

    fun onItemClick(geofenceItem: GeofenceItem, shareView: ImageView?) {
        if (binding.swipeRefreshLayout.isRefreshing) return
        val intent = Intent(context, MobileGeofenceEditActivity::class.java)
        intent.putExtra("EXTRA_GEOFENCE_ITEM", geofenceItem)
        // Only home and school rows pass their icon, so only those rows get the shared-element
        // transition keyed by the icon's transitionName.
        if (shareView != null) {
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareView, shareView.transitionName)
            geofenceEditLauncher.launch(intent, option)
        } else {
            geofenceEditLauncher.launch(intent)
        }
    }

    fun onItemDelete(geofenceItem: GeofenceItem) {
        if (binding.swipeRefreshLayout.isRefreshing) return
        showConfirm(R.string.Setting_Block_Delete_Message) {
            if (it) {
                deleteItem(geofenceItem)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This is the only place EXTRA_PRODUCT_ID is written, and every request path in the
         * fragment depends on it.
         */
        fun newInstance(productId: Int) = MobileGeofenceListFragment().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_PRODUCT_ID", productId)
            }
        }
    }

    interface OnGeofenceModelClickListener {
        fun onItemClick(geofenceModel: GeofenceModel, shareView: ImageView?)
        fun onItemDelete(geofenceModel: GeofenceModel)
    }

    class GeofenceModelDiffCallback : DiffUtil.ItemCallback<GeofenceModel>() {
        override fun areItemsTheSame(oldModel: GeofenceModel, newModel: GeofenceModel): Boolean {
            // Two models count as the same row when their hash codes match, so row identity
            // follows however GeofenceModel defines hashCode.
            return oldModel.hashCode() == newModel.hashCode()
        }

        override fun areContentsTheSame(oldModel: GeofenceModel, newModel: GeofenceModel): Boolean {
            return oldModel == newModel
        }
    }

    class GeofenceModelViewHolder(
        val binding: ItemGeofenceListBinding,
        val viewModelStoreOwner: ViewModelStoreOwner?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so that the adapter can cancel the address lookup in onViewRecycled. The lookup is
         * handed this holder, so it must not outlive the current binding.
         */
        var requestAddressJob: Job? = null

        fun bind(model: GeofenceModel) {
            val context = binding.root.context
            binding.model = model
            // Only the built-in home/school fences animate their icon into the edit screen
            var sharedElements = false
            val iconResId = when(model.geofenceItem.icon) {
                "home" -> R.mipmap.icon_geo_list_myhome.also {
                    sharedElements = true
                }
                "school" -> R.mipmap.icon_geo_list_myschool.also {
                    sharedElements = true
                }
                else -> R.mipmap.icon_geo_list_mygeofence
            }
            binding.ivIcon.setImageResource(iconResId)

            // The view-tree owner is the nearest ViewModelStoreOwner above the RecyclerView. When
            // it is null, no lookup starts and the placeholder address stays.
            val listVM = viewModelStoreOwner?.let { ViewModelProvider(it).get(MobileGeofenceListVM::class.java) }
            if (model.geofenceItem.address == null) {
                binding.address = context.getString(R.string.Location_Address_Init)
                requestAddressJob = viewModelStoreOwner?.let {
                    listVM?.run {
                        listVM.launch(AddressExceptionHandler(CoroutineExceptionHandler, listVM, this@GeofenceModelViewHolder)) {
                            model.fetchItemAddress(this@GeofenceModelViewHolder)
                        }
                    }
                }
            } else {
                binding.address = model.geofenceItem.address
            }
            // The adapter is resolved at bind time. The click lambdas read its listener only when
            // clicked, so a listener set after binding still takes effect.
            val adapter = bindingAdapter as? GeofenceModelListAdapter
            binding.root.setOnClickListener {
                adapter?.onModelClickListener?.onItemClick(model, if (sharedElements) binding.ivIcon else null)
            }
            binding.btnDelete.setOnClickListener {
                adapter?.onModelClickListener?.onItemDelete(model)
            }
        }
    }

    class GeofenceModelListAdapter : ListAdapter<GeofenceModel, GeofenceModelViewHolder>(GeofenceModelDiffCallback()) {
        var onModelClickListener: OnGeofenceModelClickListener? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceModelViewHolder {
            val viewHolder = GeofenceModelViewHolder(
                ItemGeofenceListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.findViewTreeViewModelStoreOwner()
            )
            // Gives the row binding the lifecycle of the enclosing view tree, so its
            // LiveData-bound fields keep updating.
            viewHolder.binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return viewHolder
        }

        override fun onBindViewHolder(holder: GeofenceModelViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onViewRecycled(holder: GeofenceModelViewHolder) {
            super.onViewRecycled(holder)
            // Cancels any pending address fetch and clears the reference, so a reused holder
            // starts without a stale job.
            holder.requestAddressJob?.cancel()
            holder.requestAddressJob = null
        }
    }
}
