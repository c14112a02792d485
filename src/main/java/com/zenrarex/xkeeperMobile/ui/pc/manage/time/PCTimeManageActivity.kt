/*
 * Shows the PC usage-time management screen, with four tabs and a switch that turns the selected
 * PC's computer time limit on or off. The selected product is found in the App's cached product
 * list by its stored id and platform. When that cache is null, the list is fetched from the server
 * in a coroutine, rebuilt as a sorted set, saved back to App and then used. Toggling the switch
 * updates the view first, then sends a PCProductModule to the server. SetModuleCallback then
 * either keeps the new state and patches the cached product, or puts the switch back. An expired
 * token shows an alert, clears the cache and restarts the app from the splash screen.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.PCProductLimit
import com.zenrarex.xk.rest.param.PCProductModule
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.param.TimeSettings
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManageComputerTimeBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * TabAct builds the pager from the getTabCount, getTab, getTabTitle and getTabIcon overrides, and
 * calls shouldInitSideMenu to inflate the PC side menu.
 */
class PCTimeManageActivity : TabAct() {

    /**
     * Assigned first in onCreate; every handler, callback and helper below reads it, so none of
     * them may run before onCreate.
     */
    lateinit var binding : ActivityManageComputerTimeBinding

    /**
     * Written by onChangedTimeZone and read only when getTab builds the settings tab at position
     * 3; it stays null until a time zone is reported.
     */
    private var strTimeZone : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout as its act variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_computer_time)
        binding.act = this

        // 좌측메뉴 시작
        readySideMenu()
        // 좌측메뉴 끝

        // 툴바 관련 시작
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 툴바 관련 끝

        // 탭관련 시작
        val tabLayout: TabLayout = binding.tabLayout
        val vp2: ViewPager2 = binding.viewPager
        // The tab count, fragments, titles and icons come from the overrides further down in this
        // class.
        initTabLayout(tabLayout, vp2)
        // 탭관련 끝

        val app = applicationContext as? App
        val lastId = app?.selectedProductId
        val lastPlatform = app?.selectedProductPlatform

        // Without both a stored id and a platform no product can be matched, so the title is
        // cleared and the switch keeps its layout state.
        if(lastId == null || lastPlatform == null) binding.title = null
        else {
            // Because also returns its non-null receiver, the elvis branch below runs only when
            // App or its products list is null; an empty list stays here and matches nothing.
            app?.products?.also {
                // The platform check comes before the id check, so ids may repeat across
                // platforms: with PC id 5 selected, a mobile product with id 5 returns false and
                // is skipped.
                val product = it.firstOrNull { p ->
                    when {
                        p is MobileProduct && lastPlatform != ProductPlatform.Mobile -> false
                        p is PCProduct && lastPlatform != ProductPlatform.PC -> false
                        else -> (p.id == lastId)
                    }
                }
                binding.title = product?.label
                (product as? PCProduct)?.also { pc ->
                    setLimitOptionView(pc.modules?.limit?.computer ?: false)
                }
            }
            ?: launch(CoroutineExceptionHandler { _, e ->
                when (e) {
                    is ApiException.UnknownHostException ->
                        showAlert(getString(R.string.ErrorMessage_NetworkConnect))

                    is ApiException.TokenExpiredException -> {
                        // The product cache is cleared and the app restarted only after the
                        // alert's action runs.
                        showAlert(R.string.Message_Error_Data_Empty) {
                            clearAndRestart()
                        }
                        // Returning here skips the title reset below, since the screen is about to
                        // be replaced.
                        return@CoroutineExceptionHandler
                    }

                    is ApiException -> showAlert(e.errorMessage)

                    else -> showAlert(e.message)
                }

                // Every other failure leaves the screen without a title.
                binding.title = null
            }) {
                // 해당 계정 에 등록된 디바이스 (폰, PC) 받는 Api 호출하기
                val httpResponse = ApiInstance.fetchProducts(this@PCTimeManageActivity, true)
                // A non-success response goes to App.throwRestApiFailure, and the rest of the
                // block does not run.
                if (!httpResponse.isSuccessful) return@launch (applicationContext as App).throwRestApiFailure(httpResponse)

                (applicationContext as? App)?.also {
                    // sortedSetOf builds a TreeSet, so products are kept in Product's comparison
                    // order, and a product comparing equal to one already added is stored once.
                    val set = sortedSetOf<Product>()
                    var selectedProduct : Product? = null
                    // A null body throws here, and the exception handler reports it through
                    // e.message.
                    httpResponse.body()!!.apply {
                        mobile?.forEach { p ->
                            if(lastPlatform == ProductPlatform.Mobile && p.id == lastId) selectedProduct = p
                            set.add(p)
                        }

                        // PC products are added after mobile ones; the platform test keeps a
                        // mobile product from being selected when PC is the stored platform.
                        pc?.forEach { p ->
                            if(lastPlatform == ProductPlatform.PC && p.id == lastId) selectedProduct = p
                            set.add(p)
                        }
                    }
                    // Storing the fetched list means later lookups in this screen and in
                    // SetModuleCallback hit the cache instead of fetching again.
                    it.products = ArrayList(set)
                    it.setSession(it.lastId, it.products)

                    binding.title = selectedProduct?.label
                    (selectedProduct as? PCProduct)?.also { pc ->
                        setLimitOptionView(pc.modules?.limit?.computer ?: false)
                    }
                }
            }
        }
    }

    /**
     * Switches the time limit for the selected product optimistically, then confirms the change
     * with the server; the fetch path mirrors onCreate when the cache is null.
     */
    fun onClickOnOff() {

        // The target state is the inverse of what the switch shows now; for example, a checked
        // switch gives isOn false and is unchecked at once, and onFailure later restores it with
        // setLimitOptionView(true).
        val isOn = !binding.switchOnOff.isChecked
        if (isOn) binding.switchOnOff.checked(true)
        else binding.switchOnOff.unChecked(true)

        val app = applicationContext as? App
        val lastId = app?.selectedProductId
        val lastPlatform = app?.selectedProductPlatform

        // With no stored selection the switch has already flipped, but no request is sent.
        if(lastId == null || lastPlatform == null) return
        else {
            app?.products?.also { products ->
                products.firstOrNull {
                    when {
                        it is MobileProduct && lastPlatform != ProductPlatform.Mobile -> false
                        it is PCProduct && lastPlatform != ProductPlatform.PC -> false
                        else -> it.id == lastId
                    }
                }?.also {
                    // Both SetModuleCallback outcomes dismiss this loading indicator.
                    showLoading()

                    // Only limit.computer is filled in; every other module field keeps the default
                    // that PCProductModule and PCProductLimit give it.
                    val pcProductModule = PCProductModule().apply {
                        limit = PCProductLimit()
                    }.apply {
                        limit?.computer = isOn
                    }

                    ApiInstance.pcModules(this, it.id, pcProductModule)
                        .enqueue(SetModuleCallback(isOn))
                }
            }
            ?: launch(CoroutineExceptionHandler { _, e ->
                when (e) {
                    is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    is ApiException.TokenExpiredException -> { showAlert(R.string.Message_Error_Data_Empty) { clearAndRestart() }; return@CoroutineExceptionHandler }
                    is ApiException -> showAlert(e.errorMessage)
                    else -> showAlert(e.message)
                }
            }) {
                // 해당 계정 에 등록된 디바이스 (폰, PC) 받는 Api 호출하기
                val httpResponse = ApiInstance.fetchProducts(this@PCTimeManageActivity, true)
                // Same failure handling as in onCreate; no request is sent when the fetch fails.
                if (!httpResponse.isSuccessful) return@launch (applicationContext as App).throwRestApiFailure(httpResponse)

                (applicationContext as? App)?.also {
                    val set = sortedSetOf<Product>()
                    var selectedProduct : Product? = null
                    httpResponse.body()!!.apply {
                        mobile?.forEach { p ->
                            if(lastPlatform == ProductPlatform.Mobile && p.id == lastId) selectedProduct = p
                            set.add(p)
                        }

                        pc?.forEach { p ->
                            if(lastPlatform == ProductPlatform.PC && p.id == lastId) selectedProduct = p
                            set.add(p)
                        }
                    }
                    it.products = ArrayList(set)
                    it.setSession(it.lastId, it.products)

                    // The module request is sent only if the fetched list contains the stored
                    // selection.
                    selectedProduct?.also{
                        showLoading()

                        val pcProductModule = PCProductModule().apply {
                            limit = PCProductLimit()
                        }.apply {
                            limit?.computer = isOn
                        }

                        ApiInstance.pcModules(this@PCTimeManageActivity, it.id, pcProductModule)
                            .enqueue(SetModuleCallback(isOn))
                    }
                }
            }
        }
    }

    /**
     * Must match the four positions handled by getTab, getTabTitle and getTabIcon.
     */
    override fun getTabCount(): Int = 4

    /**
     * Any position outside 0 to 3 falls back to the total-time tab.
     */
    override fun getTab(position: Int): Frag {
        return when (position) {
            0 -> PCTimeTotalTab.newInstance()            // 총 사용시간
            1 -> PCTimeTableTab.newInstance()           // 차단 시간 예약
            2 -> PCTimeTempTab.newInstance()           // 일시 추가 허용
            // The time zone is the value stored when this tab is created; later onChangedTimeZone
            // calls do not reach a tab that already exists.
            3 -> PCTimeSettingsTab.newInstance(strTimeZone)  // 시간 설정
            else -> PCTimeTotalTab.newInstance()
        }
    }

    override fun getTabTitle(position: Int): CharSequence = when (position) {
        0 -> getString(R.string.PC_Setting_PCTime_Tab_TotalTime)            // 총 사용시간
        1 -> getString(R.string.PC_Setting_PCTime_Tab_BlockTimeSchedule)    // 차단 시간 예약
        2 -> getString(R.string.PC_Setting_PCTime_Tab_TempAllow)            // 일시 추가 허용
        3 -> getString(R.string.PC_Setting_PCTime_Tab_Setting_Time)         // 시간 설정
        else -> getString(R.string.PC_Setting_PCTime_Tab_TotalTime)
    }

    /**
     * Prev picks the _on icon variant; otherwise plain icons are used, with position 0 and
     * out-of-range positions both getting the first tab's icon.
     */
    override fun getTabIcon(position: Int, Prev: Boolean): Int = when {
        Prev -> {
            when (position) {
                0 -> R.mipmap.p_admint_icon_tab01_on            // 총 사용시간
                1 -> R.mipmap.p_admint_icon_tab02_on        // 차단 시간 예약
                2 -> R.mipmap.p_admint_icon_tab03_on         // 일시 추가 허용
                3 -> R.mipmap.p_admint_icon_tab04_on           // 시간 설정
                else -> R.mipmap.p_admint_icon_tab01_on
            }
        }
        else -> {
            when (position) {
                1 -> R.mipmap.p_admint_icon_tab02       // 차단 시간 예약
                2 -> R.mipmap.p_admint_icon_tab03        // 일시 추가 허용
                3 -> R.mipmap.p_admint_icon_tab04           // 시간 설정
                else -> R.mipmap.p_admint_icon_tab01
            }
        }
    }


    // API 전송 시작
    inner class SetModuleCallback(val isOn: Boolean) : XKManagerApiCallback<ResponseBody>(this@PCTimeManageActivity) {
        /**
         * Keeps the switch at the requested state, writes that state into the cached product
         * (refetching the list if there is none), then confirms with a snack.
         */
        override fun onSuccessful(call: Call<ResponseBody>, response: ResponseBody) {
            dismissLoading()
            // Re-applies the state already shown by onClickOnOff and syncs layoutOff with it.
            setLimitOptionView(isOn)

            val app = applicationContext as? App
            val lastId = app?.selectedProductId
            val lastPlatform = app?.selectedProductPlatform

            if(lastId != null && lastPlatform != null) {
                // Only a PCProduct gets its cached limit.computer updated, so the next onCreate
                // lookup shows the new state.
                app?.products?.also { products ->
                    products.firstOrNull {
                        when {
                            it is MobileProduct && lastPlatform != ProductPlatform.Mobile -> false
                            it is PCProduct && lastPlatform != ProductPlatform.PC -> false
                            else -> it.id == lastId
                        }
                    }?.also {
                        (it as? PCProduct)?.modules?.limit?.computer = isOn
                    }
                }
                       ?: launch(CoroutineExceptionHandler { _, e ->
                    when (e) {
                        is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                        is ApiException.TokenExpiredException -> { showAlert(R.string.Message_Error_Data_Empty) { clearAndRestart() }; return@CoroutineExceptionHandler }
                        is ApiException -> showAlert(e.errorMessage)
                        else -> showAlert(e.message)
                    }
                }) {
                    // 해당 계정 에 등록된 디바이스 (폰, PC) 받는 Api 호출하기
                    val httpResponse = ApiInstance.fetchProducts(this@PCTimeManageActivity, true)
                    if (!httpResponse.isSuccessful) return@launch (applicationContext as App).throwRestApiFailure(httpResponse)

                    (applicationContext as? App)?.also {
                        // The refetched list replaces the cache exactly as in onCreate, then the
                        // selected PC's flag is set to the value just saved.
                        val set = sortedSetOf<Product>()
                        var selectedProduct : Product? = null
                        httpResponse.body()!!.apply {
                            mobile?.forEach { p ->
                                if(lastPlatform == ProductPlatform.Mobile && p.id == lastId) selectedProduct = p
                                set.add(p)
                            }

                            pc?.forEach { p ->
                                if(lastPlatform == ProductPlatform.PC && p.id == lastId) selectedProduct = p
                                set.add(p)
                            }
                        }
                        it.products = ArrayList(set)
                        it.setSession(it.lastId, it.products)

                        (selectedProduct as? PCProduct)?.modules?.limit?.computer = isOn
                        Unit
                    }
                }
            }

            // Shown straight away; it does not wait for any refetch coroutine started above.
            showSnack(binding.root, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }



        /**
         * The server rejected or failed the change, so the switch goes back to its state before
         * the click.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // For example, a click that tried to turn the limit on (isOn true) leaves the switch
            // unchecked and shows layoutOff again.
            setLimitOptionView(!isOn)

            showSnack(binding.root, t.errorMessage, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Keeps the switch and layoutOff in step: layoutOff is visible only while the time limit is
     * off.
     */
    fun setLimitOptionView(isLimit: Boolean) {    // 시간 제한 On, Off 표시
        if (isLimit) {
            binding.switchOnOff.checked(true)
            binding.layoutOff.visibility = View.GONE
        } else {
            binding.switchOnOff.unChecked(true)
            binding.layoutOff.visibility = View.VISIBLE
        }
    }

    fun onChangedTimeSettings(pcTimeSettings: TimeSettings) {

    }

    /**
     * Stores the time zone so getTab can pass it to the settings tab when that tab is created.
     */
    fun onChangedTimeZone(strTimeZone: String?) {
        // 시간 설정 탭에 넘길 시간대 저장
        this.strTimeZone = strTimeZone
    }


    // 상품 정보 초기화 후 스플래시 화면부터 다시 시작
    private fun clearAndRestart() {
        (applicationContext as? App)?.products = null

        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so
        // SplashActivity starts alone.
        val intent = Intent(this, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
        // Finishing this activity as well keeps it out of any back stack that remains.
        finish()
    }


    /////////////////////////////////////////////
    //////////// 좌측 사이드 메뉴 /////////////////////////
    /////////////////////////////////////////////

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // The data binding ViewStubProxy gives a null viewStub once the stub has been inflated, so
        // the PC menu is inflated only once.
        binding.viewStubSidemenuPc.viewStub?.apply {
            val view = inflate()
            val pcRight = view.findViewById<LinearLayout>(com.zenrarex.xkeeperMobile.R.id.sideMenu)
            val pcLeft = view.findViewById<LinearLayout>(com.zenrarex.xkeeperMobile.R.id.sideMenuBackground)

            // Hands the menu panel and its background view to TabAct's side-menu setup.
            initSideMenu(pcRight, pcLeft)
        }
    }


}
