/*
 * Coil request listener that shows the image view with the anim_down_in animation once its image
 * has loaded. Cancel, error and start leave the view unchanged, so a failed load keeps it in its
 * current state.
 */
package com.zenrarex.xkeeperMobile.ui.select

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.zenrarex.xkeeperMobile.R

class SelectActivityImageListener(private val imageView: ImageView, private val activity: SelectActivity) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
    }
    override fun onError(request: ImageRequest, result: ErrorResult) {
    }
    override fun onStart(request: ImageRequest) {
    }
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // The view is made visible before the animation starts, so the entry animation can be
        // seen.
        imageView.visibility = View.VISIBLE
        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_down_in))
    }
}
