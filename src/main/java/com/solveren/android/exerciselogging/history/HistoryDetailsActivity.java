/*
 * Shows a finished or stored exercise: map, statistics, title, graph, splits and menu actions. A
 * track handed over in the static completedTrack field is shown at once; otherwise a
 * TrackLoaderTask loads the exercise by its number from the intent. Either path starts only once
 * the map is ready, because the track display helper needs the map. setupAfterTrackWasLoaded
 * creates the controllers that depend on the exercise, so menu actions and fullscreen changes
 * check them for null until loading ends.
 */
package com.solveren.android.exerciselogging.history;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.debug.TrackDebugController;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.restore.RestoredWorkoutInfoDialogController;
import com.solveren.android.exerciselogging.stats.EditStatisticsController;
import com.solveren.android.exerciselogging.stats.StatisticsDetailsView;
import com.solveren.android.exerciselogging.stats.StatisticsSidebarView;
import com.solveren.android.exerciselogging.stats.StatisticsViewController;
import com.solveren.android.exerciselogging.tracking.TrackDisplayActivityHelper;
import com.solveren.android.exerciselogging.tracking.TrackingActivityCommon;
import com.solveren.android.exerciselogging.tracking.graphs.SpeedGraphController;
import com.solveren.android.exerciselogging.uiutils.FullscreenButtonController;
import com.solveren.android.exerciselogging.upload.ExerciseSenderService;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.MenuUtils;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.Date;

/**
 *  Activity to display a historic track.
 */
