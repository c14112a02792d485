/*
 * Collects a site label and address, reduces the address to its bare host, checks it against a
 * pattern and hands both to a listener. onClickRegist does all of this in one pass and shows any
 * failure as an alert. The dialog closes only when the listener returns true.
 */
package com.zenrarex.xkeeperMobile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.LayoutEditSiteBinding

import java.util.regex.Pattern

class EditSiteDialog : DlgFrag() {

    lateinit var binding: LayoutEditSiteBinding
    private var onEditSiteDialogConfirmListener: OnEditSiteDialogConfirmListener? = null

    fun setOnEditSiteDialogConfirmListener(resultListener: OnEditSiteDialogConfirmListener?) { this.onEditSiteDialogConfirmListener = resultListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = LayoutEditSiteBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setFrag(this)
        return binding.root
    }

    fun onClickCancel() { dismissAllowingStateLoss() }

    fun onClickRegist() {
        try {
            // Reduce the entered URL to its host part
            var strUrl = binding.editUrl.text.toString()
            if( strUrl.startsWith("http://"))    strUrl = strUrl.substring(7)
            if( strUrl.startsWith("https://"))   strUrl = strUrl.substring(8)
            if( strUrl.startsWith("www."))       strUrl = strUrl.substring(4)
            if( strUrl.startsWith("m."))         strUrl = strUrl.substring(2)
            // Only a slash after the first character cuts the string; a slash at index 0 is kept.
            if( strUrl.indexOf("/") > 0 )        strUrl = strUrl.substring(0,strUrl.indexOf("/"))

            // A single trailing dot is dropped, so "example.com." becomes "example.com".
            if( strUrl.endsWith(".") )           strUrl = strUrl.substring(0, strUrl.length-1)

            var strLabel = binding.editLabel.text.toString()
            // An empty label is replaced by a fixed default rather than rejected.
            if( strLabel.isNullOrEmpty() )      strLabel = "사용자 추가"

            if( strUrl.isNullOrEmpty() )        throw Exception(getString(R.string.Setting_BlockSite_Error_Empty_URL))
            // matches() requires the whole host to fit the pattern, so any character it does not
            // cover anywhere in the string causes the error.
            val compile = Pattern.compile("^(((http(s?))://)?)[\\w\\-_*]+(\\.?[\\w\\-_*]+)+([\\w\\-.,@?^=%&amp;:/~+#]*[\\w\\-@?^=%&amp;/~+#])?")
            if( compile.matcher(strUrl).matches() == false ) throw Exception(getString(R.string.Setting_BlockSite_Error_Pattern))

            // A false result, or no listener at all, keeps the dialog open with the entered text.
            if(onEditSiteDialogConfirmListener?.onRegist(strLabel, strUrl) == true) {
                dismissAllowingStateLoss()
            }
        } catch( e : java.lang.Exception ) {
            showAlert(e.message)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns whether the entry was accepted; only true closes the dialog.
     */
    interface OnEditSiteDialogConfirmListener {
        fun onRegist(strLabel: String, strUrl:String): Boolean
    }

    companion object {
        fun newInstance( resultListener: OnEditSiteDialogConfirmListener? ): EditSiteDialog {
            val dlg = EditSiteDialog()
            dlg.setOnEditSiteDialogConfirmListener(resultListener)
            return dlg
        }
    }

}
