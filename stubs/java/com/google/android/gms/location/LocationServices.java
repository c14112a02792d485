// Stand-in for Play services' LocationServices (the device has no Play services here): hands out the
// fused location client stand-in, which answers from the platform LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
