/*
 * A ViewPager whose touch interception cannot throw IllegalArgumentException; such events are left
 * to child views instead.
 */
package com.zenrarex.xkeeperMobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PhotoViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Swallow IllegalArgumentException from ViewPager and do not intercept the event
        return try {
            // Without an exception, ViewPager's own decision is returned unchanged.
            super.onInterceptTouchEvent(e)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

}
