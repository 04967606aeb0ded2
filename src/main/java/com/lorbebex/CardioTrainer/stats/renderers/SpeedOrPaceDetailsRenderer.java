/*
 * Fills a pace details display with the average, minimum and maximum speed of a StatisticsAdapter,
 * each turned into speed or pace text, metric or imperial, as the user's settings say. setData
 * stores the stats, and redraw or run renders whatever was stored last.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsPaceItem;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;

public class SpeedOrPaceDetailsRenderer implements Runnable {

    private StatisticsDetailsPaceItem speedOrPaceDetailsDisplay;
    private UserSettings userSettings;
    private StatisticsAdapter statisticsAdapter;

    public SpeedOrPaceDetailsRenderer(StatisticsDetailsPaceItem speedOrPaceDetailsDisplay) {
        this.speedOrPaceDetailsDisplay = speedOrPaceDetailsDisplay;
        // The display must already have a context here, since the settings are built from its
        // application context.
        userSettings = new UserSettings(getApplicationContext());
    }

    public void setData(StatisticsAdapter stats) {
        this.statisticsAdapter = stats;
    }

    public void redraw() {
        renderSpeedOrPaceDetails(statisticsAdapter);
    }

    /**
     * As a Runnable the renderer can be posted, rendering the stats setData stored most recently.
     */
    public void run() {
        redraw();
    }

    public void renderSpeedOrPaceDetails(StatisticsAdapter stats) {
        // With null stats, such as before any setData, all three values stay NaN and go to the
        // converter as they are.
        double speedInKmH = Double.NaN;
        double minSpeedInKmH = Double.NaN;
        double maxSpeedInKmH = Double.NaN;

        if (stats != null) {
            speedInKmH = stats.getAvgSpeed();
            minSpeedInKmH = stats.getMinSpeed();
            maxSpeedInKmH = stats.getMaxSpeed();
        }

        // Read on each render, so a change of units or of speed versus pace shows at the next
        // redraw.
        boolean isImperialUnits = userSettings.isDisplayingImperialUnits();
        boolean isDisplayingPace = userSettings.isDisplayingPace();

        String avgPaceText = SpeedConversionUtils.convertSpeedOrPaceValues(speedInKmH, isImperialUnits, isDisplayingPace, false);
        speedOrPaceDetailsDisplay.setAvgPaceText(avgPaceText);

        String minPaceText = SpeedConversionUtils.convertSpeedOrPaceValues(minSpeedInKmH, isImperialUnits, isDisplayingPace, false);
        speedOrPaceDetailsDisplay.setMinPaceText(minPaceText);

        String maxPaceText = SpeedConversionUtils.convertSpeedOrPaceValues(maxSpeedInKmH, isImperialUnits, isDisplayingPace, false);
        speedOrPaceDetailsDisplay.setMaxPaceText(maxPaceText);
    }

    private Context getApplicationContext() {
        return speedOrPaceDetailsDisplay.getContext().getApplicationContext();
    }

}
