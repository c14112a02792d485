/*
 * A three-tab screen for the time settings of the product chosen in App, with a switch that turns
 * that product's limit module on or off on the server. The title and switch come from the product
 * in App.products, matched by selectedProductId and selectedProductPlatform. When that cache is
 * null, the product list is fetched in a coroutine, merged into a sorted set and stored back in
 * App and the session before use. The switch is flipped at once, a mobileModules request is
 * enqueued, and SetModuleCallback either confirms the new state and updates the cached product or
 * restores the old state.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.time

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.MobileProductModule
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManageMobileTimeBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The tab content, titles and icons are supplied by index through TabAct's overrides;
 * initTabLayout attaches them to the tab layout and view pager.
 */
class MobileTimeManageActivity : TabAct() {

    /**
     * Assigned first in onCreate; every other method here, including the callback, reads it, so
     * none may run before then.
     */
    lateinit var binding: ActivityManageMobileTimeBinding

    /**
     * Positions 0 to 2 are valid; every when below maps any other index to the first tab's values.
     */
    override fun getTabCount(): Int = 3

    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> MobileTimeTotalTab.newInstance() //전체
            1 -> MobileTimeTableTab.newInstance() //시간표
            2 -> MobileTimeTempTab.newInstance() // 임시허용
            else -> MobileTimeTotalTab.newInstance() // 전체
        }
    }

    override fun getTabTitle(position: Int): CharSequence {
        return when (position) {
            0 -> getString(R.string.Setting_Time_Tab_Total)
            1 -> getString(R.string.Setting_Time_Tab_BlockTime)
            2 -> getString(R.string.Setting_Time_Tab_TempAllow)
            else -> getString(R.string.Setting_Time_Tab_Total)
        }
    }

    /**
     * The selected flag picks the on icon set, so each position has exactly two icons, e.g.
     * position 1 selected gives admintime_icon_tab02_on.
     */
    override fun getTabIcon(position: Int, selected: Boolean): Int {
        return when {
            selected -> {
                when (position) {
                    0 -> R.mipmap.admintime_icon_tab01_on
                    1 -> R.mipmap.admintime_icon_tab02_on
                    2 -> R.mipmap.admintime_icon_tab03_on
                    else -> R.mipmap.admintime_icon_tab01_on
                }
            }
            else -> {
                when (position) {
                    0 -> R.mipmap.admintime_icon_tab01
                    1 -> R.mipmap.admintime_icon_tab02
                    2 -> R.mipmap.admintime_icon_tab03
                    else -> R.mipmap.admintime_icon_tab01
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_mobile_time)
        // Exposes the activity to the layout's binding expressions.
        binding.act = this

        readySideMenu()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing App or an unset id or platform all take the branch below that shows no title
        // but still builds the tabs.
        val application = applicationContext as? App
        val id = application?.selectedProductId
        val platform = application?.selectedProductPlatform

        if (id == null || platform == null) {
            binding.title = null
            initTabLayout(binding.tabLayout, binding.viewPager)
            return
        }

        // A non-null cache is used as is and no request is made; only a null cache triggers a
        // fetch.
        val products = (applicationContext as? App)?.products

        if (products != null) {
            // The id is only compared within the selected platform's type: with platform PC and id
            // 5, a MobileProduct with id 5 is skipped and a PCProduct with id 5 matches; products
            // of neither type are compared by id alone.
            val selected = products.firstOrNull {
                if (it is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                if (it is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false
                it.id == id
            }
            // A null title results when no product matches; the tabs are built either way.
            binding.title = selected?.label
            initTabLayout(binding.tabLayout, binding.viewPager)

            if (selected is MobileProduct) {
                // A product without modules or without a limit value counts as off, so layoutOff
                // is shown.
                val limit = selected.modules?.limit ?: false
                setLimitOptionView(limit)
            }
        } else {
            // Errors thrown in the block below, including a failed or empty response, are routed
            // to this handler, which shows a message and then builds the tabs with no title.
            launch(CoroutineExceptionHandler { _, t ->
                when (t) {
                    is ApiException.UnknownHostException -> {
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    }
                    is ApiException.TokenExpiredException -> {
                        // On an expired token the cached products are cleared and SplashActivity
                        // is started in a fresh task, clearing the back stack, once the alert is
                        // acted on.
                        showAlert(R.string.Message_Error_Data_Empty) {
                            val app = applicationContext as? App
                            app?.products = null
                            val intent = Intent(
                                this@MobileTimeManageActivity,
                                SplashActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                            finish()
                        }
                        // This case leaves the handler before the title reset and tab setup below,
                        // so no tabs are built while the alert is pending.
                        return@CoroutineExceptionHandler
                    }
                    is ApiException.LicenseExpiredException, is ApiException -> {
                        showAlert((t as? ApiException)?.errorMessage)
                    }
                    else -> {
                        showAlert(t.message)
                    }
                }
                binding.title = null
                initTabLayout(binding.tabLayout, binding.viewPager)
            }) {
                // The second argument is passed as true on every fetch in this file.
                val response = ApiInstance.fetchProducts(this@MobileTimeManageActivity, true)
                // Failed responses go to App.throwRestApiFailure; the return stops this block if
                // that call returns normally.
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = applicationContext as? App
                // A TreeSet orders the merged mobile and PC products by Product's natural
                // ordering, and any product comparing equal to one already added is kept only
                // once.
                val set = TreeSet<Product>()
                var product: Product? = null
                // A null body throws NullPointerException here, which lands in the handler's last
                // branch.
                val list = response.body()!!
                // Mobile products are walked first, then PC products; a match is recorded only
                // when its type fits the selected platform.
                list.mobile?.asFlow()?.collect {
                    if (platform == ProductPlatform.Mobile && it.id == id) {
                        product = it
                    }
                    set.add(it)
                }
                list.pc?.asFlow()?.collect {
                    if (platform == ProductPlatform.PC && it.id == id) {
                        product = it
                    }
                    set.add(it)
                }
                // The sorted, merged list replaces the cache and is passed to setSession together
                // with the app's lastId.
                app?.products = ArrayList(set)
                app?.setSession(app.lastId, app.products)

                binding.title = product?.label
                initTabLayout(binding.tabLayout, binding.viewPager)

                (product as? MobileProduct)?.let {
                    // Same default as the cached path: a missing modules or limit means off.
                    val limit = it.modules?.limit ?: false
                    setLimitOptionView(limit)
                }
            }
        }
    }

    /**
     * Inflates the mobile side menu and passes its menu and background views to initSideMenu.
     */
    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // The data binding proxy's viewStub is null once inflated, so inflation happens at most
        // once through this path.
        binding.viewStubSidemenuMobile.viewStub
            ?.inflate()
            ?.apply {
                val sidemenu = findViewById<LinearLayout>(R.id.sideMenu)
                val shadow = findViewById<LinearLayout>(R.id.sideMenuBackground)
                initSideMenu(sidemenu, shadow)
            }
    }

    fun onClickOnOff() {
        // The new value is the inverse of the switch's current state, and the switch is flipped
        // here before any request is sent. setLimitOptionView, which also toggles layoutOff, runs
        // from the success callback, or restores the old state when nothing is sent or it fails.
        val limit = !binding.switchOnOff.isChecked()
        if (limit) {
            binding.switchOnOff.checked(true)
        } else {
            binding.switchOnOff.unChecked(true)
        }

        // The selected product is resolved the same way as in onCreate, from the cache or by a
        // fresh fetch.
        val application = applicationContext as? App
        val id = application?.selectedProductId
        val platform = application?.selectedProductPlatform

        // Nothing is sent without a selection, so the switch flipped above is put back, e.g. a
        // switch turned on is set off again and layoutOff reappears.
        if (id == null || platform == null) {
            setLimitOptionView(!limit)
            return
        }

        val products = (applicationContext as? App)?.products

        if (products != null) {
            // Same platform-aware id match as in onCreate.
            val selected = products.firstOrNull {
                if (it is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                if (it is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false
                it.id == id
            }
            if (selected != null) {
                showLoading()
                val param = MobileProductModule().apply {
                    this.limit = limit
                }
                // Only the limit flag is sent; the callback receives the intended value so it can
                // either apply it or undo it.
                ApiInstance.mobileModules(this, selected.id, param)
                    .enqueue(SetModuleCallback(limit))
            } else {
                setLimitOptionView(!limit)
            }
        } else {
            // Any fetch error first restores the switch, then shows the same alerts as in
            // onCreate, without touching the tabs.
            launch(CoroutineExceptionHandler { _, t ->
                setLimitOptionView(!limit)
                when {
                    t is ApiException.UnknownHostException -> {
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    }
                    t is ApiException.TokenExpiredException -> {
                        showAlert(R.string.Message_Error_Data_Empty) {
                            val app = applicationContext as? App
                            app?.products = null
                            val intent = Intent(
                                this@MobileTimeManageActivity,
                                SplashActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                            finish()
                        }
                    }
                    t is ApiException.LicenseExpiredException || t is ApiException -> {
                        showAlert((t as? ApiException)?.errorMessage)
                    }
                    else -> {
                        showAlert(t.message)
                    }
                }
            }) {
                val response = ApiInstance.fetchProducts(this@MobileTimeManageActivity, true)
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = applicationContext as? App
                val set = TreeSet<Product>()
                var product: Product? = null
                val list = response.body()!!
                list.mobile?.asFlow()?.collect {
                    if (platform == ProductPlatform.Mobile && it.id == id) {
                        product = it
                    }
                    set.add(it)
                }
                list.pc?.asFlow()?.collect {
                    if (platform == ProductPlatform.PC && it.id == id) {
                        product = it
                    }
                    set.add(it)
                }
                app?.products = ArrayList(set)
                app?.setSession(app.lastId, app.products)

                // Inside apply, this is the product, so the activity is named explicitly and the
                // outer id is sent.
                product?.apply {
                    showLoading()
                    val param = MobileProductModule().apply {
                        this.limit = limit
                    }
                    ApiInstance.mobileModules(this@MobileTimeManageActivity, id, param)
                        .enqueue(SetModuleCallback(limit))
                }
                // A fetched list without the selected product leaves the switch as it was before
                // the click.
                if (product == null) {
                    setLimitOptionView(!limit)
                }
            }
        }
    }

    /**
     * The single place that keeps switchOnOff and layoutOff in step: on hides layoutOff, off shows
     * it.
     */
    fun setLimitOptionView(limit: Boolean) {
        if (limit) {
            binding.switchOnOff.checked(true)
            binding.layoutOff.visibility = View.GONE
        } else {
            binding.switchOnOff.unChecked(true)
            binding.layoutOff.visibility = View.VISIBLE
        }
    }

    /**
     * isOn is the limit value that was sent; it is applied on success and inverted on failure.
     */
    inner class SetModuleCallback(val isOn: Boolean) :
        XKManagerApiCallback<ResponseBody>(this@MobileTimeManageActivity) {

        /**
         * The view is updated first; the cached product is then brought into line so later reads
         * of App.products report the new limit.
         */
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            setLimitOptionView(isOn)

            // Uses the current selection at response time, not the one in force when the request
            // was sent.
            val application = applicationContext as? App
            val id = application?.selectedProductId
            val platform = application?.selectedProductPlatform

            if (id != null && platform != null) {
                val products = (applicationContext as? App)?.products

                if (products != null) {
                    // The limit is written only when the match is a MobileProduct that has
                    // modules; otherwise the cache is left unchanged.
                    val selected = products.firstOrNull {
                        if (it is MobileProduct && platform != ProductPlatform.Mobile) return@firstOrNull false
                        if (it is PCProduct && platform != ProductPlatform.PC) return@firstOrNull false
                        it.id == id
                    }
                    (selected as? MobileProduct)?.modules?.limit = isOn
                } else {
                    // With no cache, the list is fetched again and stored, and the new limit is
                    // set on the fetched product; errors here show alerts but leave the switch in
                    // its confirmed state.
                    this@MobileTimeManageActivity.launch(CoroutineExceptionHandler { _, t ->
                        when {
                            t is ApiException.UnknownHostException -> {
                                showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                            }
                            t is ApiException.TokenExpiredException -> {
                                showAlert(R.string.Message_Error_Data_Empty) {
                                    val app = applicationContext as? App
                                    app?.products = null
                                    val intent = Intent(
                                        this@MobileTimeManageActivity,
                                        SplashActivity::class.java
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)
                                    finish()
                                }
                            }
                            t is ApiException.LicenseExpiredException || t is ApiException -> {
                                showAlert((t as? ApiException)?.errorMessage)
                            }
                            else -> {
                                showAlert(t.message)
                            }
                        }
                    }) {
                        val response = ApiInstance.fetchProducts(this@MobileTimeManageActivity, true)
                        if (!response.isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(response)
                            return@launch
                        }

                        val app = applicationContext as? App
                        val set = TreeSet<Product>()
                        var product: Product? = null
                        val list = response.body()!!
                        list.mobile?.asFlow()?.collect {
                            if (platform == ProductPlatform.Mobile && it.id == id) {
                                product = it
                            }
                            set.add(it)
                        }
                        list.pc?.asFlow()?.collect {
                            if (platform == ProductPlatform.PC && it.id == id) {
                                product = it
                            }
                            set.add(it)
                        }
                        app?.products = ArrayList(set)
                        app?.setSession(app.lastId, app.products)

                        (product as? MobileProduct)?.modules?.limit = isOn
                    }
                }
            }

            // Shown as soon as the server accepts the change, without waiting for the background
            // fetch above.
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }

        /**
         * The switch is restored to its previous state, the loading indicator is dismissed and the
         * error is shown.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // With isOn true, a failure turns the switch off and shows layoutOff again.
            setLimitOptionView(!isOn)
            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

}
