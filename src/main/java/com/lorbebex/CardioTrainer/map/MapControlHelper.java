package com.lorbebex.CardioTrainer.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Projection;

/**
 * Helper class for controlling the map and the track in the map.
 */

public class MapControlHelper {

    public static final int DEFAULT_ZOOM_LEVEL = 16;
    private final MapView mapView;
    private static final int MIN_ZOOM_LEVEL = 1;
    
    // Upper zoom level used when fitting a rectangle into the map.
    private static final int MAX_ZOOM_LEVEL_FOR_FITTING = Math.min(21, DEFAULT_ZOOM_LEVEL);

    public MapControlHelper(MapView mapView) {
        this.mapView = mapView;
    }
    
    /**
     * Calculates the difference between the geopoint and pixel point and offsets the current map
     * center by this difference.
     * @param geoPoint GeoPoint.
     * @param pixelPoint x,y pixel in device coordinates
     */
    public void alignGeoPointWithPixelPoint(GeoPoint geoPoint, Point pixelPoint) {
        Projection projection = mapView.getProjection();
        
        Point mapPixelCenter = getMapCenter();
        
        Point geoCenterInPixels = projection.toPixels(geoPoint, null);
        
        // The geo point must end up at pixelPoint, so the new center sits at the geo point's
        // current pixel plus the offset from pixelPoint to the view center. Example: center
        // (240,400), pixelPoint (240,300), geo point at (100,100) gives a new center at (100,200).
        // After that the point lies 100 px above center, at (240,300).
        int shiftedCenterX = geoCenterInPixels.x + (mapPixelCenter.x - pixelPoint.x); 
        int shiftedCenterY = geoCenterInPixels.y + (mapPixelCenter.y - pixelPoint.y); 
        
        GeoPoint shiftedGeoCenter = projection.fromPixels(shiftedCenterX, shiftedCenterY);
        
        mapView.getController().setCenter(shiftedGeoCenter);
    }
    
    /**
     * Works just like com.google.android.maps.MapController.zoomToSpan( int latSpanE6, int lonSpanE6) method
     * except it takes into the account the desired usage area of the view.
     * <p>
     * On exit current map center and zoom level will be set so that the geoSpan will fit
     * in to mapOuterRect.
     * This method uses "trial and error", zooming out step by step until the geoSpan fits.
     * @param geoSpan area defined in geo coordinates we'd like to fit into the map view
     * @param mapOuterRect pixel coordinate rectangle defining the outer edges of the map
     */
    public void fitRectangleInArea(RectF geoSpan, Rect mapOuterRect) {
        MapController mapController = mapView.getController();
        
        Point mapCenter = new Point(mapOuterRect.centerX(), mapOuterRect.centerY());
        // GeoPoint takes latitude first, and geoSpan keeps latitude E6 in y and longitude E6 in x,
        // so centerY comes first.
        GeoPoint geoSpanCenter = new GeoPoint((int)geoSpan.centerY(), (int)geoSpan.centerX());
        
        // Order matters. Zoom roughly, center, cap the zoom, then only zoom out. The loop can
        // never zoom in, so it must start at or above the level that fits.
        approximatelyZoomToSpan(geoSpan, mapOuterRect);
        alignGeoPointWithPixelPoint(geoSpanCenter, mapCenter);

        enforceMaximumZoomLimit(mapController, mapCenter, geoSpanCenter);

        int zoomLevel = mapView.getZoomLevel();
        // Stops at MIN_ZOOM_LEVEL even if the span still does not fit. Each step re-aligns because
        // setZoom keeps the view center, which can differ from mapCenter.
        while (zoomLevel > MIN_ZOOM_LEVEL && !doesRectangleFitArea(geoSpan, mapOuterRect)) {
            zoomLevel--;
            mapController.setZoom(zoomLevel);
            alignGeoPointWithPixelPoint(geoSpanCenter, mapCenter);
        }
    }

