/*
 * Hosts the workout tracking screen: a map of the user's position padded around the surrounding
 * bars, a statistics sidebar, a speed graph and the control bar, tied together by the controllers
 * built in onCreate. Nothing that needs location runs until all three location permissions are
 * granted. After that, init loads the map asynchronously and onStart connects to the tracking
 * service. The service connection and the map can arrive in either order, so onMapReady and
 * startRenderingAfterWorkoutStarted each draw the track only when the other has already happened.
 * Ending a workout goes through the save/discard dialog to either finishAndForwardToHistoryDetails
 * or finishAndGoBackToMainActivity.
 */
package com.solveren.android.exerciselogging.tracking;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.exerciselogging.history.HistoryDetailsActivity;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsDetailsView;
import com.solveren.android.exerciselogging.stats.StatisticsSidebarView;
import com.solveren.android.exerciselogging.stats.StatisticsViewController;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.tracking.graphs.SpeedGraphController;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.solveren.android.exerciselogging.tracking.location.GpsStatusViewsController;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputMutedUiController;
import com.solveren.android.exerciselogging.uiutils.FullscreenButtonController;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.MenuUtils;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.IntentFormatter;
import com.lorbebex.resources.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.solveren.wlc.ui.common.FragmentContext;

import java.time.LocalDate;

/**
 * This activity shows a tracking screen which draws a map and the current
 * location of the User. It also provides controls for starting, pausing,
 * resuming and ending the location tracking.
 */
public class TrackingMapActivity extends BaseFragmentActivity implements TrackingServiceConnection.OnTrackingServiceConnectionListener, FullscreenButtonController.OnFullscreenModeChangedListener, MenuItem.OnMenuItemClickListener, OnMapReadyCallback {

    /**
     * Menu item ids. Once a workout has started, the trainer item is removed and the graph item is
     * added, and onMenuItemClick acts on the graph id only.
     */
    private static final int TRAINER_MENU_ITEM_ID = 0;
    private static final int GRAPH_MENU_ITEM_ID = 2;

    /**
     * Intent extra read in onCreate and passed to TrackingController; it defaults to false when
     * absent.
     */
    public static final String IS_RACING_EXERCISE_INTENT = "IS_RACING_EXERCISE";

    private TrackingServiceConnection trackingServiceConnection = null;

    private TrackingActivityController trackingActivityController;
    private FullscreenButtonController fullscreenButtonController;
    private AutostartUiController autostartUiController;
    private TrackingController trackingController;
    private StatisticsViewController statisticsViewController;
    private SpeedGraphController speedGraphController;
    private GpsStatusViewsController gpsStatusViewsController;
    private TrackDisplayActivityHelper trackDisplayActivityHelper = null;
    private UserSettings userSettings = null;

    private VoiceOutputMutedUiController voiceOutputMutedUiController;

    /**
     * Created only in init, so it stays null until location permission is granted; onPause and
     * onStop check for that.
     */
    private GpsPreparer gpsPreparer;

    // Sizes of the surrounding UI elements, in pixels.
    final int SIDEBAR_WIDTH = DensityUtils.dipXToPx(72);
    final int TRACKING_CONTROL_BAR_HEIGHT = DensityUtils.dipYToPx(72);
    final int MENUBAR_HEIGHT = DensityUtils.dipYToPx(45);
    final int STATUSBAR_HEIGHT = DensityUtils.dipYToPx(25);

    private GoogleMap map;

    private ActivityDecorator decorator;

    /**
     * Decides whether a started workout gets its track drawn on the map or has the GPS status
     * views stopped instead.
     */
    private boolean doesExerciseTypeWorkWithGps() {
        return userSettings.getExerciseType().canUseGpsToTrackDistance();
    }

    /**
     * Set when a workout starts rendering and not reset here. It adds the sidebar to the map
     * padding and lets onMapReady draw a workout that started before the map existed.
     */
    private boolean hasWorkoutStarted = false;

    private void fixTranslucentBackgrounds() {
        View autopauseView = findViewById(R.id.tracking_autopaused_view);
        autopauseView.setBackgroundResource(R.color.black_50);
    }

    /**
     * Runs only with location permission, either from onCreate or after the permission result;
     * getMapAsync later calls onMapReady on this activity.
     */
    private void init() {
        gpsPreparer = new GpsPreparer(getApplicationContext());

        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(com.solveren.android.exerciselogging.R.id.map);
        mapFrag.getMapAsync(this);

        MixpanelClient.getInstance().event(MixpanelEvent.EXERCISE_GPS_TRACKING.eventName)
                .track();
    }

