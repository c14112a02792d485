/*
 * Shows a PC product's block report over five swipeable tabs and fetches the report for a fixed
 * seven-day window. onCreate builds the layout, picks the starting tab and computes the dates,
 * then calls requestData. requestData finds the selected product in the App's cached list, or
 * fetches the product list first when no list is cached, and then enqueues the report call.
 * BlockReportCallback writes the five report sections into this activity's public fields and
 * reloads the tabs. hasResponse stays false while a report request is pending and becomes true
 * once it succeeds or fails.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.BlockReport
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xk.rest.response.PCBlockReportResponse
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityReportBlockPcBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow

import retrofit2.Call

class PCBlockReportActivity : TabAct() {
	lateinit var binding: ActivityReportBlockPcBinding

	/**
	 * Request window: start is inclusive midnight and end is the following midnight, both set once
	 * in onCreate.
	 */
	lateinit var start: Date
	lateinit var end: Date

	/**
	 * Report sections filled by BlockReportCallback; each stays null until a successful response,
	 * and the onDelete methods reset them to null.
	 */
	var program: BlockReport.Program? = null
	var site: BlockReport.Site? = null
	var video: BlockReport.PCVideo? = null
	var ucc: BlockReport.UCC? = null
	var keyword: BlockReport.Keyword? = null

	var hasResponse: Boolean = false

	/**
	 * Declaration order matches the pager positions 0 to 4; Unknown has no page, and the tab
	 * selection code maps it to position 0.
	 */
	enum class Tab {
		Program,
		Site,
		Video,
		UCC,
		Keyword,
		Unknown;
	}

	var currentTab = Tab.Program

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// View Binding
		binding = DataBindingUtil.setContentView(
			this,
			R.layout.activity_report_block_pc
		)
		binding.act = this

		// Extras
		val tab: Tab? = intent.getSerializableExtra("EXTRA_TAB") as? Tab
		// Without a Tab, the EXTRA_TAB_INDEX position of a favourite picks it; else the Program tab.
		this.currentTab = tab ?: Tab.values().getOrElse(intent.getIntExtra(EXTRA_TAB_INDEX, 0)) { Tab.Program }

		// Dates
		val cal = Calendar.getInstance().apply {
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
			// Midnight of tomorrow, so today is inside the range: run on day 10, end is day 11
			// 00:00 and start is day 4 00:00, covering today and the six days before it.
			add(Calendar.DATE, 1)
		}
		end = cal.time
		cal.add(Calendar.DATE, -7)
		start = cal.time

		readySideMenu()

		// Tool Bar
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Keeps currentTab in step with swipes so a later requestData reselects the page the user
		// is on; any position outside 0 to 4 falls back to Program.
		binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				currentTab = when (position) {
					0 -> Tab.Program
					1 -> Tab.Site
					2 -> Tab.Video
					3 -> Tab.UCC
					4 -> Tab.Keyword
					else -> Tab.Program
				}
			}
		})

		// Tabs
		val tabLayout: TabLayout = binding.tabLayout
		val viewPager: ViewPager2 = binding.viewPager
		initTabLayout(tabLayout, viewPager)

		// Request
		requestData()
	}

	/**
	 * Reads the selected product id and platform from App and does nothing if either is missing.
	 */
	fun requestData() {
		val app = this.applicationContext as? App
		val productId = app?.selectedProductId
		val selectedProductPlatform = app?.selectedProductPlatform
		if (productId != null && selectedProductPlatform != null) {
			// handled is true whenever App already holds a product list, whether or not a product
			// matches; only a null list leads to the network fetch below.
			val handled = this.applicationContext.let { applicationContext: Context ->
				(applicationContext as? App)?.products?.let { products ->
					var product: Product? = null
					for (p: Product in products) {
						// Skips products of the other platform so an id shared by a mobile and a
						// PC product cannot pick the wrong one.
						if (p is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile) continue
						if (p is PCProduct && selectedProductPlatform != ProductPlatform.PC) continue
						if (p.id == productId) {
							product = p
							break
						}
					}
					product?.let { product: Product ->
						binding.title = product.label
						// Select Tab
						val tab = when (pushType) {
							"Block Program" -> 0
							"Block Site" -> 1
							"Block Movie" -> 2
							"Block Keyword" -> 4
							"Block UCC" -> 3
							else -> {
								// Without a known push type, the page follows currentTab, which
								// comes from the intent extras or the last swipe.
								when (currentTab) {
									Tab.Program -> 0
									Tab.Site -> 1
									Tab.Video -> 2
									Tab.UCC -> 3
									Tab.Keyword -> 4
									else -> 0
								}
							}
						}
						binding.viewPager.apply {
							// post runs the page change later on the view's message queue rather
							// than setting the page at once.
							post {
								currentItem = tab
							}
						}
						// API
						hasResponse = false
						// Clears hasResponse before enqueueing so that tabs can tell a pending
						// request from a finished one.
						val call: Call<PCBlockReportResponse> =
							ApiInstance.pcBlockReports(this, product.id, start, end)
						call.enqueue(BlockReportCallback())
					}
					return@let true
				} ?: false
			}
			if (!handled) {
				// Maps failures of the product fetch to alerts; only token expiry leads anywhere
				// else.
				val handler = CoroutineExceptionHandler { coroutineContext: CoroutineContext, t: Throwable ->
					when (t) {
						is ApiException.UnknownHostException -> {
							val errMsg: String =
								this.getString(R.string.ErrorMessage_NetworkConnect)
							this.showAlert(errMsg)
						}

						is ApiException.TokenExpiredException -> {
							// After the alert, drops the cached products and restarts at
							// SplashActivity; CLEAR_TASK together with NEW_TASK removes the
							// existing activities from the task, and finish closes this screen.
							this@PCBlockReportActivity.showAlert(R.string.Message_Error_Data_Empty) {
								(this@PCBlockReportActivity.applicationContext as? App)?.products =
									null
								val intent =
									Intent(
										this@PCBlockReportActivity,
										SplashActivity::class.java
									)
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								this@PCBlockReportActivity.startActivity(intent)
								this@PCBlockReportActivity.finish()
							}
						}

						is ApiException.LicenseExpiredException -> {
							this.showAlert((t as? ApiException)?.errorMessage)
						}

						is ApiException -> {
							this.showAlert((t as? ApiException)?.errorMessage)
						}

						else -> {
							this.showAlert(t.message)
						}
					}
				}
				// Fetches a fresh product list, replaces the App cache and session with it, and
				// then repeats the lookup-and-request steps above.
				launch(handler) {
					val responseProducts =
						ApiInstance.fetchProducts(this@PCBlockReportActivity, true)
					// A failed HTTP response is handed to App and nothing more is done here; a
					// successful one is assumed to have a body.
					if (!responseProducts.isSuccessful) {
						(this@PCBlockReportActivity.applicationContext as App).throwRestApiFailure(
							responseProducts
						)
						return@launch
					}

					val app: App? = this@PCBlockReportActivity.applicationContext as? App
					// sortedSetOf requires Product to be Comparable, so the list comes out in that
					// order and products that compare equal are kept once.
					val products: MutableSet<Product> = sortedSetOf<Product>()

					var product: Product? = null
					val response: ProductsResponse = responseProducts.body()!!
					// Every product goes into the cache, but a match is taken only from the list
					// for the selected platform.
					response.mobile?.let { mobiles ->
						mobiles.asFlow().collect { mobile: MobileProduct ->
							when (selectedProductPlatform) {
								ProductPlatform.Mobile -> {
									if (productId != null && mobile.id == productId) {
										product = mobile
									}
								}
								else -> {}
							}
							products.add(mobile)
						}
					}

					response.pc?.let { pcs ->
						pcs.asFlow().collect { pc: PCProduct ->
							when (selectedProductPlatform) {
								ProductPlatform.PC -> {
									if (productId != null && pc.id == productId) {
										product = pc
									}
								}
								else -> {}
							}
							products.add(pc)
						}
					}

					app?.products = ArrayList(products)
					app?.setSession(app.lastId, app.products)

					// If the selected id is not in the fresh list, no title is set and no report
					// is requested.
					product?.let { product ->
						binding.title = product.label
						// Select Tab
						val tab = when (pushType) {
							"Block Program" -> 0
							"Block Site" -> 1
							"Block Movie" -> 2
							"Block Keyword" -> 4
							"Block UCC" -> 3
							else -> {
								when (currentTab) {
									Tab.Program -> 0
									Tab.Site -> 1
									Tab.Video -> 2
									Tab.UCC -> 3
									Tab.Keyword -> 4
									else -> 0
								}
							}
						}
						binding.viewPager.apply {
							post {
								currentItem = tab
							}
						}
						// API
						hasResponse = false
						val call: Call<PCBlockReportResponse> = ApiInstance.pcBlockReports(
							this@PCBlockReportActivity,
							product.id,
							start,
							end
						)
						call.enqueue(BlockReportCallback())
					}

				}
			}
		}
	}

	override fun getTabCount(): Int = 5

	/**
	 * Pages 2 and 3 share the third icon; any position outside 1 to 4 gets the first icon.
	 */
	override fun getTabIcon(position: Int, selected: Boolean): Int {
		return if (selected) {
			when (position) {
				1 -> R.mipmap.p_block_icon_tab02_on
				2, 3 -> R.mipmap.p_block_icon_tab03_on
				4 -> R.mipmap.p_block_icon_tab04_on
				else -> R.mipmap.p_block_icon_tab01_on
			}
		} else {
			when (position) {
				1 -> R.mipmap.p_block_icon_tab02
				2, 3 -> R.mipmap.p_block_icon_tab03
				4 -> R.mipmap.p_block_icon_tab04
				else -> R.mipmap.p_block_icon_tab01
			}
		}
	}

	/**
	 * Builds a new fragment on each call, and any position outside 0 to 4 gives the Program tab.
	 */
	override fun getTab(position: Int): Frag {
		return when (position) {
			0 -> PCBlockReportProgramTab.newInstance()
			1 -> PCBlockReportSiteTab.newInstance()
			2 -> PCBlockReportVideoTab.newInstance()
			3 -> PCBlockReportUCCTab.newInstance()
			4 -> PCBlockReportKeywordTab.newInstance()
			else -> PCBlockReportProgramTab.newInstance()
		}
	}

	override fun getTabTitle(position: Int): CharSequence = when (position) {
		0 -> getString(R.string.PC_Report_Blocked_Tab_Program)
		1 -> getString(R.string.PC_Report_Blocked_Tab_Site)
		2 -> getString(R.string.PC_Report_Blocked_Tab_Video)
		3 -> getString(R.string.PC_Report_Blocked_Tab_UCC)
		4 -> getString(R.string.PC_Report_Blocked_Tab_Keyword)
		else -> getString(R.string.PC_Report_Blocked_Tab_Program)
	}

	/**
	 * Clears one cached section; the other four onDelete methods do the same for their own
	 * section.
	 */
	fun onDeleteProgram() {
		program = null
	}

	fun onDeleteSite() {
		site = null
	}

	fun onDeleteVideo() {
		video = null
	}

	fun onDeleteUCC() {
		ucc = null
	}

	fun onDeleteKeyword() {
		keyword = null
	}

	override fun shouldInitSideMenu() {
		super.shouldInitSideMenu()

		// The binding drops its ViewStub once it has been inflated, so the side menu is inflated
		// and set up only on the first call.
		binding.viewStubSidemenuPc.viewStub?.let { viewStub: ViewStub ->
			val view = viewStub.inflate()
			val menu: LinearLayout = view.findViewById(R.id.sideMenu)
			val sideMenuBackground: LinearLayout = view.findViewById(R.id.sideMenuBackground)
			this.initSideMenu(menu, sideMenuBackground)
		}
	}

	/**
	 * Callback for the report request; it applies the results to the activity's fields and UI.
	 */
	inner class BlockReportCallback : XKManagerApiCallback<PCBlockReportResponse>(this@PCBlockReportActivity) {
		/**
		 * 성공
		 *
		 * @param body 응답 바디.
		 */
		override fun onSuccessful(call: Call<PCBlockReportResponse>, body: PCBlockReportResponse) {
			program = body.program
			site = body.site
			video = body.video
			// The response's stream section fills the UCC tab's field.
			ucc = body.stream
			keyword = body.keyword
			hasResponse = true
			reloadTabLayout()
		}

		/**
		 * 실패
		 *
		 * @param error 에러.
		 */
		override fun onFailure(call: Call<PCBlockReportResponse>, error: ApiException) {
			// Sections keep their earlier values on failure; hasResponse still becomes true so
			// that tabs stop waiting.
			showAlert(error.errorMessage)
			hasResponse = true
		}
	}

	companion object {
	}
}
