package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.maps.GeoPoint;
import com.lorbebex.noom.R;

/**
 * Map-free renderer helper: view and projection work is delegated to TrackNoMapView, and the
 * map-only calls are no-ops.
 */
public class TrackRendererHelperNoMap implements TrackRendererHelper {
    TrackNoMapView trackNoMapView = null;

    private static final float SCREEN_EXPAND_RATE = 0.15f;
    float extendedBoundaryRectangleHeight = 0;
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;

    public TrackRendererHelperNoMap(TrackNoMapView trackNoMapView) {
        super();
        this.trackNoMapView = trackNoMapView;
    }

    @Override
    public void centerOnLocation(GeoPoint currentLocation, boolean shouldZoomToOverViewFirst) {
        // Does nothing.
    }

    @Override
    public void saveViewMetadataAndUpdateProjection() {
    	// Does nothing.
    }
    
    @Override
    public RectF getViewBoundaryInGeoCoords(){
    	return trackNoMapView.getViewBoundaryInGeoCoords();
    }
    

    @Override
    public void initializeView() {
        // do nothing
    }

    @Override
    public void clearView() {
        // do nothing
    }

    @Override
    public void invalidate(Rect invalidationArea, boolean isBoundaryChanged) {
        // When the boundary changes, the whole view is redrawn. Otherwise only invalidationArea is
        // redrawn.
        if (isBoundaryChanged) {
            trackNoMapView.invalidate();
        } else {
            trackNoMapView.invalidate(invalidationArea);
        }
    }

    /**
     * Returns a box centred on the track, stretched on one axis to the bitmap's aspect ratio and
     * padded on every side.
     */
    private RectF getExtendedTrackBoundaryRectInGeo (RectF trackBoundaryRectInGeo) {
        // keeping this in case we want to change in the future.
        float scaleToMakeViewableAreaSlightlyLargerThanThePath = 1;

        RectF extendedBoundary = null;

        float trackStraightLineXLength;
        float trackStraightLineYLength;

        float currentAspectRatio;

        float xCenter;
        float yCenter;
        float xDiffFromCenter;
        float yDiffFromCenter;

        float boundaryOfWantedAspectRatioBasedOnTrackWidth;
        float boundaryOfWantingAspectRatioBasedOnTrackHeight;

    	final float baseAspectRatio;
        if (bitmapHeight > 0 && bitmapWidth > 0) {
            // Example: a 400x600 bitmap gives 600 / 500 = 1.2. Until setBitmap runs, the sizes are
            // 0 and 1.5 is used.
            baseAspectRatio = (float)bitmapHeight/(bitmapWidth + 100);

        } else {
        	baseAspectRatio = 1.5f;
        }

        RectF rectToModifyPanOn = trackBoundaryRectInGeo;

        trackStraightLineXLength = rectToModifyPanOn.width();
        trackStraightLineYLength = rectToModifyPanOn.height();

    	// A zero width gives Infinity, so the widen branch is taken. A zero-size track gives NaN,
    	// so the else branch is taken and the result is a zero-size rect.
    	currentAspectRatio = trackStraightLineYLength/trackStraightLineXLength;

        boundaryOfWantedAspectRatioBasedOnTrackWidth = ((trackStraightLineXLength * baseAspectRatio) * scaleToMakeViewableAreaSlightlyLargerThanThePath);
        boundaryOfWantingAspectRatioBasedOnTrackHeight = ((trackStraightLineYLength / baseAspectRatio) * scaleToMakeViewableAreaSlightlyLargerThanThePath);

        // get the center point of rectToModifyPanOn.  We Need this so we know what the new points to use to define
        // the extended bounds will be.
        xCenter = rectToModifyPanOn.centerX(); //megaE6Long
        // This is the full span, not the half-span, so the 0.65 factor below includes the half.
        xDiffFromCenter = rectToModifyPanOn.width();

        yCenter = rectToModifyPanOn.centerY(); //megaE6Lat
        yDiffFromCenter = rectToModifyPanOn.height();

        // Example: a track 1000 wide and 3000 tall with base 1.2 has ratio 3.0, so xDiff = 3000 /
        // 1.2 = 2500. After the 0.65 factor the box is 3250 by 3900, exactly 1.2.
        if  (currentAspectRatio > baseAspectRatio) {
            // track is taller than the display ratio: widen it
            xDiffFromCenter = boundaryOfWantingAspectRatioBasedOnTrackHeight;
        } else{
            // track is wider than the display ratio: make it taller
            yDiffFromCenter = boundaryOfWantedAspectRatioBasedOnTrackWidth;
        }

        // Half of each span plus an extra SCREEN_EXPAND_RATE of it as margin on each side.
        float leftScreenSide = xCenter - xDiffFromCenter * 0.65f;
        float rightScreenSide = xCenter + xDiffFromCenter * 0.65f;

        float topScreenSide = yCenter - yDiffFromCenter * 0.65f;
        float bottomScreenSide = yCenter + yDiffFromCenter * 0.65f;


        extendedBoundary = new RectF(leftScreenSide, topScreenSide, rightScreenSide, bottomScreenSide);

        return extendedBoundary;
    }


