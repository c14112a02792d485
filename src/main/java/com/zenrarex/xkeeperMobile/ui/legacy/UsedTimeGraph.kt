/*
 * Draws a circular usage gauge: a ring in the total-time color, with an arc in the used-time color
 * that starts at the top and runs clockwise. Nothing is drawn until showGraph builds the three
 * paints, computes percent and sets isShow, because drawGraph dereferences those paints with !!.
 */
package com.zenrarex.xkeeperMobile.ui.legacy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zenrarex.xkeeperMobile.R

class UsedTimeGraph(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var paintLineUsedTime: Paint? = null
    var paintTotalTime: Paint? = null
    var paintWhite: Paint? = null
    var isShow = false
    var percent = 0f
    var fontSizeTotalTime = 50f
    var graphStrokeWidth = 30f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isShow && !isInEditMode) {
            drawGraph(canvas)
        }
    }

    fun drawGraph(canvas: Canvas?) {
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        canvas?.drawRect(0F, 0F, 0F, 0F, paint)
        val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // The radius is half the height minus one stroke width, so the ring's outer edge sits half
        // a stroke inside the view; only the width sets the horizontal center.
        canvas?.drawCircle(rect.centerX(), rect.centerY(), rect.centerY() - graphStrokeWidth, paintTotalTime!!)
        if (percent != 0f) {
            val rect1 = RectF(graphStrokeWidth, graphStrokeWidth, width - graphStrokeWidth, height - graphStrokeWidth)
            // The sweep is percent of 360 degrees from 270, which is the top. For example, 25
            // percent sweeps 90 degrees to the right. Because useCenter is true with a stroke
            // paint, the two radius lines are drawn as well.
            canvas?.drawArc(rect1, 270f, percent / 100 * 360, true, paintLineUsedTime!!)
        }
        // This disc reaches the ring's inner edge, one and a half strokes in, and covers the arc's
        // radius lines.
        canvas?.drawCircle(rect.centerX(), rect.centerY(), rect.centerY() - graphStrokeWidth - graphStrokeWidth / 2, paintWhite!!)
    }

    fun showGraph(totalTimeInPeriod: Int, usedTimeInPeriod: Double) {
        paintTotalTime = Paint().apply { style = Paint.Style.STROKE }
        paintTotalTime?.isAntiAlias = true
        paintTotalTime?.color = ContextCompat.getColor(context, R.color.Report_Graph_AllowTotalTime)
        paintTotalTime?.strokeWidth = graphStrokeWidth

        paintLineUsedTime = Paint().apply { style = Paint.Style.STROKE }
        paintLineUsedTime?.isAntiAlias = true
        paintLineUsedTime?.color = ContextCompat.getColor(context, R.color.Report_Graph_Top1)
        paintLineUsedTime?.strokeWidth = graphStrokeWidth

        paintWhite = Paint().apply { style = Paint.Style.FILL_AND_STROKE }
        paintWhite?.isAntiAlias = true
        paintWhite?.color = ContextCompat.getColor(context, R.color.white)

        // A zero total gives 0 instead of dividing by zero. For example, 30.0 used of 120 gives
        // 25.
        percent = if (totalTimeInPeriod == 0) 0f else 100f * (usedTimeInPeriod.toFloat() / totalTimeInPeriod)
        isShow = true
        invalidate()
    }
}
