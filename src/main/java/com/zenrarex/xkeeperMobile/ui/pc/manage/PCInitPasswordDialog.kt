/*
 * Shows a dialog that sends a password-initialisation request for the product currently selected
 * in the App. On confirm, it reads the selected id and platform from the App and looks for a
 * matching product in the cached product list. If no list is cached, a coroutine on the activity
 * fetches the products, rebuilds the cache and session, and then sends the same request. The inner
 * callback reports the result: on success it notifies the listener, closes the dialog and shows a
 * snackbar; on failure it shows an alert.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcPasswordInitBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity

import java.util.TreeSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

class PCInitPasswordDialog: DlgFrag() {
	interface OnComputerPasswordInitListener {
		fun onComputerPasswordInit()
	}
	
	companion object {
		fun newInstance(): PCInitPasswordDialog {
			return PCInitPasswordDialog()
		}
	}
	
	lateinit var binding: LayoutManagePcPasswordInitBinding
	/**
	 * Optional; when null, a successful request still dismisses the dialog and shows the snackbar.
	 */
	var onComputerPasswordInitListener: OnComputerPasswordInitListener? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = LayoutManagePcPasswordInitBinding.inflate(inflater, container, false)
		// Clears the default dialog window background so only the inflated layout is drawn.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Exposes this fragment to the layout's binding expressions.
		binding.frag = this
		return binding.root
	}

	/**
	 * Nothing happens unless the activity is an Act, the application is an App, and both a product
	 * id and a platform are selected.
	 */
	fun onClickConfirm() {
	
		(activity as? Act)?.let { act ->
			val selectedProductId = (act.applicationContext as? App)?.selectedProductId
			val selectedProductPlatform = (act.applicationContext as? App)?.selectedProductPlatform
			selectedProductId?.let {
				selectedProductPlatform?.let {
					val id = selectedProductId
					val platform = selectedProductPlatform
					var product: Product? = null
					(act.applicationContext as? App)?.products?.let { products ->
						for (p in products) {
							// Type and platform must agree, so an id shared by a mobile and a PC
							// product only matches one of them; with platform PC, a MobileProduct
							// with that id is skipped.
							if (p is MobileProduct && platform !== ProductPlatform.Mobile) {
								continue
							}
							if (p is PCProduct && platform !== ProductPlatform.PC) {
								continue
							}
							if (p.id == id) {
								product = p
								break
							}
						}
						// With no match, no request is sent and the dialog stays open.
						if (product != null) {
							act.showLoading()
							ApiInstance.pcInitPassword(act, product!!.id).enqueue(RequestInitPasswordCallback(act))
						}
					} ?: act.launch(CoroutineExceptionHandler { context, e ->
						if (e is ApiException.UnknownHostException)
							act.showAlert(act.getString(R.string.ErrorMessage_NetworkConnect))
						else if (e is ApiException.TokenExpiredException)
							// Once the alert is acknowledged, the cached products are cleared and
							// SplashActivity is restarted as the only task.
							act.showAlert(R.string.Message_Error_Data_Empty) {
								(act.applicationContext as? App)?.products = null;
								val intent = Intent(act, SplashActivity::class.java)
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								act.startActivity(intent)
								act.finish()
							}
						else if (e is ApiException.LicenseExpiredException || e is ApiException)
							act.showAlert((e as? ApiException)?.errorMessage)
						else
							act.showAlert(e.message)
					}) {
						// No cached product list: fetch it, refresh the session and retry the lookup
						val products = ApiInstance.fetchProducts(act, true).let {
							// A failed response goes to App.throwRestApiFailure, and the coroutine
							// returns without sending a request.
							if (it.isSuccessful)
								it.body()!!
							else {
								(act.applicationContext as App).throwRestApiFailure(it)
								return@launch
							}
						}
						val app = act.applicationContext as? App
						// Collects products of both platforms in Product's own ordering, dropping
						// any that compare equal, while only the selected platform can supply the
						// match.
						val allProducts = TreeSet<Product>()
						var product: Product? = null
						products.mobile?.forEach { mp: MobileProduct ->
							if (platform === ProductPlatform.Mobile) {
								if (id != null && mp.id == id) product = mp
							}
							allProducts.add(mp)
						}
						products.pc?.forEach { pp: PCProduct ->
							if (platform === ProductPlatform.PC) {
								if (id != null && pp.id == id) product = pp
							}
							allProducts.add(pp)
						}
						app?.products = ArrayList(allProducts)
						// Stores the refreshed list in the session under the last id.
						app?.setSession(app.lastId, app.products)
						product?.let {
							act.showLoading()
							ApiInstance.pcInitPassword(act, it.id).enqueue(RequestInitPasswordCallback(act))
						}
					}
				}
			}
		}
	}

	fun onClickCancel() {
		dismissAllowingStateLoss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	inner class RequestInitPasswordCallback(context: Context)
		: XKManagerApiCallback<ResponseBody>(context) {
		override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
			(activity as? Act)?.dismissLoading()
			// The listener runs before the dialog is dismissed.
			onComputerPasswordInitListener?.onComputerPasswordInit()
			dismissAllowingStateLoss()
			(activity as? Act)?.apply {
				// The snackbar attaches to the activity's content view because the dialog is
				// closing.
				val view = window.decorView.findViewById<View>(android.R.id.content)
				showSnack(view, this@PCInitPasswordDialog.getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
			}
		}

		/**
		 * Only the loading indicator is removed, so the dialog stays open for another try.
		 */
		override fun onFailure(call: Call<ResponseBody>, throwable: ApiException) {
			(activity as? Act)?.apply {
				dismissLoading()
				showAlert(throwable.errorMessage)
			}
		}
	}
	
}
