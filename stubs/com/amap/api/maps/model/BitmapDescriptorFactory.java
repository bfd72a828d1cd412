// Stand-in for the AMap 3D map SDK's BitmapDescriptorFactory (a renderer, not rebuilt here): wraps a bitmap as a marker icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** A null bitmap (e.g. a missing resource) gives null, as no icon can be made from it. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
