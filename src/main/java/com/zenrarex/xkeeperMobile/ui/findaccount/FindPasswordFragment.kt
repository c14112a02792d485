/*
 * Mirrors the find-ID form with name, birth date and user ID, sending a password-reset request and
 * showing the returned email in an alert on success. The call is kept in resetCall so that
 * onDestroyView can cancel it, and both callbacks check isAdded before touching the UI.
 */
package com.zenrarex.xkeeperMobile.ui.findaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.ResetPasswordResponse
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutFindpasswordBinding
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call

class FindPasswordFragment : Frag() {
    lateinit var binding: LayoutFindpasswordBinding

    private var resetCall: Call<ResetPasswordResponse>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutFindpasswordBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    fun onClickConfirm() {
        try {
            val name = binding.etName.text?.toString() ?: ""
            var birth = binding.etBirth.text?.toString() ?: ""
            val id = binding.etId.text?.toString() ?: ""

            if (name.isEmpty()) throw Exception(getString(R.string.ErrorNoName))
            // Same checks and order as the find-ID form, except the ID is required last: name,
            // then an 8-character birth date, then ID.
            if (birth.length != 8) throw Exception(getString(R.string.ErrorNoBirth))

            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(birth)?.let {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                birth = formatter.format(it)
            }

            if (id.isEmpty()) throw Exception(getString(R.string.ErrorNoId))

            val context = context ?: return
            showLoading()
            // also stores the call as it is enqueued, so onDestroyView can cancel it.
            resetCall = ApiInstance.resetPassword(context, id, name, birth).also { it.enqueue(Callback(context) ) }
        } catch (e: Exception) {
            showAlert(e.message)
        }
    }

    inner class Callback(context: Context): XKManagerApiCallback<ResetPasswordResponse>(context) {
        override fun onSuccessful(call: Call<ResetPasswordResponse>, res: ResetPasswordResponse) {
            // getString and the alert need an attached fragment, so callbacks that arrive after
            // detach are dropped here.
            if (!isAdded) return
            dismissLoading()
            showAlert(getString(R.string.SuccessResetPasswordFormat, res.email))
        }

        override fun onFailure(call: Call<ResetPasswordResponse>, t: ApiException) {
            if (!isAdded) return
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    override fun onDestroyView() {
        // Cancels before super so a pending request is not left running once the view is gone.
        // Clearing the reference makes a later cancel through ?. do nothing.
        resetCall?.cancel()
        resetCall = null
        super.onDestroyView()
    }
}
