/*
 * Task view for a multi-meal logging task that can add a calorie pie chart. The constructor finds
 * the chart and the green-foods label and makes the green feedback section visible. updateView
 * first runs the base update and then, if the app configuration enables it, fills the chart with
 * the day's green, yellow and red food percentages and shows the green share as text. Otherwise
 * both views are hidden.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.foodlogging.uiutils.CalorificPieChartUtils;
import com.solveren.common.android.AppConfiguration;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;
import com.lorbebex.resources.R;

public class LogMultiMealTaskView extends BaseTaskView<LogMultiMealTaskDecorator>
{
    private PieChart pieChart;
    private TextView greenFoods;

    public LogMultiMealTaskView(Context context, LogMultiMealTaskDecorator task)
    {
        super(context, task);

        pieChart = (PieChart)findViewById(R.id.calorie_feeback_pie_chart);
        greenFoods = (TextView)findViewById(R.id.calorie_feedback_green_foods);

        findViewById(R.id.calorie_feedback_green).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean updateView(boolean animateProgress)
    {
        // The base update runs first and its result is returned unchanged, so the chart logic
        // never affects the return value.
        boolean result = super.updateView(animateProgress);

        if(AppConfiguration.get().showMealTaskPieChart())
        {
            int percentGreen = task.getFoodDay().getPercentageOfFoodType(FoodType.GREEN);
            int percentYellow = task.getFoodDay().getPercentageOfFoodType(FoodType.YELLOW);
            int percentRed = task.getFoodDay().getPercentageOfFoodType(FoodType.RED);

            // The three raw percentages go to the helper together, for example 50, 30 and 20, and
            // the green value is reused for the label.
            CalorificPieChartUtils.normalizeAndUpdateForPercentages(pieChart, percentGreen, percentYellow, percentRed);

            greenFoods.setText(getContext().getString(R.string.calorie_feedback_green_foods_medium, percentGreen));
        }
        else
        {
            // GONE removes the chart and label from layout rather than leaving empty space.
            pieChart.setVisibility(View.GONE);
            greenFoods.setVisibility(View.GONE);
        }

        return result;
    }
}
