/*
 * Lists the places found by a search view model and reports the one the user taps. The
 * EXTRA_USE_GOOGLE_MAPS argument picks SearchGooglePlaceVM or SearchKakaoPlaceVM. The view model's
 * sorted result set is copied into a ListAdapter, and its loading flag drives the swipe-refresh
 * spinner. A row tap goes from Holder to Adapter.placeClickListener and then to
 * onItemClickListener, which the host sets. Scrolling to the last row requests the next page.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemSearchAddressBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutSearchAddressBinding

class SearchAddressFragment : Frag() {
    companion object {
        /**
         * The coordinates and the provider flag travel in the arguments Bundle, so they survive
         * fragment recreation. The keys must match the ones read in onViewCreated.
         */
        fun newInstance(latitude: Double, longitude: Double, useGoogleMaps: Boolean): SearchAddressFragment {
            val fragmentSearchAddressFragment = SearchAddressFragment()

            val args = Bundle()
            args.putDouble("EXTRA_LATITUDE", latitude)
            args.putDouble("EXTRA_LONGITUDE", longitude)
            args.putBoolean("EXTRA_USE_GOOGLE_MAPS", useGoogleMaps)

            fragmentSearchAddressFragment.arguments = args
            return fragmentSearchAddressFragment
        }
    }

    lateinit var binding: LayoutSearchAddressBinding

    // Item click listener
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSearchAddressBinding.inflate(inflater, container, false)
        binding.frag = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize vm
        val application = context?.applicationContext as Application
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        // The provider is chosen each time the view is created. Missing arguments or a false flag
        // select the Kakao view model.
        if(arguments?.getBoolean("EXTRA_USE_GOOGLE_MAPS", false) == true)
            binding.vm = viewModelProvider.get(SearchGooglePlaceVM::class.java)
        else
            binding.vm = viewModelProvider.get(SearchKakaoPlaceVM::class.java)

        arguments?.let { args->
            val latitude = args.getDouble("EXTRA_LATITUDE")
            val longitude = args.getDouble("EXTRA_LONGITUDE")
            setCurrentLocation(latitude, longitude)
        }
        // Initialize views
        binding.swipeRefreshLayout.isEnabled = false
        // A tap passes through the adapter's listener to the host's listener. If no host listener
        // is set, the tap does nothing.
        val adapter = Adapter().apply {
            placeClickListener = object : OnPlaceClickListener {
                override fun onPlaceClick(item: PlaceInfo) {
                    onItemClickListener?.onItemClick(item)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListener())
        context?.let { c ->
            val decorator = DividerItemDecoration(c, LinearLayout.VERTICAL)
            // If the custom shape can't be loaded, the decorator keeps its default divider
            // drawable.
            ContextCompat.getDrawable(c, R.drawable.shape_divider_geo_cat_list)?.let { drawable ->
                decorator.setDrawable(drawable)
            }
            binding.recyclerView.addItemDecoration(decorator)
        }

        // Add observers
        binding.vm?.apply {
            searchResult.observe(viewLifecycleOwner) {
                // The TreeSet iterates in PlaceInfo order: by address, then by name, with null
                // addresses last. Copying it into a new List each time gives ListAdapter a fresh
                // list to diff, because submitting the same list instance again is ignored.
                adapter.submitList(it.toList())
            }
            loadingState.observe(viewLifecycleOwner) {
                // The pull gesture is disabled, so this view only shows a spinner while
                // loadingState is true.
                binding.swipeRefreshLayout.isRefreshing = it
            }
            // A network failure of the search shows its message.
            message.observe(viewLifecycleOwner) { showAlert(it) }
        }
        // Returning true consumes every editor action. Only the search action also hides the
        // keyboard.
        binding.editQuery.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            true
        }
    }

    /**
     * Passes the coordinates only to SearchKakaoPlaceVM. With any other view model the call has no
     * effect.
     */
    fun setCurrentLocation(latitude: Double, longitude: Double){
        (binding.vm as? SearchKakaoPlaceVM)?.setCurrentLocation(latitude, longitude)
    }

    class Adapter : ListAdapter<PlaceInfo, Holder>(PlaceDiffCallback()) {
        var placeClickListener: OnPlaceClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemSearchAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            getItem(position).let { address ->
                holder.bind(address)
            }
        }
    }

    class Holder(val binding: ItemSearchAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(address: PlaceInfo) {
            binding.setCategory(address.category)
            binding.setName(address.name)
            binding.setAddress(address.address)
            binding.root.setOnClickListener {
                (bindingAdapter as? Adapter)?.placeClickListener?.onPlaceClick(address)
            }
        }
    }

    class PlaceDiffCallback : DiffUtil.ItemCallback<PlaceInfo>() {
        override fun areItemsTheSame(oldItem: PlaceInfo, newItem: PlaceInfo): Boolean {
            // Rows match when their address-and-name hash codes match. For example, two places
            // with the same address and name but different coordinates count as one row, and
            // equals also reports them as having the same content.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: PlaceInfo, newItem: PlaceInfo): Boolean {
            return oldItem == newItem
        }
    }

    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            // The check fires when the last fully visible position reaches itemCount - 1. With 20
            // rows, position 19 triggers it. An empty list gives -1 >= -1 and triggers it too. It
            // can fire on every scroll event while the list stays at its end.
            if (lastVisibleItemPosition >= totalItemCount - 1) {
                // Reached the end of the list, load the next page
                ViewModelProvider(recyclerView.findViewTreeViewModelStoreOwner()!!).get(SearchKakaoPlaceVM::class.java).nextPage()
            }
        }
    }

    /**
     * Row-level callback that runs between Holder and Adapter, separate from the host-facing
     * OnItemClickListener.
     */
    fun interface OnPlaceClickListener {
        fun onPlaceClick(item: PlaceInfo)
    }

    // Interface for item click callback
    fun interface OnItemClickListener {
        fun onItemClick(item: PlaceInfo)
    }
}
