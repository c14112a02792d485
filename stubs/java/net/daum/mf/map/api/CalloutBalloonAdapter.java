// Stand-in for the Daum map SDK's CalloutBalloonAdapter: gives the balloon shown over a selected
// MapPOIItem.
package net.daum.mf.map.api;

import android.view.View;

public interface CalloutBalloonAdapter {
    View getCalloutBalloon(MapPOIItem item);

    View getPressedCalloutBalloon(MapPOIItem item);
}
