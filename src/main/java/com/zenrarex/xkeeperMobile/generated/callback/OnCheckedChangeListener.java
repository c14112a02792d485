/*
 * Adapts CompoundButton check changes to a Listener by tagging each event with a fixed source id.
 */
package com.zenrarex.xkeeperMobile.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
        // The id lets one Listener handle many buttons, for example telling source 1 from source
        // 2.
        mListener._internalCallbackOnCheckedChanged(mSourceId, button, checked);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