	/**
	 * Caps the zoom at MAX_ZOOM_LEVEL_FOR_FITTING so tiny or single-point spans are not shown
	 * closer than that, then re-centers.
	 */
	private void enforceMaximumZoomLimit(MapController mapController, Point mapCenter,
			GeoPoint geoSpanCenter) {
		int zoomLevel = mapView.getZoomLevel();
        if (zoomLevel > MAX_ZOOM_LEVEL_FOR_FITTING) {
        	mapController.setZoom(MAX_ZOOM_LEVEL_FOR_FITTING);
        	alignGeoPointWithPixelPoint(geoSpanCenter, mapCenter);
        	zoomLevel = MAX_ZOOM_LEVEL_FOR_FITTING;
        }
	}
    


    public void approximatelyZoomToSpan(RectF geoSpan, Rect mapOuterRect) {
        RectF boundaryRect = computeZoomRectForTargetArea(geoSpan, mapOuterRect);
        MapController controller = mapView.getController();
        
        // zoomToSpan takes the latitude span then the longitude span, hence height before width.
        controller.zoomToSpan((int) boundaryRect.height(), (int) boundaryRect.width());
    }

    
    private boolean doesRectangleFitArea(RectF geoRect, Rect mapOuterRect) {
        Rect targetRectInMapPixels = GeoUtils.convertGeoRectToPixelRect(mapView.getProjection(), geoRect);
        
        return mapOuterRect.contains(targetRectInMapPixels);
    }
    

    public Point getMapCenter() {
        // Integer division rounds down for odd view sizes.
        return new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }
    
    
	/**
     * Calculates the zoom rect.
     * <p>
     * Creates a map zoom rectangle from geo coordinate space geoTargetRectangle in such a manner that
     * it is equivalent to geoTargetRectangle in pixel coordinates with margins added for the space
     * between mapOuterRect and the edges of the map view.
     * Adjusted map zoom rectangle will be used for map zooming.
     * @param geoTargetRectangle input map zoom rectangle
     * @param mapOuterRect pixel rectangle the geoTargetRectangle should occupy
     * @return adjusted map zoom rectangle
     */
    private RectF computeZoomRectForTargetArea(RectF geoTargetRectangle, Rect mapOuterRect) {
        // geo units per pixel
        float heightFactor = geoTargetRectangle.height() / mapOuterRect.height();
        // A zero-height or zero-width mapOuterRect makes these float divisions infinite or NaN
        // rather than throwing. Example: 2000 geo units over 200 px gives 10 units/px, so a 50 px
        // top margin adds 500 units.
        float widthFactor = geoTargetRectangle.width() / mapOuterRect.width();
        
        int mapHeight = mapView.getHeight(); 
        int mapWidth = mapView.getWidth();

        RectF extendedGeoRect = new RectF(geoTargetRectangle);
        addMarginsToRectangle(extendedGeoRect,
                convertPixelSpanToGeoSpan(heightFactor, 0, mapOuterRect.top),
                convertPixelSpanToGeoSpan(widthFactor, 0, mapOuterRect.left),
                convertPixelSpanToGeoSpan(heightFactor, mapOuterRect.bottom, mapHeight),
                convertPixelSpanToGeoSpan(widthFactor, mapOuterRect.right, mapWidth)
        );
         
        return extendedGeoRect;
    }
    
    
    /**
     * Grows the rectangle outward: top and left move down in value, bottom and right move up.
     */
    private void addMarginsToRectangle(RectF rect, int topMargin, int leftMargin, int bottomMargin, int rightMargin) {
        rect.top -= topMargin;
        rect.left -= leftMargin;
        
        rect.bottom += bottomMargin;
        rect.right += rightMargin;
    }    
    
    
    /**
     * Converts the span space defined by start and end into geo coordinates space; i.e. ((end - start) * coordPerPixel).
     * <p>  
     * @param coordUnitsPerPixel by this the difference defined by start and end will be multiplied
     * @param start start of the coordinate space segment defined in pixels
     * @param end end of the coordinate segment defined in pixels
     * @return span space start-end (pixel units) expressed in geo coordinate units
     */
    private int convertPixelSpanToGeoSpan(float coordUnitsPerPixel, int start, int end) {
        // The cast truncates toward zero.
        return (int) ((end - start) * coordUnitsPerPixel);
    }



}
