/*
 * Keeps one horizontal strip view per time slot and, on each refresh, rebuilds every strip with
 * one small pie chart per logged food entry of the day. It then shows the undo view only while at
 * least one strip holds a chart. addMealStrip must be called for a slot before refresh can fill
 * it, and entries whose slot has no strip are left out.
 */
package com.lorbebex.calorific.uiutils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealStripController {

	/**
	 * Keyed by slot, so registering a second strip for the same slot replaces the first.
	 */
	private final Map<TimeSlot, LinearLayout> mealStrips = new HashMap<TimeSlot, LinearLayout>();
	/**
	 * One view shared by all strips; each addMealStrip call overwrites it.
	 */
	private View undoButton;
	private final Context context;

	public MealStripController(Context context) {
		this.context = context;
	}

	public void refresh(FoodDay foodDay) {
		List<FoodEntry> entries = foodDay.getFoodEntries();

		// getDimension returns a float and the cast truncates, so 47.5 px becomes 47.
		int dimension = (int)context.getResources().getDimension(R.dimen.food_logging_logged_food_portion_size_button);
		// Strips are emptied first so repeated refreshes do not pile up charts.
		for (LinearLayout mealStrip : mealStrips.values()) {
			mealStrip.removeAllViews();
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dimension, dimension);
		lp.gravity = Gravity.CENTER_VERTICAL;

		for (FoodEntry entry : entries) {
			if (!entry.isSkippedMealMarker()) {
				LinearLayout mealStrip = mealStrips.get(entry.getTimeSlot());
				if (mealStrip != null) {
					PieChart pieChart = CalorificPieChartUtils.getFoodItemPieChart(context, dimension);
					pieChart.setLayoutParams(lp);
				
					// A single-type entry is drawn from its type and amount; otherwise the chart
					// is split by the entry's calories per type.
					if (entry.getFoodType() != null){
						CalorificPieChartUtils.updateForOneFoodTypeAndSize(pieChart, entry.getFoodType(), entry.getExactOrClosestFoodAmount(), true, entry.isSkippedMealMarker());
					} else {
						int calories = entry.getCaloriesForFoodEntry();
							
						// At zero calories no percentages are set, which avoids dividing by zero,
						// but the chart is still added.
						if (calories > 0) {
							
							Map<FoodType,Integer> map = entry.getCaloriesPerFoodTypeMap();
							
							// For 150 green, 60 yellow and 90 red out of 300 calories this gives
							// 50, 20 and 30; the int casts truncate, so the three can sum to less
							// than 100.
							int greenPercent = (int)(100.0*map.get(FoodType.GREEN)/calories);
							int yellowPercent = (int)(100.0*map.get(FoodType.YELLOW)/calories);
							int redPercent = (int)(100.0*map.get(FoodType.RED)/calories);
							
							CalorificPieChartUtils.updateForPercentages(pieChart, greenPercent, yellowPercent, redPercent, 0, true);
						}
					}
					// The entry's row id rides along as a Long tag so each chart view can be
					// matched to its entry.
					pieChart.setTag(Long.valueOf(entry.getRowId()));
					mealStrip.addView(pieChart);
				}
			}
		}

		// Undo shows if any strip got a chart; INVISIBLE keeps its layout space when hidden.
		boolean hasEntries = false;
		for (LinearLayout mealStrip : mealStrips.values()) {
			hasEntries |= mealStrip.getChildCount() > 0;
		}
		if (undoButton != null){
			if (hasEntries) {
				undoButton.setVisibility(View.VISIBLE);
			} else {
				undoButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void addMealStrip(TimeSlot timeSlot, LinearLayout mealStrip, View undoButton) {
		mealStrips.put(timeSlot, mealStrip);
		this.undoButton = undoButton;
	}
}
