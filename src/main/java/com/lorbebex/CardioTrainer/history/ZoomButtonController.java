/*
 * Touching, panning or zooming the map switches the renderer to manual follow mode and schedules a
 * redraw 500 ms later through a handler. Clicks on the fit and current-location buttons switch to
 * other follow modes. switchToMode is the single place that maps a mode to button visibility and
 * routes it to either the track renderer or the current-location overlay, which can be attached
 * after construction. previousCenter is shared between touch-down and touch-up so that a redraw
 * happens only after the map has actually moved.
 */
package com.lorbebex.CardioTrainer.history;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.debug.TimingDebugUtils;
import com.lorbebex.CardioTrainer.location.CurrentLocationOverlay;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer.FollowMode;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.solveren.android.exerciselogging.tracking.map.TrackRenderer;
import com.lorbebex.resources.R;

/**
 * Handles all the interaction and listening regarding the zoom controls in the
 * History Details map.<br>
 * In details: it initializes the ZoomControls, buttons for current location and
 * fit to screen, implements the OnClickListener and OnTouchListener
 * and handles the redraw behavior.
 */
public class ZoomButtonController implements View.OnClickListener, View.OnTouchListener {

    /**
     * Message code the redraw handler reacts to.
     */
    private static final int RENDER_TRACK_MSG = 12134;
    private View btnTrackCurrentLocation, btnFitToScreen;
    private View zoomIn, zoomOut;
    private final TrackMapView mapView;
    private final TrackRenderer renderer;
    private final DelayedTrackRedrawHandler delayedTrackRedrawHandler;
    private CurrentLocationOverlay currentLocationOverlay;
    /**
     * Null until the first touch-down, so a touch-up before any touch-down never counts as a move.
     */
    private GeoPoint previousCenter = null;

    public ZoomButtonController(Activity activity, TrackMapView mapView, TrackRenderer renderer) {
        this.mapView = mapView;
        this.renderer = renderer;
        // A Handler built with no looper binds to the constructing thread's looper, so the
        // controller must be created on a thread that has one, such as the UI thread.
        delayedTrackRedrawHandler = new DelayedTrackRedrawHandler(renderer);
        mapView.setOnTouchListener(this);
        initializeZoomControls(activity, mapView);
    }

    public void setCurrentLocationOverlay(CurrentLocationOverlay currentLocationOverlay) {
        this.currentLocationOverlay = currentLocationOverlay;
    }

    private void initializeZoomControls(Activity activity, TrackMapView mapView) {
        mapView.setClickable(true);
        final ViewGroup zoomContainer = activity.findViewById(R.id.zoom_box);
        // The map's own ZoomControls are moved into the layout's zoom_box, with child 1 used as
        // zoom-in and child 0 as zoom-out.
        final ViewGroup zoomControls = (ZoomControls) mapView.getZoomControls();
        zoomContainer.addView(zoomControls);
        zoomIn = zoomControls.getChildAt(1);
        zoomIn.setOnClickListener(this);
        zoomOut = zoomControls.getChildAt(0);
        zoomOut.setOnClickListener(this);

        btnFitToScreen = activity.findViewById(R.id.btn_fit_to_screen);
        // Hidden at first; switchToMode shows it whenever the mode is not FIT_TO_VIEW.
        ViewUtils.setVisibilityIfChanged(btnFitToScreen, false);
        btnFitToScreen.setOnClickListener(this);

        btnTrackCurrentLocation = activity.findViewById(R.id.btn_track_current_location);
        // The layout may lack this button, so every later use checks for null.
        if (btnTrackCurrentLocation != null) {
            ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation, false);
            btnTrackCurrentLocation.setOnClickListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            previousCenter = mapView.getMapCenter();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint center = mapView.getMapCenter();
            if (centerChanged(center)) {
                previousCenter = center;
                triggerDelayedTrackRedrawing();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Any drag leaves fit-to-view or location following for manual mode.
            switchToMode(FollowMode.MANUAL_ZOOM_AND_PAN);
        }
        // returning false makes sure that the default event handling of the
        // Google Maps View is called (so also the pinch zoom is handled)
        return false;
    }

