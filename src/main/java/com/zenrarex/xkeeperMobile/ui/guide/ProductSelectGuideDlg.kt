/*
 * Dialog that shows the product-selection guide from a bound layout, which receives this fragment
 * as its frag variable.
 */
package com.zenrarex.xkeeperMobile.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.LayoutGuideProductSelectBinding

class ProductSelectGuideDlg: DlgFrag() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutGuideProductSelectBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    /**
     * Clears the App's isShowSelectProductGuide flag as soon as the view exists, so showing the
     * dialog is enough, whether or not dismiss is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context?.applicationContext as? App)?.isShowSelectProductGuide = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * dismissAllowingStateLoss does not throw if the state has already been saved.
     */
    fun onClickDismiss() {
        dismissAllowingStateLoss()
    }
}
