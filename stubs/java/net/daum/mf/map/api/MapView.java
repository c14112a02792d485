// Stand-in for the Daum (Kakao) map SDK's MapView (a jar with native libraries from Kakao, not
// served by any reachable registry). A real View that keeps what the app adds (POI items, circles,
// centre, zoom level), draws it on a plain background and calls the app's listeners: initialized
// once attached; centre moved and move finished after each change of the centre; drag
// start/end while dragged; a tap selects the POI item under it (showing its balloon) or is a
// single tap on the map; a tap on a balloon touches it; a double tap zooms in; a long press.
// Zoom levels run as in the SDK: a lower level shows a smaller area.
package net.daum.mf.map.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final int MIN_LEVEL = -2;
    private static final int MAX_LEVEL = 14;

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);

        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);

        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);

        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);

        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);

        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);

        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem, MapPOIItem.CalloutBalloonButtonType buttonType);

        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint newMapPoint);
    }

    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private final List<MapCircle> circles = new ArrayList<>();
    private final SparseArray<Bitmap> images = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private MapPoint center = MapPoint.mapPointWithGeoCoord(37.5666, 126.9784);
    private int zoomLevel = 4;
    private MapViewEventListener mapViewEventListener;
    private POIItemEventListener poiItemEventListener;
    private CalloutBalloonAdapter calloutBalloonAdapter;
    private MapPOIItem selectedItem;
    private View balloon;
    private boolean dragging;
    private boolean movePending;
    private List<double[]> pendingFit;

    public MapView(Activity activity) {
        this((Context) activity);
    }

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mapViewEventListener != null) {
                    mapViewEventListener.onMapViewDoubleTapped(MapView.this, pointAt(e.getX(), e.getY()));
                }
                setZoomLevel(zoomLevel - 1, true);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mapViewEventListener != null) {
                    mapViewEventListener.onMapViewLongPressed(MapView.this, pointAt(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragging) {
                    dragging = true;
                    if (mapViewEventListener != null) {
                        mapViewEventListener.onMapViewDragStarted(MapView.this, center);
                    }
                }
                center = pointAt(getWidth() / 2f + distanceX, getHeight() / 2f + distanceY);
                redraw();
                if (mapViewEventListener != null) {
                    mapViewEventListener.onMapViewCenterPointMoved(MapView.this, center);
                }
                return true;
            }
        });
    }

    // --- POI items ---

    public void addPOIItem(MapPOIItem item) {
        poiItems.add(item);
        redraw();
    }

    public void removePOIItem(MapPOIItem item) {
        poiItems.remove(item);
        if (item == selectedItem) {
            select(null);
        }
        redraw();
    }

    public void removeAllPOIItems() {
        poiItems.clear();
        select(null);
        redraw();
    }

    public MapPOIItem[] getPOIItems() {
        return poiItems.toArray(new MapPOIItem[0]);
    }

    public MapPOIItem findPOIItemByTag(int tag) {
        for (MapPOIItem item : poiItems) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    // --- circles ---

    public void addCircle(MapCircle circle) {
        if (circle != null) {
            circles.add(circle);
            redraw();
        }
    }

    public void removeCircle(MapCircle circle) {
        if (circles.remove(circle)) {
            redraw();
        }
    }

    public void removeAllCircles() {
        circles.clear();
        redraw();
    }

    public MapCircle[] getCircles() {
        return circles.toArray(new MapCircle[0]);
    }

    public MapCircle findCircleByTag(int tag) {
        for (MapCircle circle : circles) {
            if (circle.getTag() == tag) {
                return circle;
            }
        }
        return null;
    }

    // --- camera ---

    public MapPoint getMapCenterPoint() {
        return center;
    }

    public void setMapCenterPoint(MapPoint mapPoint, boolean animated) {
        center = mapPoint;
        redraw();
        moved();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel, boolean animated) {
        int level = Math.max(MIN_LEVEL, Math.min(MAX_LEVEL, zoomLevel));
        if (level != this.zoomLevel) {
            this.zoomLevel = level;
            redraw();
            post(() -> {
                if (mapViewEventListener != null) {
                    mapViewEventListener.onMapViewZoomLevelChanged(this, this.zoomLevel);
                }
            });
        }
    }

    public void fitMapViewAreaToShowAllPOIItems() {
        List<double[]> boxes = new ArrayList<>();
        for (MapPOIItem item : poiItems) {
            if (item.getMapPoint() != null) {
                MapPoint.GeoCoordinate c = item.getMapPoint().getMapPointGeoCoord();
                boxes.add(new double[]{c.latitude, c.longitude, c.latitude, c.longitude});
            }
        }
        fit(boxes);
    }

    public void fitMapViewAreaToShowCircle(MapCircle circle) {
        List<double[]> boxes = new ArrayList<>();
        if (circle != null && circle.getCenter() != null) {
            boxes.add(box(circle));
        }
        fit(boxes);
    }

    public void fitMapViewAreaToShowAllCircle() {
        List<double[]> boxes = new ArrayList<>();
        for (MapCircle circle : circles) {
            if (circle.getCenter() != null) {
                boxes.add(box(circle));
            }
        }
        fit(boxes);
    }

    // --- listeners ---

    public void setMapViewEventListener(MapViewEventListener listener) {
        this.mapViewEventListener = listener;
    }

    public void setPOIItemEventListener(POIItemEventListener listener) {
        this.poiItemEventListener = listener;
    }

    public void setCalloutBalloonAdapter(CalloutBalloonAdapter adapter) {
        this.calloutBalloonAdapter = adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (mapViewEventListener != null) {
                mapViewEventListener.onMapViewInitialized(this);
            }
        });
    }

    // --- input ---

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            if (mapViewEventListener != null) {
                mapViewEventListener.onMapViewDragEnded(this, center);
                mapViewEventListener.onMapViewMoveFinished(this, center);
            }
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    private void tap(float x, float y) {
        if (balloon != null && selectedItem != null && x >= balloon.getLeft() && x < balloon.getRight()
                && y >= balloon.getTop() && y < balloon.getBottom()) {
            if (poiItemEventListener != null) {
                poiItemEventListener.onCalloutBalloonOfPOIItemTouched(this, selectedItem);
                poiItemEventListener.onCalloutBalloonOfPOIItemTouched(this, selectedItem, MapPOIItem.CalloutBalloonButtonType.MainButton);
            }
            return;
        }
        for (int i = poiItems.size() - 1; i >= 0; i--) {
            MapPOIItem item = poiItems.get(i);
            if (item.getMapPoint() != null && bounds(item).contains(x, y)) {
                select(item);
                if (poiItemEventListener != null) {
                    poiItemEventListener.onPOIItemSelected(this, item);
                }
                return;
            }
        }
        select(null);
        if (mapViewEventListener != null) {
            mapViewEventListener.onMapViewSingleTapped(this, pointAt(x, y));
        }
    }

    private void select(MapPOIItem item) {
        selectedItem = item;
        if (balloon != null) {
            removeView(balloon);
            balloon = null;
        }
        if (item != null && item.isShowCalloutBalloonOnTouch()) {
            View view = calloutBalloonAdapter != null ? calloutBalloonAdapter.getCalloutBalloon(item) : null;
            if (view == null) {
                TextView text = new TextView(getContext());
                text.setText(item.getItemName());
                text.setTextColor(Color.BLACK);
                text.setBackgroundColor(Color.WHITE);
                int padding = Math.round(8 * getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
                view = text;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            balloon = view;
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    // --- drawing ---

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MapCircle circle : circles) {
            if (circle.getCenter() == null) {
                continue;
            }
            MapPoint.GeoCoordinate c = circle.getCenter().getMapPointGeoCoord();
            PointF point = screenOf(c.latitude, c.longitude);
            float radius = circle.getRadius() * (float) (scale() / (2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(c.latitude))));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(point.x, point.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (MapPOIItem item : poiItems) {
            if (item.getMapPoint() == null) {
                continue;
            }
            RectF bounds = bounds(item);
            Bitmap image = imageOf(item);
            if (image != null) {
                canvas.drawBitmap(image, null, bounds, paint);
            } else {
                paint.setColor(item.getMarkerType() == MapPOIItem.MarkerType.RedPin ? Color.RED
                        : item.getMarkerType() == MapPOIItem.MarkerType.YellowPin ? Color.YELLOW : Color.BLUE);
                canvas.drawCircle(bounds.centerX(), bounds.top + bounds.width() / 2, bounds.width() / 2, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingFit != null && w > 0 && h > 0) {
            List<double[]> boxes = pendingFit;
            post(() -> fit(boxes));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (balloon != null && selectedItem != null && selectedItem.getMapPoint() != null) {
            RectF bounds = bounds(selectedItem);
            int width = balloon.getMeasuredWidth();
            int height = balloon.getMeasuredHeight();
            int x = Math.round(bounds.centerX() - width / 2f);
            int y = Math.round(bounds.top - height);
            balloon.layout(x, y, x + width, y + height);
        }
    }

    private RectF bounds(MapPOIItem item) {
        MapPoint.GeoCoordinate c = item.getMapPoint().getMapPointGeoCoord();
        PointF point = screenOf(c.latitude, c.longitude);
        Bitmap image = imageOf(item);
        float density = getResources().getDisplayMetrics().density;
        float width = image != null ? image.getWidth() : 24 * density;
        float height = image != null ? image.getHeight() : 24 * density;
        float anchorX = item.getMarkerType() == MapPOIItem.MarkerType.CustomImage ? item.getCustomImageAnchorX() : 0.5f;
        float anchorY = item.getMarkerType() == MapPOIItem.MarkerType.CustomImage ? item.getCustomImageAnchorY() : 1f;
        float left = point.x - width * anchorX;
        float top = point.y - height * anchorY;
        return new RectF(left, top, left + width, top + height);
    }

    private Bitmap imageOf(MapPOIItem item) {
        int id = item.getCustomImageResourceId();
        if (item.getMarkerType() != MapPOIItem.MarkerType.CustomImage || id == 0) {
            return null;
        }
        Bitmap image = images.get(id);
        if (image == null) {
            image = BitmapFactory.decodeResource(getResources(), id);
            if (image != null) {
                images.put(id, image);
            }
        }
        return image;
    }

    // --- projection (Web Mercator, 256 dp tiles; level L shows as much as web zoom 20 - L) ---

    private double scale() {
        return scaleAt(zoomLevel);
    }

    private double scaleAt(int level) {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, 20 - level);
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }

    private int viewWidth() {
        return getWidth() > 0 ? getWidth() : Math.round(360 * getResources().getDisplayMetrics().density);
    }

    private int viewHeight() {
        return getHeight() > 0 ? getHeight() : Math.round(640 * getResources().getDisplayMetrics().density);
    }

    private PointF screenOf(double latitude, double longitude) {
        double scale = scale();
        MapPoint.GeoCoordinate c = center.getMapPointGeoCoord();
        return new PointF((float) (worldX(longitude, scale) - worldX(c.longitude, scale) + viewWidth() / 2.0),
                (float) (worldY(latitude, scale) - worldY(c.latitude, scale) + viewHeight() / 2.0));
    }

    private MapPoint pointAt(float x, float y) {
        double scale = scale();
        MapPoint.GeoCoordinate c = center.getMapPointGeoCoord();
        double worldX = worldX(c.longitude, scale) + x - viewWidth() / 2.0;
        double worldY = worldY(c.latitude, scale) + y - viewHeight() / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * worldY / scale)));
        return MapPoint.mapPointWithGeoCoord(latitude, worldX / scale * 360.0 - 180.0);
    }

    /** {south, west, north, east} of a circle. */
    private static double[] box(MapCircle circle) {
        MapPoint.GeoCoordinate c = circle.getCenter().getMapPointGeoCoord();
        double latitudeDelta = Math.toDegrees(circle.getRadius() / 6378137.0);
        double longitudeDelta = latitudeDelta / Math.max(0.01, Math.cos(Math.toRadians(c.latitude)));
        return new double[]{c.latitude - latitudeDelta, c.longitude - longitudeDelta,
                c.latitude + latitudeDelta, c.longitude + longitudeDelta};
    }

    /**
     * Centres the boxes and takes the lowest level that shows them all; before the view has a size
     * this waits for it.
     */
    private void fit(List<double[]> boxes) {
        if (boxes.isEmpty()) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            pendingFit = boxes;
            return;
        }
        pendingFit = null;
        double south = 90, west = 180, north = -90, east = -180;
        for (double[] b : boxes) {
            south = Math.min(south, b[0]);
            west = Math.min(west, b[1]);
            north = Math.max(north, b[2]);
            east = Math.max(east, b[3]);
        }
        float padding = 16 * getResources().getDisplayMetrics().density;
        int level = MIN_LEVEL;
        for (; level < MAX_LEVEL; level++) {
            double scale = scaleAt(level);
            double width = worldX(east, scale) - worldX(west, scale);
            double height = worldY(south, scale) - worldY(north, scale);
            if (width <= viewWidth() - 2 * padding && height <= viewHeight() - 2 * padding) {
                break;
            }
        }
        double scale = scaleAt(0);
        double middleY = (worldY(south, scale) + worldY(north, scale)) / 2;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * middleY / scale)));
        setZoomLevel(level, false);
        setMapCenterPoint(MapPoint.mapPointWithGeoCoord(latitude, (west + east) / 2), false);
    }

    private void redraw() {
        invalidate();
        requestLayout();
    }

    /** Listeners hear of a programmatic change of the centre after it, on the main thread. */
    private void moved() {
        if (movePending) {
            return;
        }
        movePending = true;
        post(() -> {
            movePending = false;
            if (mapViewEventListener != null) {
                mapViewEventListener.onMapViewCenterPointMoved(this, center);
                mapViewEventListener.onMapViewMoveFinished(this, center);
            }
        });
    }
}
