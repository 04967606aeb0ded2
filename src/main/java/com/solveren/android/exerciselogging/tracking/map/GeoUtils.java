/*
 * Turns a location into a GeoPoint and converts rectangles between microdegree and pixel space. It
 * does this by projecting two opposite corners and rebuilding the rectangle from them.
 */
package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Projection;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;

/**
 * Conversions between locations, geo rectangles (microdegrees, longitude as x, latitude as y, top
 * holding the lowest latitude) and screen rectangles (top above bottom) through a map Projection.
 */
final class GeoUtils {

    private GeoUtils() {
    }

    static GeoPoint convertLocationToGeoPoint(CompactLocation location) {
        return new GeoPoint(LocationUtils.convertToE6(location.getLatitude()),
                LocationUtils.convertToE6(location.getLongitude()));
    }

    /**
     * The geo top and left (lowest latitude, west) give the lower-left corner, and the opposite
     * corner gives the upper-right. Pixel y grows downward, so the upper-right point supplies the
     * pixel top. The float edges are truncated to int microdegrees.
     */
    static Rect convertGeoRectToPixelRect(Projection projection, RectF geoRect) {
        Point lowerLeft = projection.toPixels(new GeoPoint((int) geoRect.top, (int) geoRect.left), null);
        Point upperRight = projection.toPixels(new GeoPoint((int) geoRect.bottom, (int) geoRect.right), null);
        return new Rect(lowerLeft.x, upperRight.y, upperRight.x, lowerLeft.y);
    }

    /**
     * This is the reverse of the method above: the pixel bottom-left maps to the lowest latitude,
     * which becomes the geo top.
     */
    static RectF convertPixelRectToGeoRect(Projection projection, Rect pixelRect) {
        GeoPoint lowerLeft = projection.fromPixels(pixelRect.left, pixelRect.bottom);
        GeoPoint upperRight = projection.fromPixels(pixelRect.right, pixelRect.top);
        return new RectF(lowerLeft.getLongitudeE6(), lowerLeft.getLatitudeE6(),
                upperRight.getLongitudeE6(), upperRight.getLatitudeE6());
    }
}
