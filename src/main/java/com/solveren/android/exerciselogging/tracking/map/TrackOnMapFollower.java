package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.RectF;

import com.google.android.maps.GeoPoint;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer.FollowMode;

/**
 * Keeps the track or the current location in view as the track grows, by the follow mode the
 * zoom buttons choose (see FollowMode): the view moves only once the track (FIT_TO_VIEW) or the
 * current location (FOLLOW_CURRENT_LOCATION) has left it, and never in MANUAL_ZOOM_AND_PAN.
 */
public class TrackOnMapFollower {

    private final TrackRenderer trackRenderer;
    private FollowMode followMode = FollowMode.FIT_TO_VIEW;

    public TrackOnMapFollower(TrackRenderer trackRenderer) {
        this.trackRenderer = trackRenderer;
    }

    public void setFollowMode(FollowMode followMode) {
        this.followMode = followMode;
    }

    public FollowMode getFollowMode() {
        return followMode;
    }

    /**
     * Returns true when the whole track must be drawn again: the view moved, or the caller asked
     * for a complete redraw (skipZoomPanFollow), in which case the view stays where it is and only
     * the projection is taken from it anew.
     */
    public boolean updateMapViewArea(GeoPoint currentLocation, RectF geoTrackBoundaryRect, boolean skipZoomPanFollow) {
        TrackRendererHelper helper = trackRenderer.getTrackRendererHelper();
        if (skipZoomPanFollow) {
            helper.saveViewMetadataAndUpdateProjection();
            return true;
        }
        RectF viewBoundary = helper.getViewBoundaryInGeoCoords();
        switch (followMode) {
            case FIT_TO_VIEW:
                if (!geoTrackBoundaryRect.isEmpty()) {
                    if (!viewBoundary.contains(geoTrackBoundaryRect)) {
                        helper.fitTrackBoundaryToView(geoTrackBoundaryRect);
                        return true;
                    }
                    return false;
                }
                // No track yet: the current location stands in for it.
                return maybeCenterOnLocation(helper, viewBoundary, currentLocation, true);
            case FOLLOW_CURRENT_LOCATION:
                return maybeCenterOnLocation(helper, viewBoundary, currentLocation, false);
            default:
                return false;
        }
    }

    private static boolean maybeCenterOnLocation(TrackRendererHelper helper, RectF viewBoundary,
            GeoPoint currentLocation, boolean zoomToOverview) {
        if (currentLocation == null
                || viewBoundary.contains(currentLocation.getLongitudeE6(), currentLocation.getLatitudeE6())) {
            return false;
        }
        helper.centerOnLocation(currentLocation, zoomToOverview);
        return true;
    }
}
