/*
 * Adapts the data binding AfterTextChanged callback to a Listener by tagging each event with a
 * fixed source id.
 */
package com.zenrarex.xkeeperMobile.generated.callback;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    public final Listener mListener;
    public final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable editable) {
        // Because of the id, one Listener can serve several text fields and tell them apart.
        mListener._internalCallbackAfterTextChanged(mSourceId, editable);
    }
    public interface Listener {
        public void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
