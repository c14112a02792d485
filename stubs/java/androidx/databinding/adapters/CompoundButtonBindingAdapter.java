/*
 * Replacement for the data-binding runtime (androidx.databinding), written from the calls that the
 * app's generated binding code makes; the runtime itself is not served by any reachable registry.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The CompoundButton attributes the bindings set: checked and the check-change listeners.
 */
public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so that no check-change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the view's check-change listener: {@code listener} is called first, then
     * {@code attrChange} is told that the checked attribute changed. Either may be null.
     */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            }
        });
    }
}
