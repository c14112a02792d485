// Stand-in for Play services' LocationServices (the device has no Play services here): its fused
// location client answers from the platform LocationManager: the last location is the newest one it
// knows (none if it knows none), and updates are its network-provider updates.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    // Kept across clients, so a client got later can remove the updates another one requested.
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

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
                LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                listeners.put(callback, listener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> removeLocationUpdates(LocationCallback callback) {
                LocationListener listener = listeners.remove(callback);
                if (listener != null) {
                    locationManager.removeUpdates(listener);
                }
                return Tasks.forResult(null);
            }
        };
    }
}
