package com.solveren.android.exerciselogging.history;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.location.CurrentLocationOverlay;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer.FollowMode;
import com.solveren.android.exerciselogging.tracking.map.TrackMapView;
import com.solveren.android.exerciselogging.tracking.map.TrackRenderer;
import com.lorbebex.resources.R;

/**
 * All logic related to the ZoomControls button - at one time, the Track Map needs to zoom & pan to follow the current location.
 * At some other time, the user takes control of pan/zoom and 'drifts away' from the current location
 */
public class ZoomButtonController implements View.OnClickListener, View.OnTouchListener {
	/**
	 * Only needs to differ from other codes sent to this handler; any other code falls through to
	 * Handler.handleMessage.
	 */
	private static final int RENDER_TRACK_MSG = 12134;
	private final TrackMapView mapView;
	private final TrackRenderer renderer;
	private View zoomIn;
	private View zoomOut;
	private View btnFitToScreen;
	private View btnTrackCurrentLocation; // optional
	private CurrentLocationOverlay currentLocationOverlay; // optional
	private GeoPoint previousCenter = null; // map center at the start of the current touch gesture
	private final DelayedTrackRedrawHandler delayedTrackRedrawHandler;

	public ZoomButtonController(Activity activity, TrackMapView mapView, TrackRenderer renderer) {
		this.mapView = mapView;
		this.renderer = renderer;
		// Handler() binds to the Looper of the constructing thread, so the controller must be
		// created on a thread with a Looper, normally the UI thread.
		this.delayedTrackRedrawHandler = new DelayedTrackRedrawHandler(renderer); // static handler - the renderer is not an activity - no mem leaks
		mapView.setOnTouchListener(this);
		initializeZoomControls(activity, mapView);
	}

	/**
	 * Connect the Current Location Overlay with the Zoom Button, so that switching the follow mode
	 * also updates the follow mode of the location tracking.
	 * @param currentLocationOverlay the overlay showing the current location
	 */
	public void setCurrentLocationOverlay(CurrentLocationOverlay currentLocationOverlay) {
		this.currentLocationOverlay = currentLocationOverlay;
	}

