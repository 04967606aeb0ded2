/*
 * Does the renderer's map work on a TrackMapView: it adds a TrackPathOnMapOverlay that shows the
 * track bitmap, and uses MapControlHelper to pan and zoom. To avoid projecting every point through
 * the map, it stores the visible area as a rectangle in millionths of a degree, with the inverse
 * width and height, and toPixels scales coordinates to bitmap pixels in a straight line.
 * initializeView must run first because it sets the projection and overlay the other methods use.
 * setTrackDrawingAreaWithMargin must come before fitTrackBoundaryToView or centerOnLocation, and
 * after each view change updateProjectionWithCurrentView must run, or toPixels works from old
 * bounds.
 */
package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.lorbebex.CardioTrainer.map.MapControlHelper;
import com.lorbebex.noom.R;

import java.util.List;

public class TrackRendererHelperMap implements TrackRendererHelper {
    /* 
     * Projection of the area currently seen on the map and relative transformation factors
     * used to convert points of coordinates from latitude, longitude to pixels on the bitmap
     */
    private float reciprocalMapViewBoundaryWidth;
    private float reciprocalMapViewBoundaryHeight;

    /**
     * Pixels taken off each side of the drawing area when fitting the track into it.
     */
    private int trackDrawingAreaMargin;
    private TrackMapView mapView = null;
    private Projection projectionOfMap = null;
    private TrackPathOnMapOverlay trackMapOverlay = null;
    private Rect trackDrawingArea = null;
    boolean isTrackPointBoundaryRectEmpty = true;
    private RectF bitmapRectangle = new RectF();
    private RectF mapViewBoundaryRect = new RectF();
	private MapControlHelper mapControlHelper;

	public TrackRendererHelperMap(TrackMapView mapView) {
		this.mapView = mapView;
		this.mapControlHelper = new MapControlHelper(mapView);
	}
	
	@Override
	public void initializeView() {
        /* Adding custom overlay with the paths to the map view */
        this.projectionOfMap = mapView.getProjection();
        List<Overlay> overlay_list = mapView.getOverlays(); 
        trackMapOverlay = new TrackPathOnMapOverlay(mapView);
        overlay_list.add(trackMapOverlay);
        
        mapView.invalidate();
	}

	@Override
	public void clearView() {
	    mapView.getOverlays().remove(trackMapOverlay);
	}
	
	@Override
	public void invalidate(Rect invalidationArea, boolean isBoundaryChanged) {
        // When the boundary changed, the whole map is repainted and the area is ignored.
        if (isBoundaryChanged) {
            mapView.invalidate();
        } else {
            mapView.invalidate(invalidationArea);
        }
	}

	@Override
	public void fitTrackBoundaryToView(RectF geoTrackBoundaryRect) {
        // Works on a copy, so the stored drawing area is not shrunk. For example, (0,0,480,800)
        // with margin 20 becomes (20,20,460,780).
        Rect trackDrawingAreaWithMargin = new Rect(this.trackDrawingArea);
        trackDrawingAreaWithMargin.inset(trackDrawingAreaMargin, trackDrawingAreaMargin);
        this.mapControlHelper.fitRectangleInArea(geoTrackBoundaryRect,
                trackDrawingAreaWithMargin);
        trackMapOverlay.setTrackGeoBoundaryRectangle(geoTrackBoundaryRect);

        /* Setting track path overlay to use current well-known pixel based layout */
        trackMapOverlay.saveMetadataForCurrentView();

        // Saves the overlay's view metadata first, then recomputes the projection bounds for the
        // view the fit has just set.
        isTrackPointBoundaryRectEmpty = geoTrackBoundaryRect == null || geoTrackBoundaryRect.isEmpty();
        updateProjectionWithCurrentView();
	}

