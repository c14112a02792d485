/*
 * Shows a loading indicator as a dialog fragment that cannot be cancelled, in a transparent window
 * so only the layout's content is visible. Its animation runs only while the fragment is resumed:
 * onResume starts the layout's loading view and onPause stops it.
 */
package com.zenrarex.xkeeperMobile.ui.loading

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.LayoutLoadingBinding

class LoadingDlg : DlgFrag() {

    companion object {
        fun newInstance(): LoadingDlg {
            val instance = LoadingDlg()
            // Back presses and outside touches do not dismiss it, so the caller must dismiss it.
            instance.isCancelable = false
            return instance
        }
    }

    private var shown = false
    lateinit var binding: LayoutLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutLoadingBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.loading.start()
    }

    override fun onPause() {
        super.onPause()
        binding.loading.stop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
