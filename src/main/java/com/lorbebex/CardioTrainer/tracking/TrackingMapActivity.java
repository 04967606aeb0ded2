/*
 * Runs the workout screen on a map. onCreate builds the UI controllers, and the tracking service
 * is connected in onStart and disconnected in onStop. When the service connects, its
 * WorkoutManager is handed to the GPS status, autostart and tracking controllers, and a
 * current-location overlay is added. Once a workout starts, startRenderingAfterWorkoutStarted
 * registers the track renderer and speed graph, swaps the music drawers and widens the
 * drawing-area margins. The screen ends by saving and forwarding to history details or the
 * trainer, or by discarding the workout.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.android.maps.MapView;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.userprofiles.CalorieBudgetUpdater;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseMapActivity;
import com.solveren.wlc.ui.base.MenuUtils;
import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.lorbebex.CardioTrainer.TrackDisplayActivityHelper;
import com.solveren.android.exerciselogging.tracking.TrackingService;
import com.solveren.android.exerciselogging.tracking.TrackingServiceConnection;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.exerciselogging.tracking.graphs.SpeedGraphController;
import com.solveren.android.exerciselogging.history.HistoryDetailsActivity;
import com.lorbebex.CardioTrainer.history.ZoomButtonController;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.lorbebex.CardioTrainer.location.CurrentLocationOverlay;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.lorbebex.CardioTrainer.location.GpsStatusViewsController;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer.FollowMode;
import com.lorbebex.CardioTrainer.map.ShowMapOnLocation;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.lorbebex.CardioTrainer.memoryleaks.MapMemoryLeakUtils;
import com.lorbebex.CardioTrainer.music.MusicSetupDrawerController;
import com.lorbebex.CardioTrainer.music.controls.MusicDrawerController;
import com.lorbebex.CardioTrainer.pro.ChooseTrainingProgramActivity;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsView;
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarView;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.CardioTrainer.trainer.ui.TrainerUiHelper;
import com.lorbebex.CardioTrainer.voiceoutput.VoiceOutputMutedUiController;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.IntentFormatter;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

/**
 * Receives menu clicks, fullscreen toggles and tracking-service connection callbacks, all routed
 * through the methods below.
 */