    @Override
    public void centerOnLocation(GeoPoint currentLocation, boolean zoomToOverview) {
        
        if (zoomToOverview) {
            // Zoom level 16 is set only when an overview is asked for; otherwise the current zoom
            // stays.
            mapView.getController().setZoom(16);
        }
        // Centers on the drawing area rather than the whole view.
        Point drawingAreaCenter = new Point(trackDrawingArea.centerX(), trackDrawingArea.centerY());
        this.mapControlHelper.alignGeoPointWithPixelPoint(currentLocation, drawingAreaCenter);
        trackMapOverlay.saveMetadataForCurrentView();
        updateProjectionWithCurrentView();
    }

    
    /* we keep an updated projection of the view
     * to speed up the per point conversion from geo to view coordinates
     */
    private void updateProjectionWithCurrentView() {
        // Pixel (0, height) is the bottom-left corner, so top and left hold the southern latitude
        // and western longitude; top is smaller than bottom, which matches the renderer's boundary
        // rectangle. For example, a view from latitude 45.0 to 45.1 gives top 45000000, bottom
        // 45100000 and a height reciprocal of 1/100000.
        GeoPoint topLeft = this.projectionOfMap.fromPixels(0, mapView.getHeight());
        GeoPoint bottomRight = this.projectionOfMap.fromPixels(mapView.getWidth(), 0);
        mapViewBoundaryRect.top = topLeft.getLatitudeE6();
        mapViewBoundaryRect.left = topLeft.getLongitudeE6();
        mapViewBoundaryRect.bottom = bottomRight.getLatitudeE6();
        mapViewBoundaryRect.right = bottomRight.getLongitudeE6();
        reciprocalMapViewBoundaryWidth = 1.0f / (mapViewBoundaryRect.right - mapViewBoundaryRect.left);
        reciprocalMapViewBoundaryHeight = 1.0f / (mapViewBoundaryRect.bottom - mapViewBoundaryRect.top);
    }

    @Override
    public RectF getViewBoundaryInGeoCoords() {
	    return mapViewBoundaryRect;
	}
	
	@Override
	public void setStartEndPoint(Point startPoint, Point endPoint, int accuracyCircleRadius) {
		this.trackMapOverlay.setStartEndPoint(startPoint, endPoint, accuracyCircleRadius);
	}
	

    @Override
    public BitmapDrawable loadBluePointBitmap() {
        return (BitmapDrawable) mapView.getResources().getDrawable(com.solveren.android.exerciselogging.R.drawable.blue_dot); 
    }

    @Override
    public void setBitmap(Bitmap pathBitmap) {
	    this.trackMapOverlay.setBitmap(pathBitmap);
	    this.bitmapRectangle.set(0, 0, pathBitmap.getWidth(), pathBitmap.getHeight());
	}

    @Override
    public void toPixels(int latitudeE6, int longitudeE6, Point result) {
        // Uses the bitmap's size, not the view's, and flips y because latitude grows upward. For
        // example, with a 480x800 bitmap and a view spanning longitude 7000000–7100000 and
        // latitude 45000000–45100000, the point (45025000, 7050000) gives factors 0.5 and 0.25, so
        // x is 240 and y is 800−200=600.
        float factorX = this.reciprocalMapViewBoundaryWidth * (longitudeE6 - mapViewBoundaryRect.left);
        float factorY = this.reciprocalMapViewBoundaryHeight * (latitudeE6 - mapViewBoundaryRect.top);

        result.x = (int)(bitmapRectangle.right * factorX);
        // from the Cartesian plane to the bitmap
        result.y = (int)(bitmapRectangle.bottom - bitmapRectangle.bottom * factorY);
    }

  @Override
    public int getPixels(int meters) {
        // Converts meters to pixels at the current zoom with the map projection's equator-based
        // conversion, then truncates to an integer.
        return (int)projectionOfMap.metersToEquatorPixels(meters);
    }

    @Override
    public void setTrackDrawingAreaWithMargin(Rect trackDrawingArea, int margin) {
        // The overlay gets the same area object, so both use one rectangle.
        this.trackDrawingArea = trackDrawingArea;
        this.trackDrawingAreaMargin = margin;
        this.trackMapOverlay.setTrackDrawingArea(trackDrawingArea);
    }
    
    @Override
    public Rect getTrackDrawingArea() {
        return trackDrawingArea;
    }

    @Override
    public int getDesiredTrackDrawingAreaMargin() {
        return trackDrawingAreaMargin;
    }

    /**
     * Saves the overlay metadata for the current view and then updates the view projection
     * used by the drawing operations that follow.
     */
    @Override
    public void saveViewMetadataAndUpdateProjection() {
        this.trackMapOverlay.saveMetadataForCurrentView();
        updateProjectionWithCurrentView();
    }

    public int getZoomLevel() {
        return this.mapView.getZoomLevel();
    }
}
