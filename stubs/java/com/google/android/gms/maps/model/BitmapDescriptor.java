// Stand-in for the Maps SDK's BitmapDescriptor: a marker picture, from a resource or a bitmap.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Stand-in only: the resource the picture comes from, or 0 for a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** Stand-in only: the picture, decoded on first use; null when it cannot be decoded. */
    public Bitmap getBitmap(Resources resources) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        return bitmap;
    }
}
