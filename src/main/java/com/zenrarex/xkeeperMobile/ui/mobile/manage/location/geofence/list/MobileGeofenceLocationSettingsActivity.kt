/*
 * Hosts the geofence location settings fragment and returns the confirmed geofence and its address
 * to the calling screen. On create it sets the toolbar title to the selected product's label,
 * taken from the App's cached product list or, when that list is null, fetched from the server,
 * sorted into a set and saved back to the session first. Except for an expired token, which
 * restarts at the splash screen, each path ends by placing a new fragment in the container with
 * this activity as its confirm listener. When the fragment confirms without an address, one is
 * looked up from the coordinates before the result is set and the activity finishes.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.googlemaps.GoogleMapsApi
import com.zenrarex.xkeeperMobile.api.kakao.KakaoLocalApi
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceLocationSettingsBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import java.io.IOException
import java.util.TreeSet

class MobileGeofenceLocationSettingsActivity : Act(), MobileGeofenceLocationSettingsFragment.OnLocationSettingsConfirmListener {
  lateinit var binding : ActivityManageGeofenceLocationSettingsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_geofence_location_settings)
    binding.act = this

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // May be null; it is passed unchanged to every fragment created below.
    val geofenceItem : GeofenceItem? = intent?.getParcelableExtra("EXTRA_GEOFENCE_ITEM")
    val productId : Int? = (applicationContext as? App)?.selectedProductId
    val selectedProductPlatform : ProductPlatform? = (applicationContext as? App)?.selectedProductPlatform

    // The product lookup runs only when both the id and the platform are known; otherwise the
    // screen opens untitled.
    when{
      (productId != null && selectedProductPlatform != null) -> {
        // 객체가 들어있다면 상품정보를 가져오지 않아도 됨
        (applicationContext as? App)?.products?.let { products ->
          (products.firstOrNull { product ->
            when{
              (product is MobileProduct && selectedProductPlatform != ProductPlatform.Mobile) -> false
              (product is PCProduct && selectedProductPlatform != ProductPlatform.PC) -> false
              (product.id != productId) -> false
              else -> true
            }
          }?.label).also {
            // Null when nothing matches, which leaves the title empty.
            binding.title = it
          }

          MobileGeofenceLocationSettingsFragment.newInstance(geofenceItem).apply {
            onLocationSettingsConfirmListener = this@MobileGeofenceLocationSettingsActivity
          }.also {
            supportFragmentManager.beginTransaction().replace(binding.container.id, it).commit()
          }
        } ?: launch(CoroutineExceptionHandler { _, exception ->
          when{
            exception is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
            exception is ApiException.TokenExpiredException -> {
              // Clears the cached products and restarts at SplashActivity in a fresh task. The
              // return skips the untitled fallback fragment below.
              showAlert(R.string.Message_Error_Data_Empty) {
                (applicationContext as? App)?.products = null

                Intent(this@MobileGeofenceLocationSettingsActivity, SplashActivity::class.java).apply {
                  addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  startActivity(this)
                  finish()
                }
              }
              return@CoroutineExceptionHandler
            }
            // LicenseExpiredException is itself an ApiException, so both show the server's
            // errorMessage.
            exception is ApiException.LicenseExpiredException || exception is ApiException -> showAlert((exception as? ApiException)?.errorMessage)
            else -> showAlert(exception.message)
          }

          // After any other failure, the settings screen still opens, just without a title.
          binding.title = null

          MobileGeofenceLocationSettingsFragment.newInstance(geofenceItem).apply {
            onLocationSettingsConfirmListener = this@MobileGeofenceLocationSettingsActivity
          }.also {
            supportFragmentManager.beginTransaction().replace(binding.container.id, it).commit()
          }
        }){
          (applicationContext as? App).also {
            val response = ApiInstance.fetchProducts(this@MobileGeofenceLocationSettingsActivity, true)

            when{
              !response.isSuccessful -> (applicationContext as App).throwRestApiFailure(response)
              else -> {
                // The TreeSet orders the products and drops any that compare equal, so Product
                // must be comparable.
                TreeSet<Product>().also { treeSet ->
                  var selectedProduct : Product? = null

                  response.body()!!.apply {
                    // The selected product is found in the same pass that fills the set. The
                    // platform check lets only one of the two lists supply it.
                    mobile?.asFlow()?.collect { product ->
                      if(selectedProductPlatform == ProductPlatform.Mobile && product.id == productId){
                        selectedProduct = product
                      }

                      treeSet.add(product)
                    }

                    pc?.asFlow()?.collect { product ->
                      if(selectedProductPlatform == ProductPlatform.PC && product.id == productId){
                        selectedProduct = product
                      }

                      treeSet.add(product)
                    }
                  }

                  // If the application is not an App, the fetched list is neither cached nor saved
                  // to the session.
                  it?.products = ArrayList<Product>(treeSet)

                  it?.setSession(it.lastId, it.products)

                  binding.title = selectedProduct?.label

                  MobileGeofenceLocationSettingsFragment.newInstance(geofenceItem).apply {
                    onLocationSettingsConfirmListener = this@MobileGeofenceLocationSettingsActivity
                  }.also {
                    supportFragmentManager.beginTransaction().replace(binding.container.id, it).commit()
                  }
                }
              }
            }
          }
        }
      }

      else -> {
        binding.title = null

        MobileGeofenceLocationSettingsFragment.newInstance(geofenceItem).apply {
          onLocationSettingsConfirmListener = this@MobileGeofenceLocationSettingsActivity
        }.also {
          supportFragmentManager.beginTransaction().replace(binding.container.id, it).commit()
        }
      }
    }
  }

  override fun onLocationSettingsConfirm(geofenceItem: GeofenceItem, address : String?) {
    when{
      address == null -> launch {
        showLoading()

        when{
          // Kakao is used when isDomestic is true or null; only an explicit false goes to Google
          // geocoding.
          geofenceItem.isDomestic != false -> KakaoLocalApi.fetchGeoCoordToAddress(geofenceItem.latitude, geofenceItem.longitude)
          else -> try { GoogleMapsApi.fetchGeocoding(latitude = geofenceItem.latitude, longitude = geofenceItem.longitude) } catch (e: IOException) { null }?.let {
            when{
              (it.isSuccessful && it.body()?.results != null) -> it.body()?.results!!.firstOrNull()?.formattedAddress
              else -> null
            }
          }
        }.also {
          // The loader is dismissed before finishing, whether or not an address was found.
          dismissLoading()

          setResult(geofenceItem, it)
        }
      }

      else -> setResult(geofenceItem, address)
    }
  }

  fun setResult(geofenceItem: GeofenceItem, address : String?){
    Intent().apply {
      // Uses the same key onCreate reads, so the caller gets back the item it passed in, possibly
      // edited.
      putExtra("EXTRA_GEOFENCE_ITEM", geofenceItem)
      putExtra("EXTRA_ADDRESS", address)
    }.also {
      setResult(Activity.RESULT_OK, it)

      // Finishing right after setResult delivers the intent to the caller's activity result.
      finish()
    }
  }
}
