/*
 * Feeds the speed graph from either a finished exercise (static) or the one being recorded
 * (dynamic). Static use needs setStaticExercise before openGraphView; dynamic use needs
 * registerOnTrackChangedListener, which both takes the recorder's exercise and subscribes, so
 * later track points refresh the graph while it is visible. Every refresh runs
 * SpeedGraphDataCalculator over the exercise and hands its speed series, distance marks and
 * validity flag to GraphController, together with the message to show when the data is not valid.
 * Closing the graph dialog frees the calculator's data.
 */
package com.lorbebex.CardioTrainer.graphs;

import com.solveren.android.exerciselogging.tracking.graphs.GraphController;
import android.app.Activity;
import android.view.View;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Controls the static and the dynamic speed graph: 
 * - updates the speed graph data 
 * - updates the graph 
 * 
 * Implements OnTrackChangedListener as a way of getting track updates.
 */
public class SpeedGraphController extends GraphController implements OnTrackChangedListenerList.OnTrackChangedListener
  
{
	private final SpeedGraphDataCalculator speedDataCalculator;
	private final View mainScreenLayout;
	
	private final String errorMessageStaticGraph;
	private final String errorMessageDynamicGraph;
	
	private Exercise exercise;
		

	public static SpeedGraphController createForStaticSpeedGraph(Activity activity) {
		return new SpeedGraphController(activity, false);
	}
	
	public static SpeedGraphController createForDynamicSpeedGraph(Activity activity) {
		return new SpeedGraphController(activity, true);
	}
	
	public SpeedGraphController(Activity activity, boolean isDynamic) {
		// X is time and Y is speed; the trailing DISTANCE type matches the secondary series filled
		// from getDistanceMarkData.
		super(activity, isDynamic, GraphData.XType.TIME, GraphData.YType.SPEED, true, GraphData.YType.DISTANCE);
		speedDataCalculator = new SpeedGraphDataCalculator(activity.getApplicationContext());
		
		// Kept so onGraphDialogClosed can ask the main screen for a new layout once the dialog is
		// gone.
		mainScreenLayout = activity.findViewById(R.id.main_screen_layout);
		
		errorMessageStaticGraph = activity.getString(R.string.graph_not_enough_data);
		errorMessageDynamicGraph = activity.getString(R.string.graph_need_more_data_gps);
	}

	public void setStaticExercise(Exercise exercise)
	{		
		DebugUtils.assertTrue(!isDynamic());
		
		this.exercise = exercise;
	}
	
	public void registerOnTrackChangedListener(ExerciseSupervisor currentExercise) {
		DebugUtils.assertTrue(currentExercise != null);
		DebugUtils.assertTrue(isDynamic());

		// The exercise is taken here, before any callback arrives, because updateGraphData reads
		// this field.
		this.exercise = currentExercise.getExerciseRecorder().getExercise();
		currentExercise.getExerciseRecorder().addOnTrackChangedListener(this);
	}
	
	public void unregisterOnTrackChangedListener(ExerciseSupervisor currentExercise) {
		DebugUtils.assertTrue(isDynamic());
		
		// Unlike registration, a null supervisor is accepted here and then nothing is removed.
		if (currentExercise != null) {
			ExerciseRecorder exerciseRecorder = currentExercise.getExerciseRecorder();
			exerciseRecorder.removeOnTrackChangedListener(this);
		}
	}
	
	/**
	 * Refreshes only a graph that is already showing, and passes the dynamic-graph message
	 * whatever the mode.
	 */
	public void onResume() {
		if (isGraphVisible()) {
			updateGraphData(errorMessageDynamicGraph);
		}
	}
	
	public void openGraphView() {
		if (!isDynamic()) {
			updateGraphData(errorMessageStaticGraph);
		}
		else {
			// A dynamic graph without an ongoing workout gets a toast instead, and no data is
			// computed.
			if (!WorkoutManager.hasOngoingWorkout()) {
				showToast(R.string.graph_only_after_starting);
				return;
			}
			
			updateGraphData(errorMessageDynamicGraph);
		}
	}
	
	/**
	 * Synchronized so one calculator update and its hand-off to GraphController finish before
	 * another refresh starts.
	 */
	private synchronized void updateGraphData(String errorMessage) {
		boolean dataIsValid = speedDataCalculator.updateData(exercise);
		updateGraphData(dataIsValid, speedDataCalculator.getSpeedGraphData(), speedDataCalculator.getDistanceMarkData(), errorMessage);
	}
	
	@Override
	public void onGraphDialogClosed() {
		super.onGraphDialogClosed();
		
		speedDataCalculator.releaseData();
		mainScreenLayout.requestLayout();
	}
	
	@Override
	public void onTrackHasNewPoints(Exercise exercise) {
		if (isGraphVisible()) {
			updateGraphData(errorMessageDynamicGraph);
		}
	}

	@Override
	public void onTrackIntervalStarted(Exercise exercise) {
		// This method is intentionally empty		
	}

	@Override
	public void onTrackIntervalEnded(Exercise exercise) {
		// This method is intentionally empty		
	}
}
