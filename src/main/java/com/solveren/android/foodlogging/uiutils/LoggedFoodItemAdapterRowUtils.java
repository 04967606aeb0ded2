package com.solveren.android.foodlogging.uiutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.calorific.foodlogging.MealSummaryPieChart;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.List;

public class LoggedFoodItemAdapterRowUtils {

	/**
	 * Sums getCalories() for each entry and is used for the meal total text. An empty list gives
	 * 0.
	 */
	private static int getNumberOfCalories(List<FoodEntry> foodEntries) {
		int numberOfCalories = 0;

		for (FoodEntry foodEntry : foodEntries) {
			numberOfCalories += foodEntry.getCalories();
		}

		return numberOfCalories;
	}

	/**
	 * Each child view is filled only if the inflated layout has it with the expected type. This
	 * lets layouts that lack a title, pie chart or calories view share this method.
	 */
	public static View renderFoodEntry(Context context, DisplayableFoodEntry displayableFoodEntry, int view,
			boolean hideFoodCategoriesInSubtitle) {

		LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the layout's own root layout_* attributes are not applied until the
		// view is added to a parent.
		View foodItemView = inflater.inflate(view, null);
		if (foodItemView.findViewById(R.id.food_logging_logged_item_title) != null &&
			foodItemView.findViewById(R.id.food_logging_logged_item_title) instanceof TextView) {

			setItemTitleAndSubtitle(context, foodItemView, displayableFoodEntry, hideFoodCategoriesInSubtitle);
		}
		if (foodItemView.findViewById(R.id.food_logging_logged_item_pie_chart) != null &&
			foodItemView.findViewById(R.id.food_logging_logged_item_pie_chart) instanceof PieChart) {

			setItemPiechart(foodItemView, displayableFoodEntry);
		}
		if (foodItemView.findViewById(R.id.food_logging_logged_item_calories) != null &&
			foodItemView.findViewById(R.id.food_logging_logged_item_calories) instanceof TextView) {
			setCalories(context, foodItemView, displayableFoodEntry.getCalories());
		}

		return foodItemView;
	}

	/**
	 * Populate a provided list layout with rendering of provided displayable food entries using other utilities here.
	 * @param context context
	 * @param foodItemsToDisplay displayable entries to render
	 * @param foodItemList list view to render into
	 * @param layoutId corresponding layout id to use for entry views
     */
	public static void renderFoodList(Context context, List<DisplayableFoodEntry> foodItemsToDisplay, LinearLayout foodItemList, int layoutId, boolean hideFoodCategoriesInSubtitle) {
		// Clears earlier rows so that re-rendering the same container does not append duplicates.
		foodItemList.removeAllViewsInLayout();
		for (DisplayableFoodEntry foodItemToDisplay : foodItemsToDisplay) {
			View row = renderFoodEntry(context, foodItemToDisplay, layoutId, hideFoodCategoriesInSubtitle);
			foodItemList.addView(row);
		}
	}

	/**
	 * The pie slices use the truncated green share. The green label instead takes whatever yellow
	 * and red leave, so the three labels always add up to 100.
	 */
	public static void renderMealSummaryPieChart(FragmentContext context, List<FoodEntry> foodEntries,
	                                             MealSummaryPieChart mealSummaryPieChart, int pieChartSize) {
		PieChart pieChart = mealSummaryPieChart.getPieChart();

		pieChart.setHeight(pieChartSize);
		pieChart.setWidth(pieChartSize);
		CalorificPieChartUtils.updateForFoodEntriesList(pieChart, foodEntries, false);
		int yellowPercent = CalorificPieChartUtils.getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.YELLOW);
		int redPercent = CalorificPieChartUtils.getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.RED);
		int numberOfCalories = getNumberOfCalories(foodEntries);
		pieChart.setText(String.format(context.getResources().getString(R.string.share_meal_piechart_format), numberOfCalories));
		// E.g. yellow 33 and red 33 give green 34, which absorbs the truncation remainders.
		final int greenPercent = 100 - yellowPercent - redPercent;
		mealSummaryPieChart.setGreenText(greenPercent + "%");
		mealSummaryPieChart.setYellowText(yellowPercent + "%");
		mealSummaryPieChart.setRedText(redPercent + "%");
	}

	/**
	 * Populate the textview for calories with meal's calory info
	 * @param context activity context
	 * @param foodItemView list item layout (assumed to include processed views in this util, i.e. pie chart)
	 * @param mealCalories calories for said meal
     */
	public static void setCalories(Context context, View foodItemView, int mealCalories) {
		final String text = context.getString(R.string.log_meal_calories, mealCalories);
		TextView caloriesView = (TextView) foodItemView.findViewById(R.id.food_logging_logged_item_calories);
		caloriesView.setText(text);
	}

	/**
	 * Initialize a food item's pie chart from the entry it represents
	 * @param foodItemView food item view (of the type used in list) containing children defined by the other utils here
	 * @param foodEntry food entry this item is representing
     */
	public static  void setItemPiechart(View foodItemView, DisplayableFoodEntry foodEntry) {
		PieChart pieChart = ((PieChart)foodItemView.findViewById(R.id.food_logging_logged_item_pie_chart));
		// Chart attributes are fixed for list rows.
		pieChart.setAttributes(0.55f, 0);
		final int green = foodEntry.getPercentCaloriesForFoodType(FoodType.GREEN);
		final int yellow = foodEntry.getPercentCaloriesForFoodType(FoodType.YELLOW);
		final int red = foodEntry.getPercentCaloriesForFoodType(FoodType.RED);
		final int water = foodEntry.getPercentCaloriesForFoodType(FoodType.WATER);
		// False makes the unfilled remainder of the row chart transparent.
		CalorificPieChartUtils.updateForPercentages(pieChart, green, yellow, red, water, false);
	}

	/**
	 * Initialize a foods item's title and subtitle.
	 * @param context context
	 * @param foodItemView food item view (of the type used in list) containing children defined by the other utils here
	 * @param foodEntry food entry this item is representing
     */
	public static void setItemTitleAndSubtitle(Context context, View foodItemView, DisplayableFoodEntry foodEntry, boolean hideFoodCategoriesInSubtitle) {
		final CustomFontView titleText = (CustomFontView)foodItemView.findViewById(R.id.food_logging_logged_item_title);
		titleText.setText(foodEntry.getTitle());
		if (foodEntry.isGreen()) {
			titleText.setTextColorId(R.color.apple);
		} else {
			titleText.setTextColorId(R.color.font_color);
		}

		final String subtitle = foodEntry.getSubtitle();
		TextView subtitleText = (TextView) foodItemView.findViewById(R.id.food_logging_logged_item_subtitle);
		// A null subtitle or the hide flag both hide the view, so the previous text is left in
		// place, not cleared.
		if (subtitle == null || hideFoodCategoriesInSubtitle) {
			ViewUtils.setVisibilityIfChanged(subtitleText, false);
		} else {
			ViewUtils.setVisibilityIfChanged(subtitleText, true);
			subtitleText.setText(subtitle);
		}
	}
}
