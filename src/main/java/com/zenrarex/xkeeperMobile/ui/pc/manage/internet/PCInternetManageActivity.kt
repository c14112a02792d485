/*
 * Hosts the PC internet-time screen: three tabs plus an on/off switch that turns the internet
 * limit module of the selected product on or off. The product comes from the id and platform
 * selected in App. Its record is taken from App's cached product list or, when that list is null,
 * from a fresh fetchProducts call that also refills the cache and session. onClickOnOff flips the
 * switch at once and sends the new flag with pcModules. SetModuleCallback then keeps or reverts
 * the switch and writes the flag into the cached product.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.internet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.PCProductLimit
import com.zenrarex.xk.rest.param.PCProductModule
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManageInternetTimeBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.util.TreeSet
import kotlinx.android.synthetic.main.activity_manage_internet_time.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class PCInternetManageActivity : TabAct() {

    /**
     * Assigned first thing in onCreate; the click handler, the callback and shouldInitSideMenu all
     * reach views through it, so reading it before onCreate throws.
     */
    lateinit var binding: ActivityManageInternetTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_internet_time)
        // Hands the activity to the layout's act variable so the layout's expressions can refer to
        // it.
        binding.act = this
        readySideMenu()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both values are null when the application object is not an App, which the code treats
        // the same as having no selection.
        val id = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform
        // With no selection the screen still gets its tabs, but with no title, and the switch
        // stays at the layout default.
        if (id == null || platform == null) {
            // 선택된 제품이 없습니다.
            binding.title = null
            initTabLayout(binding.tabLayout, binding.viewPager)
            return
        }

        val products = (applicationContext as? App)?.products
        if (products != null) {
            // A MobileProduct matches only when the platform is Mobile, a PCProduct only when it
            // is PC, and any other Product on id alone; e.g. platform PC and id 7 skips a
            // MobileProduct with id 7 and picks the PCProduct with id 7.
            val product =
                products.firstOrNull {
                    (it !is MobileProduct || platform == ProductPlatform.Mobile) &&
                        (it !is PCProduct || platform == ProductPlatform.PC) &&
                        it.id == id
                }
            binding.title = product?.label
            initTabLayout(binding.tabLayout, binding.viewPager)
            // Only PC products drive the switch; a matched Mobile product or no match leaves it
            // untouched.
            if (product is PCProduct) {
                // A missing modules or limit object counts as off, so layoutOff is shown.
                val internet = product.modules?.limit?.internet ?: false
                setLimitOptionView(internet)
            }
        } else {
            // Network errors and other failures show an alert, then build the tabs without a
            // title. An expired token instead alerts, clears the cached products and restarts at
            // SplashActivity.
            val handler =
                CoroutineExceptionHandler { _, t ->
                    when (t) {
                        is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException -> {
                            showAlert(
                                R.string.Message_Error_Data_Empty,
                            ) {
                                (applicationContext as? App)?.products = null
                                // CLEAR_TASK together with NEW_TASK starts SplashActivity as the
                                // root of a fresh task; inside apply, this is the Intent, so
                                // startActivity(this) launches it and finish() closes this
                                // activity.
                                Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(this)
                                    finish()
                                }
                            }
                            // Skips the title and tab setup below, since the activity is being
                            // finished.
                            return@CoroutineExceptionHandler
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> showAlert((t as? ApiException)?.errorMessage)
                        else -> showAlert(t.message)
                    }
                    binding.title = null
                    initTabLayout(binding.tabLayout, binding.viewPager)
                }
            launch(handler) {
                val response = ApiInstance.fetchProducts(this@PCInternetManageActivity, true)
                // Failure is handed to throwRestApiFailure; the return stops the block if that
                // call comes back instead of throwing.
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }

                val app = applicationContext as? App
                // A TreeSet without a comparator orders products by their natural ordering and
                // keeps only one of any that compare equal, so the cached list is sorted rather
                // than in server order.
                val scope = TreeSet<Product>()
                var product: Product? = null
                // A null body makes the !! throw a NullPointerException, which reaches the
                // handler's else branch and shows its message.
                with(response.body()!!) {
                    // Mobile products are collected before PC ones, one by one in this coroutine;
                    // if the matching list holds the id twice, the later entry wins.
                    mobile?.asFlow()?.collect {
                        if (platform == ProductPlatform.Mobile && it.id == id) {
                            product = it
                        }
                        scope.add(it)
                    }
                    pc?.asFlow()?.collect {
                        if (platform == ProductPlatform.PC && it.id == id) {
                            product = it
                        }
                        scope.add(it)
                    }
                }
                // Refills the cache so later lookups in onClickOnOff and SetModuleCallback take
                // the cached path instead of fetching again.
                app?.products = ArrayList(scope)
                with(app) {
                    this?.setSession(this.lastId, this.products)
                }

                // An unmatched id leaves product null, so the title is cleared.
                this@PCInternetManageActivity.binding.title = product?.label
                this@PCInternetManageActivity.initTabLayout(this@PCInternetManageActivity.binding.tabLayout, this@PCInternetManageActivity.binding.viewPager)

                (product as? PCProduct)?.run {
                    val internet = this.modules?.limit?.internet ?: false
                    setLimitOptionView(internet)
                }
            }
        }
    }

    /**
     * Positions 0 to 2 are total time, block schedule and temporary allow. The icon, title and
     * fragment lookups all fall back to tab 0 for any other position.
     */
    override fun getTabCount(): Int = 3

    override fun getTabIcon(
        position: Int,
        selected: Boolean,
    ): Int =
        when (position) {
            0 -> if (selected) R.mipmap.p_admine_icon_tab01_on else R.mipmap.p_admine_icon_tab01
            1 -> if (selected) R.mipmap.p_admine_icon_tab02_on else R.mipmap.p_admine_icon_tab02
            2 -> if (selected) R.mipmap.p_admine_icon_tab03_on else R.mipmap.p_admine_icon_tab03
            else -> if (selected) R.mipmap.p_admine_icon_tab01_on else R.mipmap.p_admine_icon_tab01
        }

    override fun getTabTitle(position: Int): CharSequence =
        when (position) {
            0 -> getString(R.string.PC_Setting_InternetTime_Tab_TotalTime)
            1 -> getString(R.string.PC_Setting_InternetTime_Tab_BlockTimeSchedule)
            2 -> getString(R.string.PC_Setting_InternetTime_Tab_TempAllow)
            else -> getString(R.string.PC_Setting_InternetTime_Tab_TotalTime)
        }

    /**
     * Builds a new fragment on every call.
     */
    override fun getTab(position: Int): Frag =
        when (position) {
            0 -> PCInternetTotalTab.newInstance()
            1 -> PCInternetTableTab.newInstance()
            2 -> PCInternetTempTab.newInstance()
            else -> PCInternetTotalTab.newInstance()
        }

    /**
     * true checks the switch and hides layoutOff; false unchecks it and shows layoutOff.
     */
    fun setLimitOptionView(active: Boolean) {
        if (active) {
            switchOnOff.checked(true)
            layoutOff.visibility = View.GONE
        } else {
            switchOnOff.unChecked(true)
            layoutOff.visibility = View.VISIBLE
        }
    }

    /**
     * The switch is flipped before any request, so the new state shows while waiting;
     * SetModuleCallback reverts it if the request fails. With no selection or no matching product,
     * it stays flipped and nothing is sent.
     */
    fun onClickOnOff() {
        val isOn = !switchOnOff.isChecked
        if (isOn) {
            switchOnOff.checked(true)
        } else {
            switchOnOff.unChecked(true)
        }

        val id = (applicationContext as? App)?.selectedProductId
        val platform = (applicationContext as? App)?.selectedProductPlatform
        if (id == null || platform == null) return

        val products = (applicationContext as? App)?.products
        if (products != null) {
            val product =
                products.firstOrNull {
                    (it !is MobileProduct || platform == ProductPlatform.Mobile) &&
                        (it !is PCProduct || platform == ProductPlatform.PC) &&
                        it.id == id
                }
            product?.let {
                showLoading()
                // The request carries only limit.internet; every other field is left as the
                // constructors set it.
                val module =
                    PCProductModule().apply {
                        limit =
                            PCProductLimit().apply {
                                this.internet = isOn
                            }
                    }

                // Runs asynchronously; the callback keeps isOn so it can confirm or undo this
                // exact toggle.
                ApiInstance.pcModules(this@PCInternetManageActivity, it.id, module).enqueue(SetModuleCallback(isOn))
            }
        } else {
            // Same error handling as in onCreate, minus the title and tab reset, because the tabs
            // already exist here.
            val handler =
                CoroutineExceptionHandler { _, t ->
                    when (t) {
                        is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException ->
                            showAlert(
                                R.string.Message_Error_Data_Empty,
                            ) {
                                (applicationContext as? App)?.products = null
                                Intent(this, SplashActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(this)
                                    finish()
                                }
                            }
                        is ApiException.LicenseExpiredException, is ApiException -> showAlert((t as? ApiException)?.errorMessage)
                        else -> showAlert(t.message)
                    }
                }
            launch(handler) {
                val response = ApiInstance.fetchProducts(this@PCInternetManageActivity, true)
                if (!response.isSuccessful) {
                    (applicationContext as App).throwRestApiFailure(response)
                    return@launch
                }
                val app = applicationContext as? App
                val scope = TreeSet<Product>()
                var product: Product? = null
                with(response.body()!!) {
                    mobile?.asFlow()?.collect {
                        if (platform == ProductPlatform.Mobile && it.id == id) {
                            product = it
                        }
                        scope.add(it)
                    }
                    pc?.asFlow()?.collect {
                        if (platform == ProductPlatform.PC && it.id == id) {
                            product = it
                        }
                        scope.add(it)
                    }
                }
                app?.products = ArrayList(scope)
                with(app) {
                    this?.setSession(this.lastId, this.products)
                }

                // Same request as the cached path, made against the freshly fetched product.
                product?.let {
                    showLoading()
                    val module =
                        PCProductModule().apply {
                            limit =
                                PCProductLimit().apply {
                                    this.internet = isOn
                                }
                        }

                    ApiInstance.pcModules(this@PCInternetManageActivity, it.id, module).enqueue(SetModuleCallback(isOn))
                }
            }
        }
    }

    /**
     * isOn is the state that was requested; onSuccessful applies it and onFailure restores its
     * opposite.
     */
    inner class SetModuleCallback(val isOn: Boolean) : XKManagerApiCallback<ResponseBody>(this@PCInternetManageActivity) {
        override fun onSuccessful(
            call: Call<ResponseBody>,
            body: ResponseBody,
        ) {
            dismissLoading()
            // Re-applies the requested state, which also fixes the switch if it was touched again
            // while the request ran.
            setLimitOptionView(isOn)

            val id = (this@PCInternetManageActivity.applicationContext as? App)?.selectedProductId
            val platform = (this@PCInternetManageActivity.applicationContext as? App)?.selectedProductPlatform
            // The new flag is written into the cached product so a later onCreate reading the
            // cache shows the right state. If that product has no modules or limit object, nothing
            // is written.
            if (id != null && platform != null) {
                val products = (this@PCInternetManageActivity.applicationContext as? App)?.products
                if (products != null) {
                    val product =
                        products.firstOrNull {
                            (it !is MobileProduct || platform == ProductPlatform.Mobile) &&
                                (it !is PCProduct || platform == ProductPlatform.PC) &&
                                it.id == id
                        }

                    (product as? PCProduct)?.let {
                        it.modules?.limit?.apply {
                            this.internet = isOn
                        }
                    }
                } else {
                    // When the cache is null, the list is fetched and stored as in onCreate. Then
                    // the flag is set on the fetched PC product.
                    val handler =
                        CoroutineExceptionHandler { _, t ->
                            when (t) {
                                is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                                is ApiException.TokenExpiredException ->
                                    showAlert(
                                        R.string.Message_Error_Data_Empty,
                                    ) {
                                        (applicationContext as? App)?.products = null
                                        Intent(this@PCInternetManageActivity, SplashActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(this)
                                            finish()
                                        }
                                    }
                                is ApiException.LicenseExpiredException, is ApiException -> showAlert((t as? ApiException)?.errorMessage)
                                else -> showAlert(t.message)
                            }
                        }

                    // Launched on the activity, not the callback, so that the activity's coroutine
                    // context is used.
                    this@PCInternetManageActivity.launch(handler) {
                        val response = ApiInstance.fetchProducts(this@PCInternetManageActivity, true)
                        if (!response.isSuccessful) {
                            (applicationContext as App).throwRestApiFailure(response)
                            return@launch
                        }

                        val app = applicationContext as? App
                        val scope = TreeSet<Product>()
                        var product: Product? = null
                        with(response.body()!!) {
                            mobile?.asFlow()?.collect {
                                if (platform == ProductPlatform.Mobile && it.id == id) {
                                    product = it
                                }
                                scope.add(it)
                            }
                            pc?.asFlow()?.collect {
                                if (platform == ProductPlatform.PC && it.id == id) {
                                    product = it
                                }
                                scope.add(it)
                            }
                        }
                        app?.products = ArrayList(scope)
                        with(app) {
                            this?.setSession(this.lastId, this.products)
                        }

                        (product as? PCProduct)?.let {
                            it.modules?.limit?.apply {
                                this.internet = isOn
                            }
                        }
                    }
                }
            }

            // Shown right after the cache update starts, without waiting for the background fetch
            // to finish.
            showSnack(
                this@PCInternetManageActivity.binding.root,
                getString(R.string.Message_Setting_Success),
                BaseTransientBottomBar.LENGTH_SHORT,
            )
        }

        /**
         * Dismisses the loading dialog, returns the switch and layoutOff to the state before the
         * request, and shows a snackbar.
         */
        override fun onFailure(
            call: Call<ResponseBody>,
            t: ApiException,
        ) {
            dismissLoading()
            // !isOn is the state from before the click, so the switch and layoutOff show the old
            // setting again.
            setLimitOptionView(!isOn)
            showSnack(this@PCInternetManageActivity.binding.root, t.errorMessage, BaseTransientBottomBar.LENGTH_SHORT)
        }
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // The stub proxy's viewStub is null once the stub has been inflated, so repeat calls
        // return here after the base work.
        val view: View = binding.viewStubSidemenuPc.viewStub?.inflate() ?: return
        val menu = view.findViewById<LinearLayout>(R.id.sideMenu)
        val background = view.findViewById<LinearLayout>(R.id.sideMenuBackground)

        // Hands the inflated menu and its background to the shared side-menu setup.
        initSideMenu(menu, background)
    }
}
