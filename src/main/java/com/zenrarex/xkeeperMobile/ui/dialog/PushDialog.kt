/*
 * Shows a title and message in a dialog with a transparent window background and a single dismiss
 * action. newInstance puts both strings in the fragment's arguments bundle. onViewCreated copies
 * them into observable fields that the bound layout can read through the fragment reference.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.LayoutDialogPushBinding

class PushDialog: DlgFrag() {

    lateinit var binding: LayoutDialogPushBinding
    /**
     * Empty until onViewCreated sets it from the arguments.
     */
    val obsTitle = ObservableField<String>()
    val obsMessage = ObservableField<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutDialogPushBinding.inflate(inflater, container, false)
        binding.setFrag(this)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments both fields stay unset, and a null message from newInstance is stored
        // as null.
        arguments?.let { args ->
            obsTitle.set(args.getString("EXTRA_TITLE"))
            obsMessage.set(args.getString("EXTRA_MESSAGE"))
        }

    }

    fun onClickCancel() { dismissAllowingStateLoss() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These keys must match the ones read back in onViewCreated.
         */
        fun newInstance(title: String, message: String?): PushDialog {
            val dlg = PushDialog()
            val args = Bundle()
            args.putString("EXTRA_TITLE", title)
            args.putString("EXTRA_MESSAGE", message)
            dlg.arguments = args
            return dlg
        }
    }
}
