/*
 * Registers itself with three sources: the music feature for player events and info text, a
 * TrackingScreenUiChangedNotifier for screen layout changes, and the map for zoom-control
 * visibility. Each callback ends in a change to the drawer's visibility or position. Player events
 * are passed to the owned MusicButtonsController, and positioning is delegated to
 * MusicDrawerPositioningHelper. disconnect unregisters from all three sources and drops the
 * references, so the instance is not meant to be used afterwards.
 */
package com.lorbebex.CardioTrainer.music.controls;

import android.app.Activity;
import android.view.View;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.lorbebex.CardioTrainer.music.MusicIntegrationFeature;
import com.lorbebex.CardioTrainer.music.MusicPlayerController;
import com.lorbebex.CardioTrainer.music.MusicUiUtils;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityController;
import com.lorbebex.CardioTrainer.tracking.TrackingController;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

/**
 * This class is responsible for showing the music controls drawer on the tracking screen, showing music info texts
 * reported by the {@link MusicIntegrationFeature} and positioning the drawer according to changes reported by the
 * {@link TrackingScreenUiChangedNotifier}.
 * The drawer is hidden while the map's zoom controls are visible and when music is not enabled.
 */
public class MusicDrawerController implements TrackMapView.OnZoomControlsVisibilityChangedListener, MusicPlayerController.OnMusicPlayerChangedListener, TrackingScreenUiChangedNotifier.OnTrackingScreenUiChangedListener {
	/**
	 * Both values are passed straight to MusicUiUtils.fadeOutAfterDelay: the info text stays shown
	 * for the first, then fades over the second.
	 */
	private static final int DELAY_BEFORE_TEXT_INFO_FADE_OUT = 5000;
	private static final int DURATION_OF_TEXT_INFO_FADE_OUT = 2000;
	private MusicIntegrationFeature integrationFeature;
	private MusicButtonsController musicButtonsController;
	private TextView infoTextView;
	private TrackingScreenUiChangedNotifier trackingScreenUiChangedNotifier;
	private SlidingDrawer slidingDrawer;
	private TrackMapView mapView;
	private MusicDrawerPositioningHelper positioningHelper;

	/**
	 * Returns null when music is disabled, so callers must check for null before using the
	 * controller.
	 */
	public static MusicDrawerController maybeCreate(Activity parentActivity, WorkoutManager workoutManager, TrackingController trackingController,
	                                                TrackMapView mapView, FullscreenButtonController fullscreenButtonController,
	                                                StatisticsViewController statisticsViewController, TrackingActivityController trackingActivityController) {
		if (workoutManager.getMusicIntegrationFeature().isMusicEnabled()) {
			return new MusicDrawerController(parentActivity, workoutManager, trackingController, mapView, fullscreenButtonController,
					statisticsViewController, trackingActivityController);
		}
		return null;
	}

	public MusicDrawerController(Activity parentActivity, WorkoutManager workoutManager, TrackingController trackingController,
	                             TrackMapView mapView, FullscreenButtonController fullscreenButtonController, StatisticsViewController statisticsViewController,
	                             TrackingActivityController trackingActivityController) {
		this.integrationFeature = workoutManager.getMusicIntegrationFeature();
		musicButtonsController = new MusicButtonsController(parentActivity, integrationFeature);
		// Must run after the buttons controller is created, because player events are forwarded to
		// it.
		this.integrationFeature.setOnMusicPlayerChangedListener(this);
		infoTextView = parentActivity.findViewById(R.id.music_controls_infotextview);
		slidingDrawer = parentActivity.findViewById(R.id.music_controls_layout);
		// The drawer starts hidden, and the updateUi call at the end of the constructor shows it
		// only when the display conditions hold.
		ViewUtils.setVisibilityIfChanged(slidingDrawer, false);
		trackingScreenUiChangedNotifier = new TrackingScreenUiChangedNotifier(workoutManager, trackingController, mapView,
				fullscreenButtonController, statisticsViewController, trackingActivityController);
		trackingScreenUiChangedNotifier.setOnTrackingScreenUiChangedListener(this);
		positioningHelper = new MusicDrawerPositioningHelper(parentActivity, slidingDrawer, trackingScreenUiChangedNotifier);

		// mapView may be null. In that case zoom controls count as not visible and the drawer does
		// not depend on them.
		if (mapView != null) {
			mapView.setOnZoomControlsVisibilityChangedListener(this);
			this.mapView = mapView;
		}
		updateUi();
	}