	private void initializeZoomControls(Activity activity, TrackMapView mapView) {
		mapView.setClickable(true);
		// The layout must contain zoom_box and btn_fit_to_screen; only btn_track_current_location
		// is checked for null.
		ViewGroup zoomContainer = (ViewGroup) activity.findViewById(R.id.zoom_box);
		ZoomControls zoomControls = (ZoomControls) mapView.getZoomControls();
		zoomContainer.addView(zoomControls);

		zoomIn = zoomControls.getChildAt(1); // the order of the children isn't very likely to change
		zoomIn.setOnClickListener(this);

		zoomOut = zoomControls.getChildAt(0);
		zoomOut.setOnClickListener(this);
		btnFitToScreen = activity.findViewById(R.id.btn_fit_to_screen);

		// make sure the 'Show the whole track' button is not visible by default
		ViewUtils.setVisibilityIfChanged(btnFitToScreen, false);

		btnFitToScreen.setOnClickListener(this);

		btnTrackCurrentLocation = activity.findViewById(R.id.btn_track_current_location);
		if ( btnTrackCurrentLocation != null ) { // the View does not exist in every layout
			ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation, false);
			btnTrackCurrentLocation.setOnClickListener(this);
		}
	}

	// This is used to remember the information that user pan the map (tried to change its center)
	// In such case we have to change mode to MANUAL_ZOOM_AND_PAN
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
			previousCenter = mapView.getMapCenter();
		} else if ( event.getAction() == MotionEvent.ACTION_UP ) {
			// remember that while dragging, there may be some ACTION_MOVE events which can affect the mapView.getMapCenter(),
			// but we analyze the affect of this call only when we get a final action
			GeoPoint center = mapView.getMapCenter();
			if ( centerChanged(center) ) {
				previousCenter = center;
				triggerDelayedTrackRedrawing();
			}
		} else if ( event.getAction() == MotionEvent.ACTION_MOVE ) {
			// any interaction with the map move the map center to unknown point, hence we have to change from fit to view mode to manual move/zoom mode
			switchToMode(FollowMode.MANUAL_ZOOM_AND_PAN);
		}
		// Returning false leaves the event unconsumed, so the map view still does its own panning
		// and zooming.
		return false;
	}

	private boolean centerChanged(GeoPoint center) {
		// Before the first ACTION_DOWN previousCenter is null, so an ACTION_UP then never counts
		// as a pan. The E6 integers are compared exactly, so a shift of one unit counts as a
		// change.
		return previousCenter != null &&
			   ( center.getLatitudeE6() != previousCenter.getLatitudeE6() || center.getLongitudeE6() != previousCenter.getLongitudeE6());
	}

	@Override
	public void onClick(View v) {
		if ( v == zoomIn || v == zoomOut ) {
			// zoomIn()/zoomOut() return false at the zoom limit; then the mode stays and no redraw
			// is queued.
			if ( performManualZoom(v == zoomIn) ) {
				switchToMode(FollowMode.MANUAL_ZOOM_AND_PAN);
				triggerDelayedTrackRedrawing();
			}
		} else if ( v == btnFitToScreen ) {
			switchToMode(FollowMode.FIT_TO_VIEW);
		} else if ( btnTrackCurrentLocation != null && v == btnTrackCurrentLocation ) {
			switchToMode(FollowMode.FOLLOW_CURRENT_LOCATION);
		}
	}

	/**
	 * Zoom the map in or out
	 * @param performZoomIn true here if zoom in is requested, false if zoom out
	 * @return true if the zoom was really performed, that might fail if zoom goes beyond the bounds
	 */
	private boolean performManualZoom(boolean performZoomIn) {
		return performZoomIn ? mapView.getController().zoomIn() : mapView.getController().zoomOut();
	}

	private void switchToMode(FollowMode followMode) {
		if ( btnTrackCurrentLocation != null ) { // btnTrackCurrentLocation is not obligatory
			// The follow-location button is offered only once the user has taken manual control;
			// fit-to-screen is shown in every mode but FIT_TO_VIEW.
			ViewUtils.setVisibilityIfChanged(btnTrackCurrentLocation, followMode == FollowMode.MANUAL_ZOOM_AND_PAN);
		}
		ViewUtils.setVisibilityIfChanged(btnFitToScreen, followMode != FollowMode.FIT_TO_VIEW);

		// Without an overlay, FOLLOW_CURRENT_LOCATION goes to the else branch and is handed to the
		// track renderer itself.
		if ( followMode == FollowMode.FOLLOW_CURRENT_LOCATION && currentLocationOverlay != null ) {
			// special case - we have to change the location tracking without changing the track behavior
			setTrackAndCurrentLocationFollowMode(FollowMode.MANUAL_ZOOM_AND_PAN, followMode);
		} else {
			// the trivial case to map any mode to any other mode
			setTrackAndCurrentLocationFollowMode(followMode, FollowMode.MANUAL_ZOOM_AND_PAN);
		}
	}

	private void setTrackAndCurrentLocationFollowMode(FollowMode trackFollowMode, FollowMode currentLocationFollowMode) {
		// set the track drawing in a proper mode
		renderer.getMapZoomPanController().setFollowMode(trackFollowMode);

		// set the location tracking to adjust the map center to the current location
		if ( currentLocationOverlay != null ) {
			currentLocationOverlay.setFollowMode(currentLocationFollowMode); // we handled the case of FOLLOW_CURRENT_LOCATION before
		}
	}

	private void triggerDelayedTrackRedrawing() {
		// Redraw 500 ms after the zoom or pan. Each call posts its own message, so three quick
		// clicks give three redraws.
		delayedTrackRedrawHandler.sendMessageDelayed(delayedTrackRedrawHandler.obtainMessage(RENDER_TRACK_MSG), 500);
	}

	/**
	 * The message handler static inner class is used solely to avoid memory leaks
	 */
	private static class DelayedTrackRedrawHandler extends Handler {
		private final TrackRenderer renderer;
		// Can be triggered frequently. We want to avoid the memory leaks in this case
		public DelayedTrackRedrawHandler(TrackRenderer renderer) {
			this.renderer = renderer;
		}

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
				case RENDER_TRACK_MSG:
					renderer.drawTrackForCurrentView();
					break;
				default:
					super.handleMessage(msg);
			}
		}
	}
}