    @Override
    public void fitTrackBoundaryToView(RectF trackBoundaryFromTrackRendererRectInGeo) {
        RectF extendedRec = getExtendedTrackBoundaryRectInGeo(trackBoundaryFromTrackRendererRectInGeo);
        trackNoMapView.updateProjectionToFitTrackBoundary(extendedRec);
        // The height is truncated to a whole number. getPixels uses it as the on-screen latitude
        // span.
        extendedBoundaryRectangleHeight = (int) extendedRec.height();
    }

    @Override
    public void setStartEndPoint (android.graphics.Point start, android.graphics.Point end, int accuracyInPixels) {
        trackNoMapView.setStartEndPoint(start, end, accuracyInPixels);
    }

    @Override
    public BitmapDrawable loadBluePointBitmap(){
        // The cast fails if blue_dot is not a bitmap drawable.
        return (BitmapDrawable)  trackNoMapView.getResources().getDrawable(com.solveren.android.exerciselogging.R.drawable.blue_dot);
    }

    @Override
    public void setBitmap( Bitmap bitmap) {
        trackNoMapView.setBitmap(bitmap);

        // bitmap must not be null. The sizes only affect later fits; the current projection is not
        // refitted.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    @Override
    public void toPixels(int x, int y, Point pixelsPoint) {
            trackNoMapView.toPixels(x , y, pixelsPoint);
    }

    @Override
    public int getPixels(int meters) {
            float screenToMeter;
        float xLengthInMegaEfromTrackDrawer;

            // The bitmap height in pixels covers the extended boundary height in microdegrees of latitude;
            // convert that height to meters and scale the given meters to pixels.

        // 1000000 MicroDegrees in a Degree


        float oneMegaELatInMeters = 111000;
            // Example: an extended height of 2000 gives 2000 * 111000 / 1000000 = 222 m. With
            // bitmapHeight 600 and 37 m, that is 600 * 37 / 222 = 100 px.
            xLengthInMegaEfromTrackDrawer = extendedBoundaryRectangleHeight;

            // the distance of a degree changes depending on the where on the earth we are so this value is
            // only approximate but should be better than nothing, right?
            screenToMeter = ((xLengthInMegaEfromTrackDrawer * oneMegaELatInMeters) / 1000000f);


            // This fails if fitTrackBoundaryToView has not run or the extended height is zero:
            // screenToMeter is 0, so the result is Integer.MAX_VALUE, or 0 when meters is 0. The
            // bitmapHeight * meters product is int arithmetic and wraps past Integer.MAX_VALUE.
            return (int) (bitmapHeight * meters / screenToMeter);
    }

    @Override
    public void setTrackDrawingAreaWithMargin(Rect trackDrawingArea, int margin) {
        // Remember this for use in getTrackDrawingArea() and getDesiredTrackDrawingAreaMargin().
        trackNoMapView.setTrackDrawingAreaWithMargin(trackDrawingArea, margin);

    }

    @Override
    public Rect getTrackDrawingArea() {
    	return trackNoMapView.getTrackDrawingArea();
    }

    @Override
    public int getDesiredTrackDrawingAreaMargin() {
        return trackNoMapView.getTrackDrawingAreaMargin();
    }
}
