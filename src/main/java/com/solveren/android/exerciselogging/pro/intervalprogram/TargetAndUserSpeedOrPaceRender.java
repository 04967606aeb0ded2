/*
 * Fills two speed-or-pace display widgets for one selected interval. One shows the program's
 * target speed. The other shows the user's speed, with a background coloured by feedback from an
 * interval stats calculator. Unit and pace choices are read from user settings on every render.
 * The isDynamic flag picks either the live current speed or the interval's average.
 * renderTitleAndUnits sets titles and units, while renderTargetAndUserSpeed sets the values; an
 * index of -1 means nothing is selected.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import android.content.Context;

import com.solveren.android.exerciselogging.pro.IntervalStats;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.PaceOrSpeedDisplay;
import com.solveren.android.exerciselogging.stats.renderers.SpeedRendererHelper;
import com.lorbebex.resources.R;

public class TargetAndUserSpeedOrPaceRender {

	private final PaceOrSpeedDisplay userSpeedDisplay;
	private final PaceOrSpeedDisplay targetSpeedDisplay;
	/**
	 * True shows the live current speed under the "current" prefix; false shows the interval
	 * average under the "average" prefix.
	 */
	private final boolean isDynamic;

	private final UserSettings userSettings;
	private final SpeedRendererHelper speedRendererHelper;

	public TargetAndUserSpeedOrPaceRender(PaceOrSpeedDisplay userSpeedDisplay, PaceOrSpeedDisplay targetSpeedDisplay, boolean isDynamic) {
		this.userSpeedDisplay = userSpeedDisplay;
		this.targetSpeedDisplay = targetSpeedDisplay;
		this.isDynamic = isDynamic;
		// Both helpers get the application context taken from the user display rather than the
		// view's own context.
		Context context = userSpeedDisplay.getContext().getApplicationContext();
		userSettings = new UserSettings(context);
		speedRendererHelper = new SpeedRendererHelper(context);
	}

	/**
	 * The target speed is drawn even without a calculator; the user speed and its feedback colour
	 * need one.
	 */
	public void renderTargetAndUserSpeed(IntervalStatsCalculator intervalStatsCalculator, IntervalTrainingProgram intervalProgram, int selIntervalIndex) {
		// -1 means no interval is selected
		if (selIntervalIndex != -1) {
			renderTargetSpeed(intervalProgram, selIntervalIndex);
			if (intervalStatsCalculator != null) {
				renderUserSpeed(intervalStatsCalculator, selIntervalIndex);
			}
		}
	}

	private void renderUserSpeed(IntervalStatsCalculator intervalStatsCalculator, int selIntervalIndex) {
		// Passing true as isForSelectedInterval lets isDynamic alone choose between current and
		// average speed.
		double userSpeed = getUserSpeedForIntervalDisplay(selIntervalIndex, true, intervalStatsCalculator, isDynamic);
		// The final flag is false for the user value here and true for the target value in
		// renderTargetSpeed.
		final String currentSpeedString = speedRendererHelper.convertSpeedOrPaceValues(userSpeed,
				userSettings.isDisplayingImperialUnits(),
				userSettings.isDisplayingPace(),
				false);
		userSpeedDisplay.setValue(currentSpeedString);
		userSpeedDisplay.setValueViewBackground(getCurrentPaceBackground(userSpeed, intervalStatsCalculator, selIntervalIndex));
	}

	/**
	 * Does nothing for a null program. Otherwise selIntervalIndex must be a valid index into the
	 * program's intervals.
	 */
	public void renderTargetSpeed(IntervalTrainingProgram intervalProgram, int selIntervalIndex) {
		if (intervalProgram != null) {
			Interval currentInterval = intervalProgram.getIntervalByIndex(selIntervalIndex);
			final String targetSpeedString = speedRendererHelper.convertSpeedOrPaceValues(
					currentInterval.targetSpeedInKmH,
					userSettings.isDisplayingImperialUnits(),
					userSettings.isDisplayingPace(),
					true);
			targetSpeedDisplay.setValue(targetSpeedString);
		}
	}

	/**
	 * Reads the unit and pace settings on each call, so calling it again picks up a changed
	 * choice. It does not depend on any selected interval.
	 */
	public void renderTitleAndUnits() {
		String unitString = speedRendererHelper.getUnitString(userSettings.isDisplayingImperialUnits(),
				userSettings.isDisplayingPace());
		String speedOrPace = getSpeedOrPaceString();
		final String targetSpeedPrefix = getString(R.string.pro_speed_prefix_target);

		targetSpeedDisplay.setUnits(unitString);
		targetSpeedDisplay.setTitle(targetSpeedPrefix + " " + speedOrPace);

		userSpeedDisplay.setUnits(unitString);
		userSpeedDisplay.setTitle(getUserSpeedPrefix() + " " + speedOrPace);
	}

	/**
	 * SLOW_DOWN maps to red, SPEED_UP to blue, MAINTAIN_SPEED to green, and any other feedback,
	 * including null, to the white frame. No calculator or no selection also gives the white
	 * frame.
	 */
	private int getCurrentPaceBackground(double userSpeed, IntervalStatsCalculator intervalStatsCalculator, int selIntervalIndex) {
		if (intervalStatsCalculator == null || selIntervalIndex == -1) {
			return R.drawable.white_frame_pace_speed_bg;
		} else {
			IntervalStats.Feedback feedback = intervalStatsCalculator.computeFeedbackForSpeed(selIntervalIndex, userSpeed);
			if (feedback == IntervalStats.Feedback.SLOW_DOWN) {
				return R.drawable.red_pace_speed_bg;
			} else if (feedback == IntervalStats.Feedback.SPEED_UP) {
				return R.drawable.blue_pace_speed_bg;
			} else if (feedback == IntervalStats.Feedback.MAINTAIN_SPEED) {
				return R.drawable.green_pace_speed_bg;
			} else {
				return R.drawable.white_frame_pace_speed_bg;
			}
		}
	}

	/**
	 * The live current speed is used only when both flags are true; otherwise the average speed
	 * from the stats list is used. The stats entry is fetched first in every case, so
	 * selIntervalIndex must be valid for that list even when its average goes unused.
	 */
	public static double getUserSpeedForIntervalDisplay(int selIntervalIndex, boolean isForSelectedInterval,
			IntervalStatsCalculator intervalStatsCalculator, boolean isDynamics) {
		IntervalStats intervalStats = intervalStatsCalculator.getStatisticsForAllIntervals().get(selIntervalIndex);
		double userSpeed;
		if (isForSelectedInterval && isDynamics) {
			userSpeed = intervalStatsCalculator.getCurrentSpeed();
		} else {
			userSpeed = intervalStats.averageSpeedInKmh;
		}
		return userSpeed;
	}

	private String getUserSpeedPrefix() {
		if (isDynamic) {
			return getString(R.string.pro_speed_prefix_current);
		} else {
			return getString(R.string.pro_speed_prefix_average);
		}
	}

	public String getSpeedOrPaceString() {
		if (userSettings.isDisplayingPace()) {
			return getString(R.string.statistics_label_pace);
		} else {
			return getString(R.string.statistics_label_speed);
		}
	}

	/**
	 * Every label is resolved through the target display's context.
	 */
	private String getString(int resId) {
		return targetSpeedDisplay.getContext().getString(resId);
	}
}
