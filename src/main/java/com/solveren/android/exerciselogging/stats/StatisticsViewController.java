/*
 * Coordinates a sidebar and a details statistics view, keeping one renderer that draws into
 * whichever of them is active. The controller registers itself as listener on both views: a
 * sidebar tap runs onSwitchToDetailsView, and the details view calls back onSwitchToSidebarView.
 * Each switch stops the old renderer, builds a new one and feeds it again, using live workout data
 * from startUpdates or a stored Exercise from renderOnce. For stored exercises the details view
 * also shows an editable note, and a changed note is written to disk before returning to the
 * sidebar.
 */
package com.solveren.android.exerciselogging.stats;

import android.view.View;
import android.widget.EditText;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.manualinput.ExerciseNoteController;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.renderers.StatisticsDetailsRenderer;
import com.solveren.android.exerciselogging.stats.renderers.StatisticsRenderer;
import com.solveren.android.exerciselogging.stats.renderers.StatisticsSidebarRenderer;
import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class StatisticsViewController implements
        StatisticsSidebarView.SidebarViewListener,
        StatisticsDetailsView.DetailsViewListener {

    public static interface OnSwitchToStatisticsViewListener {
        public void onStatisticsViewStateChanged();
    }

    private ExerciseNoteController exerciseNoteController;

    private OnSwitchToStatisticsViewListener onSwitchToStatsViewListener;
    private WorkoutManager workoutManager;
    private StatisticsSidebarView statisticsSidebarView;
    private StatisticsDetailsView statisticsDetailsView;
    private StatisticsRenderer statisticsRenderer;
    private Exercise exercise;
    private boolean sidebarAlwaysHidden;
    private final UserSettings userSettings;
	private  ExerciseHistoryManager getExerciseHistoryManager() {
		// The details view is the only Context source here, so this must run before
		// releaseResources clears it.
		DebugUtils.assertTrue(this.statisticsDetailsView != null);

		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(statisticsDetailsView
			.getContext().getApplicationContext());
        }

    public StatisticsViewController(
            final StatisticsSidebarView statisticsSidebarView,
            final StatisticsDetailsView statisticsDetailsView) {
        this.statisticsSidebarView = statisticsSidebarView;
        this.statisticsDetailsView = statisticsDetailsView;
        userSettings = new UserSettings(statisticsDetailsView.getContext());
        statisticsSidebarView.setSidebarControlListener(this);
        statisticsDetailsView.setDetailsViewListener(this);
        // Starts in sidebar mode, so isShowingStatsInDetailsView is false until the first switch
        // to details.
        this.statisticsRenderer = createRenderer(false);
    }

    /**
     * Builds a fresh renderer on every call; it holds no data until setData is called on it.
     */
    private StatisticsRenderer createRenderer(boolean isFullView) {
        if (isFullView) {
            return new StatisticsDetailsRenderer(statisticsDetailsView);
        } else {
            return new StatisticsSidebarRenderer(statisticsSidebarView);
        }
    }

    private void notifyStatsDisplaySwitch() {
        if (onSwitchToStatsViewListener != null) {
            onSwitchToStatsViewListener.onStatisticsViewStateChanged();
        }
    }

    private void showExerciseTypeDisplay() {
        ViewUtils.setVisibilityIfChanged(
                statisticsDetailsView.getExerciseTypeDisplay(), true);
    }

    private void showOrHideStepsDisplay() {
	    boolean doesWorkWithPedometer;
	    // A dynamic details view follows the exercise type in user settings; otherwise the stored
	    // exercise's type decides, and with no exercise the steps display is hidden.
	    if (statisticsDetailsView.isDynamic()) {
		    doesWorkWithPedometer = userSettings.getExerciseType().doesWorkWithPedometer();
	    }
	    else {
		    if (exercise != null) {
			    doesWorkWithPedometer = exercise.getExerciseType().doesWorkWithPedometer();
		    }
		    else {
			    doesWorkWithPedometer = false;
		    }
	    }
	    statisticsDetailsView.showStepsDisplay(doesWorkWithPedometer);
    }
    
    private void switchToView(boolean showDetails) {
        // The old renderer is stopped before being replaced, so it no longer updates once the
        // other view takes over.
        statisticsRenderer.stopUpdating();
        statisticsRenderer = createRenderer(showDetails);

        // The note editor appears only in a non-dynamic details view, and a new
        // ExerciseNoteController is built on each switch into it.
        if (showDetails && statisticsDetailsView.isDynamic() == false) { 
		exerciseNoteController = new ExerciseNoteController((EditText) statisticsDetailsView.findViewById(R.id.workout_note));
		ViewUtils.setVisibilityIfChanged(statisticsDetailsView.findViewById(R.id.workout_note), true);
        }
        // When the sidebar is forced hidden it stays hidden in both modes; otherwise its
        // visibility is the opposite of the details view's.
        if (!sidebarAlwaysHidden) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, !showDetails);
        }

        ViewUtils.setVisibilityIfChanged(statisticsDetailsView, showDetails);

        // The new renderer starts empty, so live data is fed again if a workout is attached, and a
        // stored exercise is rendered again below.
        if (workoutManager != null) {
            startUpdates(workoutManager);
        }

        initializeDisplay();

        if (exercise != null) {
            renderOnce(exercise);
        }

        // Listeners are told only after the views and the renderer are in their new state.
        notifyStatsDisplaySwitch();
    }
    
    public StatisticsSidebarView getStatisticsSidebarView() {
	    return statisticsSidebarView;
    }
    
    public void initializeDisplay() {
	    statisticsRenderer.redraw();
    }
    
    public boolean isShowingStatsInDetailsView() {
        return statisticsRenderer != null
                && statisticsRenderer instanceof StatisticsDetailsRenderer;
    }

    public void onSwitchToDetailsView() {
        // Steps visibility is decided before switchToView makes the details view visible.
        showOrHideStepsDisplay();
        switchToView(true);
    }

    public void onSwitchToSidebarView() {
    	// The note is saved while exerciseNoteController still refers to the details view's field,
    	// before switching back.
    	saveTrackIfExerciseNoteChanged();
        switchToView(false);
    }

    public void releaseResources() {
        statisticsSidebarView = null;
        statisticsDetailsView = null;
        workoutManager = null;
        exercise = null;

        // The renderer is nulled after stopping, so the controller is not meant to be used after
        // this call.
        statisticsRenderer.stopUpdating();
        statisticsRenderer = null;
    }

    public void renderOnce(Exercise exercise) {
        this.exercise = exercise;
	    // The note is copied into the field only when present; a null note leaves whatever text
	    // the field already holds.
	    String exerciseNote = exercise.getExerciseNote();
	    if (exerciseNote != null) {
		    ((EditText) statisticsDetailsView.findViewById(R.id.workout_note)).setText(exerciseNote);
	    }
	    	    
	    showOrHideStepsDisplay();
        StatisticsFromExercise statisticsFromExercise = new StatisticsFromExercise(exercise);

        // A stored exercise has no pedometer, so null is passed and the statistics come from its
        // recorded values.
        statisticsRenderer.setData(exercise, statisticsFromExercise, null);
        statisticsRenderer.redraw();
    }
    
    public void saveTrackIfExerciseNoteChanged() {
    	// Saves only when a stored exercise is set, a note editor exists and its text changed; the
    	// editor is then marked as saved.
    	if (exercise != null && exerciseNoteController != null) {
	    	if (exerciseNoteController.isTextChanged()) {
		    	String note = exerciseNoteController.getText();
		    	
		    	exercise.setExerciseNote(note);
		    	getExerciseHistoryManager().saveChangedExerciseToDisk(exercise);
		    	exerciseNoteController.setExerciseNoteSaved();
	    	}
    	}
    }

    public void setOnSwitchToStatsViewListener(final OnSwitchToStatisticsViewListener onSwitchToStatsViewListener) {
        this.onSwitchToStatsViewListener = onSwitchToStatsViewListener;
    }

    public void setSidebarAlwaysHidden(boolean sidebarAlwaysHidden) {
        this.sidebarAlwaysHidden = sidebarAlwaysHidden;

        // Hiding always applies at once; unhiding shows the sidebar only while the details view is
        // not visible, so both are not shown together.
        if (sidebarAlwaysHidden) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, false);
        } else if (statisticsDetailsView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibilityIfChanged(statisticsSidebarView, true);
        }
    }

    public void startUpdates(WorkoutManager workoutManager) {
        this.workoutManager = workoutManager;

        ExerciseSupervisor exerciseSupervisor = workoutManager.getCurrentWorkout();
        // Live statistics come from the current workout's exercise recorder and the pedometer from
        // the location sensor manager; the manager is kept so a later switchToView can feed the
        // new renderer.
        StatisticsFromCalculators statisticsFromCalculators = new StatisticsFromCalculators(exerciseSupervisor.getExerciseRecorder());
        Exercise exercise = exerciseSupervisor.getExerciseRecorder().getExercise();
        Pedometer pedometer = workoutManager.getLocationSensorManager().getPedometer();

        statisticsRenderer.setData(exercise, statisticsFromCalculators, pedometer);
        statisticsRenderer.startUpdating();

        showExerciseTypeDisplay();
    }

    public void stopUpdates() {
        statisticsRenderer.stopUpdating();
        // Clearing the manager stops switchToView from restarting live updates.
        workoutManager = null;
    }
}
