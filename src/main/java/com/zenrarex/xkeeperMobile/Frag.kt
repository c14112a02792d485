/*
 * Base fragment that forwards alert, confirm, loading and snackbar calls to its host Act, and does
 * nothing when the host is another type or absent. It keeps at most one back-press callback.
 * setBackPressedCallback creates and registers it on the first enable, later calls only toggle it,
 * and removeBackPressedCallback unregisters it. While the callback is enabled, back presses go to
 * onBackPressed.
 */
package com.zenrarex.xkeeperMobile

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

abstract class Frag: Fragment() {

    private var backPressedCallback: BackPressedCallback? = null
    fun showAlert(resId: Int, callback: (() -> Unit)? = null) {
        (activity as? Act)?.showAlert(resId, callback)
    }

    fun showAlert(message: String?) {
        (activity as? Act)?.showAlert(message)
    }

    fun showAlert(resId: Int) {
        (activity as? Act)?.showAlert(resId)
    }

    fun showConfirm(resId: Int, callback: ((Boolean) -> Unit)? = null) {
        (activity as? Act)?.showConfirm(resId, callback)
    }

    fun showLoading() {
        (activity as? Act)?.showLoading()
    }
    fun dismissLoading() {
        (activity as? Act)?.dismissLoading()
    }

    fun showSnack(view: View, message: String?, length: Int) {
        (activity as? Act)?.showSnack(view, message, length)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * If the fragment has no activity yet, the new callback is stored but never registered, and
     * later enables only flip its flag.
     */
    fun setBackPressedCallback(enabled: Boolean) {
        if (enabled) {
            backPressedCallback?.run {
                this.isEnabled = true
            } ?: let {

                BackPressedCallback(this).run {
                    this.isEnabled = true
                    activity?.onBackPressedDispatcher?.addCallback(this)
                    backPressedCallback = this
                }
            }
        } else {
            backPressedCallback?.run {
                this.isEnabled = false
            }
        }
    }

    /**
     * Clearing the field lets the next enable create and register a fresh callback.
     */
    fun removeBackPressedCallback() {
        backPressedCallback?.isEnabled = false
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    /**
     * Subclasses override this to handle back presses. It runs only while the callback is enabled.
     */
    open fun onBackPressed(){

    }

    /**
     * Starts disabled, so the dispatcher skips it until isEnabled is set.
     */
    class BackPressedCallback(private val fragment: Frag) :
        OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            fragment.onBackPressed()
        }
    }

}
