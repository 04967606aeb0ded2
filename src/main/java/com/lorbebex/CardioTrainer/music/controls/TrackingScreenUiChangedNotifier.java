/*
 * Relays changes in fullscreen mode, in the statistics view and in autopause to a single listener,
 * and answers where the music drawer belongs from the current state of those same sources. The
 * constructor registers this object with the fullscreen controller and the statistics view
 * controller, and with the autopause detector only when the workout manager has one. Every event
 * callback just calls notifyListener, so the listener learns that something changed but not what.
 * disconnectListeners undoes each of these registrations and drops the listener, so it is the call
 * that ends this object's use.
 */
package com.lorbebex.CardioTrainer.music.controls;

import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityController;
import com.lorbebex.CardioTrainer.tracking.TrackingController;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;

/**
 * Tells one listener when the parts of the tracking screen that the music drawer sits beside
 * change: fullscreen mode, the statistics view (sidebar or details) and autopause. Answers where
 * the drawer belongs from their current state.
 */
public class TrackingScreenUiChangedNotifier implements FullscreenButtonController.OnFullscreenModeChangedListener,
		StatisticsViewController.OnSwitchToStatisticsViewListener, AutopauseDetector.AutopauseListener {

	public interface OnTrackingScreenUiChangedListener {
		void onTrackingScreenUiChanged();
	}

	private final WorkoutManager workoutManager;
	private final FullscreenButtonController fullscreenButtonController;
	private final StatisticsViewController statisticsViewController;
	private final AutopauseDetector autopauseDetector;
	private OnTrackingScreenUiChangedListener listener;

	/**
	 * Registration happens right here, so events can arrive before
	 * setOnTrackingScreenUiChangedListener is called; notifyListener drops them until a listener
	 * is set.
	 */
	public TrackingScreenUiChangedNotifier(WorkoutManager workoutManager, TrackingController trackingController,
			TrackMapView mapView, FullscreenButtonController fullscreenButtonController,
			StatisticsViewController statisticsViewController, TrackingActivityController trackingActivityController) {
		this.workoutManager = workoutManager;
		this.fullscreenButtonController = fullscreenButtonController;
		this.statisticsViewController = statisticsViewController;
		// The detector is read once and kept, so that disconnectListeners removes this object from
		// the same instance it was added to; when it is null, autopause events are never heard.
		this.autopauseDetector = workoutManager.getAutopauseDetector();
		fullscreenButtonController.addFullscreenModeChangedListener(this);
		// The statistics view takes this listener through a setter rather than an add call, and
		// disconnectListeners clears it by passing null.
		statisticsViewController.setOnSwitchToStatsViewListener(this);
		if (autopauseDetector != null) {
			autopauseDetector.addAutopauseListener(this);
		}
	}

	public void setOnTrackingScreenUiChangedListener(OnTrackingScreenUiChangedListener listener) {
		this.listener = listener;
	}

	public boolean isShowingStatsInDetailsView() {
		return statisticsViewController.isShowingStatsInDetailsView();
	}

	/** In fullscreen or with the details view up, no sidebar takes the right edge. */
	public boolean shouldPlaceTheDrawerOnRightEdgeOfScreen() {
		// Example: with fullscreen off but the details view showing, this returns true; with both
		// off, the sidebar holds the right edge and it returns false.
		return fullscreenButtonController.isFullscreen() || isShowingStatsInDetailsView();
	}

	public boolean isAutopaused() {
		// Unlike the constructor's stored field, this asks the workout manager for its detector on
		// every call and treats a missing detector as not autopaused.
		AutopauseDetector detector = workoutManager.getAutopauseDetector();
		return detector != null && detector.isAutopaused();
	}

	/** Unhooks from everything it listens to; the listener is told nothing more. */
	public void disconnectListeners() {
		fullscreenButtonController.removeFullscreenModeChangedListener(this);
		statisticsViewController.setOnSwitchToStatsViewListener(null);
		if (autopauseDetector != null) {
			autopauseDetector.removeAutopauseListener(this);
		}
		listener = null;
	}

	/**
	 * After disconnectListeners, or before any listener is set, the listener is null and events
	 * are silently dropped.
	 */
	private void notifyListener() {
		if (listener != null) {
			listener.onTrackingScreenUiChanged();
		}
	}

	@Override
	public void onFullscreenModeChanged(boolean isFullscreen) {
		notifyListener();
	}

	@Override
	public void onStatisticsViewStateChanged() {
		notifyListener();
	}

	@Override
	public void onAutopaused() {
		notifyListener();
	}

	@Override
	public void onAutoresumed() {
		notifyListener();
	}
}