    /**
     * Called whenever the menu is prepared. The null checks make repeated calls remove the trainer
     * item once and add a single graph item, at order 2 with this activity as its click listener.
     */
    private void maybeRemoveTrainerAndAddGraphInMenuAfterWorkoutStarted(Menu menu) {
        if (trackingController.hasStartedWorkout()) {
            MenuItem trainerMenuItem = menu.findItem(TRAINER_MENU_ITEM_ID);
            if (trainerMenuItem != null) {
                menu.removeItem(TRAINER_MENU_ITEM_ID);
            }

            MenuItem graphMenuItem = menu.findItem(GRAPH_MENU_ITEM_ID);
            if (graphMenuItem == null) {
                menu.add(Menu.NONE, GRAPH_MENU_ITEM_ID, 2, R.string.statistics_graph_label)
                        .setOnMenuItemClickListener(this);
            }
        }
    }

    /**
     * Both the helper and the map must exist, so calls made before onMapReady do nothing. Example:
     * when not fullscreen and a workout is running, the right padding is SIDEBAR_WIDTH (72 dp) and
     * the bottom is STATUSBAR_HEIGHT plus MENUBAR_HEIGHT (25 + 45 dp). In fullscreen both drop,
     * leaving only the 25 dp at the bottom.
     */
    private void updateTrackingTrackDrawingArea() {
        if (trackDisplayActivityHelper == null || map == null) {
            return;
        }
        int rightPadding = 0;
        int lowerPadding = STATUSBAR_HEIGHT;

        if (!fullscreenButtonController.isFullscreen()) {
            if(hasWorkoutStarted) {
                rightPadding += SIDEBAR_WIDTH;
            }
            lowerPadding += MENUBAR_HEIGHT;
        }
        if (map != null) {
            map.setPadding(0, 0, rightPadding, lowerPadding);
        }
    }