	/**
	 * This method only ever makes the drawer visible. Hiding happens through
	 * onEmptyPlaylistDetected, the zoom callback and disconnect. The position is adjusted in every
	 * case.
	 */
	void updateUi() {
		if (shouldShowMusicSlider()) {
			musicButtonsController.updatePlayButton();
			// Clears any animation left by an earlier fade so that setting VISIBLE shows the
			// drawer directly.
			slidingDrawer.setAnimation(null);
			slidingDrawer.setVisibility(View.VISIBLE);
		}
		positioningHelper.adjustDrawerPosition();
	}

	/**
	 * Example: during an ongoing workout with the zoom controls visible, the slider still shows if
	 * stats are in the details view. With no ongoing workout it never shows.
	 */
	private boolean shouldShowMusicSlider() {
		return WorkoutManager.hasOngoingWorkout() && (trackingScreenUiChangedNotifier.isShowingStatsInDetailsView() ||
				!areZoomControlsVisible());
	}

	/**
	 * Hides the drawer first, then detaches from the feature, the buttons controller, the map and
	 * the notifier so none of them call back into this instance.
	 */
	public void disconnect() {
		slidingDrawer.setVisibility(View.GONE);

		if (integrationFeature != null) {
			integrationFeature.setOnMusicPlayerChangedListener(null);
			integrationFeature = null;
		}
		musicButtonsController.disconnectIntegrationFeature();

		if (mapView != null) {
			mapView.setOnZoomControlsVisibilityChangedListener(null);
			mapView = null;
		}

		trackingScreenUiChangedNotifier.disconnectListeners();
	}

	private boolean areZoomControlsVisible() {
		return mapView != null && mapView.getZoomControls().getVisibility() == View.VISIBLE;
	}

	@Override
	public void onMusicPlayerEvent(MusicPlayerController.OnMusicPlayerChangedListener.Event event) {
		musicButtonsController.onMusicPlayerEvent(event);
	}

	@Override
	public void onMusicInfoText(String info) {
		if (info != null) {
			// The text is uppercased with the default locale, made visible and scheduled to fade
			// out. Each new text starts a new fade.
			infoTextView.setText(info.toUpperCase(Locale.getDefault()));
			infoTextView.setVisibility(View.VISIBLE);
			MusicUiUtils.fadeOutAfterDelay(infoTextView, DELAY_BEFORE_TEXT_INFO_FADE_OUT, DURATION_OF_TEXT_INFO_FADE_OUT);
		} else {
			DebugUtils.assertError("Requested to show a null string.");
		}
	}

	@Override
	public void onTrackingScreenUiChanged() {
		updateUi();
	}

	@Override
	public void onEmptyPlaylistDetected() {
		// Only hides the drawer. A later updateUi while the show conditions hold makes it visible
		// again.
		slidingDrawer.setVisibility(View.GONE);
	}

	@Override
	public void onZoomControlsVisibilityChanged(boolean areZoomControlsVisible) {
		// Three cases. Zoom controls shown with music enabled fades the drawer out. Zoom controls
		// hidden, music enabled and a workout ongoing repositions the drawer, fades it in and
		// shows the current song info again. Anything else hides it at once.
		if (areZoomControlsVisible && integrationFeature.isMusicEnabled()) {
			MusicUiUtils.fadeOut(slidingDrawer);
		} else if (integrationFeature.isMusicEnabled() && WorkoutManager.hasOngoingWorkout()) {
			positioningHelper.adjustDrawerPosition();
			MusicUiUtils.fadeIn(slidingDrawer);
			integrationFeature.showCurrentSongInfo();
		} else {
			slidingDrawer.setVisibility(View.GONE);
		}
	}
}
