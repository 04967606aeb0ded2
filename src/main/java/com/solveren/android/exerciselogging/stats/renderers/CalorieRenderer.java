/*
 * Shows a calorie total in one statistics item. setData stores the adapter and redraw renders
 * whichever adapter was stored last; with no adapter the value reads 0.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class CalorieRenderer {
    private StatisticsItem calorieDisplay;
    private StatisticsAdapter stats;

    public CalorieRenderer(StatisticsItem calorieDisplay) {
        this.calorieDisplay = calorieDisplay;
        calorieDisplay.setTitle(getString(R.string.statistics_label_calories));
    }
    private String getString(int id) {
        return calorieDisplay.getContext().getString(id);
    }

    public void redraw() {
        renderCalories(stats);
    }

    public void renderCalories(StatisticsAdapter stats) {
        int totalCalories = 0;
        if (stats != null) {
            // Math.round takes the calorie value to a whole number, so 152.5 shows as 153.
            totalCalories = Math.round(stats.getCalories());
        }
        calorieDisplay.setValue(String.valueOf(totalCalories));
    }

    public void setData(StatisticsAdapter stats) {
        this.stats = stats;
    }

}
