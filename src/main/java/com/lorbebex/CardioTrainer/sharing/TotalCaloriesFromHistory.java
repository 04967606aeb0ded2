/*
 * Gives the sharing message helper a calorie total taken from the exercise history, building a new
 * stats calculator on each call.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.Context;

import com.lorbebex.CardioTrainer.history.TracksListStatsCalculator;

public class TotalCaloriesFromHistory implements SharingMessageHelper.TotalCaloriesCalculator {
    private final Context appContext;

    public TotalCaloriesFromHistory(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public int getTotalCalories() {
        TracksListStatsCalculator historyStatsCalculator = new TracksListStatsCalculator(appContext, false);
        // Math.round rounds half up, so 1234.5 becomes 1235, and its long result is narrowed to
        // int.
        return (int) Math.round(historyStatsCalculator.getTotalCalories());
    }
}
