/*
 * Base fragment for the side menu that closes the menu or opens another screen through the hosting
 * Act. A chosen screen opens with a left-slide animation, and the host activity is finished unless
 * it is one of the two main screens.
 */
package com.zenrarex.xkeeperMobile.ui

import android.app.Activity
import android.content.Intent
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity
import com.zenrarex.xkeeperMobile.ui.pc.PCMainActivity

open class SideMenuFragment : Frag() {

    fun onClickDismiss() {
        (activity as? Act)?.dismissSideMenu()
    }

    fun startAct(intent: Intent) {
        // Outside an Act host, the request is ignored.
        val parent: Act = (activity as? Act) ?: return

        // The launch, animation and finish are passed to dismissSideMenu as a block.
        parent.dismissSideMenu {
            startActivity(intent)
            // Calling this right after startActivity applies the left-in/left-out animation to
            // that transition.
            parent.overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out)

            // The main screens stay in the back stack; any other screen is closed
            val current: Activity = parent
            if (current !is PCMainActivity && current !is MobileMainActivity) {
                current.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
