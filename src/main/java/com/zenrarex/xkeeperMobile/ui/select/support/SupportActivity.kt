/*
 * Main support screen: it fetches the FAQ list once in onCreate, groups it by category for the
 * category buttons, and shows the first ten entries as horizontally snapping cards with a page
 * indicator. FaqCallback fills the shared faqMap and topList, which the adapter, card clicks and
 * category handlers all read, so they reflect the last successful response. Category buttons pass
 * the whole map plus one category to SupportCategoryActivity, and a card opens QnADetailActivity.
 * A successful inquiry result opens the inquiry history. A bottom banner is driven by a Firebase
 * Remote Config string handed to SupportVM and observed in initBanner.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.FAQItem
import com.zenrarex.xk.rest.param.FAQItem.Category
import com.zenrarex.xk.rest.response.FAQResponse
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivitySupportBinding
import com.zenrarex.xkeeperMobile.databinding.ItemQnaCardBinding
import com.takusemba.multisnaprecyclerview.OnSnapListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call

import java.util.ArrayList
import java.util.HashMap

open class SupportActivity : Act(), OnSnapListener {
    companion object {
        /**
         * Matched in onActivityResult to recognise the result coming back from InquiryActivity.
         */
        private const val REQUEST_INQUIRY = 10
    }

    lateinit var binding: ActivitySupportBinding
    lateinit var vm: SupportVM

    /**
     * Filled only by FaqCallback. Each category key maps to its items in response order, and a
     * category with no items has no key at all.
     */
    val faqMap = HashMap<Category, ArrayList<FAQItem>>()
    /**
     * Holds the first ten items of the response, or fewer, and backs the card adapter.
     */
    val topList = ArrayList<FAQItem>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_support)
        binding.act = this
        binding.lifecycleOwner = this
        // The AndroidViewModelFactory lets SupportVM receive the application, and the provider
        // returns the same instance to this activity across configuration changes.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(SupportVM::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initSideMenu()

        // Snapping and setOnSnapListener come from the multisnap recycler view, whose snapped()
        // callback moves the indicator.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = Adapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnSnapListener(this)

        requestData()

        // The complete listener runs whether the fetch succeeded or failed, so the banner always
        // receives the activated or default value of the key.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            vm.setBannerInfo(
                FirebaseRemoteConfig.getInstance().getString("banner_info_in_support_bottom")
            )
        }

        // Attaches the banner observer synchronously, before the asynchronous Remote Config
        // listener can deliver a value.
        initBanner()
    }

    /**
     * Empty hook for subclasses. It is called after the toolbar is set up and before the list is
     * built.
     */
    open fun initSideMenu() {
    }

    /**
     * The loading UI shown here is dismissed by FaqCallback on both success and failure.
     */
    fun requestData() {
        showLoading()
        val call = ApiInstance.faq(this@SupportActivity)
        call.enqueue(FaqCallback())
    }

    fun onClickCatPurchase() {
        // Each category handler passes the full faqMap together with its own category. If the FAQ
        // request has not finished yet, the map sent is empty.
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.Purchase)
        startActivity(intent)
    }

    fun onClickCatInstall() {
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.Install)
        startActivity(intent)
    }

    fun onClickCatPC() {
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.PC)
        startActivity(intent)
    }

    fun onClickCatMobile() {
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.Mobile)
        startActivity(intent)
    }

    fun onClickCatInfo() {
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.Info)
        startActivity(intent)
    }

    fun onClickCatETC() {
        val intent = Intent(this@SupportActivity, SupportCategoryActivity::class.java)
        intent.putExtra("EXTRA_FAQ_MAP", faqMap)
        intent.putExtra("EXTRA_CATEGORY", Category.ETC)
        startActivity(intent)
    }

    fun onClickInquiry() {
        // Started for a result so that a RESULT_OK return opens the inquiry history.
        startActivityForResult(Intent(this@SupportActivity, InquiryActivity::class.java), REQUEST_INQUIRY)
    }

    /**
     * Position is the snapped card's index, which lines up with the dots created from
     * topList.size.
     */
    override fun snapped(position: Int) {
        binding.indicator.animatePageSelected(position)
    }

    fun onClickInquiryHistory() {
        startActivity(Intent(this@SupportActivity, InquiryHistoryActivity::class.java))
    }

    inner class Adapter: RecyclerView.Adapter<Adapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemQnaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Reads topList directly, so the list should change only together with a notify call,
            // as FaqCallback does.
            holder.bind(topList[position])
        }

        override fun getItemCount() = topList.size

        inner class Holder (val binding: ItemQnaCardBinding): RecyclerView.ViewHolder (binding.root) {
            fun bind(item: FAQItem) {
                binding.text = item.title
                binding.root.setOnClickListener {
                    // The position is read at click time instead of being captured in bind.
                    // NO_POSITION is ignored so topList is never indexed with -1.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick(topList[adapterPosition])
                }
            }
        }
    }

    fun onItemClick(item: FAQItem) {
        val intent = Intent(this@SupportActivity, QnADetailActivity::class.java)
        intent.putExtra("EXTRA_FAQ_ITEM", item)
        startActivity(intent)
    }

    inner class FaqCallback :
        XKManagerApiCallback<FAQResponse>(this@SupportActivity) {
        /**
         * Both collections are cleared before rebuilding, so a repeated request replaces the data
         * instead of appending to it.
         */
        override fun onSuccessful(call: Call<FAQResponse>, body: FAQResponse) {
            dismissLoading()

            faqMap.clear()
            topList.clear()

            // 맵 만들기
            body.data?.forEach { item ->
                if (topList.size < 10) {
                    // A response of 25 items gives ten cards and ten indicator dots, while all 25
                    // go into faqMap.
                    topList.add(item)
                }
                // The list for a category is created the first time that category appears, and
                // later items of the same category are appended in order.
                var list = faqMap[item.category]
                if (list == null) {
                    list = ArrayList<FAQItem>()
                    faqMap[item.category] = list
                }
                list.add(item)
            }

            // 리사이클러 뷰 아답타 갱신
            binding.recyclerView.adapter?.notifyDataSetChanged()

            // Recreates the dots for the new count with the first one selected. Null or empty data
            // gives zero dots.
            binding.indicator.createIndicators(topList.size, 0)
        }

        override fun onFailure(call: Call<FAQResponse>, t: ApiException) {
            dismissLoading()

            // Only the message is shown; faqMap and topList keep whatever they held before.
            showAlert(t.errorMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK from the inquiry screen opens the history, and any other result does
        // nothing.
        if (requestCode == REQUEST_INQUIRY &&
            resultCode == Activity.RESULT_OK) {
            onClickInquiryHistory()
        }
    }

    //region Banner
    //---------------------------------------------------------------------------
    fun initBanner() {
        // Runs for each new banner value while the activity is at least started. A null value, or
        // one with use false, leaves the banner untouched.
        vm.bannerInfo.observe(this) { info ->
            val ivBanner = binding.ivBanner
            if (info != null && info.use) {
                // The banner is made visible only in onSuccess, so a failed or cancelled image
                // load never shows it.
                info.imgUrl?.let { imgUrl ->
                    Coil.imageLoader(ivBanner.context).enqueue(
                        ImageRequest.Builder(ivBanner.context)
                            .data(imgUrl)
                            .target(ivBanner)
                            .apply {
                                listener(object: ImageRequest.Listener {
                                    override fun onCancel(request: ImageRequest) {}

                                    override fun onError(request: ImageRequest, result: ErrorResult) {}

                                    override fun onStart(request: ImageRequest) {}

                                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                        ivBanner.visibility = View.VISIBLE
                                        ivBanner.startAnimation(
                                            AnimationUtils.loadAnimation(this@SupportActivity, R.anim.anim_down_in))
                                    }
                                })
                            }
                            .build()
                    )
                }

                // Without a link URL no click listener is set. When a link exists, it is parsed at
                // click time and opened through ACTION_VIEW by whichever app handles it.
                info.linkUrl?.let { linkUrl ->
                    ivBanner.setOnClickListener { v: View? ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                        startActivity(intent)
                    }
                }

                // Hide the banner again once its display duration has elapsed
                lifecycleScope.launch {
                    // delay counts milliseconds, so a duration of 5000 hides the banner 5 s after
                    // this value arrives, and zero or less never hides it. lifecycleScope cancels
                    // the wait if the activity is destroyed.
                    if (info.duration > 0L) {
                        delay(info.duration)
                        ivBanner.visibility = View.GONE
                        ivBanner.startAnimation(
                            AnimationUtils.loadAnimation(this@SupportActivity, R.anim.anim_down_out))
                    }
                }
            }
        }
    }
    //---------------------------------------------------------------------------
    //endregion
}
