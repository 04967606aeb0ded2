/*
 * Shows workout statistics in one of two interchangeable layouts: a compact sidebar shown over the
 * map, or a full-size details view. The statistics come either from a stored exercise, which is
 * drawn once, or from a live workout, which is redrawn continuously. One renderer is active at a
 * time and matches the visible layout. Switching layouts stops that renderer, builds the other
 * one, swaps view, map and track visibility, and then rebinds whichever data source was last
 * given. Leaving the details view first saves any edited exercise note to disk.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.maps.MapView;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.manualinput.ExerciseNoteController;
import com.solveren.android.exerciselogging.tracking.map.TrackRenderer;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.stats.renderers.StatisticsDetailsRenderer;
import com.solveren.android.exerciselogging.stats.renderers.StatisticsRenderer;
import com.lorbebex.CardioTrainer.stats.renderers.StatisticsSidebarRenderer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.stats.StatisticsFromExercise;

public class StatisticsViewController
        implements
            StatisticsDetailsView.DetailsViewListener,
            StatisticsSidebarView.SidebarViewListener
{
    /**
     * Callback fired at the end of every sidebar/details switch, after visibilities and data have
     * been updated.
     */
    public interface OnSwitchToStatisticsViewListener {
        public void onStatisticsViewStateChanged();
    }

    /**
     * Not final because releaseResources clears both views.
     */
    private StatisticsSidebarView statisticsSidebarView;
    private StatisticsDetailsView statisticsDetailsView;
    private final MapView mapView;
    private final TrackRenderer trackRenderer;
    private final UserSettings userSettings;

    /**
     * Non-null only between startUpdates and stopUpdates or releaseResources; switchToView uses it
     * to restart live updates on the newly created renderer.
     */
    private WorkoutManager workoutManager;
    /**
     * Always a StatisticsSidebarRenderer or a StatisticsDetailsRenderer; the concrete type is what
     * isShowingStatsInDetailsView reports.
     */
    private StatisticsRenderer statisticsRenderer;
    /**
     * Set by renderOnce for a stored exercise; used to redraw after a switch and as the target
     * when a changed note is saved.
     */
    private Exercise exercise;
    private boolean sidebarAlwaysHidden;
    private OnSwitchToStatisticsViewListener onSwitchToStatsViewListener;
    /**
     * Created only when switching into a details view that is not dynamic, so note saving does
     * nothing in the other cases.
     */
    private ExerciseNoteController exerciseNoteController;

    public StatisticsViewController(
            StatisticsSidebarView statisticsSidebar,
            StatisticsDetailsView statisticsDetailsView,
            MapView mapView,
            TrackRenderer trackRenderer)
    {
        this.statisticsSidebarView = statisticsSidebar;
        this.statisticsDetailsView = statisticsDetailsView;
        this.mapView = mapView;
        this.trackRenderer = trackRenderer;

        // Read only when the details view is dynamic, to decide whether the steps display applies
        // to the currently selected exercise type.
        this.userSettings = new UserSettings(statisticsDetailsView.getContext());

        statisticsSidebar.setSidebarControlListener(this);
        statisticsDetailsView.setDetailsViewListener(this);
        // The controller starts in sidebar mode.
        statisticsRenderer = createRenderer(false);
    }

    /**
     * Draws a stored exercise a single time; no periodic updates are started.
     */
    public void renderOnce(Exercise exercise) {
        this.exercise = exercise;

        String exerciseNote = exercise.getExerciseNote();
        // The note field is only overwritten when the exercise has a note, so a null note leaves
        // the current text in place.
        if (exerciseNote != null) {
            EditText note = statisticsDetailsView.findViewById(R.id.workout_note);
            note.setText(exerciseNote);
        }

        showOrHideStepsDisplay();

        // Statistics are read from the saved exercise, and the pedometer is null because there are
        // no live step counts.
        StatisticsAdapter statisticsAdapter = new StatisticsFromExercise(exercise);
        statisticsRenderer.setData(exercise, statisticsAdapter, null);
        statisticsRenderer.redraw();
    }

    /**
     * This object will be updated continuously based on information
     * from WorkoutManager.
     */
    public void startUpdates(WorkoutManager workoutManager) {
        this.workoutManager = workoutManager;

        ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
        // Live statistics are computed from the current workout's recorder, and the pedometer is
        // passed in so that steps can be shown.
        StatisticsAdapter statisticsAdapter =
            new StatisticsFromCalculators(currentWorkout.getExerciseRecorder());
        Exercise track = currentWorkout.getExerciseRecorder().getExercise();
        Pedometer pedometer = workoutManager.getLocationSensorManager().getPedometer();

        statisticsRenderer.setData(track, statisticsAdapter, pedometer);
        statisticsRenderer.startUpdating();

        // The exercise type display is made visible only in live mode.
        showExerciseTypeDisplay();
    }

    private void showExerciseTypeDisplay() {
        ViewUtils.setVisibilityIfChanged(statisticsDetailsView.getExerciseTypeDisplay(),
                true);
    }

    public void stopUpdates() {
        statisticsRenderer.stopUpdating();
        // Clearing the manager stops a later view switch from restarting live updates.
        workoutManager = null;
    }


    public void initializeDisplay() {
        statisticsRenderer.redraw();
    }

    /**
     * Must be the last call: any later call that reaches the renderer or the views finds them
     * null.
     */
    public void releaseResources() {
        statisticsSidebarView = null;
        statisticsDetailsView = null;
        workoutManager = null;
        exercise = null;
        statisticsRenderer.stopUpdating();
        statisticsRenderer = null;
    }

    private void switchToView(boolean shouldSwitchToDetailsView) {
        // The old renderer is stopped first so that it no longer updates the views that are about
        // to be hidden.
        statisticsRenderer.stopUpdating();
        statisticsRenderer = createRenderer(shouldSwitchToDetailsView);

        // should show exercise note
        if (shouldSwitchToDetailsView && !statisticsDetailsView.isDynamic()) {
            exerciseNoteController = new ExerciseNoteController((EditText)
                    statisticsDetailsView.findViewById(R.id.workout_note));
            ViewUtils.setVisibilityIfChanged(statisticsDetailsView.findViewById(R.id.workout_note), true);
        }

        // When the sidebar is pinned hidden, its visibility is left untouched in both modes.
        if (!sidebarAlwaysHidden) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, !shouldSwitchToDetailsView);
        }
	    ViewUtils.setVisibilityIfChanged(statisticsDetailsView, shouldSwitchToDetailsView);
        // Both data paths can run here: live updates are restarted if a workout is active, and a
        // stored exercise is redrawn if one was given.
        if (workoutManager != null) {
            startUpdates(workoutManager);
        }
        // Redraws once so that the new renderer shows values at once instead of waiting for the
        // next update.
        initializeDisplay();
        if (exercise != null) {
            renderOnce(exercise);
        }
        if (trackRenderer != null) {
            if (shouldSwitchToDetailsView) {
                trackRenderer.hide();
            } else {
                trackRenderer.show();
            }
        }
        if (mapView != null) {
            ViewUtils.setVisibilityIfChanged(mapView, !shouldSwitchToDetailsView);
            if (shouldSwitchToDetailsView) {
                // Hide the map's zoom controls as well when switching to the details view.
                ViewUtils.setVisibilityIfChanged(mapView.getZoomControls(), false);
            }
        }

        notifyStatsDisplaySwitch();
    }

    public void setOnSwitchToStatsViewListener(OnSwitchToStatisticsViewListener listener) {
        onSwitchToStatsViewListener = listener;
    }

    private void notifyStatsDisplaySwitch() {
        if (onSwitchToStatsViewListener != null) {
            onSwitchToStatsViewListener.onStatisticsViewStateChanged();
        }
    }

    private StatisticsRenderer createRenderer(boolean shouldSwitchToDetailsView) {
        return shouldSwitchToDetailsView ?
                new StatisticsDetailsRenderer(statisticsDetailsView) :
                new StatisticsSidebarRenderer(statisticsSidebarView);
    }

    /**
     * Turning the flag off shows the sidebar again only while the details view is not visible, so
     * the two layouts never appear together.
     */
    public void setSidebarAlwaysHidden(boolean alwaysHidden) {
        sidebarAlwaysHidden = alwaysHidden;

        if (alwaysHidden) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, false);
        }
        else if (statisticsDetailsView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, true);
        }
    }

    @Override
    public void onSwitchToDetailsView() {
        // The steps display is set before the switch so that the details renderer draws into the
        // final layout.
        showOrHideStepsDisplay();
        switchToView(true);
    }

    /**
     * A dynamic (live) view uses the exercise type from the settings; otherwise the stored
     * exercise's type is used; with neither, the steps display is hidden.
     */
    private void showOrHideStepsDisplay() {
        boolean showStepDisplay = false;
        if (statisticsDetailsView.isDynamic()) {
            showStepDisplay = userSettings.getExerciseType().doesWorkWithPedometer();
        } else if (exercise != null) {
            showStepDisplay = exercise.getExerciseType().doesWorkWithPedometer();
        }
        statisticsDetailsView.showStepsDisplay(showStepDisplay);
    }

    @Override
    public void onSwitchToSidebarView() {
        // The note is saved before leaving the details view, where the note field is edited.
        saveTrackIfExerciseNoteChanged();
        switchToView(false);
    }

    /**
     * Returns whether the stats view is currently in full-size "details" mode, vs. the sidebar.
     */
    public boolean isShowingStatsInDetailsView() {
        return statisticsRenderer != null && statisticsRenderer instanceof StatisticsDetailsRenderer;
    }

    public StatisticsSidebarView getStatisticsSidebarView() {
    	return statisticsSidebarView;
    }

    /**
     * Writes to disk only when the note text has changed; marking the note as saved clears that
     * state, so repeated calls do not write again.
     */
    public void saveTrackIfExerciseNoteChanged() {
        if (exercise != null && exerciseNoteController != null && exerciseNoteController.isTextChanged()) {
            String exerciseNote = exerciseNoteController.getText();
            exercise.setExerciseNote(exerciseNote);
            getExerciseHistoryManager().saveChangedExerciseToDisk(exercise);
            exerciseNoteController.setExerciseNoteSaved();
        }
    }

    private ExerciseHistoryManager getExerciseHistoryManager() {
        // Needs the details view, so it is only valid before releaseResources; the cached history
        // manager is looked up with the application context.
        DebugUtils.assertTrue(statisticsDetailsView != null);
        Context appContext = statisticsDetailsView.getContext().getApplicationContext();
        return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
    }
}
