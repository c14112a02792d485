// Stand-in for Play services' LocationServices (the device has no Play services here): its fused
// location client answers from the platform LocationManager: the last location is the newest one it
// knows (none if it knows none), and updates are its network-provider updates.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return new FusedLocationProviderClient() {
            @Override
            public Task<Location> getLastLocation() {
                Location last = null;
                for (String provider : locationManager.getAllProviders()) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (last == null || location.getTime() > last.getTime())) {
                        last = location;
                    }
                }
                return Tasks.forResult(last);
            }

            @Override
            public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.getIntervalMillis(), 0f,
                        location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
                return Tasks.forResult(null);
            }
        };
    }
}
