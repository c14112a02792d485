/*
 * Takes the current password and a new password typed twice, checks them, and passes all three to
 * a listener. The dialog hands itself to the layout binding as frag in onCreateView. Any failed
 * check shows an alert and leaves the dialog open. A passing set of values closes the dialog and
 * then notifies the listener.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutPasswordSetDialogBinding

class SetPasswordDialog : DlgFrag() {

    interface OnSetPasswordListener {
        fun onSetPassword(password: String, newPassword: String, newPasswordConfirm: String)
    }

    /**
     * Set only by newInstance and held in a plain field rather than in arguments. When it is null,
     * a valid confirm still closes the dialog but reports to no one.
     */
    var listener: OnSetPasswordListener? = null
    lateinit var binding: LayoutPasswordSetDialogBinding

    companion object {

        fun newInstance(listener: OnSetPasswordListener): SetPasswordDialog {
            val frag = SetPasswordDialog()
            frag.listener = listener
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutPasswordSetDialogBinding.inflate(inflater, container, false)
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the fields.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.frag = this
        return binding.root
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    /**
     * The checks run in order, and each one throws with a localized message, so only the first
     * failure is shown. For example, current "a", new "b" and confirm "c" pass the first two
     * checks and stop at AlertNoEqualPassword.
     */
    fun onClickConfirm() {
        try
        {
            val currentPassword = binding.etCurrentPassword.text.toString()
            val newPassword = binding.etPassword.text.toString()
            val newPasswordConfirm = binding.etPasswordConfirm.text.toString()

            if (currentPassword.isEmpty())
                throw Exception(getString(R.string.AlertNoCurrentPassword))

            if (newPassword.isEmpty())
                throw Exception(getString(R.string.AlertNoNewPassword))

            if (newPassword != newPasswordConfirm)
                throw Exception(getString(R.string.AlertNoEqualPassword))

            // This runs after the match check, so current "abc" with new and confirm "abc" reaches
            // this point and is rejected here.
            if (currentPassword == newPassword)
                throw Exception(getString(R.string.AlertEqualNewPassword))

            // The dialog is dismissed before the listener runs. The listener receives the confirm
            // value even though it equals newPassword at this point.
            dismissAllowingStateLoss()
            listener?.onSetPassword(currentPassword, newPassword, newPasswordConfirm)
        }
        catch (e:Exception)
        {
            showAlert(e.message) { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