public class TrackingMapActivity extends BaseMapActivity implements MenuItem.OnMenuItemClickListener,
		FullscreenButtonController.OnFullscreenModeChangedListener, TrackingServiceConnection.OnTrackingServiceConnectionListener {

	/**
	 * These ids are matched with findItem and removeItem, so each must stay distinct from the
	 * other two.
	 */
	private final static int MAP_MODE_MENU_ITEM_ID = 1;
	private final static int GRAPH_MENU_ITEM_ID = 2;
	private final static int TRAINER_MENU_ITEM_ID = 0;

	/**
	 * Created in onCreate, connected in onStart and disconnected in onStop, so service callbacks
	 * arrive only between onStart and onStop.
	 */
	private TrackingServiceConnection trackingServiceConnection = null;

	private TrackDisplayActivityHelper trackDisplayActivityHelper = null;
	/**
	 * Stays null in list mode or before the service connects, and is set back to null when
	 * removed, so every use is null-checked.
	 */
	private CurrentLocationOverlay currentLocationOverlay = null;
	private UserSettings userSettings = null;
	private TrackingActivityController trackingActivityController;
	private SpeedGraphController speedGraphController;
	private GpsStatusViewsController gpsStatusViewsController;
	private FullscreenButtonController fullscreenButtonController;
	private TrackingController trackingController;
	private AutostartUiController autostartUiController;
	private StatisticsViewController statisticsViewController;
	private MusicSetupDrawerController musicSetupDrawerController;
	private MusicDrawerController musicDrawerController;
	private GpsPreparer gpsPreparer;
	/**
	 * Set only when no last known location was found at overlay creation. It is stopped when the
	 * service is about to disconnect.
	 */
	private ShowMapOnLocation showMap;
	private VoiceOutputMutedUiController voiceOutputMutedUiController;
	private ActivityDecorator decorator;

	/**
	 * Pixel sizes converted from dips once per instance. They feed getTrackDrawingArea and the
	 * statistics view height.
	 */
	final int SIDEBAR_WIDTH = DensityUtils.dipXToPx(72);
	final int TRACKING_CONTROL_BAR_HEIGHT = DensityUtils.dipYToPx(72);
	final int MENUBAR_HEIGHT = DensityUtils.dipYToPx(45);
	final int STATUSBAR_HEIGHT = DensityUtils.dipYToPx(25);

	/**
	 * Set in startRenderingAfterWorkoutStarted. Once true, the sidebar width is subtracted from
	 * the drawing area unless the screen is fullscreen.
	 */
	private boolean hasWorkoutStarted = false;

	/**
	 * Key of a boolean intent extra, read in onCreate with default false and passed to
	 * TrackingController.
	 */
	public static final String IS_RACING_EXERCISE_INTENT = "IS_RACING_EXERCISE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		IntentFormatter.maybeDebugLogTheIntent(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		userSettings = new UserSettings(getApplicationContext());

		// The decorator sets the layout, so it must come before every findViewById call below.
		decorator = new ActivityDecorator(this, R.layout.cardio_tracking_screen).addTopNavigationBar(R.string.top_bar_workout)
				.setupActivityUi();

		// Must exist before updateTrackingTrackDrawingArea runs, because getTrackDrawingArea asks
		// it for the fullscreen state.
		fullscreenButtonController = new FullscreenButtonController(this, decorator);
		fullscreenButtonController.addFullscreenModeChangedListener(this);

		trackDisplayActivityHelper = TrackDisplayActivityHelper.createWithDisplayMode(this,
				userSettings.getTrackDisplayMode(), true, false);

		ViewGroup mapOrGridContainer = findViewById(R.id.map_or_grid_container);
		// Bottom padding keeps the map or grid from drawing under the tracking control bar.
		mapOrGridContainer.setPadding(0, 0, 0, TRACKING_CONTROL_BAR_HEIGHT);

		final boolean isRacing = getIntent().getBooleanExtra(IS_RACING_EXERCISE_INTENT, false);

		trackingController = new TrackingController(this, isRacing);

		autostartUiController = new AutostartUiController(trackingController);

		speedGraphController = SpeedGraphController.createForDynamicSpeedGraph(this);

		final StatisticsSidebarView statisticsSidebarView = findViewById(R.id.statistics_sidebar);
		final StatisticsDetailsView statisticsDetailsView = findViewById(R.id.statistics_large_view);
		// Example, assuming one dip converts to one pixel on an 800 px tall screen: 800 − 25 − 72
		// − 45 = 658 px of height.
		statisticsDetailsView.setLayoutHeight(DensityUtils.SCREEN_HEIGHT - STATUSBAR_HEIGHT
				- TRACKING_CONTROL_BAR_HEIGHT - MENUBAR_HEIGHT); // in
																 // fullscreen,
																 // menubar is
																 // not hidden,
																 // height is
																 // calculated
																 // manually!

		statisticsViewController = new StatisticsViewController(statisticsSidebarView, statisticsDetailsView,
				trackDisplayActivityHelper.getTrackMapView(), trackDisplayActivityHelper.getTrackRenderer());

		gpsStatusViewsController = new GpsStatusViewsController(this, autostartUiController);

		trackingActivityController = new TrackingActivityController(this, fullscreenButtonController,
				statisticsViewController, autostartUiController, gpsStatusViewsController, trackingController.getTrackingControlBar());

		// Passes this activity as the listener for the connect and disconnect callbacks
		// implemented below.
		trackingServiceConnection = new TrackingServiceConnection(this, this);

		// At this point currentLocationOverlay is still null, so only the display helper receives
		// the initial area.
		updateTrackingTrackDrawingArea();
		fixTranslucentBackgrounds();

		// Started in onPause, and stopped in onStop and again once a workout starts.
		gpsPreparer = new GpsPreparer(getApplicationContext());

		voiceOutputMutedUiController = new VoiceOutputMutedUiController(this);
		// The controller is unregistered as a receiver in onDestroy, pairing with this call.
		voiceOutputMutedUiController.startObservingRingerVolume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		trackingServiceConnection.disconnect();
		gpsPreparer.stop();
	}

	public void endTracking() {
		trackingController.endTracking();
	}

	/**
	 * Sends the same rectangle to the display helper, with a 50-dip margin, and to the location
	 * overlay when one exists.
	 */
	private void updateTrackingTrackDrawingArea() {
		final int TRACK_DRAWING_AREA_MARGIN = DensityUtils.dipXToPx(50);
		final Rect trackDrawingArea = getTrackDrawingArea();
		trackDisplayActivityHelper.setTrackDrawingArea(trackDrawingArea, TRACK_DRAWING_AREA_MARGIN);
		if (currentLocationOverlay != null) {
			currentLocationOverlay.setTrackDrawingArea(trackDrawingArea);
		}
	}

	/**
	 * Example, assuming one dip per pixel on a 480×800 screen. Not fullscreen with a workout
	 * running gives Rect(0, 0, 408, 730). Not fullscreen before the start gives 480×730.
	 * Fullscreen gives 480×775, because only the status bar is removed.
	 */
	private Rect getTrackDrawingArea() {
		int rightMargin = 0;
		int bottomMargin = STATUSBAR_HEIGHT;
		if (!fullscreenButtonController.isFullscreen()) {
			if (hasWorkoutStarted) {
				rightMargin += SIDEBAR_WIDTH;
			}
			bottomMargin += MENUBAR_HEIGHT;
		}
		return new Rect(0, 0, DensityUtils.SCREEN_WIDTH - rightMargin, DensityUtils.SCREEN_HEIGHT - bottomMargin);
	}

	/**
	 * Decides whether location listeners request GPS and whether the track renderer is registered
	 * once a workout starts.
	 */
	private boolean doesExerciseTypeWorkWithGps() {
		return userSettings.getExerciseType().canUseGpsToTrackDistance();
	}

	private void fixTranslucentBackgrounds() {
		// Replaces the background of the autopaused view with the black_50 color resource.
		findViewById(R.id.tracking_autopaused_view).setBackgroundResource(R.color.black_50);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// If the user leaves before starting and a trainer helper exists, interval training is set
		// inactive and the trainer is disabled. This stops a program chosen here from staying
		// switched on.
		final TrainerUiHelper trainingHelper = trackingActivityController.getTrainerUiHelper();

		if (!trackingController.hasStartedWorkout() && trainingHelper != null) {
			new IntervalTrainingSettings(getApplicationContext()).setActive(false);
			trainingHelper.disableExerciseTrainer();
		}

		trackDisplayActivityHelper.releaseAllResources();
		trackingController.releaseResources();
		autostartUiController.releaseResources();
		speedGraphController.releaseResources();
		trackingActivityController.releaseResources();

		// The ringer-volume controller is a receiver, so this pairs with
		// startObservingRingerVolume in onCreate.
		unregisterReceiver(voiceOutputMutedUiController);

		MapMemoryLeakUtils.cleanupMapActivity(this, null);
		DebugUtils.debugLog("MemoryLeak", "TrackingActivityWithMap.onDestroy");
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// The trainer item is added once here. onPrepareOptionsMenu removes it after the workout
		// has started.
		menu.add(Menu.NONE, TRAINER_MENU_ITEM_ID, Menu.NONE, R.string.cardiotrainer_pro_trainer).setOnMenuItemClickListener(this);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		// Handled ids return true. Any other id returns false, leaving the click to other
		// handling.
		boolean returnValue = true;
		switch (item.getItemId()) {
		case TRAINER_MENU_ITEM_ID:
			final Intent intent = new Intent(this, ChooseTrainingProgramActivity.class);
			startActivity(intent);
			break;
		case GRAPH_MENU_ITEM_ID:
			speedGraphController.openGraphView();
			break;
		default:
			returnValue = false;
		}
		return returnValue;
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		// Runs before each display of the menu, so items are brought in line with the current
		// display mode and workout state every time.
		super.onPrepareOptionsMenu(menu);
		maybeAddMapModeMenuItem(menu);
		maybeRemoveTrainerAndAddGraphInMenuAfterWorkoutStarted(menu);

		MenuUtils.styleOverflowMenuItems(this,menu);//noom fonts

		return true;
	}

	/**
	 * Does nothing before the workout starts. Afterwards, the findItem guards make repeated calls
	 * neither remove nor add an item twice.
	 */
	private void maybeRemoveTrainerAndAddGraphInMenuAfterWorkoutStarted(final Menu menu) {
		if (trackingController.hasStartedWorkout()) {
			if (menu.findItem(TRAINER_MENU_ITEM_ID) != null) {
				menu.removeItem(TRAINER_MENU_ITEM_ID);
			}

			if (menu.findItem(GRAPH_MENU_ITEM_ID) == null) {
				menu.add(Menu.NONE, GRAPH_MENU_ITEM_ID, 2, R.string.statistics_graph_label).setOnMenuItemClickListener(this);
			}
		}
	}

	/**
	 * Adds or removes the map-mode item to match the display-mode setting. The two opposite checks
	 * leave an already-correct menu untouched.
	 */
	private void maybeAddMapModeMenuItem(final Menu menu) {
		final MenuItem item = menu.findItem(MAP_MODE_MENU_ITEM_ID);
		final boolean showingMap = (userSettings.getTrackDisplayMode() == UserSettings.TrackDisplayMode.DISPLAY_TRACK_ON_MAP);

		if (showingMap && item == null) { // does not exist, but must exist
			TrackDisplayActivityHelper.createMapModeMenuItem(menu, MAP_MODE_MENU_ITEM_ID, trackDisplayActivityHelper);
		} else if (!showingMap && item != null) { // exists, but shouldn't
			menu.removeItem(MAP_MODE_MENU_ITEM_ID);
		}
	}

	@SuppressWarnings("all")
	protected boolean isRouteDisplayed() {
		return true;
	}

	@Override
	protected void onPause() {
		// The GPS preparer is started and its stop is scheduled, so it keeps running for a while
		// after pausing. Rendering and autostart updates are suspended until onResume.
		gpsPreparer.start();
		gpsPreparer.delayedStop();
		super.onPause();
		trackDisplayActivityHelper.preventTrackRendering(true);
		autostartUiController.stopUpdating();
	}

	@Override
	protected void onStart() {
		super.onStart();
		trackingServiceConnection.connect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The display mode is reapplied from settings in case it changed while paused. Rendering
		// is re-enabled here after onPause disabled it.
		trackDisplayActivityHelper.switchToDisplayMode(userSettings.getTrackDisplayMode());

		updateTrackingTrackDrawingArea();
		speedGraphController.onResume();
		trackDisplayActivityHelper.preventTrackRendering(false);
		trackingActivityController.update();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back or D-pad center always pauses autostart, and once a workout has started it toggles
		// pause and consumes the key. Back with no workout manager returns true without calling
		// super. Every other case goes to super.
		boolean returnValue = true;

		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			autostartUiController.pause();
			if (trackingController.hasStartedWorkout()) {
				trackingController.togglePause();
				return returnValue;
			}
		}

		final boolean exitingExerciseScreen = (keyCode == KeyEvent.KEYCODE_BACK && trackingController.getWorkoutManager() == null);
		if (!exitingExerciseScreen) {
			returnValue = super.onKeyDown(keyCode, event);
		}

		return returnValue;
	}

	/**
	 * GPS status updates start first. Then the overlay and music setup drawer are created, and
	 * then the autostart, tracking and activity controllers receive the manager.
	 */
	public void onTrackingServiceConnected(final TrackingService trackingService) {
		DebugUtils.debugVLog(Log.DEBUG, "TrackingActivityWithMap", "onTrackingServiceConnected");

		final WorkoutManager workoutManager = trackingService.getWorkoutManager();
		gpsStatusViewsController.startUpdates(workoutManager.getLocationSensorManager().getCurrentLocation());
		startRenderingBeforeWorkoutStarted(workoutManager);
		autostartUiController.initializeDisplayAndStartUpdates(workoutManager, this, userSettings);
		trackingController.initializeDisplayAndStartUpdates(workoutManager);
		trackingActivityController.onServiceConnected();

		workoutManager.maybePreloadMusic();
		workoutManager.getCompletedTrack();
	}

	/**
	 * Creates the pre-workout music setup drawer and the current-location overlay in fit-to-view
	 * follow mode.
	 */
	public void startRenderingBeforeWorkoutStarted(final WorkoutManager workoutManager) {
		final LocationSensorManager locationSensorManager = workoutManager.getLocationSensorManager();

		musicSetupDrawerController = MusicSetupDrawerController.create(this, workoutManager.getMusicIntegrationFeature(), trackDisplayActivityHelper.getTrackMapView(), autostartUiController);

		createAndAddCurrentLocationOverlay(locationSensorManager.getCurrentLocation());
	}

	public void startRenderingAfterWorkoutStarted(final WorkoutManager workoutManager) {
		final ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
		// The rest of this method assumes a current workout is present.
		DebugUtils.assertTrue(currentWorkout != null);

		if(decorator != null){
			decorator.getTopNavigationBar().fullyHideBackButton();// this is  the actionbar icon
		}

		// GPS exercises switch the overlay to manual zoom and pan and draw the track. Other
		// exercise types stop the GPS status updates instead.
		if (doesExerciseTypeWorkWithGps()) {
			if (currentLocationOverlay != null) {
				currentLocationOverlay.setFollowMode(FollowMode.MANUAL_ZOOM_AND_PAN);
			}
			trackDisplayActivityHelper.registerTrackRenderer(currentWorkout);
		} else {
			gpsStatusViewsController.stopUpdates(workoutManager.getLocationSensorManager().getCurrentLocation());
		}
		speedGraphController.registerOnTrackChangedListener(currentWorkout);
		gpsStatusViewsController.onWorkoutStarted();
		if (musicSetupDrawerController != null) {
			musicSetupDrawerController.disconnect();
		}
		// the music drawer replaces the setup drawer once the workout has started
		musicDrawerController = MusicDrawerController.maybeCreate(this, workoutManager,trackingController, trackDisplayActivityHelper.getTrackMapView(),fullscreenButtonController,statisticsViewController,trackingActivityController);
		trackingActivityController.onWorkoutStarted(workoutManager);

		// The flag is set before recomputing, so the sidebar width is taken into account.
		hasWorkoutStarted = true;
		updateTrackingTrackDrawingArea();

		gpsPreparer.stop();

	}

	/**
	 * Reverses the work done on connect: stops location display first, then unregisters the
	 * renderer and graph, stops the controllers and disconnects the music drawer.
	 */
	public void onTrackingServiceAboutToDisconnect(final TrackingService trackingService) {
		final WorkoutManager workoutManager = trackingService.getWorkoutManager();
		final ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
		final LocationSensorManager locationSensorManager = workoutManager.getLocationSensorManager();

		if (showMap != null) {
			showMap.stop();
		}
		maybeStopAndRemoveCurrentLocationOverlay(locationSensorManager.getCurrentLocation());
		trackDisplayActivityHelper.unregisterTrackRenderer(currentWorkout);
		speedGraphController.unregisterOnTrackChangedListener(currentWorkout);
		trackingController.stopUpdates();
		trackingActivityController.onServiceAboutToDisconnect();
		gpsStatusViewsController.stopUpdates(locationSensorManager.getCurrentLocation());

		if (musicDrawerController != null) {
			musicDrawerController.disconnect();
		}
	}

	/**
	 * Does nothing in list mode, leaving the overlay null. With a last known location, the overlay
	 * is fed it at once and the map is shown. Otherwise the map stays hidden while a
	 * ShowMapOnLocation listens for the first fix.
	 */
	private void createAndAddCurrentLocationOverlay(final CurrentLocation currentLocation) {
		final TrackMapView mapView = trackDisplayActivityHelper.getTrackMapView();
		if (mapView != null) { // mapView = null in list mode
			currentLocationOverlay = new CurrentLocationOverlay(mapView, getTrackDrawingArea(), FollowMode.FIT_TO_VIEW);
			mapView.getOverlays().add(currentLocationOverlay);

			final boolean requestGps = doesExerciseTypeWorkWithGps();

			currentLocation.addOnLocationChangedListener(currentLocationOverlay, requestGps, true);
			currentLocationOverlay.start();
			final CompactLocation location = LocationUtils.getLastKnownLocation(this, null);
			if (location != null) {
				currentLocationOverlay.onLocationChanged(location);
				mapView.setForceInvisible(false);
			} else {
				mapView.setForceInvisible(true);
				showMap = new ShowMapOnLocation(mapView, currentLocation);
				currentLocation.addOnLocationChangedListener(showMap, requestGps, true);
			}

			final ZoomButtonController zoomButtonController = trackDisplayActivityHelper.getZoomButtonController();
			zoomButtonController.setCurrentLocationOverlay(currentLocationOverlay);
		}
	}

	/**
	 * Once the overlay is cleared, repeated calls do nothing. A non-null overlay implies a map
	 * view existed when it was created.
	 */
	private void maybeStopAndRemoveCurrentLocationOverlay(final CurrentLocation currentLocation) {
		if (currentLocationOverlay != null) {
			currentLocation.removeOnLocationChangedListener(currentLocationOverlay);
			currentLocationOverlay.stop();

			final MapView mapView = trackDisplayActivityHelper.getTrackMapView();
			mapView.getOverlays().remove(currentLocationOverlay);
			currentLocationOverlay = null;

			final ZoomButtonController zoomButtonController = trackDisplayActivityHelper.getZoomButtonController();
			zoomButtonController.setCurrentLocationOverlay(null);
		}
	}

	public void onTrackingServiceUnexpectedlyDisconnected() {
		// nothing to do
	}

	public void finishAndForwardToHistoryDetails() {
		final WorkoutManager workoutManager = trackingController.getWorkoutManager();

		// The completed track is taken before the workout is saved and cleared, and
		// HistoryDetailsActivity reads it through its static field.
		HistoryDetailsActivity.completedTrack = workoutManager.getCompletedTrack();
		workoutManager.saveCurrentWorkoutAndClear();

		Last7DaysNotificationManager.showOrUpdateNotification(this);
		ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(this);
		CalorieBudgetUpdater.update(this);

		// If the trainer flow does not take over, history details opens for exercise 0 with the
		// completed track. finish runs on both paths.
		if (!NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(new FragmentContext(this))) {
			final Intent intent = new Intent(this, HistoryDetailsActivity.class);
			intent.putExtra("INTENT_EXTRA_GO_BACK_TO_LOGBOOK", true);
			intent.putExtra("EXERCISE_NUMBER", 0);
			intent.putExtra("useCompletedTrack", true);
			startActivity(intent);
		}

		finish();
	}

	/**
	 * Leaves without saving: the current workout is discarded.
	 */
	public void finishAndGoBackToMainActivity() {
		final WorkoutManager workoutManager = trackingController.getWorkoutManager();
		workoutManager.discardCurrentWorkout();
		finish();
	}

	public void showSaveDiscardDialog() {
		final WorkoutManager workoutManager = trackingController.getWorkoutManager();
		// The manager is null until the service connects, and then no dialog is shown.
		if (workoutManager != null) {
			new ExerciseSaveDialog(workoutManager.getCompletedTrack(), this).show();
		}
	}

	/**
	 * Fullscreen changes the drawing-area margins, so it is recomputed on each toggle.
	 */
	public void onFullscreenModeChanged(final boolean isFullscreen) {
		updateTrackingTrackDrawingArea();
	}

	@Override
	public void startActivity(final Intent intent) {
		DebugUtils.debugVLog(Log.DEBUG, "TrackingActivityWithMap", "intercepting startActivity(Intent)");
		autostartUiController.pause();
		super.startActivity(intent);
	}

	@Override
	public void finish() {
		// Runs on both the save path and the discard path, since each ends in finish.
		autostartUiController.abort(); // interrupt timer if possible
		super.finish();
	}

}
