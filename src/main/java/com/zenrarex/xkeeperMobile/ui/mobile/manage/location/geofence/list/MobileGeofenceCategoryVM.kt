/*
 * Builds a fixed list of three geofence categories, each pairing an icon key with a localized
 * label. It exposes the list as read-only LiveData, which observers receive already filled.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.VM

class MobileGeofenceCategoryVM(application: Application) : VM(application) {
    data class Category(val icon: String, val label: String)

    private val _categoryItems: MutableLiveData<ArrayList<Category>> = MutableLiveData()
    val categoryItems: LiveData<ArrayList<Category>>
        get() = _categoryItems

    /**
     * This runs at construction, so the value is set before any observer can subscribe. The icon
     * keys are fixed strings and only the labels come from string resources.
     */
    init {
        _categoryItems.value = ArrayList<Category>().apply {
            add(Category("home", getString(R.string.GeofenceCategoryLabelHome)))
            add(Category("school", getString(R.string.GeofenceCategoryLabelSchool)))
            add(Category("other", getString(R.string.GeofenceCategoryLabelOthers)))
        }
    }
}
