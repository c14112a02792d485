/*
 * Help screen with two parts. The first is a horizontal, snapping list of ten placeholder pages
 * whose snapped position drives a page indicator. The second is a set of click handlers, reached
 * through the layout binding, that open the support, notice and inquiry screens, open the dialer,
 * or send the user to a store listing. Each social-app handler opens the store only when the
 * package has no launch intent, and does nothing when it has one.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityHelpBinding
import com.zenrarex.xkeeperMobile.databinding.ItemTestBinding
import com.zenrarex.xkeeperMobile.ui.select.support.InquiryActivity
import com.zenrarex.xkeeperMobile.ui.select.support.SupportActivity
import com.takusemba.multisnaprecyclerview.OnSnapListener

class HelpActivity : Act() {
    companion object {
    }

    /**
     * Assigned in onCreate. The snap listener reads it later, so it must be set before any snap
     * callback can fire.
     */
    lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        // Hands this activity to the layout so its click bindings can call the onClick methods
        // below.
        binding.act = this

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = Adapter()
        // The ten indicators and the starting index 0 match the adapter's fixed count of ten, so
        // change both together.
        binding.indicator.createIndicators(10, 0)

        binding.recyclerView.onSnapListener = object : OnSnapListener {
            override fun snapped(newSnappedPosition: Int) {
                Log.d("jdoe", "position : $newSnappedPosition")
                // The snapped adapter position is used directly as the indicator index. For
                // example, snapping to the fourth page selects indicator 3.
                binding.indicator.animatePageSelected(newSnappedPosition)
            }
        }
    }

    fun onClickFAQ() {
        startActivity(Intent(this, SupportActivity::class.java))
    }

    fun onClickNotice() {
        startActivity(Intent(this, NoticeActivity::class.java))
    }

    fun onClickQNA() {
        startActivity(Intent(this, InquiryActivity::class.java))
    }

    fun onClickCenter() {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // involved.
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:15550100"))
        // NEW_TASK is added here and in goStore.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun onClickKakaoTalk() {
        // A null launch intent counts as not installed. An installed app is not opened, so the tap
        // then has no effect.
        if (!checkInstallApp("com.kakao.talk"))
            goStore("com.kakao.talk")
    }

    fun onClickLine() {
        if (!checkInstallApp("jp.naver.line.android"))
            goStore("jp.naver.line.android")
    }

    fun onClickFacebook() {
        if(!checkInstallApp("com.facebook.katana"))
            goStore("com.facebook.katana")

    }

    fun onClickInstagram() {
        if(!checkInstallApp("com.instagram.android"))
            goStore("com.instagram.android")
    }

    fun onClickBand() {
        if(!checkInstallApp("com.nhn.android.band"))
            goStore("com.nhn.android.band")
    }

    fun checkInstallApp(pkgName: String): Boolean {
        // Returns false for a package that is absent or has no launchable activity.
        return packageManager.getLaunchIntentForPackage(pkgName) != null
    }

    fun goStore(pkgName: String) {
        try {
            // uri의 값을 다르게 하여 원하는 값의 정보 취득가능
            val i = Intent(Intent.ACTION_VIEW)
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The market scheme needs an installed store app. If none resolves it, startActivity
            // throws and the catch shows an alert.
            i.data = Uri.parse("market://details?id=$pkgName")
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            showAlert(R.string.ErrorActionView)
        }
    }

    /**
     * Fixed at ten items and binds nothing, so each page shows the item layout as it is inflated.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val binding: ItemTestBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = 10
        override fun onBindViewHolder(holder: Holder, position: Int) {
        }
    }
}
