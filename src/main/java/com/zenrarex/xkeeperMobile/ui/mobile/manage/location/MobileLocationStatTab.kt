/*
 * Plots location reports on a Google Map as clustered markers and lets the user pick which hours
 * of the day are shown through a horizontal pager of 24 hour pages. Once the map is ready, the
 * reports are sorted into hour buckets in obsItemMap, and onClickAll then turns on every hour. The
 * adapter's select array holds which hours are on. setRange reads that array to find the bounding
 * box of the points that are shown, and the cluster methods use the box to move the camera before
 * they add or remove items. StatisticsRenderer gives each cluster an icon and an opacity based on
 * how many points it holds.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zenrarex.xk.rest.param.LocationReportItem
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemLocationStatisticsHourBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileStatisticsBinding
import java.text.SimpleDateFormat
import java.util.Locale

class MobileLocationStatTab: Frag() {
    companion object {
        /**
         * The items go straight into a field and are read only in the map callback; a null list
         * leaves every hour bucket empty.
         */
        fun newInstance(items: List<LocationReportItem>?): MobileLocationStatTab {
            return MobileLocationStatTab().also { f ->
                f.items = items
            }
        }
    }

    /**
     * Set in onCreateView; reading it before that throws, because the property is lateinit.
     */
    lateinit var binding: LayoutLocationMobileStatisticsBinding

    var items: List<LocationReportItem>? = null

    /**
     * Statistics is a plain class rather than a data class, so equality is by identity. Removing a
     * point from the cluster manager works only with the same instance that is stored in
     * obsItemMap.
     */
    inner class Statistics(val pos: LatLng): ClusterItem {
        override fun getPosition(): LatLng {
            return pos
        }

        override fun getTitle(): String {
            return ""
        }

        override fun getSnippet(): String {
            return ""
        }
    }

    /**
     * Stays null until the map callback runs, so cluster calls made before then do nothing because
     * of the safe calls.
     */
    private var clusterManager: ClusterManager<Statistics>? = null
    /**
     * Keys are hours from 0 to 23. Each list holds the same Statistics instances that are handed
     * to the cluster manager.
     */
    val obsItemMap = ObservableArrayMap<Int, ArrayList<Statistics>>()
    /**
     * Starts false; onClickAll flips it, so the first call from the map callback makes it true.
     */
    val obsIsSelectAll = ObservableField(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLocationMobileStatisticsBinding.inflate(inflater, container, false)
        // Gives the layout binding access to this fragment and its observable fields.
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set before the map callback, so the adapter cast in onClickAll and
        // setRange finds it.
        binding.viewPager.adapter = Adapter()

        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync { map ->
            context?.let {
                Bundle().also { b ->
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Map Load")
                    b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Google Map")
                    b.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Location Statistics")
                    b.putString(FirebaseAnalytics.Param.SCREEN_CLASS, MobileLocationStatTab::class.java.name)
                    // Logs a map_load analytics event, but only while the fragment has a context.
                    FirebaseAnalytics.getInstance(it).logEvent("map_load", b)
                }
            }
            map.clear()
            // Clears the map and centres it on a fixed starting point at zoom 6, until setRange
            // can fit the camera to the data.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(34.79675, 127.941927), 6F))
            clusterManager = ClusterManager<Statistics>(context, map)
            // The renderer must be set before any items are added, so that every marker uses the
            // custom icons.
            clusterManager!!.setRenderer(StatisticsRenderer(context, map, clusterManager!!))
            // On camera idle, the cluster manager re-clusters for the new zoom; marker clicks are
            // passed on to it as well.
            map.setOnCameraIdleListener(clusterManager)
            map.setOnMarkerClickListener(clusterManager)

            //데이터분리 (시간당)
            obsItemMap.clear()
            items?.forEach { item ->
                var hour = 0
                // Formats the report time as a 24-hour "HH" in the device locale and time zone, so
                // 14:30 gives "14" and then 14. Any exception leaves hour at 0, which puts that
                // report in the midnight bucket.
                val sim = SimpleDateFormat("HH", Locale.getDefault())
                try { hour = Integer.parseInt(sim.format(item.createdAt)) }
                catch (e: Exception) { }

                // Gets the list for this hour, or creates it and stores it in the map on first
                // use.
                val itemList = obsItemMap[hour] ?: ArrayList<Statistics>().also { obsItemMap[hour] = it }
                itemList.add(Statistics(LatLng(item.latitude, item.longitude)))
            }
            // Because obsIsSelectAll starts false, this call turns it true, which marks every hour
            // page and adds every point.
            onClickAll()
        }
    }

    /**
     * Flips the select-all flag, then passes the new value to the adapter, which updates the
     * pages, the select array and the clusters.
     */
    fun onClickAll() {
        obsIsSelectAll.set(obsIsSelectAll.get() != true)

        (binding.viewPager.adapter as? Adapter)?.let { adapter ->
            adapter.selectAll(obsIsSelectAll.get() == true)
        }
    }

    //Range
    private var minX: Double = Double.MAX_VALUE
    /**
     * X holds latitude and Y holds longitude; setRange overwrites all four fields before they are
     * used.
     */
    private var minY: Double = Double.MAX_VALUE
    private var maxX: Double = Double.MIN_VALUE
    private var maxY: Double = Double.MIN_VALUE

    /**
     * Resets the bounds to ±1000, which no latitude or longitude can reach, then widens them over
     * every point in the selected hours. Returns true only if at least one point was found. With a
     * null adapter, or with no hour selected, the result is false.
     */
    fun setRange(): Boolean {
        var result = false

        minX = 1000.0
        minY = 1000.0
        maxX = -1000.0
        maxY = -1000.0

        val adapter = binding.viewPager.adapter as? Adapter

        for (hour in 0..23) {
            if (adapter != null && adapter.isSelect(hour)) {
                val itemList = obsItemMap[hour]
                itemList?.let { list ->
                    list.forEach { item ->
                        if (minY > item.position.longitude) minY = item.position.longitude
                        if (maxY < item.position.longitude) maxY = item.position.longitude
                        if (minX > item.position.latitude) minX = item.position.latitude
                        if (maxX < item.position.latitude) maxX = item.position.latitude
                        result = true
                    }
                }
            }
        }

        return result
    }

    /**
     * Called after the adapter has set every select entry, so setRange covers all hours. The gap
     * is the larger of the two spans. For latitudes 37.4 to 37.6 and longitudes 126.9 to 127.0,
     * the gap is 0.2, which gives zoom 10 centred on (37.5, 126.95).
     */
    fun clusterSelectAll() {
        if (setRange()) {
            (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync { map ->
                val gap = if (maxX - minX > maxY - minY) maxX - minX else maxY - minY
                // This runs later, inside the map callback, and reads the range fields as they are
                // at that moment.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng((minX + maxX) / 2, (minY + maxY) / 2), zoomLevel(gap)))
            }
        }

        for (hour in obsItemMap.keys) {
            val itemList = obsItemMap[hour]
            itemList?.let { list ->
                list.forEach { item ->
                    clusterManager?.addItem(item)
                }
            }
        }
        // Re-renders once, after the whole batch has been added.
        clusterManager?.cluster()
    }

    /**
     * Removes every point without moving the camera.
     */
    fun clusterDeselectAll() {
        clusterManager?.clearItems()
        clusterManager?.cluster()
    }

    /**
     * The adapter updates select[hour] before calling this, so the computed range already includes
     * the new hour.
     */
    fun clusterSelect(hour: Int) {
        if (setRange()) {
            (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync { map ->
                val gap = if (maxX - minX > maxY - minY) maxX - minX else maxY - minY
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng((minX + maxX) / 2, (minY + maxY) / 2), zoomLevel(gap)))
            }
        }

        val itemList = obsItemMap[hour]
        itemList?.let { list ->
            list.forEach { item ->
                clusterManager?.addItem(item)
            }
        }
        clusterManager?.cluster()
    }

    /**
     * The range comes from the hours still selected. When none are left, setRange returns false
     * and the camera stays where it is.
     */
    fun clusterDeselect(hour: Int) {
        if (setRange()) {
            (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync { map ->
                val gap = if (maxX - minX > maxY - minY) maxX - minX else maxY - minY
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng((minX + maxX) / 2, (minY + maxY) / 2), zoomLevel(gap)))
            }
        }

        val itemList = obsItemMap[hour]
        itemList?.let { list ->
            list.forEach { item ->
                clusterManager?.removeItem(item)
            }
        }
        clusterManager?.cluster()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps a span in degrees to a zoom level, with smaller spans zooming in further. A span of
     * 0.03 gives 13, a single point gives 0 and so 16, and anything over 2.5 gives 6.
     */
    fun zoomLevel(gap: Double): Float {
        return when {
            gap <= 0.005 -> 16F
            gap <= 0.01 -> 15F
            gap <= 0.02 -> 14F
            gap <= 0.04 -> 13F
            gap <= 0.05 -> 12F
            gap <= 0.15 -> 11F
            gap <= 0.5 -> 10F
            gap <= 0.65 -> 9F
            gap <= 1.0 -> 8F
            gap <= 2.5 -> 7F
            else -> 6F
        }
    }

    inner class StatisticsRenderer(
        val context: Context?,
        map: GoogleMap,
        clusterManager: ClusterManager<Statistics>)
        : DefaultClusterRenderer<Statistics>(context, map, clusterManager) {
        override fun onBeforeClusterItemRendered(item: Statistics?, markerOptions: MarkerOptions?) {
            // Every unclustered point uses the same location_range icon.
            markerOptions?.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_range))
        }

        /**
         * One cached descriptor per size level, built the first time that level is rendered and
         * reused for every later cluster of the same level.
         */
        private val bitmapDescriptorArray = arrayOfNulls<BitmapDescriptor>(5)

        override fun onClusterRendered(cluster: Cluster<Statistics>?, marker: Marker?) {
            // Larger clusters get higher levels, and level 0 uses shape_statistics_marker5. A null
            // cluster counts as size 0, which falls through to level 4.
            val level = getLevel(cluster?.size ?: 0)

            var bitmapDescriptor = bitmapDescriptorArray[level]
            if (bitmapDescriptor == null) {
                val drawable = when (level) {
                    // context!! throws if the renderer was built with a null context.
                    0 -> ContextCompat.getDrawable(context!!, R.drawable.shape_statistics_marker5)
                    1 -> ContextCompat.getDrawable(context!!, R.drawable.shape_statistics_marker4)
                    2 -> ContextCompat.getDrawable(context!!, R.drawable.shape_statistics_marker3)
                    3 -> ContextCompat.getDrawable(context!!, R.drawable.shape_statistics_marker2)
                    else -> ContextCompat.getDrawable(context!!, R.drawable.shape_statistics_marker1)
                }
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawable))
                bitmapDescriptorArray[level] = bitmapDescriptor
            }
            marker?.setIcon(bitmapDescriptor)

            // Opacity rises with the level, from 0.5 for small clusters to 0.9 for the largest.
            when (level) {
                0 -> marker?.alpha = 0.5F
                1 -> marker?.alpha = 0.6F
                2 -> marker?.alpha = 0.7F
                3 -> marker?.alpha = 0.8F
                4 -> marker?.alpha = 0.9F
            }
            super.onClusterRendered(cluster, marker)
        }

        /**
         * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic size, with the bounds
         * stretched to fill the canvas.
         */
        fun drawableToBitmap(drawable: Drawable?): Bitmap {
            val bitmap = Bitmap.createBitmap(
                    drawable?.intrinsicWidth ?: 0,
                    drawable?.intrinsicHeight ?: 0,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable?.setBounds(0, 0, canvas.width, canvas.height)
            drawable?.draw(canvas)
            return bitmap
        }

        /**
         * Examples: 9 gives 0, 10 gives 1, 499 gives 3, and 500 or more gives 4.
         */
        fun getLevel(count: Int): Int {
            return when {
                1 <= count && count < 10 -> 0
                10 <= count && count < 50 -> 1
                50 <= count && count < 100 -> 2
                100 <= count && count < 500 -> 3
                else -> 4
            }
        }
    }

    inner class Adapter : PagerAdapter() {
        /**
         * Each hour page is built once and kept here. destroyItem only detaches it from the
         * container, so its selected state survives paging.
         */
        private var pageView = arrayOfNulls<View>(24)
        private var select = Array(24) { false }
        private var isSelectAll = false


        /**
         * Turns the position into a 12-hour label: 0 to 11 become AM 0 to 11, 12 becomes PM 12,
         * and 13 to 23 become PM 1 to 11, so 15 shows PM 3.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            var view = pageView[position]

            if (view == null) {
                // Inflated with no parent; the pager attaches it in addView below.
                val binding = ItemLocationStatisticsHourBinding.inflate(LayoutInflater.from(context))

                val isAm: Boolean
                val hour: Int
                if (position == 12) {
                    isAm = false
                    hour = position
                } else if (position <= 12) {
                    isAm = true
                    hour = position
                } else {
                    isAm = false
                    hour = position - 12
                }

                binding.tvAMPM.text = if (isAm) getString(R.string.AM_en) else getString(R.string.PM_en)
                binding.tvHour.text = hour.toString()

                view = binding.root
                view.tag = position
                pageView[position] = view

                // Toggles the page's selected state and copies it into select before clusterSelect
                // or clusterDeselect runs, because setRange reads select to fit the camera.
                view.setOnClickListener {
                    val v = pageView[position]
                    v?.let { page ->
                        page.isSelected = !page.isSelected
                    }

                    select[position] = v?.isSelected ?: false
                    // Deselecting any hour clears the adapter's select-all flag, so pages created
                    // later are not shown as selected.
                    if (v?.isSelected != true) {
                        isSelectAll = false
                    }

                    // Keeps the observable flag in step with the select array, so manually
                    // selecting the last remaining hour also turns it true.
                    if (isAllSelect()) {
                        obsIsSelectAll.set(true)
                    } else {
                        obsIsSelectAll.set(false)
                    }

                    if (v?.isSelected == true) {
                        clusterSelect(position)
                    } else {
                        clusterDeselect(position)
                    }
                }

                // Pages created after select-all start out shown as selected, which matches the
                // select array.
                if (isSelectAll) {
                    view.isSelected = isSelectAll
                }
            }

            // A cached view is added again each time the pager asks for its position.
            container.addView(view, 0)
            return view!!
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view; it stays in pageView for reuse.
            container.removeView(`object` as? View)
        }

        override fun getCount(): Int {
            return 24
        }

        /**
         * Each page takes a fifth of the pager's width, so five hours are visible at once.
         */
        override fun getPageWidth(position: Int): Float {
            return 0.2F
        }

        /**
         * Updates the pages that exist and the whole select array before clustering, because
         * clusterSelectAll depends on setRange seeing every hour as selected.
         */
        fun selectAll(v: Boolean) {
            isSelectAll = v
            //item select
            pageView.forEach {
                it?.isSelected = v
            }

            for (idx in 0 until select.size) {
                select[idx] = v
            }

            //리스트 클러스터
            if (v) {
                this@MobileLocationStatTab.clusterSelectAll()
            } else {
                this@MobileLocationStatTab.clusterDeselectAll()
            }
        }

        /**
         * Reads the select array, so hours whose page was never created count by their select
         * entry. Any deselected hour returns false.
         */
        fun isAllSelect(): Boolean {
            select.forEach {
                if (!it) {
                    return false
                }
            }
            return true
        }

        /**
         * Read by setRange for each hour from 0 to 23.
         */
        fun isSelect(position: Int): Boolean {
            return select[position]
        }
    }
}
