/*
 * Displays one finished workout: the track on a map, a statistics sidebar or details view, speed
 * graph, split times, sharing and an options menu. onCreate builds the UI and asks for a one-time
 * post-render callback; onLayoutDone then either uses the static completedTrack, when the intent
 * flag also allows it, or starts a TrackLoaderTask for the exercise number extra, which reports
 * back through onTrackLoaded. Both paths end in setupAfterTrackWasLoaded, which creates the
 * controllers that need the exercise; until then those fields stay null, so menu, fullscreen and
 * sharing handlers check for null. The static slot is cleared once consumed and again in
 * onDestroy.
 */
package com.lorbebex.CardioTrainer.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.Session;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseMapActivity;
import com.solveren.wlc.ui.base.MenuUtils;
import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.TrackDisplayActivityHelper;
import com.lorbebex.CardioTrainer.account.RestoredWorkoutInfoDialogController;
import com.lorbebex.CardioTrainer.debug.TrackDebugController;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.tracking.graphs.SpeedGraphController;
import com.lorbebex.CardioTrainer.memoryleaks.MapMemoryLeakUtils;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingScreenController;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.stats.EditStatisticsController;
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsView;
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarView;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityCommon;
import com.lorbebex.CardioTrainer.upload.ExerciseSenderService;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.Date;

