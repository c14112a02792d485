/*
 * Shows a dialog with a transparent window background whose layout calls back into this fragment.
 * Cancel and confirm both only dismiss the dialog with state loss allowed, and neither sends a
 * result.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.LayoutManageChildSendLinkBinding

class ManageChildSendLinkDialog : DlgFrag() {

    companion object {
        fun newInstance() = ManageChildSendLinkDialog()
    }

    lateinit var binding: LayoutManageChildSendLinkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageChildSendLinkBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.frag = this

        return binding.root
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    /**
     * Confirm does the same as cancel and sends no result.
     */
    fun onClickConfirm() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