    private boolean centerChanged(GeoPoint center) {
        // Exact comparison of the integer microdegree coordinates.
        return (previousCenter != null)
                && ((center.getLatitudeE6() != previousCenter.getLatitudeE6()) || (center
                        .getLongitudeE6() != previousCenter.getLongitudeE6()));
    }

    @Override
    public void onClick(View v) {
        if ((v == zoomIn) || (v == zoomOut)) {
            // At a zoom limit the controller reports no zoom, so the mode and the drawing are left
            // unchanged.
            final boolean didZoomHappen = performManualZoom(v == zoomIn);
            if (didZoomHappen) {
                switchToMode(FollowMode.MANUAL_ZOOM_AND_PAN);
                triggerDelayedTrackRedrawing();
            }

        } else if (v == btnFitToScreen) {
            switchToMode(FollowMode.FIT_TO_VIEW);
        } else if ((btnTrackCurrentLocation != null) && (v == btnTrackCurrentLocation)) {
            switchToMode(FollowMode.FOLLOW_CURRENT_LOCATION);
        }
    }

    /**
     * @param performZoomIn
     *            - use true if zoom in should be performed, false - otherwise.
     * @return true if the zoom was performed as expected, false if zoom could
     *         not be performed, like in situation when you reach the top zoom
     *         level.
     */
    private boolean performManualZoom(boolean performZoomIn) {
        return performZoomIn ? mapView.getController().zoomIn() : mapView.getController().zoomOut();
    }

    /**
     * The current-location button is visible only in manual mode, and the fit button is hidden
     * only in fit mode.
     */
    private void switchToMode(FollowMode followMode) {
        if (btnTrackCurrentLocation != null) {
            ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation,
                    (followMode == FollowMode.MANUAL_ZOOM_AND_PAN));
        }
        ViewUtils.setVisibilityIfChanged(btnFitToScreen, (followMode != FollowMode.FIT_TO_VIEW));

        // With an overlay, FOLLOW_CURRENT_LOCATION goes to the overlay and the renderer gets
        // MANUAL_ZOOM_AND_PAN. Without one, the renderer itself gets FOLLOW_CURRENT_LOCATION. In
        // every other mode the overlay is set to manual.
        if ((followMode == FollowMode.FOLLOW_CURRENT_LOCATION) && (currentLocationOverlay != null)) {
            setTrackAndCurrentLocationFollowMode(FollowMode.MANUAL_ZOOM_AND_PAN, followMode);
        } else {
            setTrackAndCurrentLocationFollowMode(followMode, FollowMode.MANUAL_ZOOM_AND_PAN);
        }
    }

    private void setTrackAndCurrentLocationFollowMode(FollowMode trackFollowMode,
            FollowMode currentLocationFollowMode) {
        renderer.getMapZoomPanController().setFollowMode(trackFollowMode);
        if (currentLocationOverlay != null) {
            currentLocationOverlay.setFollowMode(currentLocationFollowMode);
        }
    }

    private void triggerDelayedTrackRedrawing() {
        // Pending messages are not removed, so each gesture within the delay queues its own
        // redraw.
        delayedTrackRedrawHandler.sendMessageDelayed(
                delayedTrackRedrawHandler.obtainMessage(RENDER_TRACK_MSG), 500);
    }

    /**
     * Static, so the handler holds only the renderer and not the controller or its views.
     */
    private static class DelayedTrackRedrawHandler extends Handler {
        private final TrackRenderer renderer;

        public DelayedTrackRedrawHandler(TrackRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RENDER_TRACK_MSG:
                    // Timing logs bracket the redraw so its duration can be measured.
                    TimingDebugUtils.debugLogElapsedTimeSinceStart("HistoryDetailsActivity",
                            "start - drawTrackAtCurrentZoomLevel");
                    renderer.drawTrackForCurrentView();
                    TimingDebugUtils.debugLogElapsedTimeSinceStart("HistoryDetailsActivity",
                            "stop - drawTrackAtCurrentZoomLevel");
                    break;
                default:
                    // Other message codes get the default Handler handling.
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
