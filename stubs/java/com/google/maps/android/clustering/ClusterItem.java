// Stand-in for android-maps-utils' ClusterItem (the served android-maps-utils needs
// play-services-maps, which is not served; this goes with the Google Maps stand-in).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
