package com.lorbebex.noom.history;

import android.content.Context;
import android.view.View;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.foodlogging.R;
import com.solveren.foodlogging.uiutils.CalorificPieChartUtils;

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
		// mealCount chooses the plural form and also fills the number, e.g. 1 uses the singular
		// text and 3 the plural.
		historyRow.setMainText(appContext.getResources().getQuantityString(com.lorbebex.noom.R.plurals.history_meal_log_count,
				mealCount, mealCount));
		// Argument order matters: the total calories eaten come first, then the budget.
		historyRow.setSubText(appContext.getString(com.lorbebex.noom.R.string.history_calorie_budget,
				foodDayData.getTotalCalories(), caloriesBudget));
        CalorificPieChartUtils.updateForFoodDayWithBudget(historyRow.getPieChart(), caloriesBudget, foodDayData);
        historyRow.setOnClickListener(onRowClicked);
        historyRow.setData(HistoryRowView.HistoryRowViewData.createForFoodData(foodDayData.getDate()));

        return historyRow;
	}
}
