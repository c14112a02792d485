/*
 * Dialog that shows the PC main-screen guide from a bound layout, which receives this fragment as
 * its frag variable.
 */
package com.zenrarex.xkeeperMobile.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.LayoutGuidePcMainBinding

class PCMainGuideDlg: DlgFrag() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutGuidePcMainBinding.inflate(inflater, container, false)
        binding.frag = this

        return binding.root
    }

    /**
     * Clears the App's isShowPCMainGuide flag as soon as the view exists, so showing the dialog is
     * enough, whether or not dismiss is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context?.applicationContext as? App)?.isShowPCMainGuide = false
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
