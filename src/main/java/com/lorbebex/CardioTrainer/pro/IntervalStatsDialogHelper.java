/*
 * Builds and shows a dialog that lists, for each interval of an interval program, its target speed
 * against the average speed the exercise reached in it. The constructor runs the stats calculation
 * at once; showDialog then formats the stored list, one line per interval. With no program, no
 * statistics are computed and showDialog shows nothing.
 */
package com.lorbebex.CardioTrainer.pro;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pro.IntervalStats;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.List;

public class IntervalStatsDialogHelper {

    private final Activity activity;
    private final IntervalTrainingProgram intervalProgram;
    /**
     * Null exactly when the program is null; showDialog checks the program before anything reads
     * this list.
     */
    private final List<IntervalStats> statistics;

    public static void showIntervalStatsDialog(Activity activity, Exercise exercise, IntervalTrainingProgram intervalProgram)
    {
        IntervalStatsDialogHelper helper = new IntervalStatsDialogHelper(activity, exercise, intervalProgram);
        helper.showDialog();
    }

    public IntervalStatsDialogHelper(Activity activity, Exercise exercise, IntervalTrainingProgram intervalProgram) {
        this.activity = activity;
        this.intervalProgram = intervalProgram;

        if (intervalProgram != null) {
            IntervalStatsCalculator intervalStatsCalculator = new IntervalStatsCalculator();
            intervalStatsCalculator.start(exercise, intervalProgram);
            statistics = intervalStatsCalculator.getStatisticsForAllIntervals();
        }
        else {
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

        StringBuilder stringBuilder = new StringBuilder();

        // Walks the statistics list, not the program, so the program must hold an interval for
        // every index the calculator returned.
        for (int i = 0; i < statistics.size(); i++) {
            appendStatsForInterval(stringBuilder, i);
            stringBuilder.append("\n");
        }

        return stringBuilder.toString();
    }

    private void appendStatsForInterval(StringBuilder stringBuilder, int index) {
        // The index is zero-based, so a line reads like "0: Warm-up - 6.20" or "1: 8.00 - 7.45",
        // with the target speed before the dash and the average speed after it.
        stringBuilder.append(index);
        stringBuilder.append(": ");

        Interval interval = intervalProgram.getIntervalByIndex(index);

        if (interval.isWarmup()) {
            stringBuilder.append("Warm-up");
        }
        else if (interval.isCoolDown()) {
            stringBuilder.append("Cool-down");
        }
        else {
            // "%2.2f" keeps two decimals, so a target of 8.5 km/h prints as 8.50; String.format
            // uses the default locale, so the decimal mark can be a comma.
            stringBuilder.append(String.format("%2.2f", interval.targetSpeedInKmH));
        }

        stringBuilder.append(" - ");
        stringBuilder.append(String.format("%2.2f", statistics.get(index).averageSpeedInKmh));

    }
}
