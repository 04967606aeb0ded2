/*
 * Static helper that draws a day's calorie progress: the bar's maximum is the day's budget and its
 * progress is the calories eaten, and the text shows both numbers through one format string.
 */
package com.lorbebex.calorific.uiutils;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.resources.R;

public class CalorieBarRenderer {

    private CalorieBarRenderer() {
    }

    public static void renderCaloriesBar(FoodDay foodDay, ProgressBar caloriesBar, TextView caloriesText) {

        int totalCalories = foodDay.getTotalCalories();
        int calorieBudget = foodDay.getCalorieBudget();
        // The maximum is set before the progress, so the progress is clamped against the new
        // budget and not the bar's previous maximum.
        caloriesBar.setMax(calorieBudget);
        caloriesBar.setProgress(totalCalories);
        caloriesText.setText(caloriesText.getContext().getString(R.string.calorie_budget_format,
                totalCalories, calorieBudget));
    }
}
