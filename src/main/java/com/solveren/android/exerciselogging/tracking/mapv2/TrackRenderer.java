/*
 * Draws a track on a Google map and keeps the camera placed according to a follow mode. Each
 * render() call drains the track iterator from where the previous call stopped. New points extend
 * the current interval's polyline, and each interval start begins a fresh polyline and adds
 * markers. The camera is adjusted once at the end of each call. The iterator, point list, bounds
 * builder and markers persist across calls, so drawing is incremental and stays tied to the one
 * track given to the constructor. The first point of the first interval gets a green marker,
 * interval joins get blue ones, and a single red marker follows the latest point.
 */
package com.solveren.android.exerciselogging.tracking.mapv2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;

import java.util.ArrayList;
import java.util.List;

public class TrackRenderer {

    /**
     * Enum representing the state of the map in terms of "following" the current location.
     *
     */
    public static enum FollowMode {
        /**
         * Once the track gets out of view, move the camera so that the whole track fits in view.
         */
        FIT_TO_VIEW,

        /**
         * Once the current location gets out of view, center the map on it at a fixed zoom level,
         * but do nothing as long as the current location is in view (so the user can zoom and pan).
         */
        FOLLOW_CURRENT_LOCATION,

        /**
         * The user has full control of the map and the app does nothing in response to GPS updates.
         */
        MANUAL_ZOOM_AND_PAN
    }

    // Keyhole markup colors: aarrggbb
    private final static int PATH_COLOR = 0xff0000ff; //blue;
    
    private final static int PATH_WIDTH_PX = 9;

    /**
     * Zoom level used by FOLLOW_CURRENT_LOCATION when it recenters on the current point.
     */
    private final static float ZOOM_IN_FOLLOW_MODE = 16.0f;

    /**
     * Padding in pixels kept around the track bounds when FIT_TO_VIEW moves the camera.
     */
    public static final int FIT_TO_VIEW_EXTRA_PADDING = 50;

    private final Track track;
    /**
     * Created once from the track, so each render() continues after the last entry already drawn
     * rather than redrawing from the start.
     */
    private final TrackIterator iterator;

    /**
     * Latest drawn point; it stays null until the first NEW_POINT, and the camera methods and
     * addEndPolylineMarker use that null as "nothing drawn yet".
     */
    private LatLng currentPoint;

    private Polyline currentPolyline;
    private FollowMode followMode = FollowMode.FIT_TO_VIEW;
    private final GoogleMap map;

    /**
     * Points of the current interval only; cleared at each interval start and passed whole to the
     * current polyline on every new point.
     */
    private List<LatLng> currentPoints = new ArrayList<LatLng>();
    /**
     * Count of NEW_INTERVAL_STARTED events seen, which decides whether an interval's first point
     * gets a green or a blue marker.
     */
    private int intervalCount = 0;
    /**
     * Collects every drawn point across all intervals, so fit-to-view frames the whole track and
     * not just the current interval.
     */
    final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * Red marker at the latest point; the old one is removed before each new one is added, so only
     * one exists.
     */
    Marker currentPolylineEndMarker;

    public TrackRenderer(GoogleMap map, Track track) {
        this.map = map;
        this.track = track;
        iterator = track.getIterator();
    }

    /**
     * Updating the camera here applies a mode change at once, instead of only at the next
     * render().
     */
    public void setFollowMode(FollowMode followMode) {
        if (this.followMode != followMode) {
            this.followMode = followMode;
            updateCamera();
        }
    }

    public FollowMode getFollowMode() { return followMode; }

