/*
 * Shows the FAQ entries of one category at a time. The category-to-items map and an optional
 * starting category arrive as intent extras in onCreate. Each category button sets obsCategory.
 * PropertyChangeCallback copies that value into currentCategory and reloads the list, and Adapter
 * reads faqMap[currentCategory] for both the row count and the row contents. Tapping a row opens
 * QnADetailActivity with that item.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.FAQItem
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivitySupportCategoryBinding
import com.zenrarex.xkeeperMobile.databinding.ItemQnaBinding
import kotlinx.android.synthetic.main.activity_support_category.*

class SupportCategoryActivity : Act() {
    companion object {}
    lateinit var binding: ActivitySupportCategoryBinding

    // Maps each category to its items. It is rebuilt in onCreate from the EXTRA_FAQ_MAP extra, and
    // only the list for currentCategory is shown.
    val faqMap = hashMapOf<FAQItem.Category, ArrayList<FAQItem>>()

    // While this is null, faqMap[null] finds nothing, so the list shows zero rows.
    var currentCategory: FAQItem.Category? = null

    // Setting this runs propertyChangedCallback. ObservableField only notifies when the new value
    // differs, so picking the shown category again does not reload the list.
    val obsCategory = ObservableField<FAQItem.Category>()
    val propertyChangedCallback = PropertyChangeCallback()

    inner class PropertyChangeCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if(sender == obsCategory) {
                currentCategory = obsCategory.get()
                // The whole visible list changes with the category, so the adapter reloads
                // everything instead of reporting item-level changes.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered before the starting category is set, so the category from the
        // extra also reaches currentCategory. The callback uses binding, so obsCategory must not
        // be set before binding is assigned.
        obsCategory.addOnPropertyChangedCallback(propertyChangedCallback)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_category)
        binding.act = this

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        faqMap.clear()
        // The extra comes back as a raw HashMap, so each key and each list element is cast one by
        // one into typed lists. The plain `as` casts throw ClassCastException on any other type.
        val faqMapFromActivity = intent?.getSerializableExtra("EXTRA_FAQ_MAP") as? HashMap<*, *>
        if(faqMapFromActivity != null) {
            for (key in faqMapFromActivity.keys) {
                val category = key as FAQItem.Category
                val itemListSrc = faqMapFromActivity[category] as ArrayList<*>
                val itemList = arrayListOf<FAQItem>()
                for (itemSrc in itemListSrc) {
                    itemList.add(itemSrc as FAQItem)
                }

                faqMap[category] = itemList
            }
        }

        // Without this extra, no category is selected and the list stays empty until a category
        // button is pressed.
        val category = intent?.getSerializableExtra("EXTRA_CATEGORY") as? FAQItem.Category
        if(category != null) {
            obsCategory.set(category)
        }

        // The scroll is posted to run after layout, so the view starts at the top once the list
        // has been filled.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
    }

    // Each of these handlers only sets obsCategory; the callback then updates currentCategory and
    // refreshes the list.
    fun onClickCatPurchase(){
        obsCategory.set(FAQItem.Category.Purchase)
    }

    fun onClickCatInstall(){
        obsCategory.set(FAQItem.Category.Install)
    }

    fun onClickCatPC(){
        obsCategory.set(FAQItem.Category.PC)
    }

    fun onClickCatMobile(){
        obsCategory.set(FAQItem.Category.Mobile)
    }

    fun onClickCatInfo(){
        obsCategory.set(FAQItem.Category.Info)
    }

    fun onClickCatETC(){
        obsCategory.set(FAQItem.Category.ETC)
    }

    fun onItemClick(item: FAQItem?) {
        val intent = Intent(this, QnADetailActivity::class.java)
        intent.putExtra("EXTRA_FAQ_ITEM", item)
        startActivity(intent)
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        override fun getItemCount(): Int {
            // Returns 0 when no category is selected or when the map has no entry for the selected
            // category.
            return faqMap[currentCategory]?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemQnaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = faqMap[currentCategory]?.let {
                it[position]
            }
            item?.let {
                holder.bind(it)
            }
        }

        inner class Holder(val binding: ItemQnaBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: FAQItem) {
                // The when expression covers every Category constant and turns the item's category
                // into its localized label.
                binding.category = when (item.category) {
                    FAQItem.Category.Purchase -> getString(R.string.SupportCategoryPurchase)
                    FAQItem.Category.Install -> getString(R.string.SupportCategoryInstall)
                    FAQItem.Category.PC -> getString(R.string.SupportCategoryPC)
                    FAQItem.Category.Mobile -> getString(R.string.SupportCategoryMobile)
                    FAQItem.Category.Info -> getString(R.string.SupportCategoryInfo)
                    FAQItem.Category.ETC -> getString(R.string.SupportCategoryETC)
                }
                binding.title = item.title

                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is detached or its position
                    // is pending. The item is looked up at click time, so the click uses the
                    // current list, not the item captured in bind.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = faqMap[currentCategory]?.let {
                        it[adapterPosition]
                    }
                    onItemClick(item)
                }
            }
        }
    }
}
