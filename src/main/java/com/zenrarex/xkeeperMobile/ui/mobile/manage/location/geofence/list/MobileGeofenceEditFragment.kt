/*
 * Edits one geofence in a fragment whose view model is created in onCreateView and fetched again
 * by each later callback from this fragment's provider. Optional arguments seed that view model
 * with a starting item and icon type once the view exists. Address and radius observers rebuild
 * one formatted location label. The location button round-trips the current item through a
 * settings activity, and save hands the view model's item to the registered listener.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xk.rest.param.GeofenceItem
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceEditBinding

class MobileGeofenceEditFragment: Frag() {
    companion object {
        /**
         * Null arguments are left out of the bundle, so onViewCreated skips the matching view
         * model call.
         */
        fun newInstance(item: GeofenceItem?, iconType: String?): MobileGeofenceEditFragment {
            val f = MobileGeofenceEditFragment()

            val bundle = Bundle()
            item?.let {
                bundle.putParcelable("EXTRA_GEOFENCE_ITEM", it)
            }

            iconType?.let {
                bundle.putString("EXTRA_ICON_TYPE", it)
            }
            f.arguments = bundle

            return f
        }
    }

    lateinit var binding: LayoutManageGeofenceEditBinding
    var onEditResultListener: OnEditResultListener? = null
    val locationSettingsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                val item = it.getParcelableExtra<GeofenceItem>("EXTRA_GEOFENCE_ITEM")
                // This lookup returns the instance onCreateView already stored for this fragment.
                val vm = ViewModelProvider(this)[MobileGeofenceEditVM::class.java]
                item?.let { item ->
                    vm.initWith(item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutManageGeofenceEditBinding.inflate(inflater, container, false)
        // Creating it here with the application factory means the factory-less lookups elsewhere
        // reuse this same instance.
        val vm = ViewModelProvider(
            this,
            ViewModelProvider
                .AndroidViewModelFactory(context?.applicationContext as Application)
        )[MobileGeofenceEditVM::class.java]
        binding.vm = vm
        binding.frag = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this)[MobileGeofenceEditVM::class.java]
        // This runs on every view creation, so initWith receives the argument item again whenever
        // the view is rebuilt.
        arguments?.getParcelable<GeofenceItem>("EXTRA_GEOFENCE_ITEM")?.let {
            vm.initWith(it)
        }
        arguments?.getString("EXTRA_ICON_TYPE")?.let {
            vm.setIcon(it)
        }

        vm.address.observe(viewLifecycleOwner) {
            // Each observer formats both values, so a change to either refreshes the label; with
            // no radius yet, an address is formatted with 0.
            vm.setFormattedAddress(getString(R.string.GeofenceLocationFormat, it, vm.radius.value ?: 0))
        }

        vm.radius.observe(viewLifecycleOwner) {
            // Without an address, the default address string is used with the new radius.
            vm.setFormattedAddress(getString(R.string.GeofenceLocationFormat, vm.address.value ?: getString(R.string.GeofenceEditDefaultAddress), it))
        }
    }

    fun onClickLocation() {
        val vm = ViewModelProvider(this)[MobileGeofenceEditVM::class.java]
        val i = Intent(context, MobileGeofenceLocationSettingsActivity::class.java)
        // The extra may be null when no item has been set yet.
        i.putExtra("EXTRA_GEOFENCE_ITEM", vm.geofenceItem)
        locationSettingsResultLauncher.launch(i)
    }

    fun onClickSave() {
        val vm = ViewModelProvider(this)[MobileGeofenceEditVM::class.java]
        // With no listener set, saving does nothing.
        onEditResultListener?.onEditResult(vm.geofenceItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnEditResultListener {
        fun onEditResult(geofenceItem: GeofenceItem?)
    }
}
