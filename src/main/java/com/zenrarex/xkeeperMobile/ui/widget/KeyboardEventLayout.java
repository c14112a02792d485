/*
 * A LinearLayout that watches every global layout pass to tell when the soft keyboard opens or
 * closes, and reports each change to a single listener. On each pass, onGlobalLayout measures how
 * much of the root view lies below the visible display frame and dispatches only when the result
 * differs from the stored state.
 */
package com.zenrarex.xkeeperMobile.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class KeyboardEventLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the last reported state, so onGlobalLayout dispatches only on a change.
     */
    private boolean keyboardVisible = isKeyboardVisible();

    public KeyboardEventLayout(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeyboardEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeyboardEventLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattach from registering this listener twice on the same
        // observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        final boolean isVisible = isKeyboardVisible();
        if (keyboardVisible != isVisible) {
            keyboardVisible = isVisible;
            dispatchKeyboardState(keyboardVisible);
        }
    }

    // The keyboard counts as shown when it hides more than 15% of the root view's height.
    private boolean isKeyboardVisible() {
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        int height = getRootView().getHeight();
        // Example: root height 2000 with frame bottom 1200 hides 800, above 300, so true; frame
        // bottom 1900 hides 100, so false.
        return ((height - rect.bottom) > height * 0.15);
    }

    protected void dispatchKeyboardState(boolean keyboardVisible) {
        if (mListener != null) {
            mListener.onKeyboardStateChanged(keyboardVisible);
        }
    }

    KeyboardEventLayout.KeyboardStateListener mListener;
    /**
     * Replaces any earlier listener; null stops notifications, because dispatchKeyboardState
     * checks for it.
     */
    public void setOnKeyboardStateListener(KeyboardStateListener listener) {
        this.mListener = listener;
    }
    public interface KeyboardStateListener {
        void onKeyboardStateChanged(boolean onKeyboard);
    }

}
