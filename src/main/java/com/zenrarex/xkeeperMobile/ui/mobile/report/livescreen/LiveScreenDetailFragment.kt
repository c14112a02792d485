/*
 * Shows live screen items full screen in a ViewPager2, starting at the index passed to
 * newInstance. The item list comes from the activity-scoped LiveScreenVM, so it is the same
 * instance other fragments of that activity use. A page-change callback keeps a text view set to
 * the capture time of the visible page, and the previous and next buttons move one page with
 * animation.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report.livescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2

import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenDetailBinding

import java.text.SimpleDateFormat
import java.util.Locale

class LiveScreenDetailFragment : Frag() {

    companion object {
        fun newInstance(position: Int): Fragment {
            val fragment = LiveScreenDetailFragment()
            fragment.arguments = Bundle().apply {
                putInt("EXTRA_POSITION", position)
            }
            return fragment
        }
    }

    lateinit var binding: LayoutLivescreenDetailBinding
    lateinit var viewModel: LiveScreenVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLivescreenDetailBinding.inflate(inflater, container, false)

        // Scoping the ViewModel to the activity rather than this fragment is what gives access to
        // the list loaded elsewhere.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(LiveScreenVM::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is read once and not observed. If it is null, no adapter is set, the pager
        // stays empty and the buttons do nothing.
        val items = viewModel.liveScreenItems.value

        if (items != null) {
            val adapter = LiveScreenDetailPageAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                items
            )

            binding.viewPager.adapter = adapter

            // This is null only when arguments are missing; a missing key inside existing
            // arguments gives 0.
            val position = arguments?.getInt("EXTRA_POSITION")

            if (position != null) {
                // The jump is posted so it runs after the adapter is attached, and it is done
                // without smooth scrolling so the pager does not animate through every earlier
                // page.
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }

            binding.viewPager.registerOnPageChangeCallback(
                PageChangedCallback(items, binding.textViewCreatedAt)
            )
        }

        binding.btnPrev.setOnClickListener { onClickPrev() }
        binding.btnNext.setOnClickListener { onClickNext() }

    }

    fun onClickPrev() {
        // ViewPager2 clamps the target index, so pressing previous on the first page or next on
        // the last leaves the page unchanged.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    fun onClickNext() {
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class PageChangedCallback(
        val list: List<LiveScreenVM.LiveScreenItem>,
        val textView: TextView
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * This fires repeatedly while dragging, and position is the leftmost visible page.
         * Dragging from page 3 back toward page 2 shows page 2's time at once, while dragging
         * toward page 4 keeps page 3's time until the scroll settles.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val createdAt = list[position].createdAt

            // A new formatter is built on every scroll callback, using the device locale.
            textView.text = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(
                createdAt
            )
        }
    }
}
