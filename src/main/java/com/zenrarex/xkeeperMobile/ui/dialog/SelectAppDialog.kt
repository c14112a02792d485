/*
 * A dialog fragment shows a list of mobile apps with a check state, lets the user filter them by
 * label, and hands every app back to a listener with its action rewritten. newInstance wraps each
 * MobileApp in an AppItem, deriving its starting check state and whether it is locked from the
 * chosen Type. The view observes the filtered list and feeds it to a ListAdapter whose holders
 * flip the check state on click and load each icon. Icons come from the installed app when
 * present, otherwise from a URL through a cached Coil loader. The two loaders exist only between
 * onViewCreated and onDestroyView; outside that window holders fall back to Coil's default loader.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.ItemListAppSelectBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutSelectAppBinding

import java.util.Locale

class SelectAppDialog: DlgFrag() {
    enum class Type { Harmful, Whitelist }

    var strTitle: String? = null
    /**
     * Holds every item and is what apply and the filter read. The filtered list holds the same
     * AppItem instances, so a toggle made in a filtered view still counts on apply.
     */
    val appItems = MutableLiveData<ArrayList<AppItem>>()
    val filteredAppItems = MutableLiveData<ArrayList<AppItem>>()
    /**
     * Stays null unless set through newInstance; when null, apply leaves checked items unchanged.
     */
    var type: Type? = null
    var imageLoader: ImageLoader? = null
        private set
    var noCachedImageLoader: ImageLoader? = null
        private set
    var onSelectedAppListener: OnSelectedAppListener? = null
    lateinit var binding: LayoutSelectAppBinding

    interface OnSelectedAppListener {
        fun onSelectedPackageName(packages: List<MobileApp>)
    }

    companion object {
        fun newInstance(title: String,
                        list: List<MobileApp>,
                        type: Type,
                        onSelectedAppListener: OnSelectedAppListener?): SelectAppDialog {
            return SelectAppDialog().apply {
                this.strTitle = title
                this.type = type

                // Two separate lists share the same AppItem objects, so replacing the filtered
                // list later never shrinks the full one.
                val appItems = ArrayList<AppItem>()
                val item = ArrayList<AppItem>()
                list.forEach { mobileApp ->
                    val selected = when(type) {
                        Type.Whitelist -> mobileApp.appAction == MobileApp.Action.None
                        Type.Harmful -> mobileApp.appAction == MobileApp.Action.Adult || mobileApp.appAction == MobileApp.Action.ZenrarexAdult
                    }

                    val originAction = mobileApp.appAction
                    // Apps already placed in the opposite list, or marked harmful by the service, can't be toggled
                    val disabled = when(type) {
                        Type.Whitelist -> {
                            mobileApp.appAction == MobileApp.Action.Adult || mobileApp.appAction == MobileApp.Action.ZenrarexAdult
                        }
                        Type.Harmful -> {
                            mobileApp.appAction == MobileApp.Action.None || mobileApp.appAction == MobileApp.Action.ZenrarexAdult
                        }
                    }
                    // Example: Harmful with ZenrarexAdult gives selected and disabled, so the row
                    // shows checked but apply restores its origin action.
                    val appItem = AppItem(mobileApp, selected, originAction, disabled)
                    appItems.add(appItem)
                    item.add(appItem)
                }

                this.appItems.value = appItems
                filteredAppItems.value = item

                this.onSelectedAppListener = onSelectedAppListener
            }
        }
    }

    data class AppItem(
        val item: MobileApp,
        val isSelected: Boolean,
        val originAction: MobileApp.Action?,
        val isDisabled: Boolean,
    ){
        /**
         * The mutable check state bound to the row. isSelected keeps the starting value, which
         * apply compares against. Neither this nor iconUrl is a constructor property, so
         * data-class equals and hashCode ignore them.
         */
        val obsIsSelected = ObservableField(isSelected)
        /**
         * A null package name is hashed as an empty string, but bind only uses this URL when
         * packageName is non-null.
         */
        val iconUrl = String.format("https://icons.example/MobileApp/%s.png", ApiInstance.md5(item.packageName ?: ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSelectAppBinding.inflate(inflater, container, false)

        // Clears the dialog window's default background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title = strTitle
        binding.frag = this
        // Lets binding expressions that read LiveData update while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        // Both caches are capped at 1024 * 1024 * 10 = 10,485,760 bytes. The disk cache lives in
        // its own subfolder of the app cache directory.
        imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context)
                    .maxSizeBytes(1024 * 1024 * 10)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(view.context.cacheDir.resolve("coil_app_icon"))
                    .maxSizeBytes(1024 * 1024 * 10L)
                    .build()
            }
            .build()

        // Used for Drawables taken from the package manager, which are already in memory, so
        // caching is switched off.
        noCachedImageLoader = ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()

        val adapter = Adapter()

        with(binding.recyclerView) {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this@SelectAppDialog.context, DividerItemDecoration.VERTICAL))
        }

        // toList makes a fresh list each time, because ListAdapter ignores a submitList call with
        // the same list instance it already holds.
        filteredAppItems.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data?.toList() ?: emptyList())
        }
    }

    fun onClickCancel() = dismissAllowingStateLoss()

    /**
     * Every app goes back to the listener, not only the selected ones. A selected, enabled item
     * gets the type's action, an enabled item that was in the list and is deselected gets Time (off
     * the list), and every other item is reset to its origin action. The MobileApp objects passed in
     * are changed in place.
     */
    fun onClickApply() {
        // Dismissing first is fine because the items are still read from appItems. The state-loss
        // variant avoids an exception if state was already saved.
        dismissAllowingStateLoss()

        val selectedMobileApps = arrayListOf<MobileApp>()
        appItems.value?.forEach { item ->
            if (item.obsIsSelected.get() == true && !item.isDisabled){
                when(type) {
                    Type.Whitelist -> item.item.appAction = MobileApp.Action.None
                    Type.Harmful -> item.item.appAction = MobileApp.Action.Adult
                    else -> {}
                }
            } else {
                // Example for Whitelist: an app that started as None and is unchecked becomes
                // Time. An app that started as Time and stays unchecked keeps Time.
                item.item.appAction = if (item.isSelected && !item.isDisabled) MobileApp.Action.Time else item.originAction
            }

            selectedMobileApps.add(item.item)
        }

        onSelectedAppListener?.onSelectedPackageName(selectedMobileApps)
    }

    inner class Holder(private val binding: ItemListAppSelectBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so onViewRecycled can cancel a pending request that would otherwise draw into a
         * reused row. Each load replaces the previous reference.
         */
        var iconRequestDisposable: Disposable? = null
            private set

        fun getApplicationIconOrNull(context: Context, packageName: String): Drawable? {
            // getApplicationIcon throws when the package is not installed. Any exception becomes
            // null, which sends bind to the URL path.
            return try {
                context.packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                null
            }
        }

        fun load(view: ImageView, url: Drawable) {
            (noCachedImageLoader ?: Coil.imageLoader(view.context)).run {
                val request = ImageRequest.Builder(view.context)
                    .data(url)
                    .target(view)
                    .apply {
                        crossfade(true)
                        transformations(CircleCropTransformation())
                    }
                    .build()

                iconRequestDisposable = enqueue(request)
            }
        }

        fun load(view: ImageView, url: String, memoryCacheKey: String) {
            (imageLoader ?: Coil.imageLoader(view.context)).run {
                val request = ImageRequest.Builder(view.context)
                    .data(url)
                    .target(view)
                    .apply {
                        crossfade(true)
                        transformations(CircleCropTransformation())
                        // The package name keys both caches, so each package's icon is cached once
                        // under that name.
                        memoryCacheKey(memoryCacheKey)
                        diskCacheKey(memoryCacheKey)
                    }
                    .build()

                iconRequestDisposable = enqueue(request)
            }
        }

        fun bind(item: AppItem?) {
            val context = binding.root.context
            binding.item = item
            // The click listener is reassigned on each bind, so a recycled row toggles the item it
            // currently shows.
            binding.root.setOnClickListener {
                item?.obsIsSelected?.set(!(item?.obsIsSelected?.get() ?: false))
            }

            // Prefer the icon of the installed app, otherwise fetch it from the server
            var isFromLocal = false
            item?.item?.packageName?.let {
                val icon = getApplicationIconOrNull(context, it)
                if (icon != null){
                    isFromLocal = true
                    load(binding.ivIcon, icon)
                }
            }

            if (!isFromLocal) {
                item?.item?.packageName?.let {
                    load(binding.ivIcon, item.iconUrl, it)
                }
            }
        }
    }

    class ItemDiffCallback: DiffUtil.ItemCallback<AppItem>(){
        /**
         * Rows count as the same when the data-class hash codes match. Those come from the four
         * constructor values, not the live check state.
         */
        override fun areItemsTheSame(oldItem: AppItem, newItem: AppItem) = oldItem.hashCode() == newItem.hashCode()
        override fun areContentsTheSame(oldItem: AppItem, newItem: AppItem) = oldItem == newItem
    }

    inner class Adapter: ListAdapter<AppItem, Holder>(ItemDiffCallback()){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemListAppSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onViewRecycled(holder: Holder) {
            super.onViewRecycled(holder)
            // Cancels any icon request still running for the row being recycled.
            holder.iconRequestDisposable?.dispose()
        }
    }

    /**
     * Matching is case-insensitive under the default locale. Items with a null label never match,
     * and empty text matches every non-null label. A null full list yields an empty filtered list.
     */
    fun onInputLabelChangedListener(text: CharSequence) {
        appItems.value?.filter {
            it.item.labelName?.lowercase(Locale.getDefault())?.contains(text.toString().lowercase(Locale.getDefault())) == true
        }.also {
            filteredAppItems.value = ArrayList(it ?: emptyList<AppItem>())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the view is recreated, onViewCreated builds new loaders. Until then, holders use
        // Coil's default loader.
        imageLoader?.shutdown()
        noCachedImageLoader?.shutdown()
    }
}