public class HistoryDetailsActivity extends BaseMapActivity implements
        ViewUtils.OnLayoutDoneListener, FullscreenButtonController.OnFullscreenModeChangedListener,
        TrackLoaderTask.OnTrackLoadedListener {

    /**
     * Saved-state key recording whether the large statistics details view was showing, so rotation
     * restores the same view.
     */
    static final String INSTANCE_SHOWING_STATS_VIEW = "InstanceShowingStatisticsView";
    /**
     * Only the extra's presence matters: onKeyDown checks hasExtra, so any value makes Back finish
     * this screen.
     */
    public static final String INTENT_EXTRA_GO_BACK_TO_LOGBOOK = "INTENT_EXTRA_GO_BACK_TO_LOGBOOK";
    public static final String EXERCISE_NUMBER_EXTRA = "EXERCISE_NUMBER";
    /**
     * Boolean extra; completedTrack is used only when this is true and the static field is
     * non-null.
     */
    public static final String USE_COMPLETED_TRACK = "useCompletedTrack";
    public static final String BACK_FINISH_ACTIVITY_EXTRA = "BACK_FINISH_ACTIVITY";
    /**
     * Shared across instances and filled from outside before launch; it is cleared after use and
     * on destroy so a later launch does not pick up an old exercise.
     */
    public static Exercise completedTrack = null;

    private TrackDisplayActivityHelper trackDisplayActivityHelper;
    private FullscreenButtonController fullscreenButtonController;
    private StatisticsViewController statisticsViewController;
    private EditStatisticsController editStatisticsController;
    private SpeedGraphController speedGraphController;
    private SplitTimesController splitTimesController;
    private SharingButtonController sharingButtonController;
    private TrackDebugController trackDebugController;
    private ActivityDecorator decorator;
    /**
     * True when the exercise type cannot use GPS for distance; it drives the indoor-map warning
     * and hides the map-mode menu item, and stays false until an exercise is loaded.
     */
    private boolean shouldNotShowMap = false;
    private TrackLoaderTask trackLoaderTask;

    private static final String TAG = "HistoryDetailsActivity";

    /**
     * Options menu item ids; onOptionsItemSelected switches on them, and the map-mode and edit ids
     * are also looked up in onPrepareOptionsMenu to avoid adding those items twice.
     */
    private static final int SHOW_SPLITS_MENU_ID = 8;
    private static final int SHOW_GRAPH_MENU_ID = 7;
    private static final int SHARE_TRACK_MENU_ID = 6;
    private static final int RESEND_EXERCISE_MENU_ID = 5;
    private static final int MAP_MODE_MENU_ITEM_ID = 4;
    private static final int EDIT_STATISTICS_MENU_ID = 3;
    private static final int DELETE_EXERCISE_MENU_ID = 2;
    private static final int DONE_MENU_ID = 0;

    public HistoryDetailsActivity() {
        trackDisplayActivityHelper = null;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The post-render callback leads to onLayoutDone, so loading the track starts only after
        // the first layout pass.
        decorator = new ActivityDecorator(this, R.layout.track_info_screen)
            .addTopNavigationBar(R.string.top_bar_workout)
            .requestOneTimePostRenderCallback(this)
            .setupActivityUi();

        StatisticsSidebarView statisticsSidebarView = findViewById(R.id.statistics_sidebar);
        StatisticsDetailsView statisticsDetailsView = findViewById(R.id.statistics_large_view);
        statisticsViewController = new StatisticsViewController(statisticsSidebarView, statisticsDetailsView, null, null);
        statisticsViewController.initializeDisplay();

        speedGraphController = SpeedGraphController.createForStaticSpeedGraph(this);

        fullscreenButtonController = new FullscreenButtonController(this, decorator);
        fullscreenButtonController.addFullscreenModeChangedListener(this);

        // Restores the view mode from saved state; at this point shouldNotShowMap is still false,
        // so the sidebar branch shows no indoor warning yet.
        showDetailedStatisticsView(wasShowingStatisticsScreen(savedInstanceState));
    }

    private boolean hasCompletedTrack() {
        // Both conditions are needed: a leftover static exercise is ignored unless this launch
        // asked for it.
        return (completedTrack != null) && (getIntent().getBooleanExtra(USE_COMPLETED_TRACK, false));
    }

    private void setupAfterTrackWasLoaded(Exercise exercise, boolean justFinishedTracking) {
        ProgressBar progressBar = findViewById(R.id.loading_track_progress_bar);
        progressBar.setVisibility(View.GONE);
        // Created here rather than in onCreate, so the field is null until a track arrives and the
        // fullscreen and menu handlers must check it.
        trackDisplayActivityHelper = TrackDisplayActivityHelper.createWithDisplayMode(this, UserSettings.TrackDisplayMode.DISPLAY_TRACK_ON_MAP, true,
                true);

        // A null exercise leads to an info dialog and finishing; the drawing-area update at the
        // end of this method still runs.
        if (exercise == null) {
            RestoredWorkoutInfoDialogController workoutInfoDialogController = new RestoredWorkoutInfoDialogController(this);
            workoutInfoDialogController.showDialogAndFinish();
        } else {
            Track track = exercise.getTrack();
            if (LocalConfigurationFlags.DEBUG_USER) {
                trackDebugController = new TrackDebugController(this, exercise);
            }
            DebugUtils.debugLog(TAG, "NumTrackPoints: " + String.valueOf(track.getNumTrackPoints()));

            statisticsViewController.renderOnce(exercise);

            editStatisticsController = new EditStatisticsController(exercise);

            trackDisplayActivityHelper.updateTrackViewSwitcher(exercise);
            trackDisplayActivityHelper.renderTrack(exercise);

            setTitle(exercise);

            speedGraphController.setStaticExercise(exercise);
            splitTimesController = new SplitTimesController(track, this);
            shouldNotShowMap = !exercise.getSettings().getExerciseType().canUseGpsToTrackDistance();

            // Send a synthetic touch event to the map view.
            MotionEvent touchEvent = MotionEvent.obtain(100, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20f, 20f, 0);
            trackDisplayActivityHelper.getTrackMapView().dispatchTouchEvent(touchEvent);
            sharingButtonController = new SharingButtonController(this, exercise);
            // Only a just-completed track offers the share dialog on its own; false marks the
            // request as not triggered by the user.
            if (hasCompletedTrack()) {
                sharingButtonController.maybeShowShareDialog(false);
            }

            // An interval program takes precedence, so the zero-points GPS check is made only for
            // exercises without one.
            IntervalTrainingProgram intervalProgram = exercise.getIntervalTrainingProgram();
            if (intervalProgram != null){
                IntervalTrainingScreenController intervalTrainingController = new IntervalTrainingScreenController(this, null);
                intervalTrainingController.renderOnce(exercise);
            } else if (doesTrackHaveNoPointsButPedometerData(track)) {
                // The GPS warning appears only right after tracking and for types that can use
                // GPS; otherwise the screen switches to the detailed statistics view, since there
                // is no route to draw.
                if (justFinishedTracking && !shouldNotShowMap) {
                    new GpsNotFoundHistoryWarningController(this).showWarning();
                }else{
                    showDetailedStatisticsView(true);
                }
            }
        }

        updateHistoryTrackDrawingArea();
    }

    private void setTitle(Exercise track) {
        // startTime is taken as epoch milliseconds, as Date expects.
        java.util.Date startDate = new Date(track.getExerciseInfo().startTime);
        String title = String.format("%s %s", DateFormat.getMediumDateFormat(this).format(startDate), DateFormat.getTimeFormat(this).format(startDate));
        // The decorator is set in onCreate, so normally its title bar is used; setTitle(title)
        // with a String resolves to the activity's CharSequence overload, not back into this
        // method.
        if (decorator != null){
            decorator.setTitle(title);
        }else{
            setTitle(title);
        }
    }

    /**
     * Computes the screen rectangle left for drawing the track: the header height is cut off the
     * top, the status bar always off the bottom, and outside fullscreen the sidebar off the right
     * and the menu bar off the bottom. At one pixel per dp on a 480x800 screen this gives (0, 58,
     * 408, 730) normally and (0, 58, 480, 775) in fullscreen.
     */
    private void updateHistoryTrackDrawingArea() {
        boolean isFullscreen = fullscreenButtonController.isFullscreen();
        int SIDEBAR_WIDTH = DensityUtils.dipXToPx(72);
        int HEADER_VIEW_HEIGHT = DensityUtils.dipYToPx(58);
        int MENUBAR_HEIGHT = DensityUtils.dipYToPx(45);
        int STATUSBAR_HEIGHT = DensityUtils.dipYToPx(25);
        int TRACK_DRAWING_AREA_MARGIN = DensityUtils.dipXToPx(5);		// the width of the border around the actual track

        int rightMargin = 0;
        int bottomMargin = STATUSBAR_HEIGHT;
        if (!isFullscreen) {
            rightMargin += SIDEBAR_WIDTH;
            bottomMargin += MENUBAR_HEIGHT;
        }

        Rect drawingArea = new Rect(0, HEADER_VIEW_HEIGHT,
                DensityUtils.SCREEN_WIDTH - rightMargin,
                DensityUtils.SCREEN_HEIGHT - bottomMargin);
        trackDisplayActivityHelper.setTrackDrawingArea(drawingArea, TRACK_DRAWING_AREA_MARGIN);
    }

    private boolean doesTrackHaveNoPointsButPedometerData(Track track) {
        // A null track counts as having points, so no warning or view switch follows for it.
        return ((track != null) && (track.getNumTrackPoints() == 0));
    }

    private boolean wasShowingStatisticsScreen(Bundle savedInstanceState) {
        return (savedInstanceState != null) && (savedInstanceState.getBoolean(INSTANCE_SHOWING_STATS_VIEW, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the pending load first so it cannot deliver a track into a destroyed activity,
        // then release its resources.
        if (trackLoaderTask != null){
            trackLoaderTask.cancel(true);
            trackLoaderTask.releaseResources();
        }
        if (trackDisplayActivityHelper != null){
            trackDisplayActivityHelper.releaseAllResources();
        }
        completedTrack = null;
        // These two controllers are created in onCreate, so they need no null check here.
        statisticsViewController.releaseResources();
        speedGraphController.releaseResources();

        MapMemoryLeakUtils.cleanupMapActivity(this, null);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stored before calling super so the flag goes into the same bundle that gets saved.
        savedInstanceState.putBoolean(INSTANCE_SHOWING_STATS_VIEW, statisticsViewController.isShowingStatsInDetailsView());
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The details view covers the map, so the indoor warning is hidden there; the sidebar view
     * shows it only when the map is not meaningful.
     */
    private void showDetailedStatisticsView(boolean show) {
        if (show) {
            statisticsViewController.onSwitchToDetailsView();
            showIndoorMapWarning(false);
        } else {
            statisticsViewController.onSwitchToSidebarView();
            showIndoorMapWarning(shouldNotShowMap);
        }
    }

    private void showIndoorMapWarning(boolean show) {
        if (show) {
            TextView tv = findViewById(R.id.indoor_map_warning_tv);
            tv.setText(getString(R.string.indoor_map_history_details_warning_text));
            TrackingActivityCommon.showIndoorMapWarning(shouldNotShowMap, this);
        } else {
            TrackingActivityCommon.showIndoorMapWarning(false, this);
        }
    }

    protected boolean isRouteDisplayed() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Handle enforcing upwards navigation to LogBook (Tracking's main)
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getIntent().hasExtra(INTENT_EXTRA_GO_BACK_TO_LOGBOOK)) {
            // Back with the extra simply finishes this activity and the key is reported as
            // handled.
            finishHistoryActivity();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void finishHistoryActivity() {
        HistoryDetailsActivity.this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause so an edited exercise note survives leaving the screen.
        statisticsViewController.saveTrackIfExerciseNoteChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Done is always shown in the action bar; the others go to the overflow in the given order
        // values.
        MenuItem done = menu.add(0, DONE_MENU_ID, 0, getString(R.string.history_done));
        done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        menu.add(0, SHARE_TRACK_MENU_ID, 0, getString(R.string.menu_share_track));
        menu.add(0, RESEND_EXERCISE_MENU_ID, 2, getString(R.string.menu_resend_track));
        menu.add(0, DELETE_EXERCISE_MENU_ID, 3,
                getString(R.string.history_delete_workout));
        menu.add(0, SHOW_SPLITS_MENU_ID, 4, getString(R.string.history_show_splits));
        menu.add(0, SHOW_GRAPH_MENU_ID, 5, getString(R.string.history_show_graph));

        // Debug items are added only when the flag is on and a debug controller was created for a
        // debug user.
        if (LocalConfigurationFlags.ENABLE_MENU_FILTER_HISTORY && trackDebugController != null){
            trackDebugController.createOptionsMenu(menu);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Map-mode is added lazily because the helper is null when the menu is first created; the
        // findItem check keeps it from being added again on each prepare.
        if (!shouldNotShowMap) {
            if (trackDisplayActivityHelper != null && menu.findItem(MAP_MODE_MENU_ITEM_ID) == null)
                TrackDisplayActivityHelper.createMapModeMenuItem(menu,
                        MAP_MODE_MENU_ITEM_ID, trackDisplayActivityHelper);
        }

        // Edit appears only after a track has loaded and is added once.
        if (editStatisticsController != null && menu.findItem(EDIT_STATISTICS_MENU_ID) == null) {
            menu.add(0, EDIT_STATISTICS_MENU_ID, 1, getString(R.string.menu_edit_statistics));
        }

        MenuUtils.styleOverflowMenuItems(this, menu);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int exerciseNum = getIntent().getIntExtra(EXERCISE_NUMBER_EXTRA, 0);
        switch (item.getItemId()) {
            case DONE_MENU_ID:
                finishHistoryActivity();
                break;
            case DELETE_EXERCISE_MENU_ID:
                // Passing true finishes this screen after a confirmed delete, since the exercise
                // shown is gone.
                DeleteConfirmationHelper.showDeleteExerciseDialog(this, exerciseNum, true);
                break;
            case EDIT_STATISTICS_MENU_ID:
                // This item exists only once the controller is set, so it is not null here.
                editStatisticsController.switchToEditStatisticsActivity(this);
                break;
            case RESEND_EXERCISE_MENU_ID:
                ExerciseSenderService.sendSingleExercise(getApplicationContext(), exerciseNum, false);
                break;
            case SHARE_TRACK_MENU_ID:
                if (sharingButtonController != null) {
                    sharingButtonController.maybeShowShareDialog(true);
                }
                break;
            case SHOW_GRAPH_MENU_ID:
                speedGraphController.openGraphView();
                break;
            case SHOW_SPLITS_MENU_ID:
                if (splitTimesController != null) {
                    splitTimesController.showSplitTimes();
                }
                break;
        }

        // Every selection still goes to the superclass, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLayoutDone(View view) {
        // The completed-track path sets up synchronously; otherwise the spinner shows while the
        // loader runs and calls back onTrackLoaded.
        if (hasCompletedTrack()) {
            setupAfterTrackWasLoaded(completedTrack, true);
            // Cleared after use so a later instance falls back to loading by exercise number.
            completedTrack = null;
        } else {
            ProgressBar progressBar = findViewById(R.id.loading_track_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            int exerciseNumber = getIntent().getIntExtra(EXERCISE_NUMBER_EXTRA, 0);
            trackLoaderTask = new TrackLoaderTask(this, this, exerciseNumber);
            trackLoaderTask.executeInParallel();
        }
    }

    @Override
    public void onTrackLoaded(Exercise exercise) {
        // Loaded tracks are never treated as just finished, so the GPS warning is not shown for
        // them.
        setupAfterTrackWasLoaded(exercise, false);
    }

    @Override
    public void onFullscreenModeChanged(boolean isFullscreen) {
        // Fullscreen can toggle before a track loads, when there is no helper to resize yet.
        if (trackDisplayActivityHelper != null){
            updateHistoryTrackDrawingArea();
        }
    }

    /** Called with the Facebook session's state changes while a share is under way. */
    public void onSessionStateChange(Session session, Exception exception) {
        // Session changes arriving before the exercise loads are dropped, since the sharing
        // controller does not exist yet.
        if (sharingButtonController != null){
            sharingButtonController.onSessionStateChange(session, exception);
        }
    }
}
