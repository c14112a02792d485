/*
 * Reads the name, birth date and email from the bound form, checks them in that order, and sends a
 * find-ID request whose result is shown as an alert. Each check throws an Exception carrying a
 * localized message, which the catch block shows, so the first missing field stops the request.
 * The loading indicator is shown just before enqueueing and dismissed in both callback branches.
 */
package com.zenrarex.xkeeperMobile.ui.findaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.FindIdResponse
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.LayoutFindidBinding
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call

class FindIdFragment : Frag() {

    private var binding: LayoutFindidBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutFindidBinding.inflate(inflater, container, false).apply {
            frag = this@FindIdFragment
        }
        return binding?.root
    }

    fun onClickConfirm() {
        try {
            val email = binding?.etEmail?.text?.toString() ?: ""
            val name = binding?.etName?.text?.toString() ?: ""
            var birth = binding?.etBirth?.text?.toString() ?: ""

            if (name.isEmpty()) throw Exception(getString(R.string.ErrorNoName))
            if (birth.length != 8) throw Exception(getString(R.string.ErrorNoBirth))

            // Turns the 8-digit entry into the request format, so 19900115 becomes 1990-01-15.
            // Text that does not parse throws ParseException, and its message goes to the alert.
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(birth)?.let {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                birth = formatter.format(it)
            }

            if (email.isEmpty()) throw Exception(getString(R.string.ErrorNoEmail))

            // Returns without showing the loading indicator when the fragment has no context.
            val context = context ?: return
            showLoading()
            ApiInstance.findId(context, name, email, birth).enqueue(Callback(context) )
        } catch (e: Exception) {
            showAlert(e.message)
        }
    }

    inner class Callback(context: Context): XKManagerApiCallback<FindIdResponse>(context) {
        override fun onSuccessful(call: Call<FindIdResponse>, res: FindIdResponse) {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Folds each returned item into one line holding its id and formatted creation date,
            // ending in a newline. Null data gives an empty alert, and an item whose createdDate()
            // is null makes !! throw.
            val message = res.data?.fold("") { acc, item ->
                val regdate = parser.format(item.createdDate()!!)
                val format = "%s(가입 $regdate)"
                "${acc}${String.format(format, item.id)}\n"
            } ?: ""
            dismissLoading()
            showAlert(message)
        }

        override fun onFailure(call: Call<FindIdResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
