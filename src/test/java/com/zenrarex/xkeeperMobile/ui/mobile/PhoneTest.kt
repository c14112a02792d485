package com.zenrarex.xkeeperMobile.ui.mobile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity

/** Signs in and selects phone [id] the way SelectActivity does before a phone screen opens. */
abstract class PhoneTest : ServerTest() {
    fun selectPhone(id: Int = 101): SelectActivity {
        val select = open(SelectActivity::class.java, signIn()!!)
        settle(20)
        select.startMobileMain(app.products!!.first { it is MobileProduct && it.id == id })
        return select
    }

    fun <T : Activity> phone(type: Class<T>, id: Int = 101): T {
        selectPhone(id)
        return open(type).also { settle(20) }
    }

    /** Presses OK on the confirm dialog the app showed last. */
    fun confirm() {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no confirm dialog")
        }
        settle()
    }

    /** Rows of the first list inside [view]. */
    fun rows(view: View?): Int = when (view) {
        is RecyclerView -> view.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until view.childCount).map { rows(view.getChildAt(it)) }.firstOrNull { it > 0 } ?: 0
        else -> 0
    }
}
