/*
 * Base dialog fragment that forwards alerts to its host activity. When the host is not an Act, or
 * there is no host, the call does nothing.
 */
package com.zenrarex.xkeeperMobile

import androidx.fragment.app.DialogFragment

abstract class DlgFrag: DialogFragment() {

    fun showAlert(message: String?, callback: (() -> Unit)? = null) {
        (activity as? Act)?.showAlert(message, callback)
    }

    fun showAlert(resId: Int, callback: (() -> Unit)? = null) {
        (activity as? Act)?.showAlert(resId, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
