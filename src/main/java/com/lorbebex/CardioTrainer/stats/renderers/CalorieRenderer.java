/*
 * Shows the workout's calorie total in a titled statistics item. The adapter given to setData is
 * kept and read again on every redraw.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class CalorieRenderer {

    private StatisticsItem calorieDisplay = null;
    private StatisticsAdapter statisticsAdapter;

    public CalorieRenderer(StatisticsItem calorieDisplay) {
        this.calorieDisplay = calorieDisplay;
        calorieDisplay.setTitle(getString(R.string.statistics_label_calories));
    }

    public void setData(StatisticsAdapter statisticsAdapter) {
        this.statisticsAdapter = statisticsAdapter;
    }

    /**
     * A null adapter shows 0; otherwise calories are rounded to the nearest whole number, for
     * example 152.5 becomes 153.
     */
    public void renderCalories(StatisticsAdapter statisticsAdapter) {
        int calories = 0;
        if (statisticsAdapter != null) {
            calories = Math.round(statisticsAdapter.getCalories());
        }
        calorieDisplay.setValue(String.valueOf(calories));
    }

    public void redraw() {
        renderCalories(statisticsAdapter);
    }

    private String getString(int resid) {
        return calorieDisplay.getContext().getString(resid);
    }
}
