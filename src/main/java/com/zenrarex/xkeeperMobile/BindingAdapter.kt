/*
 * Data-binding adapters that map layout attributes onto view setters. They load circle-cropped
 * images from URLs through the shared Coil loader, cached by URL, and load local files through a
 * one-off uncached loader. They also toggle grayscale, selection and enabled state, format a
 * seconds count as hours and minutes, and set up SwipeRefreshLayout colours and refresh listeners.
 * Each method is static so generated binding code can call it, and overloads bound to the same
 * attribute are chosen by the view and value types.
 */
package com.zenrarex.xkeeperMobile

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import java.io.File

object BindingAdapter {

    /**
     * Enqueues an asynchronous load and returns at once. The URL is also the memory and disk cache
     * key, so binding the same URL again reuses the cached circle-cropped image. A null URL leaves
     * the view's current image unchanged, and no load is started while the host Activity is
     * finishing.
     */
    @androidx.databinding.BindingAdapter("imageUrl")
    @JvmStatic
    fun src(imageView: ImageView, imageUrl: String?) {
        val context = imageView.context
        if ((context is Activity && context.isFinishing) || (context is Fragment && context.isRemoving)) return
        imageUrl?.apply {
            Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                                                      .data(imageUrl)
                                                      .target(imageView)
                                                      .crossfade(true)
                                                      .transformations(CircleCropTransformation())
                                                      .memoryCacheKey(imageUrl)
                                                      .diskCacheKey(imageUrl)
                                                      .build())
        }
    }

    /**
     * Sets the drawable synchronously on the calling thread, with no caching or transformation.
     */
    @androidx.databinding.BindingAdapter("imageRes")
    @JvmStatic
    fun src(imageView: ImageView, @DrawableRes imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    /**
     * The path is read as a local File, and a null path leaves the current image in place.
     */
    @androidx.databinding.BindingAdapter("imageFile")
    @JvmStatic
    fun imageFile(imageView: ImageView, imageFilePath: String?) {
        val context = imageView.context
        if ((context is Activity && context.isFinishing) || (context is Fragment && context.isRemoving)) return
        imageFilePath?.apply {
            val file = File(this)
            // Uncached loader so the file's latest content is always shown; released once the load ends
            val loader = ImageLoader.Builder(context).memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED).build()
            // Each bind creates its own loader, so every terminal callback of the listener must
            // shut that loader down.
            loader.enqueue(ImageRequest.Builder(imageView.context)
                               .data(file)
                               .target(imageView)
                               .listener(object :
                                             ImageRequest.Listener {
                                   // Nothing is released here because the load still needs the
                                   // loader.
                                   override fun onStart(request: ImageRequest) {}

                                   override fun onCancel(request: ImageRequest) {
                                       loader.shutdown()
                                   }

                                   // The loader is shut down whether the load succeeds, fails or
                                   // is cancelled.
                                   override fun onError(request: ImageRequest, result: ErrorResult) {
                                       loader.shutdown()
                                   }

                                   override fun onSuccess(
                                       request: ImageRequest, result: SuccessResult
                                   ) {
                                       loader.shutdown()
                                   }
                               }).build())
        }
    }

    /**
     * A saturation of 0 turns the colour matrix into a gray-only filter. False clears any filter,
     * so a reused view does not keep the gray look.
     */
    @androidx.databinding.BindingAdapter("grayscale")
    @JvmStatic
    fun grayscale(imageView: ImageView, grayscale: Boolean) {
        if(grayscale){
            imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }else{
            imageView.colorFilter = null
        }
    }

    @androidx.databinding.BindingAdapter("textColor")
    @JvmStatic
    fun textColor(textView: TextView, @ColorInt color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Shows hours and minutes only, and whole seconds are dropped from the text. For example,
     * 3725.0 gives 3725/3600 = 1 hour and 3725/60 = 62, so 62 % 60 = 2 minutes, shown as 01:02.
     * Null counts as 0 and shows 00:00. Hours are not wrapped, so 360000 shows 100:00.
     */
    @androidx.databinding.BindingAdapter("sec")
    @JvmStatic
    fun setHHmmFromSec(textView: TextView, sec: Double?) {
        val seconds: Int = (sec?.toInt() ?: 0) % 60
        val minutes: Int = ((sec ?: 0.0) / 60).toInt() % 60
        val hours: Int = ((sec ?: 0.0) / 3600).toInt()
        textView.text = String.format("%02d:%02d", hours, minutes)
    }

    @androidx.databinding.BindingAdapter("selected")
    @JvmStatic
    fun selected(imageView: ImageView, selected: Boolean) {
        imageView.isSelected = selected
    }

    /**
     * Button overload that takes a nullable value, where null deselects the button.
     */
    @androidx.databinding.BindingAdapter("selected")
    @JvmStatic
    fun selected(imageView: AppCompatButton, selected: Boolean?) {
        imageView.isSelected = selected ?: false
    }

    @androidx.databinding.BindingAdapter("enabled")
    @JvmStatic
    fun enabled(linearLayout: LinearLayout, enabled: Boolean) {
        linearLayout.isEnabled = enabled
    }

    /**
     * Applies the two-colour spinner scheme. The refresh listener is attached only when the
     * fragment implements OnRefreshListener, and otherwise no listener is set.
     */
    @androidx.databinding.BindingAdapter("initWith")
    @JvmStatic
    fun initWith(swipeRefreshLayout: SwipeRefreshLayout, fragment: Fragment) {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                swipeRefreshLayout.context,
                R.color.xkOrange
            ), ContextCompat.getColor(swipeRefreshLayout.context, R.color.xkOrangeDark)
        )
        (fragment as? SwipeRefreshLayout.OnRefreshListener)?.apply {
            swipeRefreshLayout.setOnRefreshListener(this)
        }
    }

    /**
     * Does the same set-up when the layout binds an Act host instead of a fragment.
     */
    @androidx.databinding.BindingAdapter("initWith")
    @JvmStatic
    fun initWith(swipeRefreshLayout: SwipeRefreshLayout, activity: Act) {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                swipeRefreshLayout.context,
                R.color.xkOrange
            ), ContextCompat.getColor(swipeRefreshLayout.context, R.color.xkOrangeDark)
        )
        (activity as? SwipeRefreshLayout.OnRefreshListener)?.apply {
            swipeRefreshLayout.setOnRefreshListener(this)
        }
    }


}
