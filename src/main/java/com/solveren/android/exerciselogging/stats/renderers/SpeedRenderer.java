/*
 * Shows the current speed or pace in one statistics item, switching the value, title and unit
 * label together according to the pace and imperial settings read on each render. setData stores
 * the adapter, and redraw, or run when scheduled, renders it. Formatting and the unit label are
 * delegated to SpeedRendererHelper. With no adapter the speed is NaN, which the helper shows as a
 * dashed placeholder.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class SpeedRenderer implements Runnable {

    private StatisticsItem speedDisplay;
    private StatisticsAdapter statisticsAdapter;
    private UserSettings userSettings;
    private SpeedRendererHelper speedRendererHelper;

    public SpeedRenderer(StatisticsItem speedDisplay) {
        this.speedDisplay = speedDisplay;
        userSettings = new UserSettings(speedDisplay.getContext().getApplicationContext());
        // The helper receives the item's own context, not the application context used for
        // settings, and reads string resources from it.
        speedRendererHelper = new SpeedRendererHelper(speedDisplay.getContext());
    }
    private String getString(int id) {
        return speedDisplay.getContext().getString(id);
    }

    public void redraw() {
        renderSpeed(statisticsAdapter);
    }

    public void renderSpeed(StatisticsAdapter stats) {

        double currentSpeedInKmH = Double.NaN;

        if (stats != null) {
            currentSpeedInKmH = stats.getCurrentSpeed();
        }

        boolean isImperialUnits = userSettings.isDisplayingImperialUnits();

        boolean isDisplayingPace = userSettings.isDisplayingPace();

        String currentValue = speedRendererHelper.convertSpeedOrPaceValues(currentSpeedInKmH, isImperialUnits,isDisplayingPace, false);

        speedDisplay.setValue(currentValue);
        // The title is set on every render, so switching the pace setting changes the label on the
        // next draw along with the value and units.
        updateTitle(isDisplayingPace);
        speedDisplay.setUnits(speedRendererHelper.getUnitString(isImperialUnits, isDisplayingPace));
    }

    private void updateTitle(boolean isDisplayingPace) {

        if (isDisplayingPace) {
            speedDisplay.setTitle(getString(R.string.statistics_label_pace));
        } else {
            speedDisplay.setTitle(getString(R.string.statistics_label_speed));
        }

    }

    @Override
    public void run() {
        redraw();
    }

    public void setData(StatisticsAdapter statisticsAdapter) {
        this.statisticsAdapter = statisticsAdapter;
    }

}
