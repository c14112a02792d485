/*
 * Runs a four-page swipeable introduction that hands off to the login screen from its last page.
 * onCreate binds the layout, attaches a Pager adapter and links the page indicator to scroll
 * callbacks. Pager gives each GuideFragment an argument bundle with an image resource, text and
 * the page index, and the fragment reads them back when it builds its view. The dismiss button on
 * the last page clears the App's isShowGuide flag and calls startLoginActivity on the host
 * activity.
 */
package com.zenrarex.xkeeperMobile.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityGuideBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutGuideBinding
import com.zenrarex.xkeeperMobile.ui.LoginActivity

class GuideActivity : Act(), ViewPager.OnPageChangeListener {
    companion object {
        private const val EXTRA_IMAGE_RES = "EXTRA_IMAGE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_PAGE = "EXTRA_PAGE"
    }

    /**
     * Assigned in onCreate before the page listener is registered, so onPageScrolled always finds
     * it initialized.
     */
    lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        binding.apply {
            act = this@GuideActivity

            viewPager.adapter = Pager()
            // Four dots with the first one selected; the count must stay equal to Pager.getCount.
            indicator.createIndicators(4, 0)
            viewPager.addOnPageChangeListener(this@GuideActivity)
        }
    }

    /**
     * Called repeatedly during a swipe with the index of the leftmost visible page; onPageSelected
     * is empty, so this call is what moves the indicator.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        binding.indicator.animatePageSelected(position)
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state; a
     * state pager adapter may destroy off-screen pages and recreate them later, so every page
     * takes its content from arguments rather than fields.
     */
    inner class Pager: FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 4
        override fun getItem(position: Int): Fragment
            = when (position) {
                // Page 0 joins six strings into one title and sets no message, so the fragment
                // leaves its message binding unset.
                0 -> GuideFragment()
                    .apply {
                        val bundle = Bundle()
                        bundle.putInt(EXTRA_IMAGE_RES, R.mipmap.info_img_01)
                        bundle.putString(EXTRA_TITLE,
                            "${this@GuideActivity.getString(R.string.Guide_Page1_Txt_01)}${this@GuideActivity.getString(R.string.Guide_Page1_Txt_02)}${this@GuideActivity.getString(R.string.Guide_Page1_Txt_03)}"
                            + "${this@GuideActivity.getString(R.string.Guide_Page1_Txt_04)}${this@GuideActivity.getString(R.string.Guide_Page1_Txt_05)}${this@GuideActivity.getString(R.string.Guide_Page1_Txt_06)}")
                        // The fragment compares this index to 3 to decide whether to show the
                        // dismiss button.
                        bundle.putInt(EXTRA_PAGE, position)
                        arguments = bundle
                    }
                1 -> GuideFragment()
                    .apply {
                        val bundle = Bundle()
                        bundle.putInt(EXTRA_IMAGE_RES, R.mipmap.info_img_02)
                        bundle.putString(EXTRA_TITLE, this@GuideActivity.getString(R.string.Guide_Page2_Txt_01))
                        bundle.putString(EXTRA_MESSAGE, this@GuideActivity.getString(R.string.Guide_Page2_Txt_02))
                        bundle.putInt(EXTRA_PAGE, position)
                        arguments = bundle
                    }
                2 -> GuideFragment()
                    .apply {
                        val bundle = Bundle()
                        bundle.putInt(EXTRA_IMAGE_RES, R.mipmap.info_img_03)
                        bundle.putString(EXTRA_TITLE, this@GuideActivity.getString(R.string.Guide_Page3_Txt_01))
                        bundle.putString(EXTRA_MESSAGE, this@GuideActivity.getString(R.string.Guide_Page3_Txt_02))
                        bundle.putInt(EXTRA_PAGE, position)
                        arguments = bundle
                    }
                else -> GuideFragment()
                    .apply {
                        // Any position other than 0 to 2 lands here; with getCount at 4 that is
                        // only position 3.
                        val bundle = Bundle()
                        bundle.putInt(EXTRA_IMAGE_RES, R.mipmap.info_img_04)
                        bundle.putString(EXTRA_TITLE, this@GuideActivity.getString(R.string.Guide_Page4_Txt_01))
                        bundle.putString(EXTRA_MESSAGE, this@GuideActivity.getString(R.string.Guide_Page4_Txt_02))
                        bundle.putInt(EXTRA_PAGE, position)
                        arguments = bundle
                    }
            }
    }

    class GuideFragment: Frag() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = LayoutGuideBinding.inflate(inflater, container, false)
            binding.frag = this

            // getInt cannot return null, so this let is skipped only when arguments is null; a
            // missing key would yield 0.
            arguments?.getInt(EXTRA_IMAGE_RES)?.let { binding.image.setImageResource(it) }
            arguments?.getString(EXTRA_TITLE)?.let { binding.title = it }
            arguments?.getString(EXTRA_MESSAGE)?.let { binding.message = it }
            // Only the last page shows the dismiss button
            arguments?.getInt(EXTRA_PAGE)?.let { if (it == 3) binding.btn.visibility = View.VISIBLE }
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Clears the guide flag on the App, then asks the host activity to open the login screen;
         * both steps use as?, so either one is skipped when its cast fails.
         */
        fun onClickDismiss() {
            (context?.applicationContext as? App)?.isShowGuide = false
            (activity as? GuideActivity)?.startLoginActivity()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, which removes this guide from the back
     * stack, and NO_HISTORY keeps LoginActivity out of history once the user leaves it.
     */
    fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
