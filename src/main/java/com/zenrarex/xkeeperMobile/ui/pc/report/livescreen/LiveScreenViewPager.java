/*
 * A ViewPager that ignores swipes unless paging has been switched on. While pagingEnabled is
 * false, both touch hooks report the event as unhandled and never reach the base class, so pages
 * change only through code. setPagingEnabled switches this at runtime and returns the value it
 * just stored.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LiveScreenViewPager extends ViewPager {

    private boolean pagingEnabled = false;//false 스와이프 막기

    public LiveScreenViewPager(Context context)
    {
        super(context);
    }

    public LiveScreenViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean setPagingEnabled(boolean pagingEnabled)
    {
        this.pagingEnabled = pagingEnabled;
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent)
    {
        // An exception thrown by the base handler is swallowed and treated as not intercepted, so
        // the event passes on to the child views.
        try {
            return pagingEnabled ? super.onInterceptTouchEvent(motionEvent) : false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent)
    {
        // The same gate applies to the pager's own handling; returning false also means it is not
        // sent the rest of the gesture.
        try {
            return pagingEnabled ? super.onTouchEvent(motionEvent) : false;
        } catch (Exception e) {
            return false;
        }
    }

}
