/*
 * Turns an exercise track into speed-over-time points, in whole seconds, and into a series of
 * distance marks. The track iterator is kept between calls, so each updateData only processes
 * points added since the previous call. releaseData clears the series and iterator, so the next
 * update builds fresh state from the start of the given exercise. Speed is read from a
 * SpeedCalculator that is fed by StatisticsForTrackIterator on each step.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.StatisticsForTrackIterator;
import com.solveren.android.exerciselogging.exercise.TimeDistanceTrackIterator;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.ClimbCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.DataPoint;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.XType;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.YType;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.utils.DebugUtils;

public class SpeedGraphDataCalculator {

	private GraphData speedGraphData;
	private TimeDistanceTrackIterator iterator;
	private SpeedCalculator speedCalculator;
	private DistanceMarkRecorder distanceMarkRecorder;
	private StatisticsForTrackIterator statisticsForIterator;
	private final UserSettings userSettings;
	
	public SpeedGraphDataCalculator(Context context) {
		userSettings = new UserSettings(context.getApplicationContext());
	}

	/**
	 * All calculators share the one iterator, so they advance together as updateData steps through
	 * it.
	 */
	private void initializeGraphData(Exercise inExercise) {
		speedGraphData = new GraphData(XType.TIME, YType.SPEED);
		distanceMarkRecorder = new DistanceMarkRecorder();
		speedCalculator = new SpeedCalculator();
		iterator = new TimeDistanceTrackIterator(inExercise.getTrack());
		statisticsForIterator = new StatisticsForTrackIterator(
				inExercise, iterator, speedCalculator, new ClimbCalculator(), new CalorieCalculator());
	}

	public GraphData getDistanceMarkData() {
		return distanceMarkRecorder.getDistanceData();
	}

	public GraphData getSpeedGraphData() {
		return speedGraphData;
	}

	public void releaseData() {
		this.speedGraphData = null;
		if (distanceMarkRecorder != null) {
			distanceMarkRecorder.releaseGraphData();
			distanceMarkRecorder = null;
		}
		this.speedCalculator = null;
		this.iterator = null;
	}
	
	public boolean updateData(Exercise inExercise) {
		// The exercise is only read when state is rebuilt; while data exists, a different exercise
		// passed here is ignored.
		if (speedGraphData == null) {
			initializeGraphData(inExercise);
		}
		
		// The unit is set on every update, so a change to the imperial setting applies to marks
		// recorded afterwards.
		distanceMarkRecorder.setDistanceUnit(userSettings.isDisplayingImperialUnits(), true);
		
		while (iterator.hasNext()) {
			iterator.next();
			// The calculators must be updated after next() and before the speed is read, or the
			// speed would belong to the previous point.
			statisticsForIterator.updateCalculators();
			float speed = (float) speedCalculator.getSpeed();
			long timeSpentExercising = iterator.getTimeSpentExercising();
			float totalDistance = iterator.getDistance();
			DebugUtils.debugVLog(4, "speedGraphData", "timeSpentExercising: " 
					+ String.valueOf(timeSpentExercising) + ", speed: " + String.valueOf(speed));
			speedGraphData.addDataPoint(new DataPoint(
					timeSpentExercising/1000, speed));
			distanceMarkRecorder.maybeMarkDistance(timeSpentExercising/1000, totalDistance);
		}
		
		// False means no valid speed values yet; the controller then shows its error message.
		if (speedGraphData.getNumValidValues() == 0) {
			return false;
		} else {
			return true;
		}
	}
}