public class HistoryDetailsActivity extends BaseFragmentActivity implements
        TrackLoaderTask.OnTrackLoadedListener, FullscreenButtonController.OnFullscreenModeChangedListener,
        OnMapReadyCallback
{
    /**
     * Intent extra giving the exercise's position in the history; 0 is used when it is absent.
     */
    public static final String EXERCISE_NUMBER_EXTRA = "EXERCISE_NUMBER";
    public static final String BACK_FINISH_ACTIVITY_EXTRA = "BACK_FINISH_ACTIVITY";

    /**
     * Intent extra that must be true, with completedTrack also set, for the static track to be
     * used.
     */
    public static final String USE_COMPLETED_TRACK = "useCompletedTrack";

    private static final int SHOW_SPLITS_MENU_ID = 8;
    
    static final String INSTANCE_SHOWING_STATS_VIEW = "InstanceShowingStatisticsView";

    private static final String TAG = "HistoryDetailsActivity";

    /**
     * Menu item ids run DONE 0, DELETE 2, EDIT 3, MAP_MODE 4, RESEND 5, SHARE 6, GRAPH 7, with
     * SHOW_SPLITS fixed at 8, so all are distinct.
     */
    private static final int DONE_MENU_ID = 0;
    private static final int DELETE_EXERCISE_MENU_ID = 2;
    private static final int EDIT_STATISTICS_MENU_ID = DELETE_EXERCISE_MENU_ID + 1;
    private static final int MAP_MODE_MENU_ITEM_ID = EDIT_STATISTICS_MENU_ID + 1;
    private static final int RESEND_EXERCISE_MENU_ID = MAP_MODE_MENU_ITEM_ID + 1;
    private static final int SHARE_TRACK_MENU_ID = RESEND_EXERCISE_MENU_ID + 1;
    private static final int SHOW_GRAPH_MENU_ID = SHARE_TRACK_MENU_ID + 1;

    // Used to pass completed tracks without requiring Serializable or Parcelable
    public static Exercise completedTrack;

    private TrackLoaderTask trackLoaderTask;
    private TrackDisplayActivityHelper trackDisplayActivityHelper = null;
    private StatisticsViewController statisticsViewController;
    private SplitTimesController splitTimesController;
    private SharingButtonController sharingButtonController;
    private EditStatisticsController editStatisticsController;
    private SpeedGraphController speedGraphController;
    private FullscreenButtonController fullscreenButtonController;
    private TrackDebugController trackDebugController;
    private ActivityDecorator decorator;

    /**
     * False until a track is loaded, then true when the exercise type cannot use GPS for distance.
     */
    private boolean shouldNotShowMap = false;
    private GoogleMap map;

    /**
     * True only when the track exists and holds zero track points.
     */
    private boolean doesTrackHaveNoPointsButPedometerData(Track track)
    {
        return track != null && track.getNumTrackPoints() == 0;
    }

    private boolean hasCompletedTrack()
    {
        return completedTrack != null && getIntent().getBooleanExtra(USE_COMPLETED_TRACK, false);
    }

    private void finishHistoryActivity()
    {
        this.finish();
    }

    private void setTitle(Exercise exercise)
    {
        // The title combines the date and the start time, each in the device's locale format.
        Date date = new Date(exercise.getExerciseInfo().startTime);
        String title = String.format("%s %s",
                DateFormat.getMediumDateFormat(this).format(date),
                DateFormat.getTimeFormat(this).format(date));
        // The decorator is set in onCreate, so the plain activity title is only a fallback.
        if (decorator != null) {
            decorator.setTitle(title);
        } else {
            this.setTitle(title);
        }
    }

    private void setupAfterTrackWasLoaded(Exercise track, boolean popupDetailedStatsForIndoor)
    {
        findViewById(R.id.loading_track_progress_bar).setVisibility(View.GONE);

        // Created before the null check, so the drawing-area update below also runs for an
        // unusable track.
        trackDisplayActivityHelper = TrackDisplayActivityHelper.createWithDisplayMode(this, map, true, true);

        if (track == null) {
            // something is wrong with the data
            new RestoredWorkoutInfoDialogController(this).showDialogAndFinish();
        } else {
            Track exerciseTrack = track.getTrack();
            if (DefaultConfigurationFlags.DEBUG_USER) {
                trackDebugController = new TrackDebugController(this, track);
            }

            DebugUtils.debugLog(TAG, "NumTrackPoints: " + String.valueOf(exerciseTrack.getNumTrackPoints()));

            statisticsViewController.renderOnce(track);
            editStatisticsController = new EditStatisticsController(track);

            trackDisplayActivityHelper.updateTrackViewSwitcher(track);
            trackDisplayActivityHelper.renderTrack(track);

            setTitle(track);

            speedGraphController.setStaticExercise(track);
            splitTimesController = new SplitTimesController(exerciseTrack, this);
            // Set here, before the warning checks and menu rebuild, since earlier calls saw the
            // default false.
            shouldNotShowMap = !track.getSettings().getExerciseType().canUseGpsToTrackDistance();
            sharingButtonController = new SharingButtonController(this, track);
            // Offers sharing at once only for a track just completed, not one reopened from
            // history.
            if (hasCompletedTrack()) {
                sharingButtonController.maybeShowShareDialog();
            }

            if (doesTrackHaveNoPointsButPedometerData(exerciseTrack)) {
                // No GPS points: show the GPS warning over the map when asked to and the map is
                // usable, otherwise switch to the detailed statistics view.
                if (popupDetailedStatsForIndoor && !shouldNotShowMap) {
                    new GpsNotFoundHistoryWarningController(this).showWarning();
                } else {
                    showDetailedStatisticsView(true);
                }
            }
        }

        updateHistoryTrackDrawingArea();
        // Rebuilds the menu so that share and edit items now depending on the loaded exercise can
        // appear.
        invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        decorator = new ActivityDecorator(this)
                .setTitle(R.string.top_bar_workout)
                .setupContentLayout(R.layout.track_info_screen);

        // Statistics controller
        final StatisticsSidebarView statisticsSidebar = (StatisticsSidebarView)findViewById(R.id.statistics_sidebar);
        final StatisticsDetailsView statisticsDetails = (StatisticsDetailsView)findViewById(R.id.statistics_large_view);
        statisticsViewController = new StatisticsViewController(statisticsSidebar, statisticsDetails);
        statisticsViewController.initializeDisplay();

        // Graph
        speedGraphController = SpeedGraphController.createForStaticSpeedGraph(this);

        fullscreenButtonController = new FullscreenButtonController(this, decorator);
        fullscreenButtonController.addFullscreenModeChangedListener(this);

        // Restores the statistics view chosen before a configuration change; shouldNotShowMap is
        // still false here.
        showDetailedStatisticsView(wasShowingStatisticsScreen(savedInstanceState));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(com.solveren.android.exerciselogging.R.id.map);
        // Track setup waits for onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE, DONE_MENU_ID, Menu.NONE, getString(R.string.history_done))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The share item is added only after a track has loaded and the group check allows it.
        if (sharingButtonController != null && sharingButtonController.canShowShareDialog()) {
            menu.add(Menu.NONE, SHARE_TRACK_MENU_ID, Menu.NONE, getString(R.string.menu_share_track));
        }

        menu.add(Menu.NONE, RESEND_EXERCISE_MENU_ID, 2, getString(R.string.menu_resend_track));
        menu.add(Menu.NONE, DELETE_EXERCISE_MENU_ID, 3, getString(R.string.history_delete_workout));
        menu.add(Menu.NONE, SHOW_SPLITS_MENU_ID, 4, getString(R.string.history_show_splits));
        menu.add(Menu.NONE, SHOW_GRAPH_MENU_ID, 5, getString(R.string.history_show_graph));
        if (DefaultConfigurationFlags.ENABLE_MENU_FILTER_HISTORY && trackDebugController != null) {
            trackDebugController.createOptionsMenu(menu);
        }

        return true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops an unfinished load so it does not call back into a destroyed activity.
        if (trackLoaderTask != null) {
            trackLoaderTask.cancel(true);
            trackLoaderTask.releaseResources();
        }
        // Cleared so a later screen does not reuse this exercise through the static field.
        completedTrack = null;
        statisticsViewController.releaseResources();
        speedGraphController.releaseResources();
    }

    @Override
    public void onFullscreenModeChanged(boolean isFullscreen)
    {
        // Before a track loads there is nothing to re-pad for.
        if (trackDisplayActivityHelper != null) {
            updateHistoryTrackDrawingArea();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        if (hasCompletedTrack()) {
            // A just-completed track may show the GPS warning popup.
            setupAfterTrackWasLoaded(completedTrack, true);
            // Cleared after use so that reopening loads from history instead.
            completedTrack = null;
        } else {
            findViewById(R.id.loading_track_progress_bar).setVisibility(View.VISIBLE);
            int exerciseNum = getIntent().getIntExtra(EXERCISE_NUMBER_EXTRA, 0);
            // This activity is both context and listener; onTrackLoaded receives the result.
            trackLoaderTask = new TrackLoaderTask(this, this, exerciseNum);
            trackLoaderTask.executeInParallel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Menu actions act on the exercise number from the intent, defaulting to 0.
        int exerciseNum = getIntent().getIntExtra(EXERCISE_NUMBER_EXTRA, 0);
        switch (item.getItemId()) {
            case DELETE_EXERCISE_MENU_ID:
                // Passing true finishes this screen after a confirmed delete.
                DeleteConfirmationHelper.showDeleteExerciseDialog(this, exerciseNum, true);
                break;
            case RESEND_EXERCISE_MENU_ID:
                ExerciseSenderService.sendSingleExercise(this.getApplicationContext(),
                                                         exerciseNum, false);
                break;
            case EDIT_STATISTICS_MENU_ID:
                editStatisticsController.switchToEditStatisticsActivity(this);
                break;
            case DONE_MENU_ID:
                finishHistoryActivity();
                break;
            case SHOW_SPLITS_MENU_ID:
                // Null until a track has loaded.
                if (splitTimesController != null) {
                    splitTimesController.showSplitTimes();
                }
                break;
            case SHOW_GRAPH_MENU_ID:
                speedGraphController.openGraphView();
                break;
            case SHARE_TRACK_MENU_ID:
                sharingButtonController.maybeShowShareDialog();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Saving on pause keeps note edits if the activity is then killed.
        statisticsViewController.saveTrackIfExerciseNoteChanged();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The edit item is added once, after a track loads; the findItem check stops duplicates
        // when the menu is prepared again.
        if (editStatisticsController != null && menu.findItem(EDIT_STATISTICS_MENU_ID) == null) {
            menu.add(Menu.NONE, EDIT_STATISTICS_MENU_ID, 1, getString(R.string.menu_edit_statistics));
        }

        MenuUtils.styleOverflowMenuItems(this, menu);
        return super.onPrepareOptionsMenu(menu);
    }

     @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Read back in onCreate through wasShowingStatisticsScreen.
        outState.putBoolean(INSTANCE_SHOWING_STATS_VIEW, statisticsViewController.isShowingStatsInDetailsView());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTrackLoaded(Exercise track)
    {
        // A track loaded from history never shows the GPS warning popup.
        setupAfterTrackWasLoaded(track, false);
    }

    private boolean wasShowingStatisticsScreen(Bundle savedInstanceState)
    {
        return savedInstanceState != null && savedInstanceState.getBoolean(INSTANCE_SHOWING_STATS_VIEW, false);
    }

    /**
     * The indoor warning is shown only when asked and the exercise type cannot use GPS; otherwise
     * it is hidden.
     */
    private void showIndoorMapWarning(boolean indoorMapShowing)
    {
        if (indoorMapShowing) {
            TextView indoorWarningMessage = (TextView) findViewById(R.id.indoor_map_warning_tv);
            indoorWarningMessage.setText(getString(R.string.indoor_map_history_details_warning_text));
            TrackingActivityCommon.showIndoorMapWarning(this.shouldNotShowMap, this);
        } else {
            TrackingActivityCommon.showIndoorMapWarning(false, this);
        }

    }

    /**
     * The details view always hides the indoor warning; the sidebar view shows it only for non-GPS
     * exercise types.
     */
    private void showDetailedStatisticsView(boolean detailedView)
    {
        if (detailedView) {
            statisticsViewController.onSwitchToDetailsView();
            showIndoorMapWarning(false);
        } else {
            statisticsViewController.onSwitchToSidebarView();
            showIndoorMapWarning(this.shouldNotShowMap);
        }
    }

    /**
     * Pads the map so its content stays clear of the header, the statistics bar and the warning
     * button, which are fixed dp sizes converted to pixels.
     */
    private void updateHistoryTrackDrawingArea()
    {
        boolean isFullscreen = fullscreenButtonController.isFullscreen();

        final int statBarRightPadding = DensityUtils.dipXToPx(72);
        final int headerPadding = DensityUtils.dipYToPx(58);
        final int statBarBottomPadding = DensityUtils.dipYToPx(45);
        final int warningButtonHeight = DensityUtils.dipYToPx(25);

        int padding[] = new int[4];
        // Windowed: left 0, top 58dp, right 72dp, bottom 45+25=70dp. Fullscreen keeps the top,
        // drops the right padding and leaves only the 25dp bottom; left stays at the array default
        // 0.
        if (!isFullscreen) {
            padding[0] = 0; // left
            padding[1] = headerPadding; // top
            padding[2] = statBarRightPadding; // right
            padding[3] = statBarBottomPadding + warningButtonHeight; // bottom
        } else {
            padding[1] = headerPadding; // top
            padding[2] = 0; // right
            padding[3] = warningButtonHeight; // bottom
        }

        // Null until onMapReady, so early calls change nothing.
        if (map != null) {
            map.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
    }
}
