/*
 * Replacement for the data-binding runtime (androidx.databinding), written from the calls that the
 * app's generated binding code makes; the runtime itself is not served by any reachable registry.
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * One observable value. Setting a different value tells the callbacks (property id 0); setting the
 * same object again does nothing.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
