/*
 * Shows the geofence categories held by MobileGeofenceCategoryVM in a RecyclerView and sets the
 * toolbar title to the label of the product selected in App. The title comes from App's cached
 * product list if there is one. Otherwise the products are fetched from the server, cached sorted
 * in App, saved to the session, and searched for the selected id. CategoryAdapter keeps the
 * hosting activity once attached, so a click in a CategoryVH calls onClickCategory, which opens
 * MobileGeofenceEditActivity with the category's icon type and finishes this screen.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceCategoryBinding
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceCategoryBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MobileGeofenceCategoryActivity : Act() {

    /**
     * Assigned first in onCreate; the coroutine exception handler and the fetch also write the
     * title through it.
     */
    lateinit var binding: ActivityGeofenceCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_geofence_category)
        binding.lifecycleOwner = this

        // AndroidViewModelFactory with the application scopes the VM to this activity, so its
        // category list survives configuration changes.
        val vm: MobileGeofenceCategoryVM = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        )[MobileGeofenceCategoryVM::class.java]
        binding.vm = vm

        // Init Title
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both values are null if the application context is not App, and the title is then
        // cleared.
        val selectedId = (applicationContext as? App)?.selectedProductId
        val selectedPlatform = (applicationContext as? App)?.selectedProductPlatform

        if (selectedId != null && selectedPlatform != null) {
            // Use the cached product list if present, otherwise fetch it from the server
            (applicationContext as? App)?.products?.let { products ->
                binding.title = products.find { product ->
                    if (product is MobileProduct && selectedPlatform != ProductPlatform.Mobile) return@find false
                    // A product matches only when its type agrees with the selected platform and
                    // its id equals selectedId. For example, a PCProduct with that id is skipped
                    // when the platform is Mobile. A product of neither type is compared by id
                    // alone.
                    if (product is PCProduct && selectedPlatform != ProductPlatform.PC) return@find false
                    return@find product.id == selectedId
                }?.label
            } ?: launch(CoroutineExceptionHandler { _, throwable ->
                when (throwable) {
                    is ApiException.UnknownHostException ->
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> {
                        // On an expired token the alert's callback drops the cached products and
                        // restarts at SplashActivity in a new, cleared task. The early return
                        // skips the title reset below.
                        showAlert(R.string.Message_Error_Data_Empty) {
                            (applicationContext as? App)?.products = null
                            val intent = Intent(this@MobileGeofenceCategoryActivity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException, // 라이센스 만료
                    is ApiException ->
                        showAlert((throwable as? ApiException)?.errorMessage)
                    else ->
                        showAlert(throwable.message)
                }
                // All other failures leave the toolbar with no title.
                binding.title = null
            }) {
                // This runs only when App.products is null. The let block yields Unit whenever a
                // cache exists, even an empty one or one with no match, so the elvis reaches this
                // fetch only when there is no cache.
                val response = ApiInstance.fetchProducts(
                    this@MobileGeofenceCategoryActivity, true)
                when {
                    // Unsuccessful responses go to App.throwRestApiFailure. Any exception thrown
                    // in this coroutine reaches the handler above.
                    !response.isSuccessful ->
                        (applicationContext as App).throwRestApiFailure(response)

                    else -> {
                        val app = applicationContext as? App
                        // A sorted set orders products by their natural ordering. Entries that
                        // compare equal collapse into one, so duplicates across the mobile and pc
                        // lists are kept once.
                        val products = sortedSetOf<Product>()
                        var target: Product? = null
                        response.body()!!.also { results ->
                            results.mobile?.asFlow()?.collect { item ->
                                if (selectedPlatform == ProductPlatform.Mobile &&
                                    selectedId != null && item.id == selectedId) {
                                    // Only one list can set target, because the platform check
                                    // limits matches to mobile or pc. If ids repeat, the last
                                    // matching item wins.
                                    target = item
                                }
                                products += item
                            }
                            results.pc?.asFlow()?.collect { item ->
                                if (selectedPlatform == ProductPlatform.PC &&
                                    selectedId != null && item.id == selectedId) {
                                    target = item
                                }
                                products += item
                            }
                        }
                        // Caching the sorted list lets later openings of this screen skip the
                        // fetch. setSession receives the existing lastId with the new list.
                        app?.products = ArrayList(products)
                        app?.setSession(app.lastId, app.products)
                        // The title stays null when no fetched product matched the selection.
                        binding.title = target?.label
                    }
                }
            }
        } else {
            binding.title = null
        }

        // Init RecyclerView
        val catAdapter = CategoryAdapter()
        binding.recyclerView.apply {
            adapter = catAdapter
        }
        // ListAdapter ignores a submission of the same list instance, so toList() passes a fresh
        // copy each time the VM emits.
        vm.categoryItems.observe(this) { items ->
            catAdapter.submitList(items.toList())
        }

        // Initialize RecyclerView Divider
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also { divider ->
            ContextCompat.getDrawable(this, R.drawable.shape_divider_geo_cat_list)?.also {
                // The custom drawable replaces the default divider only if the resource resolves;
                // otherwise the platform divider is used.
                divider.setDrawable(it)
            }
            binding.recyclerView.addItemDecoration(divider)
        }
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT hands the edit screen's result to whoever started this
     * activity, because this activity finishes right after. With a view, its transitionName drives
     * a shared-element transition; without one, a plain start is used.
     */
    fun onClickCategory(category: MobileGeofenceCategoryVM.Category, view: ImageView?) {
        Intent(this, MobileGeofenceEditActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            putExtra("EXTRA_ICON_TYPE", category.icon)
        }.also {
            if (view != null)
                startActivity(it, ActivityOptions.makeSceneTransitionAnimation(
                    this, Pair(view, view.transitionName)).toBundle())
            else
                startActivity(it)
            finish()
        }
    }

    class CategoryAdapter :
        ListAdapter<MobileGeofenceCategoryVM.Category, CategoryVH>(CategoryDiffCallback()) {

        /**
         * Set by casting the RecyclerView's context when the adapter attaches. If the context is
         * not this activity, it stays null and clicks do nothing.
         */
        var activity: MobileGeofenceCategoryActivity? = null
            private set

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            activity = recyclerView.context as? MobileGeofenceCategoryActivity
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGeofenceCategoryBinding.inflate(inflater, parent, false)
            return CategoryVH(binding)
        }

        override fun onBindViewHolder(holder: CategoryVH, position: Int) {
            holder.onBind(getItem(position))
        }
    }

    class CategoryVH(val binding: ItemGeofenceCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBind(category: MobileGeofenceCategoryVM.Category) {

            binding.label = category.label

            var hasSharedElement = false
            // "home" and "school" get their own icons and mark the icon as a shared element. Any
            // other value, for example "office", gets the new-geofence icon and no shared element.
            val icon = when (category.icon) {
                "home" -> {
                    hasSharedElement = true
                    R.mipmap.icon_geo_list_myhome
                }
                "school" -> {
                    hasSharedElement = true
                    R.mipmap.icon_geo_list_myschool
                }
                else -> R.mipmap.icon_geo_list_newgeofence
            }
            binding.ivIcon.setImageResource(icon)

            // The adapter is looked up through bindingAdapter at click time, so a holder not bound
            // to a CategoryAdapter ignores the click.
            binding.root.setOnClickListener {
                (bindingAdapter as? CategoryAdapter)?.activity?.onClickCategory(category,
                    if (hasSharedElement) binding.ivIcon else null)
            }
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<MobileGeofenceCategoryVM.Category>() {
        override fun areItemsTheSame(oldItem: MobileGeofenceCategoryVM.Category,
                                     newItem: MobileGeofenceCategoryVM.Category): Boolean {
            // Two categories count as the same item when their hash codes are equal. Content
            // sameness uses equals below.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: MobileGeofenceCategoryVM.Category,
                                        newItem: MobileGeofenceCategoryVM.Category): Boolean {
            return oldItem == newItem
        }
    }
}
