/*
 * Builds the history list row for one day of food logging. The row shows the meal count in a
 * pluralized string, total calories against the budget, and a pie chart of calories by food colour
 * plus the calories still left. The row carries the day's date as its data, so the click listener
 * can tell which day was tapped.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.view.View;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.foodlogging.R;
import com.solveren.food.FoodType;
import com.lorbebex.noom.piechart.PieChart;
import com.lorbebex.noom.piechart.PiePiece;

import java.util.ArrayList;
import java.util.List;

public class FoodRowRenderer {

	private final Context appContext;
	
	public FoodRowRenderer(Context appContext) {
		this.appContext = appContext;
	}
	
	public HistoryRowView createRow(int caloriesBudget, FoodDay foodDayData, View.OnClickListener onRowClicked) {
        HistoryRowView historyRow = new HistoryRowView(appContext);
        // The icon comes from the food-logging module's R, while the texts below use
        // com.lorbebex.noom.R.
        historyRow.setIcon(R.drawable.task_icon_log_food);
        int mealCount = foodDayData.getMealCount();
		// The meal count both picks the plural form and fills its placeholder.
		historyRow.setMainText(appContext.getResources().getQuantityString(com.lorbebex.noom.R.plurals.history_meal_log_count,
				mealCount, mealCount));
		// Total calories and the budget are passed in that order as the string's two format
		// arguments.
		historyRow.setSubText(appContext.getString(com.lorbebex.noom.R.string.history_calorie_budget,
				foodDayData.getTotalCalories(), caloriesBudget));
        updatePieChartForFoodDayWithBudget(historyRow.getPieChart(), caloriesBudget, foodDayData);
        historyRow.setOnClickListener(onRowClicked);
        historyRow.setData(HistoryRowView.HistoryRowViewData.createForFoodData(foodDayData.getDate()));

        return historyRow;
	}

	/**
	 * The day's green, yellow and red (orange here) calories, then the calories left of the budget
	 * in gray, as CalorificPieChartUtils draws a day whose budget it holds.
	 */
	private static void updatePieChartForFoodDayWithBudget(PieChart pieChart, int caloriesBudget, FoodDay foodDay) {
		List<PiePiece> pieces = new ArrayList<>();
		pieces.add(new PiePiece(foodDay.getCaloriesForFoodType(FoodType.Green), PiePiece.PieColor.SOLID_GREEN));
		pieces.add(new PiePiece(foodDay.getCaloriesForFoodType(FoodType.Yellow), PiePiece.PieColor.SOLID_YELLOW));
		pieces.add(new PiePiece(foodDay.getCaloriesForFoodType(FoodType.Red), PiePiece.PieColor.SOLID_ORANGE));
		// FoodDay works out the calories left from the given budget, and that amount fills the
		// gray slice after the three colour slices.
		pieces.add(new PiePiece(foodDay.getCaloriesLeft(caloriesBudget), PiePiece.PieColor.SOLID_GRAY));
		pieChart.setPieces(pieces);
	}
}
