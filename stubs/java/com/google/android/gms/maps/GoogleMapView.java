// Part of the Google Maps stand-in: the view of a SupportMapFragment. It draws a plain background
// with the map's circles and markers where the camera puts them, shows the info window of the
// marker whose window is open, and turns taps and drags into the map's clicks and camera moves.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

final class GoogleMapView extends FrameLayout {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private View infoWindow;
    private Marker infoWindowMarker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    GoogleMapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setBackgroundColor(0xFFE5E3DF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Circle circle : map.circles()) {
            if (circle.getCenter() == null) {
                continue;
            }
            PointF center = projection.toScreen(circle.getCenter());
            float radius = (float) circle.getRadius() * projection.pixelsPerMetre(circle.getCenter().latitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(center.x, center.y, radius, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(center.x, center.y, radius, paint);
            }
        }
        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            RectF bounds = markerBounds(marker, projection);
            paint.setAlpha(255);
            Bitmap bitmap = bitmapOf(marker);
            paint.setAlpha(Math.round(marker.getAlpha() * 255));
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                paint.setAlpha(Math.round(marker.getAlpha() * 255));
                canvas.drawCircle(bounds.centerX(), bounds.top + bounds.width() / 2, bounds.width() / 2, paint);
            }
            paint.setAlpha(255);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && infoWindowMarker != null && infoWindowMarker.getPosition() != null) {
            RectF bounds = markerBounds(infoWindowMarker, map.getProjection());
            int width = infoWindow.getMeasuredWidth();
            int height = infoWindow.getMeasuredHeight();
            int x = Math.round(bounds.centerX() - width / 2f);
            int y = Math.round(bounds.top - height);
            infoWindow.layout(x, y, x + width, y + height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    map.tap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragEnded();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The top marker whose picture covers the point, or null. */
    Marker markerAt(float x, float y, List<Marker> markers) {
        Projection projection = map.getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() != null && markerBounds(marker, projection).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    void showInfoWindow(Marker marker, View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindowMarker = marker;
        infoWindow = window;
        if (window != null) {
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    /** The default info window: the marker's title (and snippet) on white. */
    View defaultInfoWindow(Marker marker) {
        TextView text = new TextView(getContext());
        text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
        text.setTextColor(Color.BLACK);
        return frame(text);
    }

    View frame(View contents) {
        FrameLayout frame = new FrameLayout(getContext());
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }

    private RectF markerBounds(Marker marker, Projection projection) {
        PointF point = projection.toScreen(marker.getPosition());
        Bitmap bitmap = bitmapOf(marker);
        float density = getResources().getDisplayMetrics().density;
        float width = bitmap != null ? bitmap.getWidth() : 24 * density;
        float height = bitmap != null ? bitmap.getHeight() : 24 * density;
        float left = point.x - width * marker.getAnchorU();
        float top = point.y - height * marker.getAnchorV();
        return new RectF(left, top, left + width, top + height);
    }

    private Bitmap bitmapOf(Marker marker) {
        BitmapDescriptor icon = marker.getIcon();
        return icon == null ? null : icon.getBitmap(getResources());
    }
}