    public synchronized void render() {
        // With no new entries the method returns before updateCamera, leaving the camera where it
        // is.
        if (!iterator.hasNext()) {
            return;
        }

        while (iterator.hasNext()) {
            iterator.next();

            switch (iterator.getState()) {
                case NEW_POINT:
                    CompactLocation nextLocation = iterator.getTrackPoint().getLocation();
                    final LatLng withoutZ = new LatLng(
                            nextLocation.getLatitude(),
                            nextLocation.getLongitude());
                    // The start-marker check relies on currentPoints still being empty for an
                    // interval's first point, so it must run before addPoint.
                    maybeAddStartMarker(withoutZ);
                    addEndMarker(withoutZ);
                    addPoint(withoutZ);
                    break;

                // Example: interval 1 starts (count 1, no end marker because currentPoint is null)
                // and its first point gets a green marker; interval 2 starts (count 2), a blue
                // marker goes on interval 1's last point, and interval 2's first point gets
                // another blue marker.
                case NEW_INTERVAL_STARTED:
                    intervalCount++;
                    addEndPolylineMarker();
                    currentPolyline = createPolyline();
                    currentPoints.clear();
                    break;

                default:
                    break;
            }
        }
        updateCamera();
    }

    private void addEndMarker(LatLng latLng) {
        if (currentPolylineEndMarker != null) {
            currentPolylineEndMarker.remove();
        }
        currentPolylineEndMarker = map.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    private void maybeAddStartMarker(LatLng latLng) {
        if (intervalCount == 1 && currentPoints.isEmpty()) {
            // The built-in my-location layer is switched off when the green start marker is
            // placed.
            map.setMyLocationEnabled(false);
            map.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            );
        }

        if (intervalCount > 1 && currentPoints.isEmpty()) {
            map.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
            );
        }
    }

    private void addPoint(LatLng lngLat) {
        this.currentPoint = lngLat;
        currentPoints.add(lngLat);
        boundsBuilder.include(lngLat);
        // Covers points that arrive before any NEW_INTERVAL_STARTED, when no polyline exists yet.
        if (currentPolyline == null) {
            currentPolyline = createPolyline();
        }
        currentPolyline.setPoints(currentPoints);
    }

    private Polyline createPolyline() {
        return map.addPolyline(
                new PolylineOptions()
                        .color(PATH_COLOR)
                        .width(PATH_WIDTH_PX)
                        .clickable(false));
    }

    private void addEndPolylineMarker() {
        if (currentPoint == null) {
            return;
        }
        map.addMarker(new MarkerOptions()
                        .position(currentPoint)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
        );
    }

    /**
     * MANUAL_ZOOM_AND_PAN matches neither branch, so in that mode the camera is never moved.
     */
    private void updateCamera() {
        if (followMode == FollowMode.FIT_TO_VIEW) {
            updateCameraFitToView();
        } else if (followMode == FollowMode.FOLLOW_CURRENT_LOCATION) {
            updateCameraFollowCurrentLocation();
        }
    }

    private void updateCameraFitToView() {

        // currentPoint is set only together with boundsBuilder.include, so this check ensures
        // build() has at least one point; LatLngBounds.Builder.build() throws when nothing was
        // included.
        if (this.currentPoint == null) {
            return;
        }

        final LatLngBounds latLngBounds = boundsBuilder.build();

        final LatLngBounds visibleRegion = map.getProjection().getVisibleRegion().latLngBounds;

        // The camera moves only when a corner of the track bounds has left the visible region, so
        // any zoom that keeps the whole track in view is preserved.
        if (visibleRegion.contains(latLngBounds.northeast) && visibleRegion.contains(latLngBounds.southwest)) {
            return; // track still within view -- do nothing.
        }

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, FIT_TO_VIEW_EXTRA_PADDING));
    }

    private void updateCameraFollowCurrentLocation() {
        final LatLngBounds visibleRegion = map.getProjection().getVisibleRegion().latLngBounds;
        // The map recenters at zoom 16 only once the point has left the view, so the user's zoom
        // and pan are kept while it stays visible.
        if (currentPoint != null && !visibleRegion.contains(currentPoint)) {
            this.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentPoint,
                    ZOOM_IN_FOLLOW_MODE));
        }
    }
}
