/*
 * Feeds heart-rate-over-time data from an exercise into the shared GraphController dialog, in one
 * of two modes. A static controller graphs an exercise given through setStaticExercise. A dynamic
 * one takes the exercise from a supervisor's recorder and redraws whenever the track gets new
 * points while the graph is visible. Each redraw runs the calculator on the current exercise and
 * passes its result, or an error message for the mode, to the base class. Closing the dialog frees
 * the calculated data.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.view.View;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.tracking.graphs.GraphController;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class HeartRateGraphController extends GraphController implements
		OnTrackChangedListenerList.OnTrackChangedListener {

	/**
	 * Holds the computed graph data between updateData and getHeartRateGraphData. It is emptied
	 * when the graph dialog closes.
	 */
	private HeartRateGraphDataCalculator hearRateDataCalculator = new HeartRateGraphDataCalculator();

	private Exercise exercise;
	private View mainScreenLayout;
	private final String errorMessageStaticGraph;
	private final String errorMessageDynamicGraph;

	static public HeartRateGraphController createForStaticHeartRateGraph(
			Activity activity) {
		return new HeartRateGraphController(activity, false);
	}

	static public HeartRateGraphController createForDynamicHeartRateGraph(
			Activity activity) {
		return new HeartRateGraphController(activity, true);
	}

	public HeartRateGraphController(Activity activity, boolean isDynamic) {
		super(activity, isDynamic, GraphData.XType.TIME, GraphData.YType.HEARTRATE,
				true, null);

		mainScreenLayout = activity.findViewById(R.id.main_screen_layout);

		errorMessageStaticGraph = activity
				.getString(R.string.graph_not_enough_data);
		errorMessageDynamicGraph = activity
				.getString(R.string.graph_need_more_data_heart_rate);
	}

	@Override
	public void onTrackIntervalStarted(Exercise exercise) {
	}

	@Override
	public void onTrackIntervalEnded(Exercise exercise) {
	}

	@Override
	public void onTrackHasNewPoints(Exercise exercise) {
		if (isGraphVisible()) {
			// New points only trigger a recompute while the graph is on screen, so a hidden graph
			// costs nothing per point.
			updateGraphData(errorMessageDynamicGraph);
		}
	}

	public void setStaticExercise(Exercise exercise) {
		// Only valid for static controllers. Dynamic ones get their exercise in
		// registerOnTrackChangedListener.
		DebugUtils.assertTrue(!isDynamic());
		this.exercise = exercise;
	}

	public void registerOnTrackChangedListener(ExerciseSupervisor supevisor) {
		DebugUtils.assertTrue(supevisor != null);
		DebugUtils.assertTrue(isDynamic());
		// The exercise is taken from the recorder at registration time, and this controller is
		// then added as its track listener so new points reach onTrackHasNewPoints.
		exercise = supevisor.getExerciseRecorder().getExercise();
		supevisor.getExerciseRecorder().addOnTrackChangedListener(this);
	}

	public void unregisterOnTrackChangedListener(ExerciseSupervisor supevisor) {
		DebugUtils.assertTrue(isDynamic());
		// A null supervisor is accepted here and leaves nothing to remove.
		if (supevisor != null) {
			ExerciseRecorder recorder = supevisor.getExerciseRecorder();
			recorder.removeOnTrackChangedListener(this);
		}
	}

	public void onResume() {
		if (isGraphVisible()) {
			updateGraphData(errorMessageDynamicGraph);
		}
	}

	/**
	 * A static graph opens directly. A dynamic graph opens only during an ongoing workout,
	 * otherwise a toast explains why. Both opening paths go through updateGraphData with the error
	 * message for their mode.
	 */
	public void openGraphView() {
		if (!isDynamic()) {
			updateGraphData(errorMessageStaticGraph);
		} else if (!WorkoutManager.hasOngoingWorkout()) {
			showToast(R.string.graph_only_after_starting);
		} else {
			updateGraphData(errorMessageDynamicGraph);
		}
	}

	/**
	 * Synchronized so that updating the calculator and reading its data happen as one step per
	 * controller, even when the track callback and the UI paths call in together.
	 */
	private synchronized void updateGraphData(String errorMessage) {
		boolean dataIsValid = hearRateDataCalculator.updateData(exercise);
		updateGraphData(dataIsValid,
				hearRateDataCalculator.getHeartRateGraphData(), null,
				errorMessage);
	}

	@Override
	public void onGraphDialogClosed() {
		super.onGraphDialogClosed();
		// Data is released after the base class handles the close. The main layout is then asked
		// to lay out again.
		hearRateDataCalculator.releaseData();
		mainScreenLayout.requestLayout();
	}
}
