// Stand-in for the Maps SDK's OnMapReadyCallback (play-services-maps is not served by the reachable
// registries).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
