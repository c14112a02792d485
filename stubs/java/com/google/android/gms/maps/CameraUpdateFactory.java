// Stand-in for the Maps SDK's CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition(latLng, map.getCameraPosition().zoom, 0, 0));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, GoogleMap.clampZoom(zoom), 0, 0));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> new CameraPosition(map.getCameraPosition().target, GoogleMap.clampZoom(zoom), 0, 0));
    }

    /**
     * Centres the bounds and zooms as far in as shows all of them inside the map view less the
     * padding (in pixels) on each side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            float density = map.density();
            double scale0 = Projection.scale(0, density);
            double west = Projection.worldX(bounds.southwest.longitude, scale0);
            double east = Projection.worldX(bounds.northeast.longitude, scale0);
            double north = Projection.worldY(bounds.northeast.latitude, scale0);
            double south = Projection.worldY(bounds.southwest.latitude, scale0);
            double width = Math.max(1, map.viewWidth() - 2.0 * padding);
            double height = Math.max(1, map.viewHeight() - 2.0 * padding);
            double zoomX = east > west ? Math.log(width / (east - west)) / Math.log(2) : GoogleMap.MAX_ZOOM;
            double zoomY = south > north ? Math.log(height / (south - north)) / Math.log(2) : GoogleMap.MAX_ZOOM;
            LatLng center = new LatLng(Projection.latOf((north + south) / 2, scale0), Projection.lngOf((west + east) / 2, scale0));
            return new CameraPosition(center, GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)), 0, 0);
        });
    }
}