    /**
     * True only when the coarse, fine and extra-commands location permissions are all granted; if
     * any one is missing, onCreate goes to requestLocationPermission instead.
     */
    public boolean doWeHaveLocationPermission() {
        return ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void endTracking() {
        trackingController.endTracking();
    }

    /**
     * Stops the autostart flow before the activity finishes, on every exit path, including both
     * finishAnd methods and a refused permission.
     */
    @Override
    public void finish() {
        autostartUiController.abort();

        super.finish();
    }

    /**
     * Called after the user chooses to save. The completed track is stored in
     * HistoryDetailsActivity's static field before the manager saves and clears the workout. The
     * intent then carries exercise number 0 with useCompletedTrack set, unless the trainer flow
     * takes the user back instead.
     */
    public void finishAndForwardToHistoryDetails() {
        final WorkoutManager workoutManager = trackingController.getWorkoutManager();

        HistoryDetailsActivity.completedTrack = workoutManager.getCompletedTrack();
        Exercise exercise = HistoryDetailsActivity.completedTrack;

        workoutManager.saveCurrentWorkoutAndClear();

        // log to Mixpanel when user logs an Exercise
        MixpanelClient.getInstance().event(MixpanelEvent.EXERCISE_LOGGED.eventName)
                .property("exerciseType", exercise.getExerciseType().getStringRepresentation())
                .property("isGPSExercise", true)
                .track();

        // redraw the last7days notification
        Last7DaysNotificationManager.showOrUpdateNotification(TrackingMapActivity.this);
        // Tells listeners that exercise data changed, then recomputes today's calorie budget.
        ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(TrackingMapActivity.this);

        CalorieBudgetUtilsKt.updateCalorieBudget(this, LocalDate.now());

        if (!NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(new FragmentContext(this))) {
            Intent intent = new Intent(TrackingMapActivity.this, HistoryDetailsActivity.class);
            intent.putExtra("EXERCISE_NUMBER", 0);
            intent.putExtra("useCompletedTrack", true);

            startActivity(intent);
        }
        finish();
    }

    /**
     * The discard path drops the current workout through the manager and closes the screen without
     * starting another activity.
     */
    public void finishAndGoBackToMainActivity() {
        TrackingController trackingController = this.trackingController;
        WorkoutManager workoutManager = trackingController.getWorkoutManager();
        workoutManager.discardCurrentWorkout();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFormatter.maybeDebugLogTheIntent(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        userSettings = new UserSettings(getApplicationContext());

        decorator = new ActivityDecorator(this)
                .setTitle(R.string.top_bar_workout)
                .setupContentLayout(R.layout.tracking_screen);

        fullscreenButtonController = new FullscreenButtonController(this, decorator);
        fullscreenButtonController.addFullscreenModeChangedListener(this);

        final boolean isRacingExercise = getIntent().getBooleanExtra(IS_RACING_EXERCISE_INTENT, false);
        trackingController = new TrackingController(this, isRacingExercise);

        autostartUiController = new AutostartUiController(trackingController);

        speedGraphController = SpeedGraphController.createForDynamicSpeedGraph(this);

        StatisticsSidebarView statisticsSidebarView = (StatisticsSidebarView) findViewById(R.id.statistics_sidebar);
        StatisticsDetailsView statisticsDetailsView = (StatisticsDetailsView) findViewById(R.id.statistics_large_view);
        // The details view fills the screen below the status bar, control bar and menu bar:
        // SCREEN_HEIGHT minus 25, 72 and 45 dp, each converted to pixels.
        statisticsDetailsView.setLayoutHeight(DensityUtils.SCREEN_HEIGHT-STATUSBAR_HEIGHT -TRACKING_CONTROL_BAR_HEIGHT
                -MENUBAR_HEIGHT);
        statisticsViewController = new StatisticsViewController(statisticsSidebarView, statisticsDetailsView);

        gpsStatusViewsController = new GpsStatusViewsController(this, autostartUiController);

        trackingActivityController = new TrackingActivityController(this,
                fullscreenButtonController,
                statisticsViewController, autostartUiController, gpsStatusViewsController
        );

        // Connected in onStart, or after permission is granted, and disconnected in onStop; its
        // callbacks are the onTrackingService methods below.
        trackingServiceConnection = new TrackingServiceConnection(this, this);

        fixTranslucentBackgrounds();

        this.voiceOutputMutedUiController = new VoiceOutputMutedUiController(this);
        this.voiceOutputMutedUiController.startObservingRingerVolume();

        // Without permission, init and the service connection wait for onRequestPermissionsResult.
        if(doWeHaveLocationPermission()) {
            init();
        } else {
            requestLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each controller releases its own references; TrackingController also stops listening for
        // autopause.
        trackingController.releaseResources();
        autostartUiController.releaseResources();
        speedGraphController.releaseResources();
        trackingActivityController.releaseResources();

        unregisterReceiver(voiceOutputMutedUiController);
    }

    @Override
    public void onFullscreenModeChanged(boolean isFullscreen) {
        updateTrackingTrackDrawingArea();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and centre keys pause autostart. During a started workout they toggle pause and are
        // consumed, so Back does not leave the screen. Before the service has supplied a manager,
        // Back is also consumed; all other events get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            autostartUiController.pause();

            if (trackingController.hasStartedWorkout()) {
                trackingController.togglePause();

                // Consume the event.
                return true;
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (trackingController.getWorkoutManager() == null) {
                return true;
            }
        }

        // Propagate other events up to the system.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;

        map.setMyLocationEnabled(true);
        // Until a workout starts, the camera follows each location fix at zoom level 15.
        map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            }
        });

        trackDisplayActivityHelper = TrackDisplayActivityHelper.createWithDisplayMode(
                this,
                googleMap,
                true,
                false);

        // A workout already running when the service connected, before the map was ready, is
        // drawn from here: the camera stops following and the track renderer is registered.
        final WorkoutManager workoutManager = trackingController.getWorkoutManager();
        if (hasWorkoutStarted && workoutManager != null) {
            map.setOnMyLocationChangeListener(null);
            if (doesExerciseTypeWorkWithGps()) {
                trackDisplayActivityHelper.registerTrackRenderer(workoutManager.getCurrentWorkout());
            }
        }

        // This initial padding leaves room for the control bar; the next call replaces it with
        // padding for the current fullscreen and workout state.
        map.setPadding(0, 0, 0, TRACKING_CONTROL_BAR_HEIGHT);
        updateTrackingTrackDrawingArea();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case GRAPH_MENU_ITEM_ID:
                speedGraphController.openGraphView();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onPause() {
        // The preparer exists only after init. It is started and given a delayed stop as the
        // screen loses focus, and the autostart UI stops updating.
        if(gpsPreparer != null) {
            gpsPreparer.start();
            gpsPreparer.delayedStop();
        }
        super.onPause();
        autostartUiController.stopUpdating();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        maybeRemoveTrainerAndAddGraphInMenuAfterWorkoutStarted(menu);

        MenuUtils.styleOverflowMenuItems(this, menu);

        return true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // 1012 is the request code passed in requestLocationPermission. On a grant this repeats
        // the work that onCreate, onStart and onResume skipped without permission: init, service
        // connect, padding, graph and controller updates. On a refusal the screen closes.
        if (requestCode == 1012) {
            if (doWeHaveLocationPermission()) {
                // The user gave us permission.
                init();
                trackingServiceConnection.connect();
                updateTrackingTrackDrawingArea();
                speedGraphController.onResume();
                trackingActivityController.update();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped without permission, since onRequestPermissionsResult runs the same steps once
        // permission is granted.
        if (doWeHaveLocationPermission()) {
            updateTrackingTrackDrawingArea();
            speedGraphController.onResume();
            trackingActivityController.update();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(doWeHaveLocationPermission()) {
            trackingServiceConnection.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the connect in onStart. The GPS preparer is stopped outright here, not after
        // a delay as in onPause.
        trackingServiceConnection.disconnect();
        if(gpsPreparer != null) {
            gpsPreparer.stop();
        }
    }

    @Override
    public void onTrackingServiceAboutToDisconnect(TrackingService trackingService) {

        // Undoes onTrackingServiceConnected and startRenderingAfterWorkoutStarted while the
        // service's manager is still reachable. The track renderer and graph listener are removed
        // for the current workout before TrackingController drops its manager.
        final WorkoutManager workoutManager = trackingService.getWorkoutManager();
        final ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
        final LocationSensorManager locationSensorManager = workoutManager.getLocationSensorManager();

        // The helper is null until onMapReady, and then no renderer was registered.
        if (trackDisplayActivityHelper != null) {
            trackDisplayActivityHelper.unregisterTrackRenderer(currentWorkout);
        }
        speedGraphController.unregisterOnTrackChangedListener(currentWorkout);

        // After this, TrackingController ignores control-bar taps until the next connection.
        trackingController.stopUpdates();

        trackingActivityController.onServiceAboutToDisconnect();
        gpsStatusViewsController.stopUpdates(locationSensorManager.getCurrentLocation());
    }

    @Override
    public void onTrackingServiceConnected(TrackingService trackingService) {
        DebugUtils.debugVLog(3, "TrackingActivityWithMap", "onTrackingServiceConnected");

        final WorkoutManager workoutManager = trackingService.getWorkoutManager();

        gpsStatusViewsController.startUpdates(workoutManager.getLocationSensorManager().getCurrentLocation());
        // Autostart gets the manager before TrackingController. TrackingController then calls
        // startRenderingAfterWorkoutStarted at once when a workout already exists.
        autostartUiController.initializeDisplayAndStartUpdates(workoutManager, this, userSettings);
        trackingController.initializeDisplayAndStartUpdates(workoutManager);

        trackingActivityController.onServiceConnected();
    }

    @Override
    public void onTrackingServiceUnexpectedlyDisconnected() {
    }

    public void requestLocationPermission() {
        // Asks for all three permissions that doWeHaveLocationPermission checks; the answer
        // arrives in onRequestPermissionsResult under code 1012.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                }, 1012);
    }

    public void showSaveDiscardDialog() {

        // Reached from TrackingController when the user ends a workout. It does nothing once the
        // service has disconnected and the controller's manager is null.
        final WorkoutManager workoutManager = trackingController.getWorkoutManager();

        if (workoutManager == null) {
            return;
        }

        final Exercise completedTrack = workoutManager.getCompletedTrack();

        // pull up the save/discard dialog
        final ExerciseSaveDialog saveDialog = new ExerciseSaveDialog(completedTrack, this);
        saveDialog.show();
    }

    @Override
    public void startActivity(Intent intent) {
        DebugUtils.debugVLog(3, "TrackingActivityWithMap", "intercepting startActivity(Intent)");

        // Every activity started from this screen, including history details, pauses autostart
        // first.
        autostartUiController.pause();

        super.startActivity(intent);
    }

    /**
     * Requires a current workout to exist. Before onMapReady has run, the map's part is left to it.
     */
    public void startRenderingAfterWorkoutStarted(WorkoutManager workoutManager) {
        if (map != null) {
            // Stops the camera following the user once a workout is under way.
            map.setOnMyLocationChangeListener(null);
        }
        final ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
        DebugUtils.assertTrue(currentWorkout != null);

        if (decorator != null) {
            // Now that the user has started exercising, hide the 'up' button in the top left.
            decorator.setDisplayHomeAsUpEnabled(false);

        }

        // Update the UI.
        if (doesExerciseTypeWorkWithGps()) {
            // Before the map is ready the helper is null; onMapReady registers the renderer
            // instead, because hasWorkoutStarted will be set by then.
            if (trackDisplayActivityHelper != null) {
                trackDisplayActivityHelper.registerTrackRenderer(currentWorkout);
            }
        } else {
            // Exercise types that don't use GPS for distance stop the GPS status views.
            gpsStatusViewsController.stopUpdates(workoutManager.getLocationSensorManager().getCurrentLocation());
        }

        speedGraphController.registerOnTrackChangedListener(currentWorkout);

        gpsStatusViewsController.onWorkoutStarted();
        trackingActivityController.onWorkoutStarted(workoutManager);
        // Set before the padding update, so the sidebar width is included.
        hasWorkoutStarted = true;
        updateTrackingTrackDrawingArea();

        // at this point tracking has started and we can tell our preparation service to stop
        gpsPreparer.stop();
    }

}
