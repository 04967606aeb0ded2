package com.lorbebex.CardioTrainer.history;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.apicompatibility.SafeEclairMapControllerUtils;

/**
 * Represents a circle overlay to be used by the Google Maps MapView. The
 * circle will be displayed with a translucent internal color and a bright outline.
 */

public class TotalDistanceCircleOverlay extends Overlay {
    private Paint circlePaint;
    private Paint circleOutlinePaint;

    /**
     * Stays null until setCenterAndRadius; draw skips the circle while it is null.
     */
    GeoPoint circleCenter=null;

    /**
     * Used until setCenterAndRadius supplies the real radius.
     */
    private float circleRadius=400f;        /* in meters */
    /**
     * Reused on every draw and by fitCircleToScreen to avoid allocating a Point each frame.
     */
    private Point centerPointInPixels;
    private static int CIRCLE_MARGIN = 5;   /* in pixels */
    private static final int MAX_ZOOM_LEVEL = 16;

    public TotalDistanceCircleOverlay() {
        centerPointInPixels = new Point();

        circlePaint=new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(1f);
        // The fill alpha is 100, so it is more translucent than the outline at 175.
        circlePaint.setARGB(100, 61, 112, 207);

        circleOutlinePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        circleOutlinePaint.setStyle(Paint.Style.STROKE);
        circleOutlinePaint.setStrokeWidth(2f);
        circleOutlinePaint.setARGB(175, 61, 112, 207);
    }

    /**
     * Sets the center point of the circle and its radius.
     *
     * @param latitude latitude of the center in degrees
     * @param longitude longitude of the center in degrees
     * @param circleRadius radius of circle in meters
     */
    public void setCenterAndRadius(double latitude, double longitude, float circleRadius) {
        setCenter(latitude, longitude);
        this.circleRadius = circleRadius;
    }

    /**
     * Updates the center point of the circle without altering its radius.
     *
     * @param latitude latitude of the center in degrees
     * @param longitude longitude of the center in degrees
     */
    private void setCenter(double latitude, double longitude) {
        // Converted to integer millionths of a degree as GeoPoint expects, so 40.7142691 becomes
        // about 40714269.
        int latitudeAsInt = LocationUtils.convertToE6(latitude);
        int longitudeAsInt = LocationUtils.convertToE6(longitude);
        circleCenter = new GeoPoint(latitudeAsInt, longitudeAsInt);
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        // Drawn only in the non-shadow pass, so it appears once per frame.
        if (!shadow && null != circleCenter) {
            float circleRadiusOnScreen = convertCircleToScreenCoordinates(mapView, centerPointInPixels);
            drawCrircle(canvas, centerPointInPixels, circleRadiusOnScreen); 
        }
        super.draw(canvas, mapView, shadow);
    }

    private float convertCircleToScreenCoordinates(MapView mapView, Point outputCircleCenter) {
        Projection projection=mapView.getProjection();

        projection.toPixels(circleCenter, outputCircleCenter);
        // The pixel scale is taken along the equator, not at the centre's latitude.
        float circleRadiusOnScreen = projection.metersToEquatorPixels(circleRadius);

        return circleRadiusOnScreen;
    }

    private void drawCrircle(Canvas canvas, Point circleCenter, float circleRadiusOnScreen) {
        canvas.drawCircle(circleCenter.x, circleCenter.y, circleRadiusOnScreen, circlePaint);
        // The outline is drawn after the fill so it stays on top.
        canvas.drawCircle(circleCenter.x, circleCenter.y, circleRadiusOnScreen, circleOutlinePaint);
    }

    /**
     * Must run after setCenterAndRadius, since it centres and zooms on circleCenter.
     */
    public void fitCircleToScreen(MapView mapView) {
        Projection projection = mapView.getProjection();
        MapController mapController = mapView.getController();
        // The map is centred first so the bounding box below is computed around the circle's
        // centre.
        SafeEclairMapControllerUtils.safeSetCenter(mapController, circleCenter);

        int radiusInPixels = (int) Math.ceil(convertCircleToScreenCoordinates(mapView, centerPointInPixels));
        // The margin keeps the outline off the screen edge. A radius of 120.3 px becomes 121 + 5 =
        // 126, giving a 252 px box.
        radiusInPixels += CIRCLE_MARGIN;

        // calculate the map coordinates of the corners of the circle's bounding box
        int topY = centerPointInPixels.y - radiusInPixels;
        int leftX = centerPointInPixels.x - radiusInPixels;
        int bottomY = centerPointInPixels.y + radiusInPixels;
        int rightX = centerPointInPixels.x + radiusInPixels;

        GeoPoint topLeft = projection.fromPixels(leftX, topY);
        GeoPoint bottomRight = projection.fromPixels(rightX, bottomY);

        int latSpanE6 = (bottomRight.getLatitudeE6() - topLeft.getLatitudeE6());
        int lonSpanE6 = (bottomRight.getLongitudeE6() - topLeft.getLongitudeE6());
        SafeEclairMapControllerUtils.safeZoomToSpan(mapController, latSpanE6, lonSpanE6);

        // Caps the zoom at 16 so a very small or zero-distance circle does not zoom in too far.
        int zoomLevel = Math.min(mapView.getZoomLevel(), MAX_ZOOM_LEVEL);
        SafeEclairMapControllerUtils.safeSetZoom(mapController, zoomLevel);
    }

    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        // Returns false so taps pass through to the map and other overlays.
        return false;
    }
}
