// Stand-in for the Maps SDK's GoogleMap (play-services-maps is not served by the reachable
// registries). It keeps what the app adds (markers, circles, camera), draws them on a plain
// background in its map view, and calls the app's listeners: camera move/idle after each camera
// change and after a drag, marker clicks (then, unless the listener consumed the click, the info
// window and centring) and map clicks for taps elsewhere.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap implements Marker.Owner, Circle.Owner {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private GoogleMapView view;
    private boolean idlePending;

    GoogleMap() {
    }

    // --- content ---

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        for (Circle circle : new ArrayList<>(circles)) {
            circle.remove();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        redraw();
        return circle;
    }

    /** Stand-in only (tests): the markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only (tests): the circles on the map, in the order added. */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    // --- camera ---

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(this);
        redraw();
        cameraMoved();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera.target, camera.zoom, viewWidth(), viewHeight(), density());
    }

    // --- listeners ---

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    // --- Marker.Owner / Circle.Owner ---

    @Override
    public void onMarkerChanged(Marker marker) {
        redraw();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            infoWindowMarker = null;
            if (view != null) {
                view.showInfoWindow(null, null);
            }
        }
        redraw();
    }

    @Override
    public void onInfoWindowShown(Marker marker, boolean shown) {
        if (!shown) {
            if (marker == infoWindowMarker) {
                marker.setInfoWindowShownByMap(false);
                infoWindowMarker = null;
                if (view != null) {
                    view.showInfoWindow(null, null);
                }
            }
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null && view != null) {
                    window = view.frame(contents);
                }
            }
        }
        if (window == null && marker.getTitle() != null && view != null) {
            window = view.defaultInfoWindow(marker);
        }
        if (window == null) {
            return;
        }
        if (infoWindowMarker != null) {
            infoWindowMarker.setInfoWindowShownByMap(false);
        }
        infoWindowMarker = marker;
        marker.setInfoWindowShownByMap(true);
        if (view != null) {
            view.showInfoWindow(marker, window);
        }
    }

    @Override
    public void onCircleChanged(Circle circle) {
        redraw();
    }

    @Override
    public void onCircleRemoved(Circle circle) {
        circles.remove(circle);
        redraw();
    }

    // --- the map view's input ---

    void attach(GoogleMapView view) {
        this.view = view;
    }

    void detach(GoogleMapView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    /** A tap: the top marker under it is clicked, otherwise the map. */
    void tap(float x, float y) {
        Marker hit = view == null ? null : view.markerAt(x, y, markers);
        if (hit != null) {
            boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hit);
            if (!consumed) {
                hit.showInfoWindow();
                moveCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
            return;
        }
        if (infoWindowMarker != null) {
            infoWindowMarker.hideInfoWindow();
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(getProjection().fromScreen(x, y));
        }
    }

    /** A drag by (dx, dy) pixels moves the map with the finger. */
    void drag(float dx, float dy) {
        Projection projection = getProjection();
        LatLng target = projection.fromScreen(viewWidth() / 2f - dx, viewHeight() / 2f - dy);
        camera = new CameraPosition(target, camera.zoom, 0, 0);
        redraw();
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    void dragEnded() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    List<Circle> circles() {
        return circles;
    }

    List<Marker> markers() {
        return markers;
    }

    int viewWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : Math.round(360 * density());
    }

    int viewHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : Math.round(640 * density());
    }

    float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : 1f;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
            view.requestLayout();
        }
    }

    /** Camera listeners hear of a programmatic move after it, on the main thread. */
    private void cameraMoved() {
        handler.post(() -> {
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
        });
        if (!idlePending) {
            idlePending = true;
            handler.post(() -> {
                idlePending = false;
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            });
        }
    }
}
