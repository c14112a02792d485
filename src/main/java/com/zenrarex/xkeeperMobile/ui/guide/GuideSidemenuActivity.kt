/*
 * Shows the side-menu guide screen, which closes with a fade either from the back key or from
 * btnClose. Only btnClose reports RESULT_OK to the caller.
 */
package com.zenrarex.xkeeperMobile.ui.guide

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.base.BaseActivity
import kotlinx.android.synthetic.main.activity_guide_sidemenu.*

class GuideSidemenuActivity : BaseActivity(), View.OnClickListener {
    override fun initLayout(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_sidemenu)
        // On API 26 (O) orientation is left unspecified, and every other version is locked to
        // portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        btnClose.setOnClickListener(this)
    }

    // Back finishes without setting a result, so the caller receives the default RESULT_CANCELED
    // instead of RESULT_OK.
    override fun onBackPressed() {
        finish()
    }

    // Overriding finish applies the fade transition on both the back and close paths.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
    }

    override fun onClick(v: View?) {
        if(v == btnClose) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
