/*
 * Fills an already inflated "today" view with a summary of one FoodDay. The summary has a star
 * grade, a logged pie chart next to an ideal one, green, yellow and red calorie percentages, and a
 * calorie budget bar. All of the work runs inside the constructor: views are looked up once, then
 * each part is rendered in a fixed order. There is no method to re-render, so showing new data
 * means building a new renderer.
 */
package com.lorbebex.calorific.today;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.MealSummaryPieChart;
import com.lorbebex.calorific.uiutils.CalorieBarRenderer;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.calorific.uiutils.Stars;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

public class TodayAnalysisRenderer {

	/**
	 * When true, both pie charts are forced to the size given by the analysis_pie_chart_size
	 * dimension. When false, they keep the size from their layout.
	 */
	private final boolean resizePieCharts;
	private PieChart pieChart;
	private PieChart idealPieChart;
	private final FoodDay foodDay;
	private TextView greenNumberView;
	private TextView yellowNumberView;
	private TextView redNumberView;
	private View viewWithStars;
	private ProgressBar caloriesProgressBar;
	private TextView caloriesTextView;
	private final FragmentContext context;

	/**
	 * todayView must contain every id looked up in findAllViews. Rendering starts at once, so
	 * foodDay must already hold the data to show.
	 */
	public TodayAnalysisRenderer(FragmentContext context, View todayView, FoodDay foodDay, boolean resizePieCharts) {
		this.context = context;
		this.foodDay = foodDay;
		this.resizePieCharts = resizePieCharts;
		findAllViews(todayView);
		renderAnalysis();
	}
	
	private void findAllViews(View todayView) {
		// Both pie chart ids must point to MealSummaryPieChart views. Any other view type fails
		// the cast here.
		pieChart = ((MealSummaryPieChart) todayView.findViewById(R.id.pie_chart_summary_today)).getPieChart();
		idealPieChart = ((MealSummaryPieChart) todayView.findViewById(R.id.pie_chart_summary_ideal)).getPieChart();
		greenNumberView = todayView.findViewById(R.id.green_number);
		yellowNumberView = todayView.findViewById(R.id.yellow_number);
		redNumberView = todayView.findViewById(R.id.red_number);
		viewWithStars = todayView.findViewById(R.id.today_five_stars_small);
		caloriesProgressBar = todayView.findViewById(R.id.weightlossProgressBar);
		caloriesTextView = todayView.findViewById(R.id.weightlossPercentageTextView);
		
	}
	
	private void renderAnalysis() {
		renderGrade();
		renderPieCharts();
		renderPercentages();
		renderBudgetBar();
	}

	private void renderPieCharts() {
        // getDimension returns pixels as a float, and the cast drops the fraction. The value is
        // used for both width and height, so each chart becomes a square of that size.
        final int radius = (int) context.getResources().getDimension(R.dimen.analysis_pie_chart_size);
        if (resizePieCharts) {
            ViewGroup.LayoutParams layoutParams = pieChart.getLayoutParams();
            layoutParams.width = radius;
            layoutParams.height = radius;
            pieChart.setLayoutParams(layoutParams);

            layoutParams = idealPieChart.getLayoutParams();
            layoutParams.width = radius;
            layoutParams.height = radius;
            idealPieChart.setLayoutParams(layoutParams);
        }
        // When resizing is requested, the charts are resized before data is set, so both are drawn
        // at the same size.
        CalorificPieChartUtils.updateForFoodDayWithBudget(pieChart, foodDay);
        // Only the first chart gets the food day's data. The second is set up as the fixed ideal
        // chart, with no input from foodDay.
        CalorificPieChartUtils.getIdealPieChart(idealPieChart);		
	}

	private void renderPercentages() {
		// Each label is the percentage followed by " %", so a value of 40 shows as "40 %".
		greenNumberView.setText(foodDay.getCaloriePercentageOfFoodType(FoodType.GREEN) + " %");
        yellowNumberView.setText(foodDay.getCaloriePercentageOfFoodType(FoodType.YELLOW)+ " %");
        redNumberView.setText(foodDay.getCaloriePercentageOfFoodType(FoodType.RED)+ " %");
	}

	private void renderGrade() {
		// Passing false makes Stars use its large image set, whatever size the container view's id
		// suggests.
		Stars stars = new Stars(viewWithStars, false);
		stars.setGradeForFoodDay(foodDay);
	}
	
	private void renderBudgetBar() {
		CalorieBarRenderer.renderCaloriesBar(foodDay, caloriesProgressBar, caloriesTextView);
	}
	
}
