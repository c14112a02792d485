// Stand-in for the Maps SDK's Projection: converts between coordinates and the map view's pixels
// (Web Mercator, 256 dp tiles, as the camera stands).
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final double scale;
    private final double centerX;
    private final double centerY;
    private final float width;
    private final float height;

    Projection(LatLng target, float zoom, float width, float height, float density) {
        this.scale = scale(zoom, density);
        this.centerX = worldX(target.longitude, scale);
        this.centerY = worldY(target.latitude, scale);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        PointF point = toScreen(location);
        return new Point(Math.round(point.x), Math.round(point.y));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    PointF toScreen(LatLng location) {
        return new PointF((float) (worldX(location.longitude, scale) - centerX + width / 2),
                (float) (worldY(location.latitude, scale) - centerY + height / 2));
    }

    LatLng fromScreen(float x, float y) {
        return new LatLng(latOf(centerY + y - height / 2, scale), lngOf(centerX + x - width / 2, scale));
    }

    /** Pixels per metre at the given latitude. */
    float pixelsPerMetre(double latitude) {
        return (float) (scale / (2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(latitude))));
    }

    static double scale(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    static double worldY(double latitude, double scale) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }

    static double lngOf(double x, double scale) {
        return x / scale * 360.0 - 180.0;
    }

    static double latOf(double y, double scale) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / scale)));
    }
}
