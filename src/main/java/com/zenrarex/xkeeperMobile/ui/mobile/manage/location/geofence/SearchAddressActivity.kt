/*
 * Hosts the place search screen as an activity that returns a result. launch packs the start
 * coordinates and the map-provider flag into an Intent for the caller's result launcher, and
 * onCreate unpacks them into a SearchAddressFragment. The tapped place goes back to the caller as
 * the activity result. The extra keys written in launch must match the ones read in onCreate and
 * the ones the caller reads from the result.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivitySearchAddressBinding

class SearchAddressActivity : Act(), SearchAddressFragment.OnItemClickListener {
    companion object{
        fun launch(
            context: Context,
            latitude: Double,
            longitude: Double,
            useGoogleMaps: Boolean,
            searchAddressResultLauncher: ActivityResultLauncher<Intent>
        ){
            val intent = Intent(context, SearchAddressActivity::class.java)
                .putExtra("EXTRA_LATITUDE", latitude)
                .putExtra("EXTRA_LONGITUDE", longitude)
                .putExtra("EXTRA_USE_GOOGLE_MAPS", useGoogleMaps)

            searchAddressResultLauncher.launch(intent)
        }
    }

    lateinit var binding: ActivitySearchAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras fall back to 0.0 and false, so a launch without them searches around 0,0
        // and the fragment picks the Kakao view model.
        val latitude = intent?.getDoubleExtra("EXTRA_LATITUDE", 0.0) ?: 0.0
        val longitude = intent?.getDoubleExtra("EXTRA_LONGITUDE", 0.0) ?: 0.0
        val useGoogleMaps = intent?.getBooleanExtra("EXTRA_USE_GOOGLE_MAPS", false) ?: false
        val fragment = SearchAddressFragment.newInstance(latitude, longitude, useGoogleMaps)
        // The listener lives only in a fragment field, so it has to be set on each fragment that
        // onCreate builds.
        fragment.onItemClickListener = this as SearchAddressFragment.OnItemClickListener
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Returns the tapped place with RESULT_OK under EXTRA_LATITUDE, EXTRA_LONGITUDE and
     * EXTRA_ADDRESS, and the address may be null. finish then closes the screen.
     */
    override fun onItemClick(item: PlaceInfo) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_LATITUDE", item.latitude)
            putExtra("EXTRA_LONGITUDE", item.longitude)
            putExtra("EXTRA_ADDRESS", item.address)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
