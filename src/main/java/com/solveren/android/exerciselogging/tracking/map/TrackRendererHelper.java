package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.maps.GeoPoint;

/**
 * What the TrackRenderer needs from the view it draws into: on a map (TrackRendererHelperMap) or
 * on a plain view without a map (TrackRendererHelperNoMap). Geo rectangles are in microdegrees,
 * longitude as x and latitude as y, top holding the lowest latitude.
 */
public interface TrackRendererHelper {

    void initializeView();

    void clearView();

    /** Redraws the whole view when the boundary changed, else only invalidationArea. */
    void invalidate(Rect invalidationArea, boolean isBoundaryChanged);

    /** Moves and zooms the view so that the track boundary fits in the drawing area. */
    void fitTrackBoundaryToView(RectF geoTrackBoundaryRect);

    /** Centers the view on the location, first zooming to the overview level if asked. */
    void centerOnLocation(GeoPoint currentLocation, boolean zoomToOverview);

    /** The part of the world the view shows now. */
    RectF getViewBoundaryInGeoCoords();

    void setStartEndPoint(Point startPoint, Point endPoint, int accuracyCircleRadius);

    BitmapDrawable loadBluePointBitmap();

    void setBitmap(Bitmap pathBitmap);

    void toPixels(int latitudeE6, int longitudeE6, Point result);

    /** A distance in meters as pixels at the view's scale. */
    int getPixels(int meters);

    void setTrackDrawingAreaWithMargin(Rect trackDrawingArea, int margin);

    Rect getTrackDrawingArea();

    int getDesiredTrackDrawingAreaMargin();

    /** Takes the view as it is now as the base of the projection used by toPixels. */
    void saveViewMetadataAndUpdateProjection();
}
