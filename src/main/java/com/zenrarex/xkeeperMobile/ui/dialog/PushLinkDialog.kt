/*
 * Shows a dialog with a title, a message and an optional link, all passed as fragment arguments.
 * newInstance packs them into a Bundle, onViewCreated copies them into observable fields that the
 * bound layout reads, and the layout calls back into onClickCancel or onClickLink. Following the
 * link closes the dialog and opens the URI in whatever activity handles ACTION_VIEW, falling back
 * to an error alert when none does.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutDialogPushLinkBinding

class PushLinkDialog : DlgFrag() {
    lateinit var binding: LayoutDialogPushLinkBinding

    val obsTitle = ObservableField<String>()
    val obsMessage = ObservableField<String>()
    /**
     * Only onClickLink reads this, so when the link is null the link button just closes the
     * dialog.
     */
    private val obsLink = ObservableField<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDialogPushLinkBinding.inflate(inflater, container, false)
        binding.setFrag(this)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // A transparent window background leaves the inflated layout's own drawing as the only
            // visible frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            obsTitle.set(it.getString("EXTRA_TITLE"))
            obsMessage.set(it.getString("EXTRA_MESSAGE"))
            obsLink.set(it.getString("EXTRA_LINK"))
        }
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    fun onClickLink() {
        dismissAllowingStateLoss()
        obsLink.get()?.let {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK with CLEAR_TASK starts the viewer as the root of a fresh, cleared task
                // instead of stacking it on this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.data = Uri.parse(it)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showAlert(R.string.ErrorActionView) {}
            }
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        fun newInstance(title: String, message: String?, link: String?): PushLinkDialog {
            val dlg = PushLinkDialog()
            val args = Bundle()
            // These keys must match the ones read back in onViewCreated.
            args.putString("EXTRA_TITLE", title)
            args.putString("EXTRA_MESSAGE", message)
            args.putString("EXTRA_LINK", link)
            dlg.arguments = args
            return dlg
        }
    }

}
