/*
 * Fills a two-piece pie chart that shows calories burned against what remains of a daily exercise
 * calorie target. The exercise-history and single-exercise entry points truncate their calorie
 * value to int and pass it to updatePieChartForCaloriesBurned. That method reads the target from
 * the weight-loss settings through the application context on every call.
 */
package com.lorbebex.noom.ui;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.ui.piechart.PiePiece;
import com.lorbebex.common.unitConversion.WeightConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods to set the PieChart state (based on exercise data).
 */
public class PieChartUtils extends CalorificPieChartUtils {

	// Daily calorie goal derived from the weekly weight loss rate.
	private static final int getDailyExerciseCalories(Context maybeApplicationContext) {
		// Divides the weekly kilograms by 7 in float. For example, 0.5 kg a week gives about
		// 0.0714 kg a day, which is then converted to calories and truncated toward zero.
		final float kgLostPerDay = new WeightlossSettings(maybeApplicationContext).getWeightLossRatePerWeekInKg() / 7.0f;
		return (int) WeightConversionUtils.convertKgToCalories(kgLostPerDay);
	}

	public static void updatePieChartForExerciseHistory(PieChart pieChart,
			ExerciseHistoryManager.HistorySummary historySummary) {
		// The cast drops any fractional calories.
		updatePieChartForCaloriesBurned(pieChart, (int)historySummary.totalCalories);
	}

	public static void updatePieChartForExercise(PieChart pieChart, final ExerciseInfo exerciseInfo) {
		updatePieChartForCaloriesBurned(pieChart, (int)exerciseInfo.getCalories());
	}

	public static void updatePieChartForCaloriesBurned(PieChart pieChart, final int caloriesBurnedValue) {

		final List<PiePiece> pieces = new ArrayList<PiePiece>();

		// Clamped at 0 so that burning past the target leaves an empty gray piece rather than a
		// negative one. Example: with a target of 550, burning 200 leaves 350, and burning 600
		// leaves 0.
		final int dayCaloriesLeft = Math.max(0, getDailyExerciseCalories(pieChart.getContext().getApplicationContext()) - caloriesBurnedValue);

		pieces.add(new PiePiece(caloriesBurnedValue, PiePiece.PieColor.SOLID_BLUE));
		pieces.add(new PiePiece(dayCaloriesLeft, PiePiece.PieColor.SOLID_GRAY));

		pieChart.setPieces(pieces);
	}

}
