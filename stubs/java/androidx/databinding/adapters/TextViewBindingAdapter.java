/*
 * Replacement for the data-binding runtime (androidx.databinding), written from the calls that the
 * app's generated binding code makes; the runtime itself is not served by any reachable registry.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The TextView attributes the bindings set: text, textSize and the text-change listeners.
 */
public class TextViewBindingAdapter {
    /** The watcher each TextView got from {@link #setTextWatcher}, replaced by the next call. */
    private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

    /**
     * Sets the text only when it differs from what the view shows, so that an edit in progress
     * (cursor, selection) is not reset by a rebind that brings the same text back.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Sets the text size in pixels, as a dimension bound to android:textSize gives it. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Replaces the watcher this adapter gave the view with one that calls the given listeners
     * (any may be null); {@code textAttrChanged} is told of every text change.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new ListenerWatcher(before, on, after, textAttrChanged);
        }
        TextWatcher old = watcher == null ? sWatchers.remove(view) : sWatchers.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    private static final class ListenerWatcher implements TextWatcher {
        private final BeforeTextChanged mBefore;
        private final OnTextChanged mOn;
        private final AfterTextChanged mAfter;
        private final InverseBindingListener mTextAttrChanged;

        ListenerWatcher(BeforeTextChanged before, OnTextChanged on, AfterTextChanged after,
                InverseBindingListener textAttrChanged) {
            mBefore = before;
            mOn = on;
            mAfter = after;
            mTextAttrChanged = textAttrChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (mBefore != null) {
                mBefore.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mOn != null) {
                mOn.onTextChanged(s, start, before, count);
            }
            if (mTextAttrChanged != null) {
                mTextAttrChanged.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mAfter != null) {
                mAfter.afterTextChanged(s);
            }
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
