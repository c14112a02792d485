// Stand-in for android-maps-utils' DefaultClusterRenderer: draws each group of at least four items
// as one cluster marker (a circle showing the count) and every other item as its own marker, with
// the before/after hooks subclasses override.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final Context context;
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private final List<Marker> markers = new ArrayList<>();
    private int minClusterSize = 4;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    /** Replaces the markers drawn before with markers for these clusters. */
    public void onClustersChanged(List<? extends Cluster<T>> clusters) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                markers.add(marker);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition())
                            .title(item.getTitle()).snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    markers.add(marker);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /** By default the cluster shows its count in a circle. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF0099CC);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(cluster.getSize()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.5f);
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }
}
