/*
 * Renders logged food entries in two ways: a meal summary pie with a calorie total and per-type
 * percentage labels, and one row per DisplayableFoodEntry inflated from a layout the caller
 * chooses. renderFoodList clears a container and appends one row from renderFoodEntry for each
 * entry. renderFoodEntry fills only the title, pie chart and calorie views that the layout
 * contains, through the public setters below. Pie data is built with CalorificPieChartUtils.
 */
package com.lorbebex.calorific.uiutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.foodlogging.MealSummaryPieChart;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.List;

public class LoggedFoodItemAdapterRowUtils {


    /**
     * The chart pieces come from updateForFoodEntriesList, but the labels are computed separately.
     * Yellow and red are truncated percentages, and green is whatever brings the sum to 100.
     * Example: yellow 33 and red 33 give green 34.
     */
    public static void renderMealSummaryPieChart(final FragmentContext context, List<FoodEntry> foodEntries, final MealSummaryPieChart mealSummaryPieChart, final int pieChartSize) {
        final PieChart pieChart = mealSummaryPieChart.getPieChart();
        pieChart.setHeight(pieChartSize);
        pieChart.setWidth(pieChartSize);
        CalorificPieChartUtils.updateForFoodEntriesList(pieChart, foodEntries, false);

        int yellowCaloriesPercent = CalorificPieChartUtils.getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.YELLOW);
        int redCaloriesPercent = CalorificPieChartUtils.getCaloriesForFoodEntriesListByFoodType(foodEntries, FoodType.RED);
        int greenCaloriesPercent = 100 - yellowCaloriesPercent - redCaloriesPercent;
        // The total in the chart's center text sums getCalories, which is a different getter from
        // the one used for the percentages.
        int totalCalories = getNumberOfCalories(foodEntries);
        String stringFormat = context.getResources().getString(R.string.share_meal_piechart_format);
        pieChart.setText(String.format(stringFormat, totalCalories));


        mealSummaryPieChart.setGreenText(greenCaloriesPercent + "%");
        mealSummaryPieChart.setYellowText(yellowCaloriesPercent + "%");
        mealSummaryPieChart.setRedText(redCaloriesPercent + "%");
    }

    private static int getNumberOfCalories(List<FoodEntry> foodEntryList) {
        int totalCalories = 0;
        for (FoodEntry foodEntry : foodEntryList) {
            totalCalories += foodEntry.getCalories();
        }
        return totalCalories;
    }



    public static void renderFoodList(final Context context, final List<DisplayableFoodEntry> foodEntries, final LinearLayout foodEntriesContainer, final int rowLayoutResourceId, final boolean hideItemSubtitle) {
        // Old rows are removed before the new ones are added in list order.
        foodEntriesContainer.removeAllViewsInLayout();

        for(final DisplayableFoodEntry foodEntry : foodEntries) {
            foodEntriesContainer.addView(LoggedFoodItemAdapterRowUtils.renderFoodEntry(context, foodEntry, rowLayoutResourceId, hideItemSubtitle));
        }
    }

    public static View renderFoodEntry(final Context context, final DisplayableFoodEntry foodEntry, final int rowLayoutResourceId, final boolean hideItemSubtitles) {

        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are inflated with no parent; the addView call in renderFoodList attaches them.
        final View row = inflater.inflate(rowLayoutResourceId, null);

        // Each part is set only when the layout has that id with the expected view type. A row
        // layout may therefore leave out any of the title, pie chart or calories.
        if (null != row.findViewById(R.id.food_logging_logged_item_title) && row.findViewById(R.id.food_logging_logged_item_title) instanceof TextView) {
            setItemTitleAndSubtitle(context, row, foodEntry, hideItemSubtitles);
        }

        if (null != row.findViewById(R.id.food_logging_logged_item_pie_chart) && row.findViewById(R.id.food_logging_logged_item_pie_chart) instanceof PieChart) {
            setItemPiechart(context, row, foodEntry);
        }

        if (null != row.findViewById(R.id.food_logging_logged_item_calories) && row.findViewById(R.id.food_logging_logged_item_calories) instanceof TextView) {
            setCalories(context, row, foodEntry.getCalories());
        }


        return row;
    }

    public static void setItemPiechart(Context context, final View row, final DisplayableFoodEntry foodEntry) {
        PieChart foodItem = row.findViewById(R.id.food_logging_logged_item_pie_chart);

        // The water share becomes its own blue piece, and the remainder is transparent because
        // fillUpEmptySpace is false.
        foodItem.setAttributes(0.55f, 0);
        CalorificPieChartUtils.updateForPercentages(foodItem,
                                                    foodEntry.getPercentCaloriesForFoodType(FoodType.GREEN),
                                                    foodEntry.getPercentCaloriesForFoodType(FoodType.YELLOW),
                                                    foodEntry.getPercentCaloriesForFoodType(FoodType.RED),
                                                    foodEntry.getPercentCaloriesForFoodType(FoodType.WATER),
                                                    false);
    }

    public static void setItemTitleAndSubtitle(Context context, final View row , final DisplayableFoodEntry foodEntry, final boolean hideItemSubtitle) {
        final CustomFontView titleView = row.findViewById(R.id.food_logging_logged_item_title);
        titleView.setText(foodEntry.getTitle());
        int titleColorId = R.color.font_color;

        // Green entries get a green title; every other entry keeps the normal font color.
        if (foodEntry.isGreen()) {
            titleColorId = R.color.apple;
        }

        titleView.setTextColorId(titleColorId);

        final TextView subtitleView = row.findViewById(R.id.food_logging_logged_item_subtitle);
        final String subtitle = foodEntry.getSubtitle();
        // The subtitle is shown only when it is non-null and not hidden; otherwise its view is
        // hidden.
        if (null != subtitle && !hideItemSubtitle) {
            ViewUtils.setVisibilityIfChanged(subtitleView, true);
            subtitleView.setText(subtitle);
        } else {
            ViewUtils.setVisibilityIfChanged(subtitleView, false);
        }
    }

    public static void setCalories(Context context, final View row, int calories) {
        // The calorie count is formatted through the log_meal_calories string resource.
        String caloriesString = context.getString(R.string.log_meal_calories, calories);
        final TextView caloriesView = row.findViewById(R.id.food_logging_logged_item_calories);
        caloriesView.setText(caloriesString);
    }

}
