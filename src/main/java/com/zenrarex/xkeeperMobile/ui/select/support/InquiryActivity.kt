/*
 * Sends a support inquiry built from the title and contents fields of the form. onClickSubmit
 * calls requestSubmit, which shows a loading indicator and enqueues ApiInstance.support with a
 * SubmitCallback. Both callback branches dismiss the indicator. On success the activity returns
 * RESULT_OK and closes; on failure it stays open and shows the error message.
 */
package com.zenrarex.xkeeperMobile.ui.select.support

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryBinding
import okhttp3.ResponseBody
import retrofit2.Call

class InquiryActivity : Act() {

    lateinit var binding:ActivityInquiryBinding
    /**
     * These start with placeholder labels, and this class never calls set on them.
     */
    val obsName = ObservableField("이름")
    val obsEmail = ObservableField("이메일")
    val obsPhoneNumber = ObservableField("휴대폰")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_inquiry)
        binding.act = this

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    fun requestSubmit() {
        showLoading()
        // Only the title and contents come from the form; the last two arguments are passed as
        // null.
        ApiInstance.support(this,
            binding.editTitle.text.toString(),binding.editContents.text.toString(), null, null)
            .enqueue(SubmitCallback())
    }
    /**
     * Inner so the callback can reach the activity's dismissLoading, setResult, finish and
     * showAlert.
     */
    inner class SubmitCallback : XKManagerApiCallback<ResponseBody>(this) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage)
        }
    }
    fun onClickSubmit() {
        requestSubmit()
    }

}
