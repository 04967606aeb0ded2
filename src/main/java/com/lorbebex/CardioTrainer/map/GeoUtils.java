package com.lorbebex.CardioTrainer.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Projection;

/**
 * Converts geo rectangles (microdegrees, longitude as x, latitude as y, top holding the lowest
 * latitude) to screen rectangles (top above bottom) through a map Projection.
 */
final class GeoUtils {

    private GeoUtils() {
    }

    static Rect convertGeoRectToPixelRect(Projection projection, RectF geoRect) {
        Point lowerLeft = projection.toPixels(new GeoPoint((int) geoRect.top, (int) geoRect.left), null);
        Point upperRight = projection.toPixels(new GeoPoint((int) geoRect.bottom, (int) geoRect.right), null);
        return new Rect(lowerLeft.x, upperRight.y, upperRight.x, lowerLeft.y);
    }
}
