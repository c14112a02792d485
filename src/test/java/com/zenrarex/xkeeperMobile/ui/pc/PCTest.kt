package com.zenrarex.xkeeperMobile.ui.pc

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.select.SelectActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** PC screens start with PC 201 selected the way SelectActivity selects it. */
abstract class PCTest : ServerTest() {
    fun selectPC(): Intent? {
        signIn()
        val select = open(SelectActivity::class.java).also { settle(40) }
        select.startPCMain(app.products!!.first { it is PCProduct && it.id == 201 })
        return shadowOf(app).nextStartedActivity
    }

    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(40)
    }

    /** Every text shown in the window, snackbars included. */
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun rows(list: RecyclerView?) = list?.adapter?.itemCount ?: -1
}
