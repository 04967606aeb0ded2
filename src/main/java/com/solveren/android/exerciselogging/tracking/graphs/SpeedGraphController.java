/*
 * Connects an exercise to a speed-over-time graph with a secondary distance axis. In dynamic mode
 * it is registered as a track listener and refreshes as points arrive during an ongoing workout.
 * In static mode a finished exercise is set once. Each refresh asks the calculator to process any
 * new track points, then hands the speed series, the distance marks and a mode-specific error
 * message to the base controller. Closing the graph dialog frees the calculated data, so the next
 * refresh rebuilds it from the first track point.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.app.Activity;
import android.view.View;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.XType;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.YType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class SpeedGraphController extends GraphController implements OnTrackChangedListenerList.OnTrackChangedListener {
	private final SpeedGraphDataCalculator speedDataCalculator;
	private final String errorMessageStaticGraph;
	private final String errorMessageDynamicGraph;
	private final View mainScreenLayout;
	
	private Exercise exercise;

	public SpeedGraphController(Activity activity, boolean showLiveData) {
		super(activity, showLiveData, XType.TIME, YType.SPEED, true, YType.DISTANCE);
		speedDataCalculator = new SpeedGraphDataCalculator(activity.getApplicationContext());
		mainScreenLayout = activity.findViewById(R.id.main_screen_layout);
		this.errorMessageStaticGraph = activity.getString(R.string.graph_not_enough_data);
		this.errorMessageDynamicGraph = activity.getString(R.string.graph_need_more_data_gps);
	}

	public static SpeedGraphController createForDynamicSpeedGraph(Activity activity) {
		return new SpeedGraphController(activity, true);
	}
	
	public static SpeedGraphController createForStaticSpeedGraph(Activity activity) {
		return new SpeedGraphController(activity, false);
	}
	
	/**
	 * Synchronized so that only one caller at a time advances the calculator's shared iterator and
	 * appends to its series.
	 */
	private synchronized void updateGraphData(String errorMessage) {
		final boolean hasData = speedDataCalculator.updateData(exercise);
		
		updateGraphData(hasData, speedDataCalculator.getSpeedGraphData(),
				speedDataCalculator.getDistanceMarkData(), errorMessage);
	}

	@Override
	public void onGraphDialogClosed() {
		super.onGraphDialogClosed();
		// The released data makes the next updateData rebuild everything from the exercise's
		// start.
		speedDataCalculator.releaseData();
		mainScreenLayout.requestLayout();
	}
	
	public void onResume() {
		if (isGraphVisible()) {
			updateGraphData(isDynamic() ? errorMessageDynamicGraph : errorMessageStaticGraph);
		}
	}

	@Override
	public void onTrackHasNewPoints(Exercise inExercise) {
		if (isGraphVisible()) {
			updateGraphData(errorMessageDynamicGraph);
		}			
	}
	
	public void openGraphView() {
		if (!isDynamic()) {
			updateGraphData(errorMessageStaticGraph);
		} else {
			// A dynamic graph needs an ongoing workout; without one only a toast is shown and no
			// data is calculated.
			if (!WorkoutManager.hasOngoingWorkout()) {
				showToast(R.string.graph_only_after_starting);
				return;
			}
				
			updateGraphData(errorMessageDynamicGraph);
		}
	}

	public void registerOnTrackChangedListener(ExerciseSupervisor exerciseSupervisor) {
		DebugUtils.assertTrue(exerciseSupervisor != null);
		DebugUtils.assertTrue(isDynamic());
		// In dynamic mode this call supplies the exercise that every later update reads, so it has
		// to come before openGraphView.
		exercise = exerciseSupervisor.getExerciseRecorder().getExercise();
		exerciseSupervisor.getExerciseRecorder().addOnTrackChangedListener(this);
	}

	public void setStaticExercise(Exercise exercise) {
		DebugUtils.assertTrue(!isDynamic());
		this.exercise = exercise;
	}

	public void unregisterOnTrackChangedListener(ExerciseSupervisor exerciseSupervisor) {
		DebugUtils.assertTrue(isDynamic());
		// A null supervisor is accepted and simply leaves nothing to remove.
		if (exerciseSupervisor != null) {
			exerciseSupervisor.getExerciseRecorder().removeOnTrackChangedListener(this);
		}
	}

	@Override
	public void onTrackIntervalStarted(Exercise exercise) {}

	@Override
	public void onTrackIntervalEnded(Exercise exercise) {}
}
