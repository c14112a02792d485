/*
 * Shows location report points on a map together with a horizontal hour picker, both driven by a
 * MobileLocationStatVM shared at activity scope. The report list arrives through fragment
 * arguments, is loaded into the view model, and then selectAll is called. The map redraws its
 * markers each time the view model's selectStatistics changes, and the hour list re-renders each
 * time selectHour changes. Map setup waits for coarse location permission and re-enters
 * initMapView from the permission callback once it is granted. Taps on an hour go back to the view
 * model through toggleSelect, which closes the loop.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemLocationStatisticsHourKorBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileStatisticsKorBinding
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.MobileLocationStatVM.SelectHour
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import net.daum.mf.map.api.MapPOIItem
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapView

class MobileLocationStatKorTab : Frag() {

    companion object {
        /**
         * Packs the reports under the same key that onViewCreated reads back, so the two key
         * strings must stay identical.
         */
        fun newInstance(items: ArrayList<LocationReportItem>) =
            MobileLocationStatKorTab().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("EXTRA_LOCATION_REPORT_LIST", items)
                }
            }
    }

    lateinit var binding: LayoutLocationMobileStatisticsKorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutLocationMobileStatisticsKorBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets binding expressions observe LiveData, and the frag
        // variable lets the layout reference this fragment.
        binding.lifecycleOwner = this
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity and created here with the application factory;
        // later lookups in this file pass no factory and reuse this same instance.
        val vm = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[MobileLocationStatVM::class.java]
        binding.vm = vm

        // If the arguments or the list are missing, the view model is left untouched and no
        // selection is made.
        arguments?.getParcelableArrayList<LocationReportItem>("EXTRA_LOCATION_REPORT_LIST")?.let {
            vm.initStatistics(it)
            vm.selectAll()
        }

        initMapView()
        initHourSelectViewPager()
    }

    fun showAll() {
        val vm = ViewModelProvider(requireActivity())[MobileLocationStatVM::class.java]
        // Only an explicit true clears the selection; false or null selects everything.
        if (vm.isSelectAll.value == true) {
            vm.clearAll()
        } else {
            vm.selectAll()
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, as the Activity Result API requires. Only coarse permission is rechecked in
     * the callback. If it is granted, initMapView runs again and takes the map branch; if it is
     * denied, nothing happens.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (context?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initMapView()
            }
        }

    fun initMapView() {
        // Below API 23 permissions are granted at install time, so the map branch is taken
        // directly.
        if (Build.VERSION.SDK_INT >= 23 &&
            activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            showAlert(R.string.PermissionLocationMessage) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        } else {
            // The observer captures this variable so that ON_PAUSE removes the same MapView that
            // ON_RESUME added; each resume builds a fresh one.
            var mapView: MapView? = null
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        mapView = MapView(requireActivity()).apply {
                            binding.layoutMap.addView(this)
                        }

                        val vm = ViewModelProvider(requireActivity())[MobileLocationStatVM::class.java]
                        // The observer is added on every resume and removed again on pause, so
                        // repeated resumes do not stack observers.
                        vm.selectStatistics.observe(viewLifecycleOwner) {
                            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                // Existing markers are cleared first so the map shows only the
                                // current selection; a null list leaves the map empty.
                                mapView?.removeAllPOIItems()
                                it?.asFlow()?.map { statistics ->
                                    MapPOIItem().apply {
                                        mapPoint = MapPoint.mapPointWithGeoCoord(statistics.latitude,
                                            statistics.longitude)
                                        markerType = MapPOIItem.MarkerType.CustomImage
                                        isCustomImageAutoscale = false
                                        isShowCalloutBalloonOnTouch = false
                                        customImageResourceId = R.mipmap.location_range
                                        itemName = statistics.date
                                    }
                                }?.collect { api ->
                                    mapView?.addPOIItem(api)
                                }
                                // collect suspends until every item has been added, so fitting the
                                // view runs only after all markers are present.
                                mapView?.fitMapViewAreaToShowAllPOIItems()
                            }
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        ViewModelProvider(requireActivity())[MobileLocationStatVM::class.java]
                            .selectStatistics.removeObservers(viewLifecycleOwner)
                        // The MapView is detached on pause, and the next resume attaches a new
                        // instance.
                        binding.layoutMap.removeView(mapView)
                    }
                    else -> {}
                }
            })
        }
    }

    fun initHourSelectViewPager() {
        binding.recyclerView.adapter = HourSelectAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        val vm = ViewModelProvider(requireActivity())[MobileLocationStatVM::class.java]
        // toList hands ListAdapter a new list instance, because submitList ignores a list that is
        // the same reference as the current one.
        vm.selectHour.observe(viewLifecycleOwner) {
            (binding.recyclerView.adapter as? HourSelectAdapter)?.submitList(it.toList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class HourSelectAdapter : ListAdapter<SelectHour, SelectHourVH>(SelectHourDiffCallback()) {
        /**
         * Kept so that view holders can reach the RecyclerView's context and look up the shared
         * view model.
         */
        var recyclerView: RecyclerView? = null

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectHourVH {
            val binding = ItemLocationStatisticsHourKorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectHourVH(binding)
        }

        override fun onBindViewHolder(holder: SelectHourVH, position: Int) {
            holder.onBind(position)
        }
    }

    class SelectHourVH(val binding: ItemLocationStatisticsHourKorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val context = binding.root.context
            // Position is treated as an hour of the day from 0 to 23. For example, 12 shows PM 12,
            // 15 shows PM 3 (15 − 12), and 0 through 11 show AM with the same number, so 0 shows
            // AM 0.
            if (position == 12) {
                binding.meridiem = context.getString(R.string.PM_en)
                binding.hour = position

            } else if (position > 12) {
                binding.meridiem = context.getString(R.string.PM_en)
                binding.hour = position - 12

            } else {
                binding.meridiem = context.getString(R.string.AM_en)
                binding.hour = position
            }
            val adapter = bindingAdapter as HourSelectAdapter
            // This relies on the RecyclerView's context being the activity, which yields the same
            // view model as the fragment; the cast throws if the context is not a
            // ViewModelStoreOwner.
            val recyclerView = adapter.recyclerView!!.context as ViewModelStoreOwner
            val vm = ViewModelProvider(recyclerView)[MobileLocationStatVM::class.java]
            // Adapter positions are assumed to match indices in the selectHour list, and a null
            // list renders the item as unselected.
            val selectHour = (vm.selectHour.value as ArrayList<SelectHour>?)?.get(position)
            binding.root.isSelected = selectHour?.isSelect == true
            binding.root.setOnClickListener {
                // A click only updates the view model; the resulting selectHour emission
                // re-submits the list and rebinds the changed items.
                vm.toggleSelect(position)
            }
        }
    }

    class SelectHourDiffCallback : DiffUtil.ItemCallback<SelectHour>() {
        override fun areItemsTheSame(
            oldItem: SelectHour,
            newItem: SelectHour
        ): Boolean {
            // Items count as the same when their hashCodes match, and as unchanged when equals
            // holds; what these compare is decided by SelectHour.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: SelectHour,
            newItem: SelectHour
        ): Boolean {
            return oldItem == newItem
        }
    }
}
