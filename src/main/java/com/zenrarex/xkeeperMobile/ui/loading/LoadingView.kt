/*
 * Animates a loading image that fills with orange from the top down, repeating each second. A
 * ValueAnimator drives percentage from 0 to 1 along a curve, and each update invalidates the view.
 * onDraw then layers a grey background, the orange fill, a bottom bitmap and a mask into an
 * offscreen bitmap and copies it to the screen. Nothing moves until start is called, and stop
 * releases the animator.
 */
package com.zenrarex.xkeeperMobile.ui.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator

import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.zenrarex.xkeeperMobile.R

class LoadingView(context: Context, attrs: AttributeSet) : View(context, attrs),
    ValueAnimator.AnimatorUpdateListener {

    var pathTrimPathEnd: Interpolator? = null
    private var percentage: Float = 0f

    private var valueAnimator: ValueAnimator? = null
    var dstIn = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    lateinit var bitmapMask: Bitmap
    lateinit var bitmapBottom: Bitmap
    lateinit var result: Bitmap
    lateinit var tempCanvas: Canvas
    lateinit var paint: Paint
    lateinit var backgroundPaint: Paint
    lateinit var progress: Paint
    val dummy = Paint()

    init {
        // Runs from the constructor, so the bitmaps, canvas and paints exist before onDraw first
        // reads them.
        init()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        percentage = animation.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.xfermode = dstIn

        /** draw background on the temp canvas */
        backgroundPaint.color = ContextCompat.getColor(context, R.color.colorXkeeperProgressGrey)
        tempCanvas.drawRect(0f, 0f, bitmapMask.width.toFloat(), bitmapMask.height.toFloat(), backgroundPaint)

        progress.color = ContextCompat.getColor(context, R.color.colorXkeeperProgressOrange)
        // The fill height scales with percentage; for example, 0.5 on a 200-pixel-high mask fills
        // the top 100 pixels.
        tempCanvas.drawRect(0f, 0f, bitmapMask.width.toFloat(), bitmapMask.height * percentage, progress)

        tempCanvas.drawBitmap(bitmapBottom, 0f, 0f, backgroundPaint)

        /** draw mask on temp canvas **/
        tempCanvas.drawBitmap(bitmapMask, 0f, 0f, paint)

        // Clears the mode so the next frame starts from a plain paint before dstIn is set again.
        paint.xfermode = null

        /** draw temp canvas on real canvas */
        canvas?.drawBitmap(result, 0f, 0f, dummy)
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)

    }

    fun init() {
        val pathPercentage = Path()
        // The curve reaches y 1 at x 0.5 and the line holds it there, so the fill completes in the
        // first half of each cycle and stays full for the rest.
        pathPercentage.cubicTo(0.20f, 0f, 0.1f, 1f, 0.5f, 1f)
        pathPercentage.lineTo(1f, 1f)
        pathTrimPathEnd = PathInterpolatorCompat.create(pathPercentage)

        bitmapMask = BitmapFactory.decodeResource(context.resources, R.mipmap.loading_img20)
        result = Bitmap.createBitmap(bitmapMask.width, bitmapMask.height, Bitmap.Config.ARGB_8888)
        tempCanvas = Canvas(result)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint = Paint()
        progress = Paint()
        bitmapBottom = BitmapFactory.decodeResource(context.resources, R.mipmap.loading_bottom)
    }

    fun start() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = pathTrimPathEnd

        valueAnimator.addUpdateListener(this)

        valueAnimator.start()
        this.valueAnimator = valueAnimator
    }

    fun stop() {
        valueAnimator?.let {
            // end jumps the animator to its final value before cancel. Clearing the field
            // afterwards lets a later start create a fresh animator.
            it.end()
            it.cancel()
        }
        valueAnimator = null
    }
}
