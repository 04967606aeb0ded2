package com.solveren.android.foodlogging.uiutils;

import android.content.Context;
import android.view.ViewGroup;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.ui.piechart.PiePiece;
import com.lorbebex.common.android.ui.piechart.PiePiece.PieColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility methods for the PieChart.
 */
public class CalorificPieChartUtils {
	/**
	 * Returns the share of calories of one food type as a whole percent, truncated. E.g. 150 of
	 * 600 calories gives 25, and 100 of 300 gives 33, so the three colour shares can sum to less
	 * than 100. An empty list gives 0, because the float 0/0 is NaN and casts to 0.
	 */
	public static int getCaloriesForFoodEntriesListByFoodType(List<FoodEntry> foodEntries, FoodType foodType) {
		int totalCalories = 0;
		int totalCaloriesForFoodType = 0;
		for (FoodEntry foodEntry : foodEntries) {
			totalCalories += foodEntry.getCaloriesForFoodEntry();
			Integer foodTypeCalories = foodEntry.getCaloriesPerFoodTypeMap().get(foodType);
			if (foodTypeCalories != null) {
				totalCaloriesForFoodType += foodTypeCalories;
			}
		}

		// Float arithmetic keeps the fraction until the final cast truncates it.
		return (int)((totalCaloriesForFoodType * 100.0f) / totalCalories);
	}

	/**
	 * When the flag is true the leftover slice is transparent; otherwise it is gray.
	 */
	private static PieColor getCaloriesLeftColor(boolean showTransparentForZero) {
		return showTransparentForZero ? PieColor.TRANSPARENT : PieColor.SOLID_GRAY;
	}

	/**
	 * Update the pie chart to show daily green/yellow/red + cal left
	 * @param pieChart chart to update
	 * @param foodDay day to get data from
	 */
	public static void updateForFoodDayWithBudget(PieChart pieChart, FoodDay foodDay) {
		final int green = foodDay.getCaloriesForFoodType(FoodType.GREEN);
		final int yellow = foodDay.getCaloriesForFoodType(FoodType.YELLOW);
		final int red = foodDay.getCaloriesForFoodType(FoodType.RED);
		final int left = foodDay.getCaloriesLeft();

		List<PiePiece> pieces = new ArrayList<>();
		pieces.add(new PiePiece((green), PieColor.SOLID_GREEN));
		pieces.add(new PiePiece((yellow), PieColor.SOLID_YELLOW));
		pieces.add(new PiePiece((red), PieColor.SOLID_RED));
		pieces.add(new PiePiece((left), PieColor.SOLID_GRAY));
		pieChart.setPieces(pieces);
	}

	/**
	 * Update the pie chart with a simple green/yellow/red breakdown
	 * @param pieChart chart to update
	 * @param foodEntries list of entries to consider
	 * @param showEmptyPieChart if true, show an empty (gray) pie chart instead
	 */
	public static void updateForFoodEntriesList(PieChart pieChart, List<FoodEntry> foodEntries, boolean showEmptyPieChart) {
		List<PiePiece> pieces;

		// The entries are not read on this path, so the list is not needed when an empty chart is
		// requested.
		if (showEmptyPieChart) {
			pieces = Collections.singletonList(new PiePiece(100, PieColor.SOLID_GRAY));
		}
		else {
			pieces = new ArrayList<>();
			final int green = getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.GREEN);
			pieces.add(new PiePiece(green, PieColor.SOLID_GREEN));

			final int yellow = getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.YELLOW);
			pieces.add(new PiePiece(yellow, PieColor.SOLID_YELLOW));

			final int red = getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.RED);
			pieces.add(new PiePiece(red, PieColor.SOLID_RED));
		}

		pieChart.setPieces(pieces);
	}

	/**
	 * Update the pie chart with a simple green/yellow/red/water breakdown from percentages
	 * @param pieChart chart to update
	 * @param green % of green food
	 * @param yellow % of yellow food
	 * @param red % of red food
	 * @param water % of water intake
	 * @param showCaloriesLeftInGrey if true, show what's left in grey, otherwise transparent
     */
	public static void updateForPercentages(PieChart pieChart, int green, int yellow, int red, int water, boolean showCaloriesLeftInGrey) {
		// The flag is inverted because the helper takes "transparent" as its argument: grey
		// requested means false, which picks SOLID_GRAY.
		final PieColor colorForNegativeCaloriesLeft = getCaloriesLeftColor(!showCaloriesLeftInGrey);

		List<PiePiece> pieces = new ArrayList<>();
		pieces.add(new PiePiece(green, PieColor.SOLID_GREEN));
		pieces.add(new PiePiece(yellow, PieColor.SOLID_YELLOW));
		pieces.add(new PiePiece(red, PieColor.SOLID_RED));
		pieces.add(new PiePiece(water, PieColor.SOLID_BLUE));
		// The last slice takes whatever the four shares leave of 100. E.g. 30+20+10+5 = 65 leaves
		// 35.
		pieces.add(new PiePiece((100 - (green + yellow + red + water)), colorForNegativeCaloriesLeft));
		pieChart.setPieces(pieces);

	}

	/**
	 * A chart of the day's green/yellow/red shares; an empty day is drawn as a full red circle.
	 * A size of zero keeps wrap-content sizing, any other is the square's edge in dips.
	 */
	public static PieChart getPieChartForFoodDay(Context context, FoodDay foodDay, int sizeInDipsOrZeroForWrapContent) {
		PieChart pieChart = new PieChart(context, false);
		if (foodDay.isEmpty()) {
			updateForPercentages(pieChart, 0, 0, 100, 0, false);
		} else {
			updateForPercentages(pieChart, foodDay.getCaloriePercentageOfFoodType(FoodType.GREEN),
					foodDay.getCaloriePercentageOfFoodType(FoodType.YELLOW),
					foodDay.getCaloriePercentageOfFoodType(FoodType.RED), 0, false);
		}
		if (sizeInDipsOrZeroForWrapContent != 0) {
			int dimensionInPx = DensityUtils.dipXToPx(sizeInDipsOrZeroForWrapContent);
			pieChart.setLayoutParams(new ViewGroup.LayoutParams(dimensionInPx, dimensionInPx));
		}
		return pieChart;
	}
}
