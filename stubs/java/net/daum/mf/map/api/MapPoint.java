// Stand-in for the Daum (Kakao) map SDK's MapPoint (the SDK is a jar with native libraries from
// Kakao, not served by any reachable registry): a point given by latitude and longitude.
package net.daum.mf.map.api;

public class MapPoint {
    private final double latitude;
    private final double longitude;

    private MapPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
        return new MapPoint(latitude, longitude);
    }

    public GeoCoordinate getMapPointGeoCoord() {
        return new GeoCoordinate(latitude, longitude);
    }

    @Override
    public String toString() {
        return "MapPoint(" + latitude + ", " + longitude + ")";
    }

    public static class GeoCoordinate {
        public double latitude;
        public double longitude;

        public GeoCoordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
