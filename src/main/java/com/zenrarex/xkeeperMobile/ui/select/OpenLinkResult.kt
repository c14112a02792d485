/*
 * Callback that, after the user agrees, opens the link held in the ref in any app able to view it,
 * and shows an error alert when none can.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zenrarex.xkeeperMobile.R

import kotlin.jvm.internal.Ref

class OpenLinkResult(private val link: Ref.ObjectRef<String>, private val activity: SelectActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A false answer means the user declined, so nothing opens.
        if (!p1) return

        try {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link.element))
            activity.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            // No activity can open the link
            activity.showAlert(R.string.ErrorActionView)
        }
    }
}
