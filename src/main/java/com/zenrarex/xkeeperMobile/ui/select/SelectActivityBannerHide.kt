/*
 * Waits for the banner's duration, then hides the banner image and plays the anim_down_out
 * animation.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.model.BannerInfo

import kotlinx.coroutines.delay

suspend fun hideBannerAfterDelay(info: BannerInfo, imageView: ImageView, activity: SelectActivity) {
    // A duration of zero or less never hides the banner; delay counts milliseconds.
    if (0 < info.duration) {
        delay(info.duration)

        imageView.visibility = View.GONE
        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_down_out))
    }
}
