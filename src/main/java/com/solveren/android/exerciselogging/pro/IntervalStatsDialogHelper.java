/*
 * Shows a simple dialog with one line per interval: the target speed, or a warm-up or cool-down
 * label, followed by the recorded average speed. The constructor runs a new
 * IntervalStatsCalculator over the whole track recorded so far, so the dialog reflects the
 * exercise at that moment. With a null program no stats are computed and showDialog does nothing.
 */
package com.solveren.android.exerciselogging.pro;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.List;

public class IntervalStatsDialogHelper {
	private final Activity activity;
	private final IntervalTrainingProgram intervalProgram;
	private final List<IntervalStats> statistics;
	
	public static void showIntervalStatsDialog(Activity activity, Exercise exercise, IntervalTrainingProgram intervalProgram) {
		IntervalStatsDialogHelper helper = new IntervalStatsDialogHelper(activity, exercise, intervalProgram);
		helper.showDialog();
	}

	public IntervalStatsDialogHelper(Activity activity, Exercise exercise, IntervalTrainingProgram intervalProgram) {
		this.activity = activity;
		this.intervalProgram = intervalProgram;
		
		if (intervalProgram != null) {
			IntervalStatsCalculator intervalStatsCalculator = new IntervalStatsCalculator();
			intervalStatsCalculator.start(exercise, intervalProgram);
			// The list is a read-only view of the calculator's own list.
			statistics = intervalStatsCalculator.getStatisticsForAllIntervals();
		} else {
			statistics = null;
		}
	}
	
	public void showDialog() {
		if (intervalProgram != null) {
			new SimpleDialog(activity)
				.withTitle(R.string.pro_interval_stats)
				.withText(getStatsString())
				.withPositiveButton(R.string.simple_dialog_ok)
				.show();
		}
	}
	
	private String getStatsString() {
		StringBuilder builder = new StringBuilder();
		// Each interval gets one line, and each line ends with a newline, the last one included.
		for (int i = 0; i < statistics.size(); i++) {
			appendStatsForInterval(builder, i);
			builder.append("\n");
		}
		return builder.toString();
	}
	
	/**
	 * Produces lines such as "2: 12.00 - 11.37", with the index counted from 0. An interval
	 * without data prints NaN as its average.
	 */
	private void appendStatsForInterval(StringBuilder builder, int index) {
		builder.append(index);
		builder.append(": ");
		
		Interval interval = intervalProgram.getIntervalByIndex(index);
		if (interval.isWarmup()) {
			builder.append("Warm-up");
		} else if (interval.isCoolDown()) {
			builder.append("Cool-down");
		} else {
			// String.format uses the default locale, so the decimal separator can be a comma. The
			// 2 before the point is only a minimum width.
			builder.append(String.format("%2.2f", interval.targetSpeedInKmH));			
		}		
		builder.append(" - ");
		builder.append(String.format("%2.2f", statistics.get(index).averageSpeedInKmh));
	}
}
